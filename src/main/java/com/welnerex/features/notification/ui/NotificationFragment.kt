/*
 * Shows a paged list of notifications for one category and marks them as acknowledged.
 * doOnViewCreated sets up the adapter and scroll listener, subscribes to the view model's LiveData
 * and requests page 0. Each later page is requested when the list reaches its bottom. The scroll
 * listener advances page and loading, and the observer clears loading when items arrive. Items
 * that are still unacknowledged when they load or are clicked get reported to the view model, and
 * a click opens a deep link through DeepLinkParser.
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
class NotificationFragment : Hilt_NotificationFragment(),
    NotificationAction {

    private val notificationViewModel: NotificationViewModel by viewModels()
    private var _binding: NotificationFragmentBinding? = null
    val binding get() = _binding

    /**
     * Index of the last requested page; the first request is page 0, and each scroll to the bottom
     * adds 1.
     */
    var page = 0
    /**
     * True while a page request is pending. It is cleared only when a non-empty page arrives, so
     * after an empty page, scrolling requests nothing more.
     */
    var loading = false
    lateinit var adapter: NotificationAdapter

    var category : String = Constants.ALERT

    override fun getFragmentLayoutId(): Int {
        return R.layout.notification_fragment
    }

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        initUI()
        listener()
        observer()
        // A recreated view has a new, empty list, so it loads from page 0 again.
        page = 0
        loading = false
        loadMoreNotifications()
    }

    private fun loadMoreNotifications() {
        notificationViewModel.getNotifications(page = page, category)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are the activity's intent extras passed to setGraph, so the unread count
        // is the intent's NOTIFICATION_COUNT, or 0 when it is absent.
        this.trackEvent(
            "notification_page", "view", "", "notification", null, "notification", mutableMapOf(
                "unread_notification" to (arguments?.getInt(
                    Constants.NOTIFICATION_COUNT,
                    0
                ) ?: 0)
            )
        )
    }

    private fun listener() {
    }

    private fun initUI() {
        context?.let { nonNullContext ->
            adapter = NotificationAdapter(nonNullContext)
            // Read from the hosting activity's intent, not from the fragment arguments.
            val alertCount = activity?.intent?.getIntExtra(Constants.ALERT_COUNT, 0)
            alertCount?.let { adapter.setCount(it) }
            binding?.rvNotification?.adapter = adapter
            binding?.rvNotification?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reached the bottom of the list: request the next page once
                    if (!recyclerView.canScrollVertically(1)) {
                        // Repeated onScrolled calls at the bottom would otherwise send duplicate
                        // requests; with the flag, page 2 is requested once instead of on every
                        // scroll event until it loads.
                        if (!loading) {
                            loading = true
                            page++
                            loadMoreNotifications()
                        }
                    }
                }
            })
            adapter.setClickHandler(this)
        }
    }

    override fun showHideProgress(show: Boolean) {
        if (show) binding?.progressBar?.visibility = View.VISIBLE
        else binding?.progressBar?.visibility = View.GONE
    }

    private fun observer() {
        notificationViewModel.showProgress.observe(viewLifecycleOwner) { progress ->
            showHideProgress(progress)
        }
        notificationViewModel.notificationListData.observe(viewLifecycleOwner) {
            it?.let { data ->
                data.data?.content?.let {
                    // Each loaded page is passed on, so its unacknowledged items are acknowledged
                    // as soon as they are shown.
                    readBulkNotifications(it)
                    if (it.size > 0) {
                        adapter.addItem(it)
                        loading = false
                    }
                }
            }

        }
    }

    override fun notificationClick(model: NotificationModel, absoluteAdapterPosition: Int) {
        if (model.acknowledged == false) {
            readBulkNotifications(arrayListOf(model))
        }
        val uri = Uri.parse("www.app.example/" + model.deepLinkPath)
        handleDeepLink(uri)

        val eventParameters = mutableMapOf<String, Any?>()
        eventParameters["notification_id"] = model.id.toString()
        eventParameters["notification_row_number"] = absoluteAdapterPosition
        this.trackEvent("notification_clicked", "click", "", "notification", null, "notification", eventParameters)
    }

    /**
     * Collects the ids of items whose acknowledged is exactly false, so null counts as read, and
     * sends them in one call. Nothing is sent when no item qualifies.
     */
    private fun readBulkNotifications(notificationItems: ArrayList<NotificationModel>) {
        val ids = ArrayList<String>()
        notificationItems.forEach {
            if (it.acknowledged == false) {
                ids.add(it.id.toString())
            }
        }

        if (ids.size > 0) {
            notificationViewModel.acknowledgeBulkNotifications(ids)
        }
    }

    private fun handleDeepLink(data: Uri){
        startActivity(deepLinkParser.parse(data))
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view is not held while the fragment lives on.
        _binding = null
        super.onDestroyView()

    }
}
