/*
 * Shows a user profile as one vertical RecyclerView fed by a ConcatAdapter of section adapters:
 * the profile header, invite and holding widgets, points, a sahifolio promo, recently unlocked
 * items, then cards, saved cards and activities. The profile shown comes from the USER_ID
 * argument, or falls back to the signed-in user id read in observer(), and isOwnProfile compares
 * the two to choose between own-profile and other-profile behaviour. Lifecycle methods ask the
 * shared view models to load, and the LiveData observers registered in observer() push the results
 * into the section adapters. The adapters call back into the fragment through the click interfaces
 * it implements. Follow, friend, block and report actions go out through UserNetworkViewModel or
 * bottom sheets, and screens launched for a result trigger reloads of the lists they may have
 * changed.
 */
package com.welnerex.features.dashboard.profile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.FragmentProfileBinding
import com.welnerex.databinding.FragmentProfileInfoBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.comment.ui.BlockUserBottomSheet
import com.welnerex.features.dashboard.comment.ui.ReportContentBottomSheet
import com.welnerex.features.dashboard.discover.adaptor.SahifolioWatchHoldingInterface
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.fragment.ImageFragment
import com.welnerex.features.dashboard.feed.fragment.MoreOptionsFragment
import com.welnerex.features.dashboard.feed.fragment.MoreOptionsInterface
import com.welnerex.features.dashboard.feed.fragment.UserActionActionType
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.profile.adapter.EarnedCoinAdapter
import com.welnerex.features.dashboard.profile.adapter.InviteFriendAdapter
import com.welnerex.features.dashboard.profile.adapter.ProfileInfoAdapter
import com.welnerex.features.dashboard.profile.adapter.ProfileInfoClickListener
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseTitleAdapter
import com.welnerex.features.dashboard.profile.cardadapters.FeedClickHandler
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.UserActions
import com.welnerex.features.dashboard.profile.ui.EditPofileActivity
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.features.dashboard.usernetwork.ui.FriendsNetworkActivity
import com.welnerex.features.dashboard.usernetwork.ui.UserFriendsActivity
import com.welnerex.features.dashboard.usernetwork.ui.UserNetworkActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.adapter.RecentlyUnlockedSahiFolioProfileItem
import com.welnerex.features.sahifolio.adapter.SahifolioHoldingAdapter
import com.welnerex.features.sahifolio.adapter.SahifolioHoldingInterface
import com.welnerex.features.sahifolio.adapter.SahifolioProfileAdapter
import com.welnerex.features.sahifolio.adapter.SahifolioProfileInterface
import com.welnerex.features.sahifolio.model.SahiFolioCardInfo
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.AppUtility
import com.welnerex.utility.CustomLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), Toolbar.OnMenuItemClickListener,
    MoreOptionsInterface, SahifolioProfileInterface, SahifolioHoldingInterface,
    SahifolioWatchHoldingInterface, FeedClickHandler, ProfileInfoClickListener {

    /**
     * Layout id and title are read by BaseFragment; the view is actually inflated through
     * FragmentProfileBinding in onCreateView.
     */
    override fun getFragmentLayoutId(): Int = R.layout.fragment_profile

    override fun getFragmentTitle(): Int = R.string.menu_profile
    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView, so every access goes
     * through the nullable binding getter and is skipped while no view exists.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Per-category unread counts, filled by the notificationCount observer and passed to
     * NotificationActivity; they stay null until the first count response arrives.
     */
    var socialCount: Int? = null
    var alertCount: Int? = null
    /**
     * Badge TextView inside the notification menu item's action view, looked up on each count
     * response and hidden when the notification screen returns.
     */
    var badgeCount: TextView? = null
    /**
     * Last known follow state for the viewed profile, set by the getLiveUser observer; it picks
     * the popup items, the button styling and what the secondary button does.
     */
    var following = false
    var ivMoreOption: View? = null

    @Inject
    lateinit var pointRepository: PointRepository
    /**
     * Image shown by profileImageClicked; while null, tapping the picture does nothing.
     */
    var profileUrl: String? = null
    val binding get() = _binding

    /**
     * Friendship state of the viewed profile, compared without case against REQUESTED, ACCEPTED,
     * PENDING, REJECTED and UNFRIENDED; an empty string is treated like no relation.
     */
    var friendStatus = ""
    /**
     * Request codes for the two screens started with startActivityForResult; onActivityResult uses
     * them to tell which reload to run.
     */
    private var SAHIFOLIO_REQUEST = 711
    private val UNLOCK_REQUEST = 121
    /**
     * Activity-scoped view models are shared with the host activity, so their cached responses
     * (feedsCacheData, sahifolioCacheData and so on) can be shown at once when the fragment is
     * created again.
     */
    private val feedViewModel: FeedViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()
    private val userNetworkViewModel: UserNetworkViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the others, so points state is not shared with other screens through
     * this instance.
     */
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    private val sahifolioViewModel: SahifolioViewModel by activityViewModels()
    /**
     * Section order on screen is the order in which doOnViewCreated adds adapters here.
     */
    var concatAdapter = ConcatAdapter()
    /**
     * Id of the profile on screen; empty until observer() defaults it to userId or doOnViewCreated
     * reads it from the arguments.
     */
    var profileId: String = ""
    /**
     * Signed-in user's id, taken from the saved profile in observer().
     */
    var userId: String = ""
    var notificationBadgeCount = -1
    /**
     * Section keys used as each feed adapter's cardType, as the feed type extra for FeedsActivity,
     * and as the values matched against UserActions.type in parseUserActions.
     */
    private val CARDS = "cards"
    private val ACTION_CARDS = "actionCards"
    private val SAVED_CARDS = "savedCards"
    /**
     * Three instances of one adapter class, one per section: the profile's cards, its saved cards
     * and its activities.
     */
    private val cardsFeedAdapter = FeedBaseTitleAdapter()
    private val savedCardsFeedAdapter = FeedBaseTitleAdapter()
    private val activitiesFeedAdapter = FeedBaseTitleAdapter()
    val profileInfoAdapter = ProfileInfoAdapter()
    val sahifolioHoldingAdapter = SahifolioHoldingAdapter()
    val sahifolioProfileAdapter = SahifolioProfileAdapter()
    val earnedPointAdapter = EarnedCoinAdapter()
    val inviteFriendAdapter = InviteFriendAdapter()
    var unlockedSahiFolioAdapter: RecentlyUnlockedSahiFolioProfileItem =
        RecentlyUnlockedSahiFolioProfileItem()
    /**
     * walletBalance is updated by the pointsUpdated observer and sent as the points value in the
     * openEarnPoints event.
     */
    internal var pointBalance: String = ""
    internal var walletBalance: String = ""
    /**
     * Shown in the toolbar title and passed to the block sheet and the network screens; it is set
     * from login data and user info, and replaced by the sahifolio user name in setSahifolioData.
     */
    private var profileFirstName: String = ""
    val cardBaseViewModel: CardBaseViewModel by viewModels()

    override fun getChildFragmentContainerId(): Int = R.id.fragment_container

    /**
     * Card-preview listener: it logs the click with the viewed profile's id and opens the feed at
     * the chosen card.
     */
    private val onFeedSelected = object : onItemSelectedListener<CardModel> {
        override fun onSelected(
            item: CardModel,
            position: Int,
            widgetName: String,
            positionInParentAdapter: Int,
            cardListPosition: Int?
        ) {
            trackEvent(
                "card_preview_clicked", "click", "", Utils.appendTrackingOrigin(
                    "profile", "cards"
                ), null, "profile", mapOf(
                    "user_id" to profileId
                )
            )
            // Own profile uses the "my cards" title, any other profile the plain cards title.
            if (isOwnProfile) {
                startFeedView(item, Constants.CARDS, requireContext().getString(R.string.my_cards))
            } else {
                startFeedView(item, Constants.CARDS, requireContext().getString(R.string.cards))
            }
        }
    }

    /**
     * Same as onFeedSelected, but for the activities section, with ACTION_CARDS as the feed type.
     */
    private val onActivitySelected = object : onItemSelectedListener<CardModel> {
        override fun onSelected(
            item: CardModel,
            position: Int,
            widgetName: String,
            positionInParentAdapter: Int,
            cardListPosition: Int?
        ) {
            trackEvent(
                "card_preview_clicked",
                "click",
                "",
                Utils.appendTrackingOrigin("profile", "activity"),
                null,
                "profile",
                mapOf(
                    "user_id" to profileId
                )
            )
            if (isOwnProfile) {
                startFeedView(item, Constants.ACTION_CARDS, requireContext().getString(R.string.my_activities))
            } else {
                startFeedView(item, Constants.ACTION_CARDS, requireContext().getString(R.string.activities))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(profileId: String) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(Constants.USER_ID, profileId)
                }
            }
    }

    /**
     * Runs on every return to the screen: refreshes the unread count, rebuilds the header from the
     * cached login data so that edits made in other screens show, and for the own profile
     * refreshes points and sahifolio data.
     */
    override fun onResume() {
        super.onResume()

        loadNotificaton()
        if (isOwnProfile) {
            // The header is replaced only when the cached response has data; otherwise the rows
            // already shown stay.
            userInfoViewModel.getLoginData()?.let {
                if (it.data != null) {
                    profileInfoAdapter.setHandler(this)
                    profileInfoAdapter.clear()
                    profileInfoAdapter.addItem(listOf(it))
                }
            }
        }
        if (isOwnProfile) {
            updateSahiPoints()
            getSahifolioData()
        }
    }

    /**
     * Only starts the request; the count arrives through the notificationCount observer.
     */
    private fun loadNotificaton() {
        notificationViewModel.getUnreadNotificationsCountData()
    }

    private fun updateSahiPoints() {
        // Launched in the fragment's lifecycleScope, so the refresh is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            pointRepository.refreshPoints(userId)
        }
    }

    /**
     * One launcher serves both EditPofileActivity and FeedsActivity. It is registered as a
     * property initializer because the Activity Result API needs registration before the fragment
     * starts. On RESULT_OK each returned UserActions entry makes the affected lists load again;
     * any other result, or no ACTION_TYPE list, changes nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val userActionList: List<UserActions>? =
                    data?.getParcelableArrayListExtra(Constants.ACTION_TYPE)
                if (userActionList != null) {
                    for (actions in userActionList) {
                        parseUserActions(actions)
                    }
                }
            }
        }

    /**
     * Whatever the result code, the count is reloaded and the badge hidden; the notificationCount
     * observer shows it again if unread items remain.
     */
    private val startNotificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            loadNotificaton()
            badgeCount?.visibility = View.GONE
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The own toolbar mtProfile replaces the dashboard's, which is why the host's action bar,
        // toolbar and title are hidden below.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        activity?.actionBar?.hide()
        val activity = activity
        if (activity is DashboardActivity) {
            activity.binding?.toolbar?.visibility = View.GONE
            activity.binding?.mtDashboardTitle?.visibility = View.GONE
        }
        // Observers are registered here, before doOnViewCreated, so userId is known and profileId
        // has its self default before the arguments are read.
        observer()

        return binding?.root
    }

    private fun initScrollListener() {
        val activity = activity
        if (activity is DashboardActivity) {
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
            binding?.rvMain?.addOnScrollListener(scrollListener)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // The notification item's visibility doubles as a marker for "opened without a USER_ID
        // argument", which the btnInvite rule below relies on.
        val notificationItem = binding?.mtProfile?.menu?.findItem(R.id.nav_notification)

        val args = arguments
        if (args != null) {
            // Any USER_ID argument replaces the default profileId set in observer(); a missing
            // value becomes an empty string.
            if (args.containsKey(Constants.USER_ID)) {
                profileId = args.getString(Constants.USER_ID) ?: ""
                notificationItem?.isVisible = false
            }
        }
        context?.let { binding?.rvMain?.layoutManager = CustomLinearLayoutManager(it, RecyclerView.VERTICAL, false) }
        // Adapters are added after the RecyclerView gets the ConcatAdapter; each addAdapter call
        // places a section below the ones before it.
        binding?.rvMain?.adapter = concatAdapter
        concatAdapter.addAdapter(profileInfoAdapter)
        // Inserts the invite and holding sections between the header and the earned points, in the
        // order the app info lists them.
        addInviteAndSahifolioAdapters()
        concatAdapter.addAdapter(earnedPointAdapter)
        concatAdapter.addAdapter(sahifolioProfileAdapter)
        concatAdapter.addAdapter(unlockedSahiFolioAdapter)
        concatAdapter.addAdapter(cardsFeedAdapter)
        concatAdapter.addAdapter(savedCardsFeedAdapter)
        concatAdapter.addAdapter(activitiesFeedAdapter)
        initScrollListener()
        // Own profile shows the cached login data at once, then refreshes it through getUserInfo.
        // Another profile first requests the friend profile, and the friendProfile observer then
        // calls getUserInfo.
        if (isOwnProfile) {
            userInfoViewModel.getLoginData()?.let {
                profileInfoAdapter.clear()
                profileInfoAdapter.setHandler(this)
                profileInfoAdapter.setUser(userId)
                profileInfoAdapter.setProfile(profileId)
                profileInfoAdapter.setViewModel(userNetworkViewModel)
                profileInfoAdapter.addItem(listOf(it))
                profileUrl = it.data?.imageUrl
                profileFirstName = it.data?.firstName ?: ""
            }
            getUserInfo()
        } else {
            getUserProfile()
        }

        // Each loader first shows any cached response, then requests fresh data for profileId.
        getSahifolioData()
        getProfileCards()
        recentlyUnlockedSahifolios()
        // Shown only when no USER_ID argument hid the notification icon and the profile is the
        // user's own.
        binding?.btnInvite?.isVisible = if (notificationItem?.isVisible == true) {
            isOwnProfile
        } else {
            false
        }

        userNetworkViewModel.fetchRequestId()
        initListeners()
        menuClickListener()
        trackEvent(
            "profile_viewed",
            "view",
            "profile",
            "profile",
            null,
            "profile",
            mapOf(
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                "profile_type" to "person",
            )
        )
        // A menu item with a custom action view does not pass taps to onMenuItemClick, so the
        // click listener goes on the action view itself.
        if (isOwnProfile) {
            val notificationActionView = notificationItem?.actionView
            notificationActionView?.setOnClickListener {
                showNotification()
            }
        }
    }

    /**
     * Cached lists are drawn first, then the view model is asked for the profile's cards with a
     * count of 5, the same count the reload helpers use.
     */
    private fun getProfileCards() {
        feedViewModel.feedsCacheData?.let {
            setFeedsAdapterData(it)
        }
        feedViewModel.savedCardsCacheData?.let {
            setSavedCardAdapterData(it)
        }
        feedViewModel.userActionFeedsCacheData?.let {
            setUserActionAdapterData(it)
        }
        feedViewModel.getProfileCards(profileId = profileId, 5)
    }

    private fun initListeners() {
        binding?.apply {
            btnInvite.setOnClickListener {

                // Logs the click and opens InviteContactActivity only while the fragment is
                // attached to a context.
                context?.let {
                    fireInviteFriendsClickEvent()
                    startActivity(Intent(it, InviteContactActivity::class.java))
                }
            }
        }
    }

    /**
     * Passes the badge text, link and badge value as arguments, and shows the sheet in the parent
     * fragment manager rather than the child one.
     */
    fun openBottomSheet(data: String, url: String, badge: String) {
        val bottomSheetFragment = BadgeDetailFragment()
        val b = Bundle()
        b.putString(Constants.KEY_VALUE, data)
        b.putString(Constants.URL, url)
        b.putString(Constants.BADGE, badge)
        bottomSheetFragment.arguments = b
        bottomSheetFragment.show(parentFragmentManager, "bottomSheet")
    }

    fun setMoreOptionVisibility(view: View) {
        ivMoreOption = view
        view.visibility = View.VISIBLE
    }

    /**
     * Builds the header's overflow popup. The own profile shows Edit profile. Another profile
     * shows Follow or Unfollow according to following, Connect only for an ACCEPTED friend (it
     * leads to unFriendRequest), and Report and Block. Items that are not touched keep the
     * visibility set in menu_profile_more.
     */
    fun goToMoreOptions(bindingProfileInfo: FragmentProfileInfoBinding, view: View) {
        if (context != null) {
            val myPopupMenu =
                PopupMenu(ContextThemeWrapper(view.context, R.style.PopMenuStyle), view)
            myPopupMenu.inflate(R.menu.menu_profile_more)
            if (isOwnProfile) {
                myPopupMenu.menu.findItem(R.id.nav_edit_profile)?.isVisible = true
            } else {
                myPopupMenu.menu.findItem(R.id.nav_edit_profile)?.isVisible = false
                if (following) {
                    myPopupMenu.menu.findItem(R.id.nav_unfollow)?.isVisible = true
                    myPopupMenu.menu.findItem(R.id.nav_follow)?.isVisible = false
                } else {
                    myPopupMenu.menu.findItem(R.id.nav_unfollow)?.isVisible = false
                    myPopupMenu.menu.findItem(R.id.nav_follow)?.isVisible = true
                }

                if (friendStatus.equals("ACCEPTED", true)) {
                    myPopupMenu.menu.findItem(R.id.nav_connect)?.isVisible = true
                } else {
                    myPopupMenu.menu.findItem(R.id.nav_connect)?.isVisible = false
                }
                myPopupMenu.menu.findItem(R.id.nav_report)?.isVisible = true
                myPopupMenu.menu.findItem(R.id.nav_block)?.isVisible = true
            }
            // Returns true for every item, so the popup treats each tap as handled, even for ids
            // not listed.
            myPopupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.nav_block ->
                        blockUser()

                    R.id.nav_connect ->
                        unFriendRequest(bindingProfileInfo)

                    R.id.nav_edit_profile ->
                        activity?.let {
                            val intent = Intent(it, EditPofileActivity::class.java)
                            // Edit profile goes through startForResult so that actions returned by
                            // the editor are parsed on return.
                            startForResult.launch(intent, ActivityOptionsCompat.makeBasic())
                        }

                    R.id.nav_follow ->
                        sendFollowRequest(bindingProfileInfo)

                    R.id.nav_report -> {
                        reportUser()
                    }

                    R.id.nav_unfollow ->
                        sendUnfollowRequest(bindingProfileInfo)
                }
                true
            }
            myPopupMenu.show()
        }
    }

    private fun blockUser() {
        // Shown in childFragmentManager, so the sheet is removed together with this fragment.
        BlockUserBottomSheet.newInstance(profileId, profileFirstName)
            .show(childFragmentManager, "BlockUserBottomSheet")
    }

    private fun reportUser() {

        ReportContentBottomSheet
            .newInstance(profileId, ReportContentBottomSheet.REPORT_USER)
            .show(childFragmentManager, "ReportContentBottomSheet")

    }

    /**
     * The result reaches the friendProfile observer, which then loads the full user info.
     */
    private fun getUserProfile() {
        userNetworkViewModel.getFriendsProfile(profileId)
    }

    private fun menuClickListener() {
        binding?.mtProfile?.setOnMenuItemClickListener(this)
    }

    private fun getUserInfo() {
        userInfoViewModel.getUserInfo(profileId)
    }

    @SuppressLint("LogNotTimber")
    private fun observer() {
        // Both view models drive the one progress bar, so the latest emission from either decides
        // its visibility.
        userNetworkViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }
        userInfoViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }
        // Reads the signed-in id from the saved profile. When no profile id is set yet, or it
        // holds the text "null", the screen defaults to the user's own profile. For example,
        // opening it with no arguments gives profileId equal to userId, so isOwnProfile is true.
        userInfoViewModel.getUsersSavedProfile()?.let {
            it.data?.userId?.let {
                userId = it
                if (TextUtils.isEmpty(profileId) || profileId == "null") {
                    profileId = userId
                }
            }
        }
        userInfoViewModel.userInfoResponse.observe(viewLifecycleOwner) {
            setUserInfoData(it)
        }
        // Loading changes nothing; failure and success both hide the progress bar, and only
        // success fills the recently unlocked section.
        sahifolioViewModel.recentlyUnlocked.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ViewState.Loading -> {}
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                }

                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    response.value.let { list ->
                        inflateRecentlyUnlockedSahiFolios(list)
                    }
                }
            }
        }
        // Chains the other user's friend profile into the user info request that fills the header.
        userNetworkViewModel.friendProfile.observe(viewLifecycleOwner) {
            getUserInfo()
        }

        pointsEarnedViewModel.pointsUpdated.observe(viewLifecycleOwner) {
            it.walletBalance?.let { walletBalance = it.toString() }
        }

        // Null responses are ignored; every non-null page hides the progress bar and goes to its
        // section setter, which itself ignores empty pages.
        feedViewModel.userActionFeeds.observe(viewLifecycleOwner, { response ->
            response?.let {
                showHideProgress(false)
                setUserActionAdapterData(it)
            }

        })

        feedViewModel.myFeeds.observe(viewLifecycleOwner, { response ->
            response?.let {
                showHideProgress(false)
                setFeedsAdapterData(it)
            }
        })

        feedViewModel.savedCards.observe(viewLifecycleOwner, { response ->
            response?.let {
                showHideProgress(false)
                setSavedCardAdapterData(it)
            }
        })

        // Saved cards are fetched from the first collection only, 5 at a time; a null or empty
        // collection list sends no request.
        feedViewModel.collectionLiveData.observe(viewLifecycleOwner, { response ->
            if (!response.data.isNullOrEmpty()) {
                val collection = response.data[0].id.toString()
                feedViewModel.getUserSavedCards(collection, 5)
            }
        })

        // Each emission also starts the points collectors again through showPointsUIonCondition.
        sahifolioViewModel.sahifolioData.observe(viewLifecycleOwner) { response ->
            showPointsUIonCondition()
            setSahifolioData(response?.data)
        }

        notificationViewModel.notificationCount.observe(viewLifecycleOwner, { response ->
            response?.let {
                it.data?.let {
                    val notificationItem = binding?.mtProfile?.menu?.findItem(R.id.nav_notification)
                    // The badge view is looked up again on every count, since the action view
                    // belongs to the toolbar menu and not to the adapter rows.
                    badgeCount = notificationItem?.actionView?.findViewById<View>(R.id.badge_count) as TextView
                    val totalValue = it.totalCount
                    // A total of 7 shows "7", and a total of 150 shows
                    // Constants.NOTIFICATION_ALERT. A null or zero total resets both category
                    // counts to 0.
                    if ((totalValue ?: 0) > 0) {
                        badgeCount?.visibility = View.VISIBLE
                        totalValue?.let {
                            if (it > 99) {
                                badgeCount?.text = Constants.NOTIFICATION_ALERT
                            } else {
                                badgeCount?.text = totalValue.toString()
                            }
                        }
                        // Only SOCIAL and ALERT categories are read; other types are ignored, and
                        // a category missing from the list keeps its previous count.
                        if ((it.categoriesCount?.size ?: 0) > 0) {
                            it.categoriesCount?.let {
                                for (model in it) {
                                    when (model.type) {
                                        "SOCIAL" -> {
                                            socialCount = model.count
                                        }

                                        "ALERT" -> {
                                            alertCount = model.count
                                        }
                                    }
                                }
                            }
                        } else {
                            socialCount = 0
                            alertCount = 0
                        }
                    } else {
                        socialCount = 0
                        alertCount = 0
                    }

                }
            }

        })
    }

    /**
     * An empty or missing page leaves the activities section as it was; a non-empty page clears it
     * and rebuilds it with title, click handler, lifecycle and view model.
     */
    private fun setUserActionAdapterData(it: ResponsePageWrapper<CardModel>) {
        val title = if (isOwnProfile) {
            "My Activities"
        } else {
            "Activities"
        }
        if ((it.data?.content?.size ?: 0) > 0) {
            activitiesFeedAdapter.clear()
            activitiesFeedAdapter.cardType = ACTION_CARDS
            activitiesFeedAdapter.title = title
            activitiesFeedAdapter.setLifecycle(viewLifecycleOwner)
            activitiesFeedAdapter.setViewModel(cardBaseViewModel)
            activitiesFeedAdapter.feedClickHandler = this
            // The filtered page is wrapped as one item, so the section renders as a single row
            // that holds the whole card list.
            activitiesFeedAdapter.addItem(listOf(AppUtility.filterPageResponseList(it)))
        }
    }

    /**
     * Same pattern as the activities section, with titles from string resources; without a context
     * the title becomes empty.
     */
    private fun setSavedCardAdapterData(it: ResponsePageWrapper<CardModel>) {
        val title = if (isOwnProfile) {
            context?.getString(R.string.my_saved_card)
        } else {
            context?.getString(R.string.saved_card)
        }
        if ((it.data?.content?.size ?: 0) > 0) {
            savedCardsFeedAdapter.clear()
            savedCardsFeedAdapter.title = title ?: ""
            savedCardsFeedAdapter.cardType = SAVED_CARDS
            savedCardsFeedAdapter.feedClickHandler = this
            savedCardsFeedAdapter.setLifecycle(viewLifecycleOwner)
            savedCardsFeedAdapter.setViewModel(cardBaseViewModel)
            savedCardsFeedAdapter.addItem(listOf(AppUtility.filterPageResponseList(it)))
        }
    }

    /**
     * Same pattern for the profile's own cards section, using the CARDS key.
     */
    private fun setFeedsAdapterData(it: ResponsePageWrapper<CardModel>) {
        val title = if (isOwnProfile) {
            "My cards"
        } else {
            "Cards"
        }
        if ((it.data?.content?.size ?: 0) > 0) {
            cardsFeedAdapter.clear()
            cardsFeedAdapter.setLifecycle(viewLifecycleOwner)
            cardsFeedAdapter.setViewModel(cardBaseViewModel)
            cardsFeedAdapter.feedClickHandler = this
            cardsFeedAdapter.title = title
            cardsFeedAdapter.cardType = CARDS
            cardsFeedAdapter.addItem(listOf(AppUtility.filterPageResponseList(it)))
        }
    }

    /**
     * For the own profile the response is also stored as login data, which is what onResume reads
     * back later.
     */
    private fun setUserInfoData(it: UserInfoResponseModel) {
        if (isOwnProfile) {
            userInfoViewModel.saveLoginData(it)
        }

        // Clears and refills the header with the ids and view model it needs to render follow and
        // friend buttons, then updates the toolbar and the invite section.
        profileInfoAdapter.clear()
        profileInfoAdapter.setHandler(this)
        profileInfoAdapter.setUser(userId)
        profileInfoAdapter.setProfile(profileId)
        profileInfoAdapter.setViewModel(userNetworkViewModel)
        profileInfoAdapter.addItem(listOf(it))
        profileUrl = it.data?.imageUrl
        profileFirstName = it.data?.firstName ?: ""
        displayProfileName()
        setInviteFriendAdapter()
    }

    private fun displayProfileName() {
        // Another profile whose first name is X gets the title "X's Profile"; the own profile, or
        // an empty profileId, gets "My Profile".
        val toolbarTitle = if (profileId.isNotEmpty() && !isOwnProfile) {
            "$profileFirstName's Profile"
        } else {
            "My Profile"
        }
        binding?.mtProfile?.title = toolbarTitle
        binding?.mtProfile?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // The back arrow hands back navigation to the activity.
        binding?.mtProfile?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Observes the live user record for profileId, so every call adds another observer tied to the
     * view lifecycle. The own profile hides both buttons and the invite text and styles the
     * primary button for invites. Another profile gets its follow and friend state copied into
     * fields and its buttons themed.
     */
    fun profileButtonTheme(
        bindingProfileInfo: FragmentProfileInfoBinding,
        userId: String,
        profileId: String
    ) {
        val liveData = userNetworkViewModel.getLiveUser(profileId)
        liveData?.observe(viewLifecycleOwner) {
            if (isOwnProfile) {
                bindingProfileInfo?.mbSecondary?.visibility = View.GONE
                bindingProfileInfo?.mtInviteText?.visibility = View.GONE
                bindingProfileInfo?.mbPrimary?.visibility = View.GONE
                context?.let {

                    // Invite friend button styling
                    bindingProfileInfo?.mbPrimary?.backgroundTintList =
                        ContextCompat.getColorStateList(it, R.color.color_ffffff)
                    bindingProfileInfo?.mbPrimary?.cornerRadius =
                        it.resources.getDimension(R.dimen.dp_8).toInt()
                    bindingProfileInfo?.mbPrimary?.strokeColor =
                        ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_1554F0))
                    bindingProfileInfo?.mbPrimary?.strokeWidth =
                        it.resources.getDimension(R.dimen.dp_1).toInt()
                    bindingProfileInfo?.mbPrimary?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_1554F0
                        )
                    )
                    bindingProfileInfo?.mbPrimary?.text = "Invite Friends"
                }
            } else if (it?.friend == null) {
                try {
                    if (it != null) {
                        following = it.following
                    }
                } catch (e: Exception) {
                    AppEventTracker.trackNonFatalExceptions(e)
                    following = false
                }
                setButtonTheme(bindingProfileInfo)
            } else {
                // With a friend status both fields are updated; for ACCEPTED the theme step is
                // skipped, so the buttons keep their current look.
                it?.let {
                    following = it.following
                    friendStatus = it.friend ?: ""
                    if (TextUtils.isEmpty(friendStatus) || friendStatus != "ACCEPTED") {
                        setButtonTheme(bindingProfileInfo)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a context; the follow flag picks between the two stylings.
     */
    private fun setButtonTheme(bindingProfileInfo: FragmentProfileInfoBinding?) {
        context?.let { it ->
            if (following) {
                buttonStatesForFollowingUser(bindingProfileInfo, it)// isFollowing
            } else {
                buttonStatesForNonFollowingUser(bindingProfileInfo, it)// non following
            }
        }
    }

    /**
     * Not following: primary button filled and visible, secondary button outlined with the text
     * "Follow". The last two calls then set visibility and primary text from friendStatus.
     */
    private fun buttonStatesForNonFollowingUser(
        bindingProfileInfo: FragmentProfileInfoBinding?,
        it: Context
    ) {
        // Connect button styling
        bindingProfileInfo?.mbPrimary?.visibility = View.VISIBLE
        bindingProfileInfo?.mbPrimary?.backgroundTintList =
            ContextCompat.getColorStateList(it, R.color.color_1554F0)
        bindingProfileInfo?.mbPrimary?.cornerRadius =
            resources.getDimension(R.dimen.dp_8).toInt()
        bindingProfileInfo?.mbPrimary?.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_1554F0))
        bindingProfileInfo?.mbPrimary?.strokeWidth =
            resources.getDimension(R.dimen.dp_1).toInt()
        bindingProfileInfo?.mbPrimary?.setTextColor(ContextCompat.getColor(it, R.color.color_ffffff))

        // Follow button styling
        bindingProfileInfo?.mbSecondary?.visibility = View.VISIBLE
        bindingProfileInfo?.mbSecondary?.backgroundTintList =
            ContextCompat.getColorStateList(it, R.color.color_ffffff)
        bindingProfileInfo?.mbSecondary?.cornerRadius =
            resources.getDimension(R.dimen.dp_8).toInt()
        bindingProfileInfo?.mbSecondary?.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_1554F0))
        bindingProfileInfo?.mbSecondary?.strokeWidth =
            resources.getDimension(R.dimen.dp_1).toInt()
        bindingProfileInfo?.mbSecondary?.setTextColor(
            ContextCompat.getColor(
                it,
                R.color.color_1554F0
            )
        )
        bindingProfileInfo?.mbSecondary?.text = "Follow"
        buttonVisibilityOnFriendStatus(bindingProfileInfo)
        primaryTextOnFriendStatus(bindingProfileInfo)
    }

    /**
     * Following: the colours are reversed and the secondary button reads "Following". Visibility
     * here comes only from buttonVisibilityOnFriendStatus.
     */
    private fun buttonStatesForFollowingUser(
        bindingProfileInfo: FragmentProfileInfoBinding?,
        it: Context
    ) {
        // Connect button styling
        bindingProfileInfo?.mbPrimary?.backgroundTintList =
            ContextCompat.getColorStateList(it, R.color.color_ffffff)
        bindingProfileInfo?.mbPrimary?.cornerRadius =
            resources.getDimension(R.dimen.dp_8).toInt()
        bindingProfileInfo?.mbPrimary?.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_ffffff))
        bindingProfileInfo?.mbPrimary?.strokeWidth =
            resources.getDimension(R.dimen.dp_1).toInt()
        bindingProfileInfo?.mbPrimary?.setTextColor(
            ContextCompat.getColor(
                it,
                R.color.color_1554F0
            )
        )

        // Follow button styling
        bindingProfileInfo?.mbSecondary?.backgroundTintList =
            ContextCompat.getColorStateList(it, R.color.color_1554F0)
        bindingProfileInfo?.mbSecondary?.cornerRadius =
            resources.getDimension(R.dimen.dp_8).toInt()
        bindingProfileInfo?.mbSecondary?.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_1554F0))
        bindingProfileInfo?.mbSecondary?.strokeWidth =
            resources.getDimension(R.dimen.dp_1).toInt()
        bindingProfileInfo?.mbSecondary?.setTextColor(
            ContextCompat.getColor(
                it,
                R.color.color_ffffff
            )
        )
        bindingProfileInfo?.mbSecondary?.text = "Following"
        buttonVisibilityOnFriendStatus(bindingProfileInfo)
        primaryTextOnFriendStatus(bindingProfileInfo)
    }

    /**
     * REQUESTED, PENDING, empty, REJECTED and UNFRIENDED show both buttons, ACCEPTED hides both,
     * and any other value leaves visibility unchanged.
     */
    private fun buttonVisibilityOnFriendStatus(bindingProfileInfo: FragmentProfileInfoBinding?) {
        if (friendStatus.equals("REQUESTED", true)) {
            bindingProfileInfo?.mbSecondary?.visibility = View.VISIBLE
            bindingProfileInfo?.mbPrimary?.visibility = View.VISIBLE
        } else if (friendStatus.equals("ACCEPTED", true)) {
            bindingProfileInfo?.mbSecondary?.visibility = View.GONE
            bindingProfileInfo?.mbPrimary?.visibility = View.GONE
        } else if (TextUtils.isEmpty(friendStatus) || friendStatus.equals("REJECTED", true) || friendStatus.equals(
                "UNFRIENDED", true
            )
        ) {
            bindingProfileInfo?.mbSecondary?.visibility = View.VISIBLE
            bindingProfileInfo?.mbPrimary?.visibility = View.VISIBLE
        } else if (friendStatus.equals("PENDING", true)) {
            bindingProfileInfo?.mbSecondary?.visibility = View.VISIBLE
            bindingProfileInfo?.mbPrimary?.visibility = View.VISIBLE
        }
    }

    /**
     * REQUESTED gives "Request sent", PENDING gives "Accept" and "Reject", and empty, REJECTED or
     * UNFRIENDED give "Connect". ACCEPTED or any other value keeps the current text. Exceptions
     * are recorded, not thrown.
     */
    private fun primaryTextOnFriendStatus(bindingProfileInfo: FragmentProfileInfoBinding?) {
        try {
            if (friendStatus.equals("REQUESTED", true)) {
                bindingProfileInfo?.mbPrimary?.text = "Request sent"
                bindingProfileInfo?.mbPrimary?.strokeColor = context?.let {
                    return@let ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            R.color.color_1554F0
                        )
                    )
                }
            } else if (friendStatus.equals("PENDING", true)) {
                bindingProfileInfo?.mbPrimary?.text = "Accept"
                bindingProfileInfo?.mbSecondary?.text = "Reject"
            } else if (TextUtils.isEmpty(friendStatus) || friendStatus.equals(
                    "REJECTED",
                    true
                ) || friendStatus.equals("UNFRIENDED", true)
            ) {
                bindingProfileInfo?.mbPrimary?.text = "Connect"
            }
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun addInviteAndSahifolioAdapters() {
        val profileWidgets = sahifolioViewModel.getAppInfo()?.profileWidgets
        if (!CollectionUtils.isEmpty(profileWidgets)) {
            for (widgets in profileWidgets!!) {
                when (widgets) {
                    "INVITE_FRIENDS" -> {
                        concatAdapter.addAdapter(inviteFriendAdapter)
                    }
                    "SAHIFOLIO" -> {
                        concatAdapter.addAdapter(sahifolioHoldingAdapter)
                    }
                }
            }
        } else {
            concatAdapter.addAdapter(sahifolioHoldingAdapter)
        }

    }

    /**
     * The invite section holds a single placeholder value and is filled only for the own profile,
     * so for others it stays empty even when it was added.
     */
    private fun setInviteFriendAdapter() {
        if (isOwnProfile) {
            inviteFriendAdapter.clear()
            inviteFriendAdapter.fragment = this
            inviteFriendAdapter.addItem(arrayListOf(0.0))
        }
    }

    /**
     * Cached data is drawn first, then a fresh request is sent for profileId with null as the
     * first argument.
     */
    private fun getSahifolioData() {
        sahifolioViewModel.sahifolioCacheData?.let {
            showPointsUIonCondition()
            setSahifolioData(it.data)
        }
        sahifolioViewModel.getSahifolioData(null, profileId)

    }

    /**
     * When the model has coins, the holding card is built and the method returns. A null model or
     * null coins falls through, and the own profile then shows the sahifolio promo instead. Any
     * non-null model also replaces profileFirstName, with an empty string when the user name is
     * missing.
     */
    private fun setSahifolioData(sahifolioModel: SahifolioModel?) {
        if (sahifolioModel != null) {
            profileFirstName = sahifolioModel.user?.name ?: ""
            if (sahifolioModel.coins != null) {
                sahifolioHoldingAdapter.clear()
                sahifolioHoldingAdapter.setClickHandler(this)
                sahifolioHoldingAdapter.addItem(
                    arrayListOf(
                        SahiFolioCardInfo(
                            isOwnProfile,
                            profileFirstName,
                            sahifolioModel
                        )
                    )
                )
                return
            }
        }

        if (isOwnProfile) {
            showSahifolio()
        }
    }

    /**
     * A null or empty list leaves the section unchanged; otherwise the whole list becomes one item
     * of the adapter.
     */
    private fun inflateRecentlyUnlockedSahiFolios(list: List<SahifolioModel>? = null) {
        if (list != null) {
            if (!CollectionUtils.isEmpty(list)) {
                unlockedSahiFolioAdapter.clear()
                unlockedSahiFolioAdapter.setClickHandler(this)
                unlockedSahiFolioAdapter.addItem(arrayListOf(list))
            }
        }
    }

    /**
     * A blank NetworkDTO serves as the single item that makes the promo row appear.
     */
    private fun showSahifolio() {
        sahifolioProfileAdapter.clear()
        sahifolioProfileAdapter.setClickHandler(this)
        sahifolioProfileAdapter.addItem(arrayListOf(NetworkDTO()))
    }

    /**
     * True only for the own profile when setupDone is exactly false; a missing value counts as
     * done.
     */
    private fun isUsersSetUpNotDone(it: UserInfoResponseModel) =
        if (isOwnProfile) (it.data?.setupDone == false) else false

    /**
     * Each call launches two more collectors in the fragment's lifecycleScope.
     */
    private fun showPointsUIonCondition() {
        if (isOwnProfile) {
            // collectLatest drops the work for an older value once a newer one arrives; each
            // collector runs until the fragment's lifecycleScope is cancelled.
            lifecycleScope.launch {
                pointsEarnedViewModel.totalPointBalance.collectLatest { updatePointsUi(it) }
            }
            lifecycleScope.launch {
                pointsEarnedViewModel.walletBalance.collectLatest { updateWalletBalance(it) }
            }
        }
    }

    /**
     * These helpers only request data; the results come back through the myFeeds,
     * collectionLiveData and userActionFeeds observers.
     */
    private fun getMyFeeds() = feedViewModel.getMyFeeds(profileId, size = 5)

    private fun getSavedCards() {
        // Saved cards load in two steps: collections first, then the collectionLiveData observer
        // asks for cards of the first collection.
        feedViewModel.getCollectionsData(profileId)
    }

    private fun getMyActivities() {
        feedViewModel.getUserActionFeeds(profileId, 5)
    }

    /**
     * Compared without regard to case, so "AB12" and "ab12" match; two empty ids also count as the
     * own profile.
     */
    val isOwnProfile
        get() = userId.equals(profileId, true)

    override fun showHideProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Maps a view-all tag to the matching feed, and only "viewAllCards" is also tracked. Unknown
     * tags do nothing, and a null title becomes an empty string.
     */
    fun onClick(view: String, title: String? = "") {
        when (view) {
            "viewAllSavedCards" -> startFeedView(
                feedtype = SAVED_CARDS,
                title = title ?: ""
            )
            "viewAllCards" -> {
                trackEvent(
                    "cards_view_all",
                    "click",
                    "",
                    Utils.appendTrackingOrigin(
                        "profile",
                        "cards"
                    ),
                    null,
                    "profile",
                    mapOf(
                        "user_id" to profileId
                    )
                )
                startFeedView(
                    feedtype = CARDS,
                    title = title ?: ""
                )
            }
            "viewAllActionCards" -> startFeedView(
                feedtype = ACTION_CARDS,
                title = title ?: ""
            )
        }
    }

    /**
     * Opens FeedsActivity for the profile, falling back to userId when profileId is empty or the
     * text "null". A card, when given, is sent as Gson JSON along with its id so the feed can open
     * at it. The launch goes through startForResult so edits come back as UserActions.
     */
    private fun startFeedView(cardModel: CardModel? = null, feedtype: String, title: String?) {
        activity?.let {
            val intent = Intent(it, FeedsActivity::class.java)
            intent.putExtra(
                Constants.USER_ID,
                if (profileId != "" && profileId != "null") profileId else userId
            )
            cardModel?.let { intent.putExtra(Constants.SINGLE_CARD, Gson().toJson(it)) }
            intent.putExtra("title", title)
            intent.putExtra(Constants.FEED_TYPE, feedtype)
            intent.putExtra(Constants.ID, cardModel?.id)
            startForResult.launch(intent, ActivityOptionsCompat.makeBasic())
        }
    }

    /**
     * Action is checked before type: DELETE and EDIT_TIP reload all three lists whatever the type.
     * Otherwise the type reloads only its own list, and an unknown type does nothing.
     */
    private fun parseUserActions(it: UserActions) {
        if (it.action == UserActionActionType.DELETE.toString()) {
            deleteInFeed(it.id)
            deleteInActionFeed(it.id)
            deleteInSavedCards(it.id)
        } else if (it.action == UserActionActionType.EDIT_TIP.toString()) {
            deleteInFeed(it.id)
            deleteInActionFeed(it.id)
            deleteInSavedCards(it.id)
        } else if (it.type == CARDS) {
            refreshCardInFeed(it.id)
        } else if (it.type == ACTION_CARDS) {
            refreshActionFeed(it.id)
        } else if (it.type == SAVED_CARDS) {
            refreshSavedCardsInFeed(it.id)
        }
    }

    /**
     * Each delete or refresh helper reloads its whole list through the view model instead of
     * changing one entry in place.
     */
    private fun deleteInFeed(cardId: String?) {
        getMyFeeds()
    }

    private fun deleteInSavedCards(cardId: String?) {
        getSavedCards()
    }

    private fun deleteInActionFeed(cardId: String?) {
        getMyActivities()
    }

    private fun refreshActionFeed(cardId: String?) {
        getMyActivities()
    }

    private fun refreshSavedCardsInFeed(cardId: String?) {
        getSavedCards()
    }

    private fun refreshCardInFeed(cardId: String?) {
        getMyFeeds()
    }

    /**
     * Accept and reject send the profile id as fromUserId. Request, follow, unfollow and unfriend
     * send it as toUserId.
     */
    private fun acceptFriendRequest(bindingProfileInfo: FragmentProfileInfoBinding) {
        val dto = NetworkDTO(
            fromUserId = profileId
        )
        userNetworkViewModel.sendFriendRequestAction("ACCEPTED", dto)
        // Both buttons are hidden at once, without waiting for the server's answer.
        bindingProfileInfo.mbPrimary.visibility = View.GONE
        bindingProfileInfo.mbSecondary.visibility = View.GONE
    }

    /**
     * Sends the rejection and resets the buttons to their no-relation texts, keeping the follow
     * label that matches the current flag.
     */
    private fun rejectFriendRequest(bindingProfileInfo: FragmentProfileInfoBinding) {
        val dto = NetworkDTO(
            fromUserId = profileId
        )
        userNetworkViewModel.sendFriendRequestAction("REJECTED", dto)
        if (following) {
            bindingProfileInfo.mbSecondary.text = "Following"
        } else {
            bindingProfileInfo.mbSecondary.text = "Follow"
        }
        bindingProfileInfo.mbPrimary.text = "Connect"
    }

    /**
     * Sends the unfriend request and sets friendStatus to UNFRIENDED locally, so setButtonTheme
     * renders the Connect state. Called with a null binding from moreOptionsAction, it still sends
     * the request and updates the status, but changes no buttons.
     */
    private fun unFriendRequest(bindingProfileInfo: FragmentProfileInfoBinding?) {
        val dto = NetworkDTO(
            toUserId = profileId
        )
        userNetworkViewModel.unfriendUser(dto)
        friendStatus = "UNFRIENDED"
        if (following) {
            bindingProfileInfo?.mbSecondary?.text = "Following"
        } else {
            bindingProfileInfo?.mbSecondary?.text = "Follow"
        }
        bindingProfileInfo?.mbPrimary?.text = "Connect"
        bindingProfileInfo?.mbPrimary?.visibility = View.VISIBLE
        bindingProfileInfo?.mbSecondary?.visibility = View.VISIBLE
        setButtonTheme(bindingProfileInfo)
    }

    /**
     * Handles taps on the toolbar menu; every item, known or not, is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_more -> {
                Log.i("actiontype 2", "")
                // The more-options sheet receives the current follow flag and reports its choice
                // through moreOptionsAction.
                MoreOptionsFragment.newInstance("", "", following, false, this)
                    .show(childFragmentManager, "MoreOptionsFragment")
            }
            R.id.nav_notification -> {
                showNotification()
            }

        }
        return true
    }

    /**
     * Another profile opens FriendsNetworkActivity filtered to following, with that profile's id
     * and name; the own profile opens UserNetworkActivity. The two methods below follow the same
     * split for followers and friends.
     */
    private fun openFollowingActivity() {
        if (profileId.isNotEmpty() && !isOwnProfile) {
            startActivity(
                activity?.let {
                    FriendsNetworkActivity.FriendsNetworkBuilder()
                        .setFiler(Constants.FOLLOWING)
                        .setProfileId(profileId)
                        .setUserName(profileFirstName)
                        .build(it)
                }
            )
        } else {
            startActivity(
                activity?.let {
                    UserNetworkActivity.UserNetworkBuilder()
                        .setFiler(Constants.FOLLOWING)
                        .build(it)
                }
            )
        }
    }

    private fun openFollowersActivity() {
        if (profileId.isNotEmpty() && !isOwnProfile) {
            startActivity(
                activity?.let {
                    FriendsNetworkActivity.FriendsNetworkBuilder()
                        .setFiler(Constants.FOLLOWERS)
                        .setProfileId(profileId)
                        .setUserName(profileFirstName)
                        .build(it)
                }
            )
        } else {
            startActivity(
                activity?.let {
                    UserNetworkActivity.UserNetworkBuilder()
                        .setFiler(Constants.FOLLOWERS)
                        .build(it)
                }
            )
        }
    }

    /**
     * Unlike the other two, the own-profile branch opens UserFriendsActivity and passes profileId
     * as well.
     */
    private fun openFriendsActivity() {
        if (profileId.isNotEmpty() && !isOwnProfile) {
            startActivity(
                activity?.let {
                    FriendsNetworkActivity.FriendsNetworkBuilder()
                        .setFiler(Constants.FRIENDS)
                        .setProfileId(profileId)
                        .setUserName(profileFirstName)
                        .build(it)
                }
            )
        } else {
            startActivity(
                activity?.let {
                    UserFriendsActivity.UserFriendBuilder()
                        .setFiler(Constants.FRIENDS)
                        .setProfileId(profileId)
                        .build(it)
                }
            )
        }
    }

    /**
     * The button text changes right away; friendStatus is not touched here.
     */
    private fun sendFriendRequest(bindingProfileInfo: FragmentProfileInfoBinding) {
        val dto = NetworkDTO(
            toUserId = profileId
        )
        userNetworkViewModel.sendFriendRequest(dto)
        bindingProfileInfo.mbPrimary?.text = "Request sent"
    }

    /**
     * Follow and unfollow change the secondary label right away; with a null binding only the
     * request is sent.
     */
    private fun sendFollowRequest(bindingProfileInfo: FragmentProfileInfoBinding?) {
        val dto = NetworkDTO(
            toUserId = profileId
        )
        userNetworkViewModel.followUser(dto)
        bindingProfileInfo?.mbSecondary?.text = "Following"
    }

    private fun sendUnfollowRequest(bindingProfileInfo: FragmentProfileInfoBinding?) {
        val dto = NetworkDTO(
            toUserId = profileId
        )
        userNetworkViewModel.unFollowUser(dto)
        bindingProfileInfo?.mbSecondary?.text = "Follow"
    }

    /**
     * Passes the badge and category counts to the notification screen; its launcher reloads the
     * count and hides the badge on return.
     */
    private fun showNotification() {
        trackEvent(
            "notification_icon_clicked", "click", "", "profile",
            null, "profile"
        )
        activity?.let {
            val intent = Intent(it, NotificationActivity::class.java)
            intent.putExtra(Constants.NOTIFICATION_COUNT, notificationBadgeCount)
            intent.putExtra(Constants.SOCIAL_COUNT, socialCount)
            intent.putExtra(Constants.ALERT_COUNT, alertCount)
            startNotificationResult.launch(intent)
        }

    }

    fun openEarnPoints() {
        // Logs the current wallet balance string, which stays empty until pointsUpdated has
        // emitted.
        Utils.trackEvent(
            "my_points",
            "click",
            "",
            Utils.appendTrackingOrigin(
                "profile",
                "point_section"
            ),
            null,
            "points",
            mapOf(
                "points" to walletBalance
            )
        )
        activity?.let {
            val intent = Intent(it, MyPointsActivity::class.java)
            val bundle = Bundle()
            // The "path" extra set to "earn_points" tells MyPointsActivity which section to open.
            bundle.putString("path", "earn_points")
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    fun openInviteContact() {
        activity?.let {
            startActivity(Intent(it, InviteContactActivity::class.java))
        }
        trackEvent(
            "invite_friends_clicked",
            "click",
            "",
            Utils.appendTrackingOrigin("profile", getInvitePosition()),
            null,
            "invite_friends",
            null
        )
    }

    /**
     * Returns the 1-based position of INVITE_FRIENDS in the widget list, prefixed with "f". For
     * example, ["SAHIFOLIO", "INVITE_FRIENDS"] gives "f2". A null list, or one without that entry,
     * gives "f1".
     */
    fun getInvitePosition(): String {
        val profileWidgets = feedViewModel.getAppInfo()?.profileWidgets
        if (profileWidgets != null) {
            for (i in profileWidgets.indices) {
                if (profileWidgets[i] == "INVITE_FRIENDS") {
                    return "f${i + 1}"
                }
            }
        }
        return "f1"
    }

    /**
     * The action strings must match exactly, including case. The follow and friend actions pass a
     * null binding, so only the request is sent and no button text changes here.
     */
    override fun moreOptionsAction(actionType: String) {
        Log.i("actiontype", actionType)
        when (actionType) {
            "UnFollow" -> sendUnfollowRequest(null)
            "unfriend" -> unFriendRequest(null)
            "Follow" -> sendFollowRequest(null)
            "edit_profile" -> {
                activity?.let {
                    val intent = Intent(it, EditPofileActivity::class.java)
                    startForResult.launch(intent, ActivityOptionsCompat.makeBasic())
                }
            }
        }
    }

    /**
     * Opens the sahifolio intro with the profile id and type "user"; on return, onActivityResult
     * reloads the sahifolio data.
     */
    override fun startSahifolioIntro() {
        trackEvent(
            "sahifolio_onboarding",
            "click",
            "",
            Utils.appendTrackingOrigin(
                "profile",
                "sahifolio"
            ), null,
            "sahifolio",
            getEventParams(false)
        )
        val intent = Intent(requireContext(), SahifolioIntroActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.PROFILE_ID, profileId)
        bundle.putString(Constants.PROFILE_TYPE, "user")
        bundle.putString(
            "fromScreen",
            Utils.appendTrackingOrigin(
                "profile",
                "sahifolio"
            )
        )
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Builds the event parameters in insertion order. "locked" is YES only when another profile's
     * sahifolio is locked and NO in every other case. "points" is added only when saved wallet
     * points exist, formatted through Utils.formatDouble.
     */
    private fun getEventParams(sahiFolioLockedStatus: Boolean): Map<String, Any> {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["profile_id"] = userId
        params["user_id"] = userId
        params["profile_relation"] = AppUserManager.getAuthorRelation(profileId)
        params["profile_type"] = "user"
        if (isOwnProfile) {
            params["locked"] = "NO"
        } else if (sahiFolioLockedStatus) {
            params["locked"] = "YES"
        } else {
            params["locked"] = "NO"
        }
        sahifolioViewModel.sharedPref.savedWalletPoints?.let {
            params["points"] = Utils.formatDouble(it.toDouble())
        }
        return params
    }

    /**
     * A null profile id does nothing. Otherwise the click is tracked with its lock status and
     * SahifolioActivity opens under UNLOCK_REQUEST, so the recently unlocked list reloads on
     * return.
     */
    override fun sahifolioClick(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {
        profileId?.let {
            trackEvent(
                "sahifolio_discover_clicked", "click", "", Utils.appendTrackingOrigin(
                    "profile",
                    "recently_unlocked"
                ), null,
                "sahifolio",
                getEventParams(sahiFolioLockedStatus)
            )
            val intent = Intent(requireContext(), SahifolioActivity::class.java)
            val bundle = Bundle()
            bundle.putString(Constants.PROFILE_ID, it)
            bundle.putString(
                "fromScreen", Utils.appendTrackingOrigin(
                    "profile",
                    "sahifolio"
                )
            )
            intent.putExtras(bundle)
            startActivityForResult(intent, UNLOCK_REQUEST)
        }

    }

    /**
     * The result code is not checked; returning from either screen always triggers its reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SAHIFOLIO_REQUEST) {
            getSahifolioData()
        } else if (requestCode == UNLOCK_REQUEST) {
            sahifolioViewModel.getRecentlyUnlockedSahiFolios(profileId)
        }
    }

    /**
     * Shows cached recently unlocked items at once; the fresh list arrives through the
     * recentlyUnlocked observer.
     */
    private fun recentlyUnlockedSahifolios() {
        sahifolioViewModel.recentlyUnlockedCacheData?.let {
            inflateRecentlyUnlockedSahiFolios(it)
        }
        sahifolioViewModel.getRecentlyUnlockedSahiFolios(profileId)
    }

    private fun fireInviteFriendsClickEvent() {
        Utils.trackEvent(
            eventName = "invite_friends",
            eventAction = "click",
            screenName = "profile",
            category = "networking",
            extraMap = mapOf(
                "user_id" to userId
            )
        )
    }

    /**
     * View-all taps from a section adapter open the full feed for that section's card type.
     */
    override fun viewAllClick(title: String, cardType: String) {
        startFeedView(feedtype = cardType, title = title)
    }

    override fun goneWatchList(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Chooses the feed title from the card type, with an own-profile variant. Any type other than
     * the three keys gets an empty title, and the card is still opened.
     */
    override fun cardClickListener(
        cardModel: CardModel,
        cardType: String,
        position: Int?,
        parentAdapterPos: Int?
    ) {
        val autoText: String = if (isOwnProfile) {
            when (cardType) {
                CARDS -> context?.getString(R.string.my_cards).toString()
                ACTION_CARDS -> context?.getString(R.string.my_activities).toString()
                SAVED_CARDS -> context?.getString(R.string.my_saved_card).toString()
                else -> ""
            }
        } else {
            when (cardType) {
                CARDS -> context?.getString(R.string.cards).toString()
                ACTION_CARDS -> context?.getString(R.string.activities).toString()
                SAVED_CARDS -> context?.getString(R.string.saved_card).toString()
                else -> ""
            }
        }
        startFeedView(
            cardModel,
            cardType,
            autoText
        )
    }

    override fun moreOptionVisibility(imageView: AppCompatImageView) {
        setMoreOptionVisibility(imageView)
    }

    /**
     * Adapter callbacks from here down pass straight through to the fragment's own handlers.
     */
    override fun buttomTheme(
        binding: FragmentProfileInfoBinding,
        userId: String,
        profileId: String
    ) {
        profileButtonTheme(binding, userId, profileId)
    }

    override fun moreOptions(binding: FragmentProfileInfoBinding, imageView: View) {
        goToMoreOptions(binding, imageView)
    }

    /**
     * Keeps the image url from the header so profileImageClicked can open it.
     */
    override fun updateProfileUrl(text: String) {
        profileUrl = text
    }

    override fun readMoreBottomSheet(text: String) {
        ReadMoreBottomSheetFragment.newInstance(
            title = null,
            context = text
        ).show(childFragmentManager, null)
    }

    /**
     * Tracks the preview and opens the image in a child dialog, but only after a url is known.
     */
    override fun profileImageClicked() {
        profileUrl?.let {
            trackEvent(
                "image_preview_clicked",
                "click",
                "",
                "profile",
                null,
                "profile",
                mapOf(
                    "user_id" to profileId,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileId)
                )
            )
            ImageFragment.newInstance(it).show(childFragmentManager, null)
        }
    }

    /**
     * Requires the response to carry badge details; the non-null assertion throws when they are
     * absent.
     */
    override fun openBottomSheet(model: UserInfoResponseModel) {
        openBottomSheet(
            model.data?.badgeDetails!!.badgeDetails.toString(),
            model.data?.badgeDetails?.externalUrl.toString(),
            model.data?.badgeDetails?.badge.toString()
        )
    }

    /**
     * Ignored on the own profile. With a PENDING request the secondary button rejects it;
     * otherwise it toggles follow. Either way the host activity's result is set to RESULT_OK
     * before the request goes out.
     */
    override fun secondaryButtonClicked(bindingProfileInfo: FragmentProfileInfoBinding) {
        if (!isOwnProfile) {
            if (friendStatus.equals("PENDING", true)) {
                activity?.setResult(Activity.RESULT_OK)
                trackEvent(
                    "request_accept", "click", "", "profile",
                    null,
                    "profile",
                    mapOf(
                        "user_id" to profileId,
                        "action" to "rejected"
                    )
                )
                rejectFriendRequest(bindingProfileInfo)
            } else {
                if (following) {
                    activity?.setResult(Activity.RESULT_OK)
                    // The binding passed in is not forwarded, so the label is left to the next
                    // button theme pass.
                    sendUnfollowRequest(null)
                    trackEvent(
                        "followed", "click", "", "profile",
                        null,
                        "profile",
                        mapOf(
                            "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                            "user_id" to profileId,
                            "action" to "unfollow",
                            "profile_type" to "person"
                        )
                    )
                } else {
                    activity?.setResult(Activity.RESULT_OK)
                    sendFollowRequest(null)
                    trackEvent(
                        "followed", "click", "", "profile",
                        null,
                        "profile",
                        mapOf(
                            "user_id" to profileId,
                            "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                            "action" to "follow",
                            "profile_type" to "person"
                        )
                    )
                }
            }
        }
    }

    /**
     * Ignored on the own profile and for REQUESTED or ACCEPTED. PENDING accepts the incoming
     * request. Empty, REJECTED, UNFRIENDED or any other value sends a new friend request.
     */
    override fun primaryButtonClicked(bindingProfileInfo: FragmentProfileInfoBinding) {
        if (!isOwnProfile) {
            if (!friendStatus.equals("REQUESTED", true)) {
                if (friendStatus.equals("PENDING", true)) {
                    trackEvent(
                        "request_accept", "click", "", "profile",
                        null,
                        "profile",
                        mapOf(
                            "user_id" to profileId,
                            "action" to "accepted"
                        )
                    )
                    acceptFriendRequest(bindingProfileInfo)
                } else if (!friendStatus.equals(
                        "ACCEPTED",
                        true
                    )
                ) {
                    trackEvent(
                        "connection_request", "click", "", "profile",
                        null, "profile",
                        mapOf(
                            "user_id" to profileId
                        )
                    )
                    sendFriendRequest(bindingProfileInfo)
                }
            }
        }
    }

    /**
     * Each list tap tracks a view event with the profile relation and then opens the matching
     * network screen.
     */
    override fun friendsClicked() {
        trackEvent(
            "friend_list_viewed",
            "view",
            "",
            "profile",
            null,
            "profile",
            mapOf(
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId)
            )
        )
        openFriendsActivity()
    }

    override fun followersClicked() {
        trackEvent(
            "follower_list_viewed",
            "view",
            "",
            "profile",
            null,
            "profile",
            mapOf(
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId)
            )
        )
        openFollowersActivity()
    }

    override fun followingClicked() {
        trackEvent(
            "following_list_viewed",
            "view",
            "",
            "profile",
            null,
            "profile",
            mapOf(
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId)
            )
        )
        openFollowingActivity()
    }

    override fun onDestroyView() {
        // Binding is dropped before super so nothing holds the old view; the section adapters are
        // fields of the fragment and outlive it until the fragment itself is destroyed.
        _binding = null
        super.onDestroyView()
    }

}
