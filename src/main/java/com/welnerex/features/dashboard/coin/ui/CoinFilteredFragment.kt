/*
 * Shows one filtered list of coins inside a dashboard page, with the filter taken from the
 * fragment arguments. Once the view exists it attaches a combined title-plus-coin adapter, starts
 * observers and loads data. Cached coins for the filter type, held in the activity-scoped
 * DiscoverViewModel, are shown at once, and a fetch through the fragment-scoped
 * DiscoverAllFragmentViewModel runs in both cases. Each non-empty result replaces the list and is
 * written back into the shared cache for that filter type. Tapping a coin opens CoinActivity, a
 * watchlist filter reloads on every resume, and scrolling asks DashboardActivity to slide its
 * feed.
 */
package com.welnerex.features.dashboard.coin.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.FragmentDiscover2Binding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.CoinHoldingAdapter
import com.welnerex.features.dashboard.discover.adaptor.CoinHoldingInterface
import com.welnerex.features.dashboard.discover.adaptor.CryptoHoldingInterface
import com.welnerex.features.dashboard.discover.adaptor.CryptoTitleHoldingAdapter
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.feed.fragment.ITrackAction
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CoinFilteredFragment : Hilt_CoinFilteredFragment(), CryptoHoldingInterface,CoinHoldingInterface {

    companion object {
        @JvmStatic
        fun newInstance(filter: CoinFilter) = CoinFilteredFragment().apply {
            arguments = Bundle().apply {
                putString(Constants.FILTER, filter.filterType)
                putString(Constants.NAME, filter.name)
            }
        }
    }

    /**
     * Read from the arguments, so a fragment the system re-creates keeps its filter.
     */
    val filter by lazy {
        CoinFilter(arguments?.getString(Constants.FILTER).orEmpty(), arguments?.getString(Constants.NAME).orEmpty())
    }

    private var _binding: FragmentDiscover2Binding? = null
    /**
     * Null outside the view's lifetime, so every use goes through a safe call and a late callback
     * does nothing.
     */
    val binding get() = _binding
    private lateinit var txtToast: TextView
    var loading = false

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Scoped to the activity, so cached filter results outlive this fragment and are shared with
     * other fragments of the same activity.
     */
    val discoverViewModel: DiscoverViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each filter page has its own fetch state and LiveData.
     */
    val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by viewModels()
    private var coinHoldingAdapter: CoinHoldingAdapter = CoinHoldingAdapter()
    val cryptoTitleHoldingAdapter: CryptoTitleHoldingAdapter = CryptoTitleHoldingAdapter()
    /**
     * The title adapter's rows come before the coin rows in one RecyclerView.
     */
    private val mainAdapter =
        ConcatAdapter(cryptoTitleHoldingAdapter, coinHoldingAdapter)


    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (activity as? DashboardActivity)?.run {
                // A dead zone of 4 pixels either way: dy of 3 changes nothing, while dy of 5
                // slides the feed down and dy of -5 slides it up, so small jitter does not toggle
                // it.
                if (dy > 4) {
                    slideDownFeed()
                } else if (dy < -4) {
                    slideUpFeed()
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_discover_2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        _binding = FragmentDiscover2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        initUI(view)
    }

    /**
     * Registered in a property initializer because activity-result launchers must exist before the
     * fragment reaches CREATED.
     */
    private val coinStartForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // list is refreshed in onResume
        }

    /**
     * The adapter is attached and the observers started before loadDiscovery, so a quick or cached
     * result has a list to land in.
     */
    private fun initUI(view: View) {
        txtToast = view.findViewById(R.id.txt_toast)
        listeners()

        createCryptoCoinAdapter()
        initObservers()
        loadDiscovery()
    }


    private fun listeners() {
        binding?.mbExplore?.setOnClickListener {

            // The Explore button does something only when the parent is a CoinBaseFragment.
            if(parentFragment is CoinBaseFragment){
                (parentFragment as CoinBaseFragment).changeCurrentPage()
            }
        }
    }


    private fun loadDiscovery() {
        // With a null or empty cache the spinner is shown during the fetch; with cached coins they
        // are drawn at once and the refresh runs without the spinner.
        val filterCachedCoins = discoverViewModel.getFilterCachedCoins(filter.filterType)
        if (CollectionUtils.isEmpty(filterCachedCoins)) {
            showHideProgress(true)
            discoverAllFragmentViewModel.loadFilteredCoins(filter.filterType)
        } else {
            filterCachedCoins?.let {
                coinHoldingAdapter.clear()
                coinHoldingAdapter.addItems(filterCachedCoins)
                binding?.gpNoCoins?.visibility = View.GONE
                binding?.recyclerview?.visibility = View.VISIBLE
            }
            discoverAllFragmentViewModel.loadFilteredCoins(filter.filterType)
        }
    }

    override fun showHideProgress(isShow: Boolean) {
        binding?.progressBar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun initObservers() {
        // Collects only while the view is at least STARTED; collectLatest drops an unfinished
        // update when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.progressLoaderStateFlow.collectLatest { isShow ->
                showHideProgress(isShow)
            }
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added with the next view.
        discoverAllFragmentViewModel.coinApiResponseStateFlow.observe(viewLifecycleOwner) { response ->
            showHideProgress(false)

            // A null or empty response shows the no-coins group and empties the list, but leaves
            // this filter's cache entry unchanged.
            if (CollectionUtils.isEmpty(response)) {
                binding?.gpNoCoins?.visibility = View.VISIBLE
                binding?.recyclerview?.visibility = View.GONE
                coinHoldingAdapter.clear()
                return@observe
            }

            response?.let {
                // Caches the result so the next loadDiscovery for this filter type can show it
                // without waiting.
                discoverViewModel.filterResponseMap.put(filter.filterType,it)
                coinHoldingAdapter.clear()
                coinHoldingAdapter.addItems(it)
                binding?.gpNoCoins?.visibility = View.GONE
                binding?.recyclerview?.visibility = View.VISIBLE
            }
        }
    }

    private fun createCryptoCoinAdapter() {
        coinHoldingAdapter.setClickHandler(this)

        binding?.recyclerview?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerview?.adapter = mainAdapter
        binding?.recyclerview?.addOnScrollListener(scrollListener)
    }




    private fun discoverCoinClickOnBoardingDone() {
        // Any coin tap sets this preference flag.
        SharedPreference.getInstance(requireContext()).discoverCoinClickOnBoardingDone = true
    }

    /**
     * This overload passes coinId and the CoinInfoModel overload passes id, both under the same
     * USER_ID extra.
     */
    override fun searchClick(model: CryptoResponseModel) {
        discoverCoinClickOnBoardingDone()

        (parentFragment as? ITrackAction)?.trackAction("profile_clicked","profile_clicked", null)

        activity?.let {
            val intent = Intent(it, CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, model.coinId)
            coinStartForResult.launch(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Case-insensitive, so "watchlist" also qualifies; the reload picks up changes made in
        // CoinActivity.
        if(filter.filterType.equals("WATCHLIST",true)){
            loadDiscovery()
        }
    }

    override fun searchClick(model: CoinInfoModel) {
        discoverCoinClickOnBoardingDone()

        (parentFragment as? ITrackAction)?.trackAction("profile_clicked","profile_clicked", null)
        activity?.let {
            val intent = Intent(it, CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, model.id)
            coinStartForResult.launch(intent)
        }
    }

    private fun triggerWatchlistEvent() {
        Utils.trackEvent("coin_filter", "click", "coins",
            null, null, null,mapOf("user_id" to (userIdUseCase.execute() ?: "")))
    }

    override fun onDestroyView() {
        // Clears the binding because the fragment can outlive its view, for example on the back
        // stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
