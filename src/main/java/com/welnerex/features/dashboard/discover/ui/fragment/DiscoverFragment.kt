/*
 * Shows a market screen as one RecyclerView whose ConcatAdapter stacks a global market-cap row, a
 * title section and a coin list. Once the view exists it attaches the adapters and scroll listener
 * and starts flow collectors on the activity-scoped DiscoverViewModel. It then paints any cached
 * coin list and market cap, and asks the view model to reload from page 0. Coin pages arrive
 * through cryptoCoinListStateFlow, and the `loading` flag, shared by that collector and the scroll
 * listener, holds back a second next-page request until a page lands. Tapping a coin records the
 * onboarding hint as done and opens CoinActivity for that coin.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.databinding.FragmentDiscover2Binding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.CryptoHoldingAdapter
import com.welnerex.features.dashboard.discover.adaptor.CryptoHoldingInterface
import com.welnerex.features.dashboard.discover.adaptor.CryptoTitleHoldingAdapter
import com.welnerex.features.dashboard.discover.adaptor.GlobalMarketCapAdapter
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.feed.fragment.ITrackAction
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), CryptoHoldingInterface {
    /**
     * Scoped to the activity, so these view models outlive this view; their cached lists can
     * refill a recreated view at once.
     */
    val discoverViewModel: DiscoverViewModel by activityViewModels()
    internal val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by activityViewModels()
    private lateinit var txtToast: TextView

    private var _binding: FragmentDiscover2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * The adapters are fragment fields, so a recreated view reattaches the same instances along
     * with the rows they still hold.
     */
    val cryptoTitleHoldingAdapter = CryptoTitleHoldingAdapter()
    private val cryptoHoldingAdapter = CryptoHoldingAdapter()
    private val globalMarketCapAdapter = GlobalMarketCapAdapter()

    /**
     * Adapter order here is display order: the market-cap row first, then the title section, then
     * the coin rows.
     */
    private val mainAdapter: ConcatAdapter = ConcatAdapter(
        globalMarketCapAdapter,
        cryptoTitleHoldingAdapter,
        cryptoHoldingAdapter
    )

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_discover_2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDiscover2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself stays alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        initUI(view)

    }

    /**
     * True from a next-page request until the coin-list collector receives a page; while true,
     * further scroll-to-bottom events send no request.
     */
    var loading = false
    private fun initUI(view: View) {
        txtToast = view.findViewById(R.id.txt_toast)
        createCryptoCoinAdapter()
        initObservers()
        loadDiscovery()
    }

    private fun loadDiscovery() {
        // Cached data is shown straight away so the screen is not empty while the reload below
        // runs.
        discoverViewModel.cryptoCoinListCacheData?.let {
            loading = false
            mainAdapter.addAdapter(cryptoHoldingAdapter)
            cryptoHoldingAdapter.addItems(it)
        }

        discoverViewModel.totalMarketCapCacheData?.let {
            globalMarketCapAdapter.clear()
            globalMarketCapAdapter.addItems(listOf(it))
        }

        // Setting page to 0 makes the coin-list collector clear the rows on the next page it
        // receives, so fresh data replaces the cached rows instead of being appended after them.
        discoverViewModel.page = 0
        discoverViewModel.loadDiscoverScreen()
    }

    /**
     * Driven by progressLoaderStateFlow: true shows the progress bar, false removes it from layout
     * with GONE.
     */
    override fun showHideProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun initObservers() {
        // Collection is tied to the view and suspended while it is below STARTED, so no view
        // updates arrive while it is stopped and a new view gets the only collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.progressLoaderStateFlow.collectLatest {
                showHideProgress(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.coinFiltersApiResponseStateFlow.collectLatest {
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.animateToastStateFlow.collectLatest {
                // The hint plays only while the user has never tapped a coin; searchClick sets the
                // stored flag that turns it off for good.
                if (it && !isCryptoCoinClickOnBoardingDone()) {
                    animateToast()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.cryptoCoinListStateFlow.collectLatest {
                // Clearing the flag here re-arms paging from the scroll listener once a page has
                // arrived.
                loading = false
                mainAdapter.addAdapter(cryptoHoldingAdapter)
                // The flow holds one page; a first page (also the one replayed to a new collector)
                // replaces the rows, later pages are appended.
                if (discoverViewModel.page == 0) cryptoHoldingAdapter.clear()
                // A null emission counts as an empty page: nothing is added, but on page 0 the
                // rows are still cleared.
                cryptoHoldingAdapter.addItems(it ?: emptyList())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.totalMarketCapStateFlow.collectLatest {
                // Market cap is always a single row, so each emission replaces the previous one.
                globalMarketCapAdapter.clear()
                globalMarketCapAdapter.addItems(listOf(it))
            }
        }
    }

    private fun isCryptoCoinClickOnBoardingDone(): Boolean {
        // Reads a persisted flag, so the answer holds across app restarts.
        return SharedPreference.getInstance(requireContext()).discoverCoinClickOnBoardingDone
    }

    private fun createCryptoCoinAdapter() {
        cryptoHoldingAdapter.setClickHandler(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = mainAdapter
        // Each new view gets its own RecyclerView, so this listener is attached once per view.
        binding.recyclerview.addOnScrollListener(scrollListener)
    }

    // Pages the market-rank list at its end and slides the feed bar with the scroll direction
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Paging only happens under the MARKET_RANK filter, matched without regard to case;
            // other filters never request more pages.
            if (discoverAllFragmentViewModel.discoverFilter.equals("MARKET_RANK", ignoreCase = true)) {
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last row is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!loading) {
                        loading = true
                        discoverViewModel.loadNextCryptoCoinListPage()
                    }
                }
            }
            (activity as? DashboardActivity)?.let {
                // Movements from -4 to 4 pixels leave the feed bar alone; for example dy = 10
                // slides it down, dy = -10 slides it up and dy = 3 does nothing.
                if (dy > 4) {
                    it.slideDownFeed()
                } else if (dy < -4) {
                    it.slideUpFeed()
                }
            }
        }
    }


    /**
     * Pops txtToast in from zero size and transparency with an overshoot, then shrinks and fades
     * it out. From the call the timing is a 2000 ms delay, 600 ms of showing, another 2000 ms
     * delay, then 400 ms of hiding, so the toast is gone about 5000 ms later.
     */
    fun animateToast() {
        val scaleXValuesHolderShow = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val scaleYValuesHolderShow = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        val alphaValuesHolderShow = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)

        val scaleXValuesHolderHide = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f)
        val scaleYValuesHolderHide = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
        val alphaValuesHolderHide = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)

        val showAnimation =
            ObjectAnimator.ofPropertyValuesHolder(
                txtToast,
                scaleXValuesHolderShow,
                scaleYValuesHolderShow,
                alphaValuesHolderShow
            )
        // OvershootInterpolator pushes the scale briefly past 1 before it settles, which gives the
        // pop effect.
        showAnimation.interpolator = OvershootInterpolator()
        showAnimation.duration = 600
        showAnimation.startDelay = 2000

        val hideAnimation =
            ObjectAnimator.ofPropertyValuesHolder(
                txtToast,
                scaleXValuesHolderHide,
                scaleYValuesHolderHide,
                alphaValuesHolderHide
            )
        hideAnimation.duration = 400
        hideAnimation.startDelay = 2000

        showAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible only once the show animation begins, so it is not seen
                // at full size before it grows in.
                txtToast.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Chains the hide animation to the end of the show animation, so its own 2000 ms delay
        // counts from that point.
        showAnimation.doOnEnd {
            hideAnimation.start()
        }
        hideAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // GONE, not INVISIBLE, so the finished toast also stops taking up layout space.
                txtToast.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        showAnimation.start()
    }

    private fun discoverCoinClickOnBoardingDone() {
        // Once set, isCryptoCoinClickOnBoardingDone returns true and the toast animation is no
        // longer started.
        SharedPreference.getInstance(requireContext()).discoverCoinClickOnBoardingDone = true
    }

    /**
     * Called by cryptoHoldingAdapter, which gets this fragment as its click handler in
     * createCryptoCoinAdapter.
     */
    override fun searchClick(model: CryptoResponseModel) {
        discoverCoinClickOnBoardingDone()
        // Tracking only happens when the parent fragment implements ITrackAction; otherwise this
        // step is skipped.
        if (parentFragment is ITrackAction) {
            (parentFragment as ITrackAction).trackAction("profile_clicked", "profile_clicked", null)
        }
        val intent = Intent(requireActivity(), CoinActivity::class.java)
        // The coin id is put under the Constants.USER_ID extra key.
        intent.putExtra(Constants.USER_ID, model.coinId)
        requireActivity().startActivity(intent)
    }
}
