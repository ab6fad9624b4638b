package com.welnerex.features.dashboard.portfolio.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.welnerex.R
import com.welnerex.databinding.InvestTabsFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.portfolio.ui.models.ModelNotification
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestTabsFragment : Hilt_InvestTabsFragment() {
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    private var _binding: InvestTabsFragmentBinding? = null
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var notificationBadgeCount = -1
    /**
     * Null until the first count response arrives, and reset to 0 when the unread total is zero.
     * Sent to NotificationActivity as an extra.
     */
    var socialCount: Int? = null
    var alertCount: Int? = null
    var alert: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up only when DashboardActivity is the host, because the toolbar
        // belongs to that activity.
        if (activity is DashboardActivity) {
            (activity as DashboardActivity).binding?.apply {
                toolbar.visibility = View.VISIBLE
                mtDashboardTitle.visibility = View.VISIBLE
                mtDashboardSearch.visibility = View.VISIBLE
                ivSearch.visibility = View.GONE
                ivInviteContact.visibility = View.GONE
                chipCreatePost.visibility = View.GONE
                mbFeedFilter.visibility = View.GONE
                toolbar.title = ""
                mtDashboardTitle.text = requireActivity().resources.getString(R.string.feed)
                flNoti.visibility = View.VISIBLE
                // The badge starts hidden; the count observer shows it once the unread total is
                // positive.
                tvCountNotification.visibility = View.GONE
                flNoti.setOnClickListener {
                    showNotification()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InvestTabsFragmentBinding.inflate(inflater, container, false)
        initUi()
        observer()
        return binding.root
    }

    private fun initUi() {
        // A missing user id becomes an empty string.
        binding.viewPager.adapter = InvestViewPagerAdapter(userIdUseCase.execute().orEmpty(), this)
        binding.viewPager.isUserInputEnabled = true
        // Tab titles must follow the adapter's page order: position 0 is Sahifolio, and every
        // other position is Portfolio.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = requireContext().getString(R.string.sahifolio)
            } else {
                tab.text = requireContext().getString(R.string.portfolio)
            }
        }.attach()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    class Builder {
        fun build(): Fragment {
            return InvestTabsFragment()
        }
    }

    private fun loadNotificaton() {
        notificationViewModel.getUnreadNotificationsCountData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the badge is refreshed whenever the screen comes back to the
        // foreground.
        loadNotificaton()
    }

    private fun showNotification() {
        val intent = Intent(requireActivity(), NotificationActivity::class.java)
        intent.putExtra(com.welnerex.core.Constants.NOTIFICATION_COUNT, notificationBadgeCount)
        intent.putExtra(com.welnerex.core.Constants.SOCIAL_COUNT, socialCount)
        intent.putExtra(com.welnerex.core.Constants.ALERT_COUNT, alertCount)
        startNotificationResult.launch(intent)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val startNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code. The badge is hidden here and shown again only if the
            // reload still reports unread items.
            loadNotificaton()
            (activity as DashboardActivity).binding?.tvCountNotification?.visibility = View.GONE
        }


    private fun observer() {
        notificationViewModel.notificationCount.observe(viewLifecycleOwner) {
            it.let { response ->
                if (response != null) {
                    // Missing data, or data of another type, counts as zero.
                    val totalCount = (response.data as? ModelNotification)?.totalCount ?: 0

                    if (totalCount > 0) {
                        val totalCount = (response.data as? ModelNotification)?.totalCount
                        (activity as DashboardActivity).binding?.tvCountNotification?.visibility =
                            View.VISIBLE

                        // For example, 42 is shown as "42" and 150 as the alert label.
                        totalCount?.let {
                            // Counts above 99 show the alert label instead of the number
                            if (it > 99) {
                                (activity as DashboardActivity).binding?.tvCountNotification?.text =
                                    com.welnerex.core.Constants.NOTIFICATION_ALERT
                            } else {
                                (activity as DashboardActivity).binding?.tvCountNotification?.text =
                                    it.toString()
                            }
                        }

                        val countCategories =
                            (response.data as? ModelNotification)?.categoriesCount?.size ?: 0

                        // Only SOCIAL and ALERT categories are read. If one is absent, its count
                        // from an earlier response is kept.
                        if (countCategories > 0) {

                            (response.data as? ModelNotification)?.categoriesCount?.forEach { countList ->
                                when (countList.type) {
                                    "SOCIAL" -> {
                                        socialCount = countList.count
                                    }

                                    "ALERT" -> {
                                        alertCount = countList.count
                                    }
                                }
                            }
                        }
                    } else {
                        // With no unread items, both category counts reset to zero.
                        socialCount = 0
                        alertCount = 0
                    }
                }
            }
        }

    }
}
