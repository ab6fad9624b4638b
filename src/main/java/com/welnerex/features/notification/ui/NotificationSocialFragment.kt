/*
 * Shows a paged list of social-category notifications: the first page is requested when the view
 * is created, and the next page whenever the list can't scroll further down. doOnViewCreated sets
 * up the adapter and scroll listener, registers the view model observers, resets paging, then asks
 * for page 0. Each page arrives through notificationListData, where unread items are acknowledged
 * in bulk and appended to the adapter. The loading flag is shared by the scroll listener and the
 * observer, and only a non-empty page clears it. A click marks the item read, opens its deep link
 * and logs an analytics event.
 */
package com.welnerex.features.notification.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.databinding.NotificationFragmentBinding
import com.welnerex.features.notification.adapter.NotificationAction
import com.welnerex.features.notification.adapter.NotificationAdapter
import com.welnerex.features.notification.model.NotificationModel
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSocialFragment : Hilt_NotificationSocialFragment(),
    NotificationAction {

    override fun getFragmentLayoutId(): Int = R.layout.notification_fragment

    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; callers read it through the nullable
     * binding, so view updates made after destruction do nothing.
     */
    private var _binding: NotificationFragmentBinding? = null
    val binding: NotificationFragmentBinding?
        get() = _binding

    /**
     * Set by the scroll listener before a page request and cleared only when a non-empty page
     * arrives; while it is true, no further page is requested.
     */
    var loading = false
    /**
     * Zero-based page index sent with each request; the listener increments it first, so the first
     * bottom scroll after page 0 asks for page 1.
     */
    var page = 0
    var category = Constants.SOCIAL

    lateinit var adapter: NotificationAdapter

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        initUI()
        observer()
        // Reset here so a recreated view starts again from page 0 rather than continuing the
        // previous count.
        page = 0
        loading = false
        loadMoreNotifications()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Results come back asynchronously through notificationListData, not as a return value.
     */
    private fun loadMoreNotifications() {
        notificationViewModel.getNotifications(page, category)
    }

    /**
     * Logs one page view per view creation; unread_notification falls back to 0 when arguments or
     * the key are missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // analytics
        arguments.run {
            trackEvent(
                "notification_page",
                "view",
                "",
                "notification",
                null,
                "notification",
                mutableMapOf(
                    "unread_notification" to (this?.getInt(
                        Constants.NOTIFICATION_COUNT,
                        0
                    ) ?: 0)
                )
            )
        }
    }

    private fun initUI() {

        context?.let {
            adapter = NotificationAdapter(it)
            // A missing extra gives 0; count is null only when there is no activity, in which case
            // setCount is skipped.
            val count = activity?.intent?.getIntExtra(Constants.SOCIAL_COUNT, 0)
            if (count != null) {
                adapter.setCount(count)
            }
            binding?.rvNotification?.adapter = adapter

            // load the next page once the list can't scroll further down
            binding?.rvNotification?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the list can't move further down, so
                    // reaching the last row triggers the next page.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!loading) {
                            loading = true
                            page++
                            loadMoreNotifications()
                        }
                    }
                }
            })
            // Row clicks are routed back to notificationClick on this fragment.
            adapter.setClickHandler(this)
        }

    }

    override fun showHideProgress(show: Boolean) {
        if (show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun observer() {

        notificationViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }

        notificationViewModel.notificationListData.observe(viewLifecycleOwner) { it ->
            it?.data?.content?.let {
                readBulkNotifications(it)
                // An empty page leaves loading true, so later scrolls request nothing more and the
                // list stops growing.
                if (it.size > 0) {
                    adapter.addItem(it)
                    loading = false
                }
            }
        }
    }

    override fun notificationClick(
        model: NotificationModel,
        absoluteAdapterPosition: Int,
    ) {
        // Only an explicit false counts as unread; a null acknowledged value is skipped, as it is
        // in readBulkNotifications.
        if (model.acknowledged == false) {
            readBulkNotifications(arrayListOf(model))
        }

        //deep linking
        val data = Uri.parse("www.deeplink-host.example/${model.deepLinkPath}")
        handleDeepLink(data)

        // analytics
        trackEvent(
            "notification_clicked",
            "click",
            "",
            "notification",
            null,
            "notification",
            mutableMapOf(
                "notification_id" to model.id.toString(),
                "notification_row_number" to absoluteAdapterPosition
            )
        )
    }

    /**
     * Sends one bulk request for the unread items only. For example, items whose acknowledged
     * values are false, true and null yield a single id, and a list with none unread sends
     * nothing.
     */
    private fun readBulkNotifications(notifications: java.util.ArrayList<NotificationModel>) {
        val notificationIds: ArrayList<String> = ArrayList()
        for (notification in notifications) {
            if (notification.acknowledged == false) {
                notificationIds.add(notification.id.toString())
            }
        }
        if (notificationIds.size > 0) {
            notificationViewModel.acknowledgeBulkNotifications(notificationIds)
        }
    }

    private fun handleDeepLink(data: Uri) {
        startActivity(deepLinkParser.parse(data))
    }

    override fun onDestroyView() {
        // Cleared before super so later callbacks find no stale view.
        _binding = null
        super.onDestroyView()
    }

}
