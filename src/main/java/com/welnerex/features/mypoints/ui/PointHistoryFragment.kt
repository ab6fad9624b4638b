/*
 * Shows a paged list of point history groups in a RecyclerView and opens the deep links tapped
 * inside them. onCreateView inflates the binding and sets up the toolbar, then onViewCreated
 * starts the first load. Each load asks the activity-scoped view model for the current page and
 * advances the page counter. loadData builds the adapter chain on the first page and only appends
 * on later pages. The scroll listener asks for the next page once the list reaches its bottom,
 * guarded by isLoading and moreDataAvailable, and taps on inner rows come back through
 * deepLinkClicked.
 */
package com.welnerex.features.mypoints.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.ViewState
import com.welnerex.databinding.FragmentPointHistoryBinding
import com.welnerex.features.mypoints.model.PointHistoryItem
import com.welnerex.features.mypoints.viewmodel.PointHistoryViewModel
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointHistoryFragment : Hilt_PointHistoryFragment(), PointInnerItemAction {
    private lateinit var pointAdapter: PointsAdapters
    private var _binding: FragmentPointHistoryBinding? = null
    /**
     * Nullable so that any view access after onDestroyView becomes a no-op through safe calls
     * instead of failing.
     */
    private val binding get() = _binding
    val viewModel: PointHistoryViewModel by activityViewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    var isLoading = false
    var moreDataAvailable = true
    /**
     * Number of the next page to request; the first request sends 0 and leaves this at 1.
     */
    var page = 0;
    var concateAdapter: ConcatAdapter? = null

    @Inject
    lateinit var deepLinkParser: DeepLinkParser


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPointHistoryBinding.inflate(inflater, container, false)

        binding?.mtToolbar?.visibility = View.VISIBLE

        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding?.mtToolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        binding?.mtToolbar?.title = "Points History"

        return binding?.root
    }

    private fun initUI() {
        page = 0
        loadpoints()
        binding?.recyclerview?.addOnScrollListener(scrollListener)

    }

    override fun showHideProgress(show: Boolean) {

        if (show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }


    private fun loadpoints() {

        // page++ passes the current value and then increments, so after the first call page is 1,
        // which loadData treats as the first page.
        viewModel.loadPointHistory(page++).observe(viewLifecycleOwner) { it ->

            if (it is ViewState.Loading) {
                showHideProgress(true)
                isLoading = true
            } else if (it is ViewState.LoadFailed) {
                showHideProgress(false)
                isLoading = false
                // Undo the increment so that a later scroll retries the same page.
                page--
            } else if (it is ViewState.ContentLoaded) {
                showHideProgress(false)
                isLoading = false
                loadData(it.value, page)
                // An empty page stops further scroll-triggered loads.
                moreDataAvailable = it.value.size > 0
            }
        }
    }

    private fun loadData(value: ArrayList<PointHistoryItem>, page: Int) {
        // page has already been incremented, so 1 means the response to request 0; the adapters
        // are created and attached to the list only here.
        if (page == 1) {
            concateAdapter = ConcatAdapter()
            pointAdapter = PointsAdapters()
            pointAdapter.setClickHandler(this)
            concateAdapter?.addAdapter(pointAdapter)
            pointAdapter.addItem(value.toList())
            binding?.recyclerview?.adapter = concateAdapter
        } else {
            pointAdapter.addItem(value.toList())
        }


    }

    val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // once the bottom is reached.
                if (!recyclerView.canScrollVertically(1) && !isLoading && moreDataAvailable) {
                    // Set before the request so that further scroll events cannot start a second
                    // load before the Loading state arrives.
                    isLoading = true
                    loadpoints()
                }
            }
        }

    override fun getFragmentLayoutId() = R.layout.fragment_point_history

    override fun deepLinkClicked(deepLinkUrl: String) {
        // The path is appended to a fixed host prefix and parsed into a Uri for the deep link
        // parser.
        val deepLinkUri: Uri = "www.points.example/$deepLinkUrl".toUri()

        handleDeepLink(deepLinkUri)
    }

    private fun handleDeepLink(data: Uri) {
        val navData = deepLinkParser.parse(data)
        startActivity(navData)
    }

    override fun onDestroyView() {
        // Drop the binding together with the view so it is not held past the view's lifetime.
        _binding = null;
        super.onDestroyView()
    }
}
