/*
 * Shows a scrollable list of banners from PlayViewModel, a points chip fed by an activity-scoped
 * PointsEarnedViewModel, a profile avatar and a notification bell with an unread badge.
 * doOnViewCreated wires everything once the view exists: it hides the host toolbar, collects the
 * points balance, registers LiveData observers and click listeners, requests banners and attaches
 * a scroll listener. Banner taps log an event and hand the deeplink to DeepLinkParser, whose
 * Intent is started. Unread counts are re-requested on every onResume and whenever
 * NotificationActivity returns. The observer stores per-category counts in fields that
 * showNotification passes on as extras.
 */
package com.welnerex.features.dashboard.play.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentPlayBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners
import com.welnerex.features.dashboard.play.adapter.BannerAdapter
import com.welnerex.features.dashboard.play.viewmodel.PlayViewModel
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayFragment : Hilt_PlayFragment(),
    BannerAdapter.FeedTopBannerClickListener {

    private var _binding: FragmentPlayBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every caller goes through a safe call
     * and does nothing while no view exists.
     */
    val binding: FragmentPlayBinding?
        get() = _binding

    /**
     * activityViewModels shares one instance with the host activity, while the viewModels
     * delegates below live only as long as this fragment.
     */
    private val pointsEarnedViewModel: PointsEarnedViewModel by activityViewModels()
    private val playViewModel: PlayViewModel by viewModels()
    /**
     * Sent as the NOTIFICATION_COUNT extra; no code in this class assigns it after this initial
     * -1.
     */
    var notificationBadgeCount = -1
    /**
     * Null until the first count response arrives. With no unread items both counts become 0;
     * otherwise only categories present in the response are overwritten, so an absent one keeps
     * its earlier value.
     */
    var socialCount: Int? = null
    var alertCount: Int? = null
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Invoked by BannerAdapter. The click event is logged even when the banner has no deeplink,
     * with a null id sent as an empty string.
     */
    override fun onFeedTopBannerClicked(bannerDetail: OnBoardingBanners) {
        fireBannerCardClickedEvent(bannerDetail.id ?: "")
        bannerDetail.deeplink?.let {
            val uri = Uri.parse(it)
            startActivity(deepLinkParser.parse(uri))
        }
    }

    private fun fireBannerCardClickedEvent(bannerId: String) {
        Utils.trackEvent(
            "banner_card_clicked",
            "click",
            "play",
            Utils.appendTrackingOrigin("feed", "banner"),
            category = "banner",
            extraMap = mapOf("banner_id" to bannerId)
        )
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_play
    }

    var loading = false

    /**
     * The observers use viewLifecycleOwner, so they must be registered here rather than in
     * onCreate; addObservers runs before getBanners so the banner result has an observer.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        activity?.let {
            val actionBar = it.actionBar
            actionBar?.hide()

            if (it is DashboardActivity) {
                val binding = it.binding
                binding?.toolbar?.visibility = View.GONE
                binding?.mtDashboardTitle?.visibility = View.GONE
            }

            // Collected on the view's lifecycleScope, so updates keep arriving until the
            // view is destroyed; `binding` here is the fragment's own, because the
            // activity-binding val above is scoped to the if block.
            viewLifecycleOwner.lifecycleScope.launch {
                pointsEarnedViewModel.totalPointBalance.collectLatest { balance ->
                    binding?.let {
                        it.chipPoints.text =
                            Utils.formatDouble(balance)
                    }
                }
            }
        }
        setToolbarProfileImage()
        observer()
        addObservers()
        addListeners()
        getBanners()
        initScrollListener()

        // Runs on every view creation, so returning to this tab from the back stack logs the
        // bottom_nav event again.
        Utils.trackEvent(
            "bottom_nav",
            "click",
            "bottom_nav",
            Utils.appendTrackingOrigin(
                "feed", "banner"
            ),
            category = "bottom_nav",
            extraMap = mapOf("cta" to "play")
        )
    }

    private fun setToolbarProfileImage() {
        activity?.let {
            // Cleared only when login data, a small image URL and the image view all exist; in
            // every other case the avatar is hidden again, even if it was made visible just below.
            var shouldShowDefault = true

            notificationViewModel.getLoginData()?.let { loginResponse ->
                binding?.ivPlayProfile?.visibility = View.VISIBLE
                loginResponse.data?.smallImgUrl?.let { imgUrl ->
                    binding?.ivPlayProfile?.let { imageView ->
                        ImageLoader.loadCircularImage(
                            it, imgUrl, imageView, -1
                        )
                        shouldShowDefault = false
                    }
                }
            }

            if (shouldShowDefault) binding?.ivPlayProfile?.visibility = View.GONE

            // The listener is attached even while the avatar is hidden.
            binding?.ivPlayProfile?.setOnClickListener {
                Utils.trackEvent(
                    "profile_widget_click",
                    "click",
                    "",
                    extraMap = mapOf("user_id" to (userIdUseCase.execute() ?: ""))
                )
                val bs = ProfileBottomSheetFragment()
                bs.show(childFragmentManager, "ProfileBottomSheetFragment")
            }
        }
    }

    lateinit var bannerAdapter: BannerAdapter

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        this._binding = FragmentPlayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    var selectedType: String? = null

    private fun initScrollListener() {
        activity?.let {
            if (it is DashboardActivity) {
                // Slide the dashboard feed bar out on scroll down and back in on scroll up
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        when {
                            // A 4 pixel dead zone means small scroll deltas move nothing: dy of 3
                            // leaves the bar in place, dy of 10 slides it down and dy of -10
                            // slides it back up.
                            dy > 4 -> {
                                it.slideDownFeed()
                            }
                            dy < -4 -> {
                                it.slideUpFeed()
                            }
                        }
                    }
                }
                binding?.rvBanners?.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun getBanners() {
        playViewModel.getBanners()
    }

    private fun addObservers() {
        playViewModel.banners.observe(viewLifecycleOwner) {
            loading = false
            // Each emission builds a new adapter and replaces the old one instead of updating its
            // list.
            bannerAdapter = BannerAdapter(it, this)
            binding?.let {
                it.rvBanners.adapter = bannerAdapter
            }
        }
        playViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }

    }

    override fun showHideProgress(show: Boolean) {
        if (show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun addListeners() {
      binding?.chipPoints?.setOnClickListener {
          val origin = Utils.appendTrackingOrigin("feed", "points_header")
          // Read at click time, so the event carries whatever formatted balance the chip currently
          // shows.
          val label = binding?.chipPoints?.text.toString()

          Utils.trackEvent(
              eventName = "my_points",
              eventAction = "click",
              screenName = "",
              origin = origin,
              entity = null,
              extraMap = mapOf("points" to label),
              category = "points",
          )

          val intent = Intent(context, MyPointsActivity::class.java)
          val bundle = Bundle()
          bundle.putString("path", "earn_points")
          intent.putExtras(bundle)
          startActivity(intent)
      }

      binding?.ivNotiPlay?.setOnClickListener {
            showNotification()
        }
    }

    override fun onResume() {
        super.onResume()
        loadNotificaton()
    }

    private fun showNotification() {
        val intent = Intent(requireActivity(), NotificationActivity::class.java)
        intent.putExtra(Constants.NOTIFICATION_COUNT, notificationBadgeCount)
        // The cast selects the putExtra(String, Serializable) overload so a null Int? can be
        // passed; a non-null value is boxed to Integer, which is Serializable.
        intent.putExtra(Constants.SOCIAL_COUNT, socialCount as Serializable?)
        intent.putExtra(Constants.ALERT_COUNT, alertCount as Serializable?)
        startNotificationResult.launch(intent)
    }

    private fun loadNotificaton() {
       notificationViewModel.getUnreadNotificationsCountData()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Whatever the result code, counts are re-requested and the
     * badge is hidden until the observer shows it again.
     */
    private val startNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadNotificaton()
            binding?.tvCountPlay?.visibility = View.GONE

        }

    private fun observer() {
        notificationViewModel.notificationCount.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A missing data object or total count counts as zero and takes the else branch.
                val unreadCount = it.data?.totalCount ?: 0
                if (unreadCount > 0) {
                    binding?.tvCountPlay?.visibility = View.VISIBLE
                    it.data?.totalCount?.let { count ->
                        if (count > 99) {
                            binding?.tvCountPlay?.text = Constants.NOTIFICATION_ALERT
                        } else {
                            binding?.tvCountPlay?.text = count.toString()
                        }
                    }

                    // Category types other than SOCIAL and ALERT are ignored, and if a type
                    // appears twice the last entry wins.
                    if ((it.data?.categoriesCount?.size ?: 0) > 0) {
                        it.data?.categoriesCount?.forEach {
                            if (it.type == "SOCIAL") {
                                socialCount = it.count
                            } else if (it.type == "ALERT") {
                                alertCount = it.count
                            }
                        }
                    }
                } else {
                    socialCount = 0
                    alertCount = 0
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so any callback fired during teardown already sees a null binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding is released when the view is destroyed and again here, so
        // binding-guarded callbacks skip their work once the view is gone.
        _binding = null
        super.onDestroy()
    }

}
