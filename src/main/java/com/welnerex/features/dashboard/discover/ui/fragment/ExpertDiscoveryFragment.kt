/*
 * Shows a list of top experts in a RecyclerView and lets the user follow them or open their
 * profiles. The list comes from an activity-scoped view model: a cached response is drawn at once,
 * a fresh load is requested, and the collected result rebuilds the adapter. The fragment is the
 * adapter's listener for card clicks, follows and filter changes. Follows go to
 * UserNetworkViewModel, and card clicks open ProfileActivity for a result; returning from it
 * reloads the experts. Card clicks and filter changes are also reported as analytics events.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.ExpertDiscoveryFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.TopExpertAdapter
import com.welnerex.features.dashboard.discover.adaptor.TopExpertSectionAdapter
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * Fragment to show the top experts
 */
@AndroidEntryPoint
class ExpertDiscoveryFragment :
    Hilt_ExpertDiscoveryFragment(),
    TopExpertSectionAdapter.OnTopExpertFilterChangedListener,
    TopExpertAdapter.TopExpertFollowClickListener,
    TopExpertAdapter.TopExpertCardClickListener {
    /**
     * Supplies the current user id for analytics parameters; a null id is sent as an empty string.
     */
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ExpertDiscoveryFragmentBinding? = null
    /**
     * Activity-scoped, so its cached experts outlive this fragment's view and can be redrawn when
     * the view is recreated.
     */
    private val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by activityViewModels()

    private val sahiFolioViewModel: SahifolioViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val startProfileForResult =
        registerForActivityResult(StartActivityForResult(), ::onStartProfileForResult)

    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ExpertDiscoveryFragmentBinding.inflate(inflater, container, false)

        // The cached list is drawn first so the screen is not empty while loading. The load is
        // then requested, and the collectors start afterwards, so a fresher response replaces the
        // cached adapter.
        initUI()
        loadExpertFromCache()
        loadExpertScreen()

        observers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Only reports the filter choice; the list is not reloaded here.
     */
    override fun onTopExpertFilterChanged(
        filter: String,
        positionInParentAdapter: Int,
        data: DiscoverSectionDto
    ) {
        fireDiscoverWidgetFilterClickEvent(filter, data)
    }

    private fun initUI() {
        binding.recyclerview.addOnScrollListener(scrollListener)
    }

    private fun loadExpertFromCache() {
        val experts = discoverAllFragmentViewModel.expertsApiCacheResponse
        // With no cache, the RecyclerView stays without an adapter until the response flow emits a
        // non-empty list.
        if (experts != null && !CollectionUtils.isEmpty(experts)) {
            generateUi(experts)
        }
    }

    private fun observers() {
        // Collection pauses below STARTED and is tied to the view lifecycle, so it ends before
        // _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.expertsApiResponseStateFlow.collectLatest {
                // CollectionUtils.isEmpty treats null as empty, so the non-null assertion below
                // holds. An empty emission keeps the list already shown.
                if (!CollectionUtils.isEmpty(it)) {
                    generateUi(it!!)
                }
            }
        }
    }

    private fun loadExpertScreen() {
        discoverAllFragmentViewModel.loadExperts()
    }

    /**
     * Each call installs a new adapter instead of updating the old one, so the scroll position
     * resets. The fragment is passed as both the follow and the card listener.
     */
    private fun generateUi(sectionOrderList: ArrayList<TopExpert>) {
        val ta = TopExpertAdapter("Top Experts", this, this)
        ta.addItems(sectionOrderList)
        binding.recyclerview.adapter = ta
    }

    // Hides or shows the dashboard feed depending on the scroll direction
    val scrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            val activity = activity
            if (activity is DashboardActivity) {
                // The 4-pixel threshold ignores small moves: dy = 3 does nothing, dy = 10 slides
                // the feed down and dy = -10 slides it up.
                if (dy > 4) {
                    activity.slideDownFeed()
                } else if (dy < -4) {
                    activity.slideUpFeed()
                }
            }
        }
    }

    override fun onTopExpertFollowed(id: String) {
        // Follows a single expert; the batch variant below sends all ids in one request.
        val networkDto = NetworkDTO(toUserId = id)
        userNetworkViewModel.followUser(networkDto)
    }

    override fun onAllTopExpertsFollowed(ids: Array<String>) {
        val networkDTOs = NetworkDTOs(ids)
        userNetworkViewModel.followAllUser(networkDTOs)
    }

    override fun onTopExpertCardClicked(profileId: String, widgetName: String) {
        // The event fires before the context check, so it is still sent if the fragment is
        // detached and no profile opens.
        firePeopleDiscoverWidgetClickEvent(profileId, widgetName)
        context?.let {
            val intent = Intent(it, ProfileActivity::class.java).apply {
                putExtra(Constants.USER_ID, profileId)
            }
            startProfileForResult.launch(intent)
        }
    }

    /**
     * The result code and data are ignored; any return from the profile reloads the experts.
     */
    private fun onStartProfileForResult(result: androidx.activity.result.ActivityResult) {
        loadExpertScreen()
    }

    private fun firePeopleDiscoverWidgetClickEvent(profileId: String, widgetName: String) {
        val event = "people_discover_widget_clicked"
        // The relation is looked up from AppUserManager for the clicked profile id.
        val param = mapOf(
            Pair("user_id", userIdUseCase.execute() ?: ""),
            Pair("profile_id", profileId),
            Pair("profile_relation", AppUserManager.getAuthorRelation(profileId)),
            Pair("widget_name", widgetName)
        )
        // The label expands to "discover::people::people_discover_widget_clicked".
        Utils.trackEvent(
            event,
            "click",
            "discover",
            "discover::people::$event",
            null,
            "people",
            param
        )
    }

    private fun fireDiscoverWidgetFilterClickEvent(filter: String, data: DiscoverSectionDto) {
        val event = "discover_widget_filter_clicked"
        // A null widget event name on the section is sent as an empty string.
        val param = mapOf(
            Pair("widget_name", data.event ?: ""),
            Pair("filter_select", filter),
            Pair("user_id", userIdUseCase.execute() ?: "")
        )
        Utils.trackEvent(
            event,
            "click",
            "discover",
            "discover::widget_name::$event",
            null,
            "widget_filter",
            param
        )
    }

    companion object {
        private const val UNLOCK_REQUEST = 121
        private const val FOLLOW_EXPERT_REQUEST = 122
    }
}
