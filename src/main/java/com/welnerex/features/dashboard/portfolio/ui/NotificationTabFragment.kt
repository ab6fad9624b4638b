/*
 * Shows an Alerts/Social notification screen as two tabs over a ViewPager and hides the dashboard
 * toolbar and title while it is on screen. The alert and social counts come from the fragment
 * arguments and only decide the tab labels. The start page is read from a nested navigation
 * bundle, and the notifications for that page are requested once the view is built. After that,
 * each tab selection asks the view model again for ALERT or SOCIAL data.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.NotificationTabFragmentBindingBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.NotificationViewPagerAdapter
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationTabFragment : Hilt_NotificationTabFragment(), TabLayout.OnTabSelectedListener {
    class Builder {
        /**
         * An instance built here has no arguments, so both counts stay null and the start page is
         * 0.
         */
        fun build(): Fragment {
            return NotificationTabFragment()
        }
    }

    private val notificationViewModel: NotificationViewModel by viewModels()
    private var _binding: NotificationTabFragmentBindingBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * These stay null when the fragment has no arguments, which makes the tab labels take their
     * counted form with an empty count.
     */
    var countAlert: Int? = null
    var countSocial: Int? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    companion object {

        @JvmStatic
        fun newInstance(notificationCount: Int, socialCount: Int, alertCount: Int): NotificationTabFragment {

            val bundle = bundleOf(
                Pair(Constants.NOTIFICATION_COUNT, notificationCount),
                Pair(Constants.SOCIAL_COUNT, socialCount),
                Pair(Constants.ALERT_COUNT, alertCount)
            )

            return NotificationTabFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            if (activity is DashboardActivity) {
                activity.binding?.toolbar?.visibility = View.GONE
                activity.binding?.mtDashboardTitle?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initUi must run before loadNotificaton, because the request picks its type from the page
        // initUi selects.
        _binding = NotificationTabFragmentBindingBinding.inflate(inflater, container, false)
        initUi()
        observer()
        loadNotificaton()
        return binding.root
    }

    private fun initUi() {
        binding.viewPager.adapter = NotificationViewPagerAdapter(this@NotificationTabFragment)


        // Counts come from the arguments (newInstance or the navigation graph); a missing key
        // gives 0, missing arguments give null.
        countAlert = arguments?.getInt(Constants.ALERT_COUNT, 0)
        countSocial = arguments?.getInt(Constants.SOCIAL_COUNT, 0)

        // Position 0 is labelled as Alerts, and every other position as Social, to match the two
        // pages of the adapter.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    // A count of 3 gives the alerts string formatted with 3, and a count of 0
                    // gives the plain alertss string; a null count uses the counted string with an
                    // empty value.
                    if (countAlert == null || countAlert != 0) {
                        tab.text = context?.getString(R.string.alerts, countAlert ?: "")
                    } else {
                        tab.text = context?.getString(R.string.alertss)
                    }
                }

                else -> {
                    if (countSocial == null || countSocial != 0) {
                        tab.text = context?.getString(R.string.social, countSocial ?: "")
                    } else {
                        tab.text = context?.getString(R.string.socials)
                    }
                }
            }
        }.attach()
        // The tab listener is not registered yet when the start page is set, so this selection
        // sends no request; loadNotificaton makes the first request instead.
        binding.viewPager.currentItem = getDiscoverTabPositionFromArguments()

        binding.tabs.addOnTabSelectedListener(this)
    }

    private fun loadNotificaton() {

        // Alerts use Constants.ALERT, while the Social page sends the literal "SOCIAL", as
        // onTabSelected does.
        notificationViewModel.getNotificationsBulk(if (binding.viewPager.currentItem == 0) Constants.ALERT else "SOCIAL")
    }

    private fun getDiscoverTabPositionFromArguments(): Int {
        // Only a navigation type of "coins" opens the second page; any other type, or a missing
        // bundle, opens the first.
        val tabType = arguments?.getBundle(Constants.NAVIGATION_DATA)?.getString("type")
        return when (tabType) {
            "coins" -> 1
            else -> 0
        }
    }

    private fun observer() {
        notificationViewModel.notificationBulkData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.data) {
                    true -> {
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the binding before the view is destroyed, so the fragment does not keep the old
        // view tree.
        _binding = null
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Handle tab selection
        when (tab?.position) {
            0 -> {
                // First tab (Alerts) selected
                notificationViewModel.getNotificationsBulk("ALERT")
            }

            else -> {
                // Second tab (Social) selected
                notificationViewModel.getNotificationsBulk("SOCIAL")
            }
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
