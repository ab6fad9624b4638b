/*
 * Builds the market screen: a tabbed pager with one page per coin filter, plus a header holding
 * the profile avatar, search entry and notification badge. Coin filters come from the
 * activity-scoped view model, either from its cache or through a fetch whose result arrives on a
 * state flow. Unread notification counts come from NotificationViewModel LiveData, update the
 * badge, and are passed as extras when the notification screen opens. onCreateView must inflate
 * the binding before the header, observer and filter calls, and onDestroyView clears it.
 */
package com.welnerex.features.dashboard.coin.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.CoinBaseFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.coin.adapter.CoinViewPagerAdapter
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.search.presentation.ui.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CoinBaseFragment : Hilt_CoinBaseFragment() {


    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: CoinBaseFragmentBinding? = null
    /**
     * Scoped to the host activity, so cached coin filters outlive this fragment's view.
     */
    val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    var notificationBadgeCount: Int = -1
    /**
     * Both category counts stay null until the first count response, then come from its categories
     * or are reset to 0.
     */
    var alertCount: Int? = null
    var socialCount: Int? = null
    var alert: Boolean = false

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example after
     * onDestroyView.
     */
    val binding: CoinBaseFragmentBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides and blanks the dashboard activity's toolbar and title while this view is shown.
        if (activity is DashboardActivity) {
            (activity as DashboardActivity).binding?.apply {
                toolbar.visibility = View.GONE
                toolbar.title = ""
                mtDashboardTitle.text = ""
            }
        }
    }

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires. When the notification screen returns, counts are refetched whatever the result
     * code.
     */
    private val startNotificationResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        loadNotificaton()
        // The count observer shows the badge again if the refreshed total is above zero.
        binding.tvCountDiscover.visibility = View.GONE
    }

    private fun showNotification() {
        val intent = Intent(requireActivity(), NotificationActivity::class.java)
        // socialCount and alertCount may still be null here if no count response has arrived yet.
        intent.putExtra(Constants.NOTIFICATION_COUNT, notificationBadgeCount)
        intent.putExtra(Constants.SOCIAL_COUNT, socialCount)
        intent.putExtra(Constants.ALERT_COUNT, alertCount)
        startNotificationResult.launch(intent)
    }

    private fun loadNotificaton() {
        notificationViewModel.getUnreadNotificationsCountData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The calls below all read binding, so inflation has to come first.
        _binding = CoinBaseFragmentBinding.inflate(inflater, container, false)
        setToolbarProfileImage()
        initObservers()
        // Observers are registered first, so a fetch started here reaches attachTabAndFragment
        // through the state flow.
        getFilter()
        loadNotificaton()
        // An absent user id is sent as an empty string.
        Utils.trackEvent("bottom_nav", "click", "bottom_nav", extraMap = mapOf("cta" to "market", "user_id" to userIdUseCase.execute().orEmpty()))
        return binding.root
    }

    private fun getFilter() {
        // A null cache and an empty cache both trigger a fetch; only a non-empty cache builds the
        // tabs at once.
        val coinFilters = discoverAllFragmentViewModel.coinFiltersApiCacheResponse

        if (coinFilters != null) {
            if (!CollectionUtils.isEmpty(coinFilters)) {
                attachTabAndFragment(coinFilters)
            } else {
                discoverAllFragmentViewModel.getCoinFilters()
            }
        } else {
            discoverAllFragmentViewModel.getCoinFilters()
        }
    }


    fun attachTabAndFragment(summaryFilters: ArrayList<CoinFilter>) {

        // A new adapter and mediator are created on every call, so the tabs are rebuilt each time
        // the filter flow emits.
        val coinViewPagerAdapter = CoinViewPagerAdapter(this, summaryFilters)
        binding.let { nonNullBinding ->
            nonNullBinding.coinViewpager.apply {
                adapter = coinViewPagerAdapter
            }
            // With autoRefresh set to true, the mediator retitles the tabs when the adapter's data
            // changes. Positions beyond the list get an empty title.
            TabLayoutMediator(
                nonNullBinding.coinTabs,
                nonNullBinding.coinViewpager,
                true,
            ) { tab, position ->
                if (summaryFilters.size > position) {
                    tab.text = summaryFilters[position].name
                } else {
                    tab.text = ""
                }
            }.attach()

            // Posted so the page is selected after the pager has taken the new adapter. For
            // example, filters [TOP, GAINERS, MARKET_RANK] select page 2.
            nonNullBinding.coinViewpager.post { binding.coinViewpager.currentItem = getDefaultPage(summaryFilters) }

        }


    }


    // Index of the market-rank tab, or the second tab when none matches
    private fun getDefaultPage(summaryFilters: ArrayList<CoinFilter>): Int {
        for ((index,value) in summaryFilters.withIndex()){
            // The comparison ignores case, so "market_rank" matches. Filters with a null type are
            // skipped, and the first match wins.
            if (value.filterType?.equals("MARKET_RANK", true) == true){
                return index
            }
        }
        return 1
    }


    private fun setToolbarProfileImage() {
        if (activity is DashboardActivity) {
            val dashboardActivity = (activity as DashboardActivity)
            // Gson returns null for a null string, so missing login data hides the avatar.
            val gsonData: String? = AppUserManager.sharedPref.loginData
            val userInfoResponseModel: UserInfoResponseModel? =
                Gson().fromJson(gsonData, UserInfoResponseModel::class.java)
            // Despite its name, isHidden becomes true when an image URL exists. The avatar stays
            // visible only in that case.
            var isHidden = false
            if (userInfoResponseModel != null) {
                binding.ivBaseCoinProfile.visibility = View.VISIBLE
                userInfoResponseModel.data?.smallImgUrl?.let {
                    ImageLoader.loadCircularImage(
                        activityContext = dashboardActivity,
                        imageUrl = it,
                        imageView = binding.ivBaseCoinProfile,
                        round = -1
                    )
                    isHidden = true
                }
                if (!isHidden) {
                    binding.ivBaseCoinProfile.visibility = View.GONE
                }
            } else {
                binding.ivBaseCoinProfile.visibility = View.GONE
            }


            // The profile and search listeners are set only under DashboardActivity, but the
            // notification listener is always set.
            binding.ivBaseCoinProfile.setOnClickListener {
                Utils.trackEvent("profile_widget_click", "click", "", extraMap = mapOf("user_id" to userIdUseCase.execute().orEmpty()))
                val profileFragment = ProfileBottomSheetFragment()
                profileFragment.show(childFragmentManager, "ProfileBottomSheetFragment")
            }
            binding.mtDiscover.setOnClickListener {
                activity?.let {
                    val intent = Intent(it, SearchActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        binding.ivNotificationCoin.setOnClickListener {
            showNotification()
        }
    }


    private fun initObservers() {
        // Collection pauses while the view is below STARTED. collectLatest cancels work for an
        // older list when a newer one arrives, and null emissions are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.coinFiltersApiResponseStateFlow.collectLatest {
                it?.let { coinFilters ->
                    attachTabAndFragment(coinFilters)
                }
            }
        }

        notificationViewModel.getNotificationCount().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A missing data block counts as zero unread notifications.
                val badgeCount = it.data?.totalCount ?: 0
                if (badgeCount > 0) {
                    binding.tvCountDiscover.visibility = View.VISIBLE
                    // Totals above 99 show Constants.NOTIFICATION_ALERT instead of the number. For
                    // example, 150 shows that text and 42 shows "42".
                    if (badgeCount > 99) {
                        binding.tvCountDiscover.text = Constants.NOTIFICATION_ALERT
                    } else
                        binding.tvCountDiscover.text = badgeCount.toString()
                    val text = it.data?.categoriesCount?.size ?: 0
                    if (text > 0) {
                        // Only SOCIAL and ALERT categories are stored. A type absent from the list
                        // keeps its previous value.
                        it.data?.categoriesCount?.forEach { category ->
                            when (category.type) {
                                "SOCIAL" -> socialCount = category.count
                                "ALERT" -> alertCount = category.count
                            }
                        }
                    }
                } else {
                    // A zero total resets both category counts, but badge visibility is left
                    // unchanged here.
                    socialCount = 0
                    alertCount = 0
                }
            }
        })

    }

    fun changeCurrentPage() {
        // Unlike getDefaultPage, there is no fallback page and the last matching index wins.
        // Nothing happens if the cache is null.
        val coinFilters = discoverAllFragmentViewModel.coinFiltersApiCacheResponse

        if (coinFilters != null){
            for ((index,value) in coinFilters.withIndex()){
                if (value.filterType?.equals("MARKET_RANK", true) == true){
                    binding.coinViewpager.currentItem = index
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references. binding throws from here
        // on.
        _binding = null
        super.onDestroyView()
    }

}
