/*
 * Shows the Discover tab of the dashboard: a toolbar with the user's profile image, a search bar,
 * a notification icon with an unread badge, and three tab pages. onCreateView inflates the
 * binding, wires the UI, registers observers and requests sahifolio data. onViewCreated sends the
 * view event and refreshes points, and each onResume reloads the unread count. The count observer
 * fills the badge and the social and alert counts, which showNotification then hands to
 * NotificationActivity. The binding exists only between onCreateView and onDestroyView, and only
 * code inside that window may touch views.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.DiscoverTabFragmentLayoutBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.DashboardViewModel
import com.welnerex.features.dashboard.discover.adaptor.DiscoverViewPagerAdapter
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.features.search.presentation.ui.SearchActivity
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverTabFragment : Hilt_DiscoverTabFragment() {

    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase


    private val notificationViewModel: NotificationViewModel by viewModels()
    val dashboardViewModel: DashboardViewModel by viewModels()
    /**
     * This view model is scoped to the activity, not the fragment, so its cached sahifolio data
     * outlives this view and can be read at once on re-creation.
     */
    private val sahifolioViewModel: SahifolioViewModel by activityViewModels()
    /**
     * This is set in onCreateView and cleared in onDestroyView; the binding getter below throws if
     * it is read outside that window.
     */
    private var _binding: DiscoverTabFragmentLayoutBinding? = null
    /**
     * This is passed to NotificationActivity as NOTIFICATION_COUNT.
     */
    var notificationBadgeCount = -1
    private val binding get() = _binding!!
    /**
     * Both stay null until the first count response, and they are reset to 0 when the total unread
     * count is zero.
     */
    var socialCount: Int? = null
    var alertCount: Int? = null
    /**
     * This keeps the last people sheet so that a repeated tap dismisses it before a new one is
     * shown.
     */
    var createPostFragment: DiscoverPeopleFragment? = null
    private val feedViewModel: FeedViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private var balloon: Balloon? = null
    /**
     * The launcher is registered as a field initializer because launchers must be registered
     * before the fragment reaches the created state.
     */
    private val startNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            loadNotificaton()
            // The badge is hidden right away whatever the result; the count observer shows it
            // again if the reload returns a positive total.
            binding.tvCountDiscover.visibility = View.GONE
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding =
            DiscoverTabFragmentLayoutBinding.inflate(inflater, container, false)
        // One balloon is built per view with the view's lifecycle owner; only showProfileBalloon
        // displays it.
        balloon = Utils.createBalloon(
            requireContext(),
            viewLifecycleOwner,
            Constants.TEXT_PROFILE
        )
        initUi()
        setToolbarProfileImage()
        observer()
        // Observers are registered first, so the request started here reports back through
        // sahifolioData.
        getSahifolioData()
        return binding.root
    }

    private fun setToolbarProfileImage() {
        // Without login data the profile icon is hidden. With login data but no smallImgUrl it
        // stays visible, and no image is loaded.
        activity?.let { act ->
            val userInfo = notificationViewModel.getLoginData()
            userInfo?.let {
                binding.ivDiscoverProfile.visibility = View.VISIBLE
                it.data?.smallImgUrl?.let { imageUrl ->
                    ImageLoader.loadCircularImage(
                        act,
                        imageUrl,
                        binding.ivDiscoverProfile,
                        -1
                    )
                }
            } ?: run {
                binding.ivDiscoverProfile.visibility = View.GONE
            }

            binding.ivDiscoverProfile.setOnClickListener {
                // A missing user id is tracked as an empty string rather than skipping the event.
                val userId = userIdUseCase.execute() ?: ""
                    Utils.trackEvent(
                        eventName = "profile_widget_click",
                        eventAction = "click",
                        entity = "",
                        extraMap = mapOf(
                            "user_id" to userId
                        )
                    )
                ProfileBottomSheetFragment().show(childFragmentManager, "ProfileBottomSheetFragment")
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back from the back stack sends another
        // discover_view event.
        fireDiscoverViewEvent()
        updateSahiPoints()
    }

    private fun updateSahiPoints() {
        GlobalScope.launch {  // ✅ Fire-and-forget
            // No refresh is requested when no user id is available.
            userIdUseCase.execute()?.let { userId ->
                pointRepository.refreshPoints(userId)
            }
        }
    }

    private fun getSahifolioData() {
        val data = sahifolioViewModel.getLoginData()?.data
        // Cached data, if any, updates the preference flag at once, and the fresh response later
        // arrives through the sahifolioData observer. Without login data or a user id nothing
        // happens.
        data?.let {
            data.userId?.let { userId ->
                val cachedSahifolio = sahifolioViewModel.sahifolioCacheData
                cachedSahifolio?.let { sahifolioDataInflate(it) }
                sahifolioViewModel.getSahifolioData(userId = userId)
            }
        }
    }

    private fun initUi() {
        binding.mtDiscover.setOnClickListener {
                activity?.let {
                    startActivity(Intent(it, SearchActivity::class.java))
                    val userId = userIdUseCase.execute() ?: ""
                    // The event is sent after the activity starts, and only while the fragment is
                    // attached to an activity.
                    Utils.trackEventNew(
                        eventName = "search_clicked",
                        eventAction = "click",
                        screenName = "discover",
                        null,
                        category = "search_bar",
                        extraMap = mapOf(
                            "user_id" to userId
                        )
                    )
                }
        }

        binding.toolbarDiscover.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Only icon_search has a branch, but the listener returns true for every item, so
                // all menu clicks count as consumed.
                R.id.icon_search -> {
                    createPostFragment?.dismissAllowingStateLoss()
                    createPostFragment = DiscoverPeopleFragment()
                    createPostFragment?.show(
                        childFragmentManager,
                        "DisoverPeopleFragment"
                    )
                    val previousScreen = Utils.appendTrackingOrigin(
                        "discover",
                        "search_clicked"
                    )

                    Utils.trackEvent(
                        eventName = "search_clicked",
                        eventAction = "click",
                        entity = "search_people",
                        origin = previousScreen,
                        screenName = "discover",
                    )
                }
            }
            return@setOnMenuItemClickListener true
        }

        binding.viewPager.adapter = DiscoverViewPagerAdapter(this@DiscoverTabFragment)
        // Swiping is disabled, so pages change only through tab taps or the code setting
        // currentItem.
        binding.viewPager.isUserInputEnabled = false

        // The strategy runs once per tab when attach builds the tabs, so each call also sends a
        // discover_filter event for that tab's label. Position 0 is portfolios, 1 is experts and
        // any other position is coins.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = context?.getString(R.string.discover_tab_portfolios)
                    fireDiscoverTabClickEvent("portfolios")
                }
                1 -> {
                    tab.text = context?.getString(R.string.discover_tab_experts)
                    fireDiscoverTabClickEvent("experts")
                }
                else -> {
                    tab.text = requireContext().getString(R.string.discover_tab_coins)
                    fireDiscoverTabClickEvent("coins")
                }
            }
        }.attach()

        // Set initial tab from arguments
        val initialTabPosition = getDiscoverTabPositionFromArguments()
        // This is set after attach so the tab row follows the chosen page; for example, a type of
        // "experts" opens page 1.
        binding.viewPager.currentItem = initialTabPosition

        binding.ivNotificationDiscover.setOnClickListener {
            showNotification()
        }
    }

    private fun loadNotificaton() {
        // The result arrives asynchronously through the notificationCount observer.
        notificationViewModel.getUnreadNotificationsCountData()
    }

    private fun fireDiscoverViewEvent() {
        val userId = userIdUseCase.execute() ?: ""

        Utils.trackEvent(
            eventName = "discover_view",
            eventAction = "view",
            entity = "discover",
            origin = "discover::discover_page::discover_view",
            screenName = "discover_page",
            extraMap = mapOf(
                "user_id" to userId
            )
        )
    }

    private fun fireDiscoverTabClickEvent(tabSelect: String) {
        val userId = userIdUseCase.execute() ?: ""
        Utils.trackEvent(
            eventName = "discover_filter",
            eventAction = "click",
            entity = "discover",
            origin = "discover::discover_header_filter::discover_filter",
            screenName = "discover_header_filter",
            extraMap = mapOf(
                "user_id" to userId,
                "filter_select" to tabSelect
            )
        )
    }

    private fun showNotification() {
        val intent = Intent(requireActivity(), NotificationActivity::class.java).apply {
            // socialCount and alertCount may still be null here if no count response has arrived
            // yet.
            putExtra(Constants.NOTIFICATION_COUNT, notificationBadgeCount)
            putExtra(Constants.SOCIAL_COUNT, socialCount)
            putExtra(Constants.ALERT_COUNT, alertCount)
        }
        startNotificationResult.launch(intent)
    }

    private fun observer() {
        sahifolioViewModel.sahifolioData.observe(viewLifecycleOwner) { result ->
            result?.let { sahifolioDataInflate(it) }
        }

        notificationViewModel.notificationCount.observe(viewLifecycleOwner) { result ->
            result?.let {
                // A null data or a null totalCount counts as 0. For example, 150 shows "99+", 7
                // shows "7", and 0 hides the badge and zeros both counts.
                if ((result.data?.totalCount ?: 0) > 0) {
                    binding.tvCountDiscover.visibility = View.VISIBLE
                    result.data?.totalCount?.let {
                        if (it > 99) binding.tvCountDiscover.text = "99+"
                        else binding.tvCountDiscover.text = it.toString()
                    }
                    if ((result.data?.categoriesCount?.size
                            ?: 0) > 0
                    ) {
                        // Types other than SOCIAL and ALERT are ignored, and a type missing from
                        // the list keeps its previous value.
                        result.data?.categoriesCount?.forEach {
                            when (it.type) {
                                "SOCIAL" -> socialCount = it.count
                                "ALERT" -> alertCount = it.count
                            }
                        }
                    }
                } else {
                    binding.tvCountDiscover.visibility = View.GONE
                    socialCount = 0
                    alertCount = 0
                }
            }
        }
    }

    private fun sahifolioDataInflate(it: ResponseDataWrapper<out SahifolioModel?>) {
        // The flag is true only when coins is non-null, so a response with null data also stores
        // false.
        if (it.data?.coins != null) {
            feedViewModel.sharedPref.setSahifolioCreated(true)
        } else {
            feedViewModel.sharedPref.setSahifolioCreated(false)
        }
    }

    override fun onResume() {
        // Each time the tab resumes, the dashboard's own toolbar and title are hidden, and the
        // unread count is reloaded.
        super.onResume()
        (activity as? DashboardActivity)?.let { activity ->
            activity.binding?.toolbar?.visibility = View.GONE
            activity.binding?.mtDashboardTitle?.visibility = View.GONE
        }
        loadNotificaton()
    }

    /**
     * Only the type "experts" selects index 1. A missing bundle, a missing type or any other value
     * selects index 0.
     */
    private fun getDiscoverTabPositionFromArguments(): Int {
        val type = arguments?.getBundle(Constants.NAVIGATION_DATA)
            ?.getString("type")

        return when (type) {
            "experts" -> 1
            else -> 0 // Default fallback
        }
    }

    fun showProfileBalloon() {
        // The nudge flag is cleared before posting, so the balloon is shown at most once per
        // stored flag.
        if (dashboardViewModel.sharedPref.getShowProfileNudge()){
            dashboardViewModel.sharedPref.setShowProfileNudge(false)

            // Posting defers the work to the main loop; _binding is checked because the view may
            // be destroyed by then.
            Handler(Looper.getMainLooper()).post {
                _binding?.let {
                    it.ivDiscoverProfile.let { view ->
                        balloon?.showAlignBottom(view, 0, 15)
                        balloon?.dismiss()
                        balloon?.dismissWithDelay(3000)
                        // After 3000 ms the activity's own balloon is shown, and only when the
                        // host is a DashboardActivity.
                        dashboardViewModel.sharedPref.setShowMarketNudge(true)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activity is DashboardActivity) {
                                (activity as DashboardActivity).showBalloon()
                            }
                        }, 3000)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released before super, so no view reference outlives the view lifecycle.
        _binding = null
        super.onDestroyView()
    }

    class Builder {
        /**
         * The fragment is created without arguments, so getDiscoverTabPositionFromArguments
         * returns 0 and the first tab opens.
         */
        fun build(): Fragment = DiscoverTabFragment()
    }
}
