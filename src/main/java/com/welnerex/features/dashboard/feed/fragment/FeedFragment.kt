/*
 * Shows cards one per page in a vertical ViewPager2 and fills it from the source the fragment
 * arguments select: one card as JSON, one card id, a static JSON list, a card opened with a
 * comment, or a paged feed chosen by feedType and the dashboard filter. Requests go out through
 * FeedViewModel and UserNetworkViewModel, and their LiveData results arrive in observers() that
 * pass cards to bindData. On the first non-empty page bindData builds the adapter. On later pages
 * it appends cards whose ids are new, while the page callback asks callNextFeeds for more near the
 * end and marks cards read. pageIndex, loading, fetchRead, continueReading and totalCards are
 * shared by these steps and decide which page is requested next. observers() runs in onCreateView,
 * before doOnViewCreated sends any request.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants.Companion.ACTION_CARDS
import com.welnerex.core.Constants.Companion.CARDS
import com.welnerex.core.Constants.Companion.CARD_LIST_POSITION
import com.welnerex.core.Constants.Companion.COMMENT_ID
import com.welnerex.core.Constants.Companion.FEED_TYPE
import com.welnerex.core.Constants.Companion.ID
import com.welnerex.core.Constants.Companion.NAVIGATION_DATA
import com.welnerex.core.Constants.Companion.SAVED_CARDS
import com.welnerex.core.Constants.Companion.SINGLE_CARD
import com.welnerex.core.Constants.Companion.SINGLE_CARD_ID
import com.welnerex.core.Constants.Companion.STATIC_FEED_LIST
import com.welnerex.core.Constants.Companion.TAGGED_CARDS
import com.welnerex.core.Constants.Companion.TYPE
import com.welnerex.core.Constants.Companion.USER_ID
import com.welnerex.core.OnUserActionChangedListener
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.FragmentFeedBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.domain.model.HotCards
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.firebase.SahiNotificationManager
import com.welnerex.utility.AppUtility
import com.welnerex.utility.VerticleViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment() {

    /**
     * Outlives onDestroyView, which only detaches it from the pager, so a recreated view
     * reattaches it in doOnViewCreated instead of loading from scratch.
     */
    var verticleViewPagerAdapter: VerticleViewPagerAdapter? = null

    /**
     * Size of the adapter's list after the last bind; zero means the next non-empty page builds a
     * new adapter, and the page callback measures closeness to the end against it.
     */
    private var totalCards = 0
    private var _binding: FragmentFeedBinding? = null
    /**
     * Page to jump to the first time a static list is bound; cleared after use so later binds
     * leave the pager where it is.
     */
    private var cardListPosition: Int? = null

    @Inject
    lateinit var sahiNotificationManager: SahiNotificationManager

    @Inject
    lateinit var pointRepository: PointRepository

    private val feedViewModel: FeedViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val sahifolioViewModel: SahifolioViewModel by activityViewModels()

    /**
     * Page passed to every paged request; it is set to -1 before a restart so that the increment
     * in callNextFeeds yields 0.
     */
    var pageIndex = 0
    /**
     * Set while a request from callNextFeeds is outstanding and reset by every result observer;
     * callNextFeeds and the page callback send nothing while it is set.
     */
    private var loading = false
    /**
     * Becomes false once a bind receives an empty list, which stops the page callback from asking
     * for more.
     */
    private var continueReading = true
    /**
     * Forwarded to getFeedData; bindData sets it when a page comes back empty or adds nothing, and
     * from then on callNextFeeds always advances pageIndex.
     */
    private var fetchRead = false
    /**
     * Set when the view model already holds card content before this view exists, so no first
     * request is sent and one cardData emission can be skipped.
     */
    private var dontCallAPI = false
    var isCoinProfile = false
    private var feedView: View? = null
    var onUserActionListener: OnUserActionChangedListener? = null

    var cardId: String? = null
    var commentId: String? = null
    /**
     * True in the single-card and static-list modes, where the page callback never loads more.
     */
    private var isStaticList: Boolean = false
    var profileId = ""
    var feedType = ""
    private var collectionID: String = ""
    /**
     * Sent as dashboard on the unfiltered general request; getFeed clears it after any general
     * request and makeParallelCall sets it again.
     */
    private var isDashboard: Boolean = true
    private var firstUnreadCalled: Boolean = false
    /**
     * Last selected page, compared with the new one to pick the dashboard slide direction.
     */
    private var currentPosition: Int = 0

    override fun getFragmentLayoutId() = R.layout.fragment_feed

    override fun getFragmentTitle() = R.string.feed

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Observers are attached before any request below, so no result arrives unobserved.
        _binding = FragmentFeedBinding.inflate(inflater, container, false)
        observers()
        getSahifolioData()
        appendDynamicNudge()
        if (checkDashboardActivity()) {
            (activity as DashboardActivity).binding?.toolbar?.visibility = View.VISIBLE
        }
        return binding?.root
    }

    var refreshed = false

    val binding: FragmentFeedBinding?
        get() = _binding

    @SuppressLint("SetTextI18n")
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        if (activity is DashboardActivity) {
            (activity as DashboardActivity).binding?.toolbar?.visibility = View.VISIBLE
            (activity as DashboardActivity).binding?.mtDashboardTitle?.visibility = View.GONE
            (activity as DashboardActivity).binding?.mtDashboardSearch?.visibility = View.GONE
            (activity as DashboardActivity).binding?.ivSearch?.visibility = View.VISIBLE
            if (dashboardViewModel.canShowVideoShortsIcon) {
                (activity as DashboardActivity).binding?.ivInviteContact?.visibility = View.VISIBLE
            }
            (activity as DashboardActivity).binding?.chipCreatePost?.visibility = View.VISIBLE
            (activity as DashboardActivity).binding?.mbFeedFilter?.visibility = View.VISIBLE
            (activity as DashboardActivity).binding?.flNoti?.visibility = View.GONE
            (activity as DashboardActivity).binding?.toolbar?.title = ""
            (activity as DashboardActivity).binding?.mtDashboardTitle?.text =
                (activity as DashboardActivity).resources.getString(R.string.feed)
        }

        // The nested bundle carries SINGLE_CARD_ID, ID, COMMENT_ID and TYPE, while the other keys
        // are read from arguments directly.
        val navigationData = arguments?.getBundle(NAVIGATION_DATA)
        // Content kept by the view model, for example when the view is rebuilt, means the feed is
        // already loaded.
        feedViewModel._cardData.value?.data?.content?.let {
            if (!CollectionUtils.isEmpty(it)) {
                dontCallAPI = true
            }
        }

        // Each new pager gets the slope change. The flag in dashboardViewModel records that it was
        // applied.
        binding?.viewPager?.reduceDragSensitivity()
        dashboardViewModel.reducedSensitivity = true
        // The pager neither saves nor restores its own state, so the position shown after
        // recreation comes from the adapter being reattached here.
        binding?.viewPager?.isSaveEnabled = false
        // A kept adapter already holds the loaded cards, so it is only reattached and the argument
        // parsing below is skipped.
        verticleViewPagerAdapter?.let {
            it.notifyDataSetChanged()
            binding?.viewPager?.adapter = it
            loading = false
            isStaticList = false
        } ?: run {
            // The first matching source wins, in this order: card JSON, SINGLE_CARD_ID, static
            // list JSON, then the general feed.
            if (arguments?.getString(SINGLE_CARD) != null) {
                val model: CardModel =
                    Gson().fromJson(arguments?.getString(SINGLE_CARD, ""), CardModel::class.java)
                populateFeed(arrayListOf(model))
                isStaticList = true
            } else if (navigationData?.containsKey(SINGLE_CARD_ID) == true) {
                cardId = navigationData[SINGLE_CARD_ID] as String?
                cardId?.let { getSingleFeed(it) }
                isStaticList = true
            } else if (arguments?.getString(STATIC_FEED_LIST) != null) {
                val feeds = arguments?.getString(STATIC_FEED_LIST)
                // Bundle.getInt returns 0 when the key is absent, so a list without a position
                // opens on its first card.
                cardListPosition = arguments?.getInt(CARD_LIST_POSITION)

                // An empty string binds nothing and leaves isStaticList false.
                if (!feeds.isNullOrEmpty()) {
                    val cards = Gson().fromJson(feeds, HotCards::class.java)
                    populateFeed(ArrayList(cards.list))
                    isStaticList = true
                }
            } else if (arguments?.getString(SINGLE_CARD) != null) {
                isStaticList = false
            } else {
                isStaticList = false
                // An ID opens that card with the optional COMMENT_ID, fetched through the
                // single-id getFeedData overload.
                if (navigationData?.get(ID) != null) {
                    cardId = navigationData[ID] as String?
                    commentId = navigationData[COMMENT_ID] as String?
                    cardId?.let { getFeed(it) }
                } else {
                    if (arguments?.containsKey(FEED_TYPE) == true) {
                        // USER_ID must hold a String whenever FEED_TYPE is present, or the cast
                        // throws.
                        profileId = arguments?.get(USER_ID) as String
                        feedType = arguments?.get(FEED_TYPE) as String
                    }

                    val type = navigationData?.get(TYPE) as String?
                    if (type != null) {
                        dashboardViewModel.setSelectedFilter(type)
                    }

                    userNetworkViewModel.clearFriendList()

                    // Trace of a first load: refreshed starts false, so makeParallelCall requests
                    // the following and follower ids and sets it true; getUserNetworks then sees
                    // true, clears it and calls getFeed, so one pass sends both the id requests
                    // and the first feed page.
                    if (!dontCallAPI) {
                        totalCards = 0
                        verticleViewPagerAdapter?.setList(ArrayList())
                        verticleViewPagerAdapter?.notifyDataSetChanged()
                        makeParallelCall()
                        getUserNetworks()
                        firstUnreadCalled = true
                    }
                }
            }
        }

        // Registered after the adapter decision so that the callback's first onPageSelected sees
        // the bound list.
        registerPageListener()

        // Read again outside the branches so the reused-adapter and static modes also get
        // profileId and feedType, which getFeed and callMarkReadOnCard depend on.
        if (arguments?.containsKey(FEED_TYPE) == true) {
            profileId = arguments?.get(USER_ID) as String
            feedType = arguments?.get(FEED_TYPE) as String
        }
        updateSahiPoints()
        clearCache()
        initListeners()
    }

    /**
     * Both tap targets move one page forward, and the unread banner also hides itself.
     */
    private fun initListeners() {
        binding?.let { binding ->
            binding.unreadFeedsText.setOnClickListener {
                binding.unreadFeedsText.visibility = View.GONE
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
            binding.mbSwipe.setOnClickListener {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    /**
     * With refreshed set it reloads the general feed as a dashboard request; otherwise it starts
     * the id chain and sets refreshed, the flag that getUserNetworks clears when it loads.
     */
    private fun makeParallelCall() {
        if (refreshed) {
            isDashboard = true
            getFeed()
        } else {
            userNetworkViewModel.getFollowingId()
            userNetworkViewModel.getFollowersId()
            refreshed = true
        }
    }

    private fun clearCache() {
        Utils.deleteCache(requireContext())
    }

    /**
     * Runs on GlobalScope rather than the view's scope; without stored login data it does nothing.
     */
    private fun updateSahiPoints() {
        GlobalScope.launch {
            userNetworkViewModel.getLoginData()?.data?.userId?.let {
                pointRepository.refreshPoints(it)
            }
        }
    }

    /**
     * Runs on every resume, so the token is checked each time the fragment comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        sahiNotificationManager.checkAndRefreshToken()
    }

    /**
     * A null list binds nothing.
     */
    private fun populateFeed(cardModels: ArrayList<CardModel>?) {
        cardModels?.let {
            bindData(it)
        }
    }

    private fun getUserNetworks() {
        if (refreshed) {
            refreshed = false
            getFeed()
        } else {
            userNetworkViewModel.getFollowingId()
            userNetworkViewModel.getFollowersId()
            refreshed = true
        }
    }

    /**
     * Lets other screens freeze or restore swiping while a card needs the touch input.
     */
    fun enableViewPager(isEnable: Boolean) {
        binding?.viewPager?.isUserInputEnabled = isEnable
    }

    /**
     * Profile feed types page by profileId and pageIndex; any other value, including the empty
     * default, loads the general feed.
     */
    private fun getFeed() {
        when (feedType) {
            CARDS -> {
                feedViewModel.getMyFeeds(profileId, page = pageIndex)
            }
            ACTION_CARDS -> {
                feedViewModel.getUserActionFeeds(profileId, page = pageIndex)
            }
            TAGGED_CARDS -> {
                feedViewModel.getTaggedFeeds(profileId, page = pageIndex)
            }
            SAVED_CARDS -> {
                // Only the first collection's id is used; with no collections nothing loads, and
                // loading stays set until another result observer resets it.
                feedViewModel.getCollections(profileId).observe(viewLifecycleOwner) {
                    when (it) {
                        is ViewState.ContentLoaded -> {
                            val data = it.value?.data
                            if (!data.isNullOrEmpty()) {
                                collectionID = data[0].id.toString()
                                feedViewModel.getUserSavedCards(collectionID, page = pageIndex)
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // With no filter the request carries the dashboard flag; with one it carries the
                // filter string instead.
                if (TextUtils.isEmpty(dashboardViewModel.feedFilterType)) {
                    feedViewModel.getFeedData(
                        fetchRead,
                        page = pageIndex,
                        firstUnreadCalled = firstUnreadCalled,
                        dashboard = isDashboard,
                    )
                } else {
                    feedViewModel.getFeedData(
                        fetchRead,
                        page = pageIndex,
                        firstUnreadCalled = firstUnreadCalled,
                        filter = dashboardViewModel.feedFilterType ?: ""
                    )
                }
                isDashboard = false
            }
        }
    }

    /**
     * Overload that loads the feed around one card id, used when navigation opens a card with a
     * comment.
     */
    private fun getFeed(id: String) {
        feedViewModel.getFeedData(id)
    }

    private fun getSingleFeed(id: String) {
        feedViewModel.fetchSingleCard(id)
    }

    /**
     * Every result stream ends in bindData or in the progress bar, and each stream is tied to the
     * view lifecycle.
     */
    private fun observers() {
        // A filter change restarts paging from page 0 with fetchRead off, and an empty type also
        // hides the unread banner.
        dashboardViewModel.selectedFilter.observe(viewLifecycleOwner) {
            pageIndex = 0
            totalCards = 0
            fetchRead = false
            feedViewModel.getFeedData(
                fetchRead,
                page = pageIndex,
                firstUnreadCalled = firstUnreadCalled,
                filter = it.type ?: ""
            )
            if (TextUtils.isEmpty(it.type)) binding?.unreadFeedsText?.visibility = View.GONE
        }
        // The swipe hint wins once: the pref is cleared on first use, and later counts show the
        // unread banner, or hide it when the count is empty.
        feedViewModel.newFeedNumberLiveData.observe(viewLifecycleOwner) { unreadCount ->
            if (AppUserManager.sharedPref.showSwipeUp) {
                //show swipe up and not unread bar
                binding?.grSwipe?.visibility = View.VISIBLE
                binding?.unreadFeedsText?.visibility = View.GONE
                AppUserManager.sharedPref.showSwipeUp = false
            } else { //show unread bar
                binding?.grSwipe?.visibility = View.GONE
                if (unreadCount.isNullOrEmpty()) binding?.unreadFeedsText?.visibility = View.GONE
                else {
                    binding?.unreadFeedsText?.visibility = View.VISIBLE
                    context?.let { ctx ->
                        binding?.unreadFeedsText?.let {
                            it.text =
                                String.format(ctx.getString(R.string.unread_feeds), unreadCount)
                        }
                    }
                }
            }
        }

        // When the following ids arrive, the kept content is bound again; once cards are shown,
        // bindData only appends ids not yet present.
        userNetworkViewModel.followingIdList.observe(viewLifecycleOwner) {
            feedViewModel._cardData.value?.data?.content?.let { bindData(it) }
        }

        // Followers, then pending, then friend ids: each result triggers the next request in the
        // chain.
        userNetworkViewModel.followersIDList.observe(viewLifecycleOwner) {
            userNetworkViewModel.getPendingId()
        }

        userNetworkViewModel.pendingIdsList.observe(viewLifecycleOwner) {
            userNetworkViewModel.getFriendListId()
        }

        userNetworkViewModel.friendListId.observe(viewLifecycleOwner) {
        }
        feedViewModel.singleCardData.observe(viewLifecycleOwner) {
            loading = false
            it?.data?.let { cardModel ->
                bindData(arrayListOf(cardModel))
            }
        }

        // Results that arrive before STARTED are dropped rather than bound.
        feedViewModel.cardData.observe(viewLifecycleOwner) {
            loading = false
            // Emissions are bound once the view is started.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // dontCallAPI is set when content already existed before this view was created.
                // If an adapter is reused, the first emission is skipped once and the flag flipped
                // back, so later pages bind normally.
                if (!dontCallAPI || verticleViewPagerAdapter == null) {
                    dontCallAPI = false
                    it?.data?.content?.let { cards ->
                        bindData(cards)
                    }
                } else {
                    dontCallAPI = !dontCallAPI
                }
            }
        }
        // A nudge is inserted right after the visible card, or at 0 when the view is gone.
        dashboardViewModel.nudgeData.observe(viewLifecycleOwner) {
            if (it != null && !TextUtils.isEmpty(it.type)) verticleViewPagerAdapter?.insertCard(
                binding?.viewPager?.currentItem?.plus(1) ?: 0,
                it
            )
        }
        feedViewModel.userActionFeeds.observe(viewLifecycleOwner) {
            loading = false
            it?.data?.content?.let { cards ->
                bindData(cards)
            }
        }
        feedViewModel.myFeeds.observe(viewLifecycleOwner) {
            loading = false
            it?.data?.content?.let { cards ->
                bindData(cards)
            }
        }
        feedViewModel.taggedFeeds.observe(viewLifecycleOwner) {
            loading = false
            it?.data?.content?.let { cards ->
                bindData(cards)
            }
        }
        feedViewModel.savedCards.observe(viewLifecycleOwner) {
            loading = false
            it?.data?.content?.let { cards ->
                bindData(cards)
            }
        }
        // One bar serves both view models, so whichever emits last decides its visibility.
        userNetworkViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }
        feedViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }

        // The activity-scoped view model shares this data with other screens; null emissions are
        // ignored.
        sahifolioViewModel.sahifolioData.observe(viewLifecycleOwner) {
            if (it != null) {
                sahifolioDataInflate(it)
            }
        }
    }

    private fun checkDashboardActivity(): Boolean {
        return activity is DashboardActivity
    }

    override fun showHideProgress(show: Boolean) {
        if (!show) {
            binding?.progressBar?.visibility = View.GONE
        } else {
            binding?.progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Example: an empty first page sets continueReading false and, if fetchRead is off, turns it
     * on, sets pageIndex to -1 and calls callNextFeeds, which requests page 0 again with fetchRead
     * on. Since loading was cleared just before, that call is allowed. If fetchRead is already on,
     * paging simply stops.
     */
    private fun bindData(
        cardModels: ArrayList<CardModel>
    ) {
        loading = false
        continueReading =
            cardModels.size > 0
        if (continueReading.not()) {
            if (fetchRead.not()) {
                fetchRead = true
                pageIndex = -1
                callNextFeeds()
            }
        } else {
            if (totalCards == 0) {
                // Filtering can empty a non-empty page, which then triggers the same restart as an
                // empty one.
                val list = AppUtility.filterCardList(ArrayList(cardModels))
                if (list.size == 0) {
                    if (!fetchRead) {
                        fetchRead = true
                        pageIndex = -1
                        callNextFeeds()
                    }
                } else {
                    verticleViewPagerAdapter = VerticleViewPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        list,
                        commentId = commentId,
                        cardId = cardId,
                        from = "feed"
                    )
                    binding?.viewPager?.adapter = verticleViewPagerAdapter
                    binding?.viewPager?.orientation = ViewPager2.ORIENTATION_VERTICAL
                    verticleViewPagerAdapter?.setOnUserActionChangedListener(
                        onUserActionListener
                    )
                    // Counted after filtering, so the load-more threshold uses the cards actually
                    // shown.
                    totalCards = verticleViewPagerAdapter?.list?.size ?: 0
                    cardListPosition?.let {
                        binding?.viewPager?.setCurrentItem(it)
                        cardListPosition = null
                    }
                }
            } else {
                val list = arrayListOf<CardModel>()
                // Cards are kept only if their id is not among the adapter's cards. A page that
                // repeats already shown cards adds nothing.
                cardModels.forEach {
                    // If there is no adapter the comparison is not true, so no card is kept.
                    if (verticleViewPagerAdapter?.list?.none { shown -> shown.id == it.id } == true) {
                        list.add(it)
                    }
                }
                val newAdded = verticleViewPagerAdapter?.addNewItems(list)
                // A page made only of repeats restarts paging with fetchRead on, once.
                if (newAdded == 0 && !fetchRead) {
                    pageIndex = -1
                    callNextFeeds()
                }
                verticleViewPagerAdapter?.notifyDataSetChanged()
                totalCards = verticleViewPagerAdapter?.list?.size ?: 0
            }
        }
    }

    /**
     * Example for the general feed: with defaultPageSize 10 and 7 cards shown outside the
     * dashboard request, 7 / 10 is 0, so fetchRead is turned on; with 25 cards the same pageIndex
     * is requested again.
     */
    private fun callNextFeeds() {
        if (!loading) {
            if (fetchRead) {
                pageIndex++
            } else {
                if (feedType.equals(CARDS, true) || feedType.equals(
                        ACTION_CARDS, true
                    ) || feedType.equals(
                        TAGGED_CARDS, true
                    ) || feedType.equals(SAVED_CARDS, true)
                ) {
                    pageIndex++
                } else {
                    if (totalCards / feedViewModel.defaultPageSize < 1 && isDashboard.not()) fetchRead =
                        true
                }
            }
            loading = true
            getFeed()
        }
    }

    /**
     * Removing first means a repeated call on the same pager leaves one callback; a failed removal
     * is ignored.
     */
    private fun registerPageListener() {
        try {
            binding?.viewPager?.unregisterOnPageChangeCallback(viewPagerListener)
        } catch (e: Exception) {
        }
        binding?.viewPager?.registerOnPageChangeCallback(viewPagerListener)
        // Keeps one card on each side alive, so the neighbouring cards are ready before a swipe.
        binding?.viewPager?.offscreenPageLimit = 1
    }

    val viewPagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (activity is DashboardActivity) {
                // Example: 3 to 4 slides the dashboard down, 4 to 3 slides it up, and a first
                // selection of 0 while still at 0 slides it up.
                if (currentPosition > position) {
                    (activity as DashboardActivity).slideUpFeed()
                } else if (currentPosition < position) {
                    (activity as DashboardActivity).slideDownFeed()
                } else {
                    if (currentPosition == 0) (activity as DashboardActivity).slideUpFeed()
                }
            }
            if (position != 0) {
                binding?.unreadFeedsText?.visibility = View.GONE
                binding?.grSwipe?.visibility = View.GONE
                currentPosition = position
            } else {
                currentPosition = position
            }

            // With 10 cards, reaching position 8 requests the next page.
            if (position >= totalCards - 2 && continueReading && !loading && !isStaticList) {
                callNextFeeds()
            }
            callMarkReadOnCard(position)
        }
    }

    /**
     * The pager drops the adapter, but the field keeps it for reuse when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.viewPager?.adapter = null
        _binding = null
    }

    /**
     * CARDS, ACTION_CARDS and SAVED_CARDS views never mark cards, while TAGGED_CARDS and the
     * general feed do. The local readTime is stamped before the request so that revisiting a card
     * does not send it again.
     */
    private fun callMarkReadOnCard(position: Int) {
        if (feedType == CARDS || feedType == ACTION_CARDS || feedType == SAVED_CARDS) return
        if (verticleViewPagerAdapter?.list?.getOrNull(position)?.run { readTime == null } == true) {
            verticleViewPagerAdapter?.list?.get(position)?.readTime = Date().toString()
            feedViewModel.markCardRead(
                verticleViewPagerAdapter?.list?.get(position)?.id.toString()
            )
        }
    }

    fun deleteCard(position: Int) {
        verticleViewPagerAdapter?.deleteCard(position)
    }

    /**
     * The previous index is restored only if it still exists, so deleting the last of 5 cards at
     * index 4 leaves 4 cards and the pager's own choice.
     */
    fun deleteCard() {
        val currentItem = binding?.viewPager?.currentItem
        binding?.viewPager?.let { verticleViewPagerAdapter?.deleteCard(it.currentItem) }
        val newSize = verticleViewPagerAdapter?.list?.size ?: 0
        if (currentItem != null && newSize > currentItem) {
            binding?.viewPager?.currentItem = currentItem
        }
    }

    /**
     * Returns 0 when there is no view.
     */
    fun getCardPosition(): Int {
        return binding?.viewPager?.currentItem ?: 0
    }

    /**
     * Returns early without a logged-in user; otherwise the cached response is applied at once,
     * and the fresh one arrives through the sahifolioData observer.
     */
    private fun getSahifolioData() {
        val userId = sahifolioViewModel.getLoginData()?.data?.userId ?: return
        sahifolioViewModel.sahifolioCacheData?.let { sahifolioDataInflate(it) }
        sahifolioViewModel.getSahifolioData(userId = userId)
    }

    /**
     * The sahifolioCreated pref simply follows whether coins is present in the response.
     */
    private fun sahifolioDataInflate(sahifolioResponse: ResponseDataWrapper<out SahifolioModel?>) {
        if (sahifolioResponse.data?.coins != null) {
            feedViewModel.sharedPref.sahifolioCreated = true
        } else {
            feedViewModel.sharedPref.sahifolioCreated = false
        }
    }

    /**
     * Uses reflection on ViewPager2's private mRecyclerView and RecyclerView's private mTouchSlop
     * to multiply the drag distance needed before a swipe starts, so a slop of 8 becomes 32 with
     * the default of 4. It throws NoSuchFieldException if either field is absent, and calling it
     * twice on one pager multiplies again.
     */
    fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * f)
    }

    /**
     * The instance has no arguments, so doOnViewCreated takes the general feed branch.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }
}
