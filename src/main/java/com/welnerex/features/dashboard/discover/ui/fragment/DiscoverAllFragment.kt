/*
 * Builds a discover screen as one RecyclerView whose ConcatAdapter holds one child adapter per
 * section in the list held by the activity-scoped DiscoverAllFragmentViewModel, and turns taps in
 * those sections into analytics events and screen launches. onCreateView inflates the binding,
 * starts flow observers, renders any cached section list at once and then asks the view model to
 * reload; each new non-empty list rebuilds the whole adapter. Every section adapter gets its index
 * in that list and the filter stored at the same index of filterList, and filter callbacks write
 * back to that slot, so a rebuild keeps the chosen filter. Results from the sahifolio and profile
 * screens trigger another reload.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.network.PageWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.DiscoverAllFragmentLayoutBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.TopExpertAdapter
import com.welnerex.features.dashboard.discover.adaptor.TopExpertSectionAdapter
import com.welnerex.features.dashboard.discover.adaptor.TopGainerAdapter
import com.welnerex.features.dashboard.discover.adaptor.TopGainerSectionAdapter
import com.welnerex.features.dashboard.discover.adaptor.TopSahiFolioSectionAdapter
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.dashboard.discover.domain.model.HotCards
import com.welnerex.features.dashboard.discover.models.DiscoverSectionType
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.adapter.MyCardsAdapter
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseTitleAdapter
import com.welnerex.features.dashboard.profile.cardadapters.FeedClickHandler
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs
import com.welnerex.features.dashboard.profile.model.UserActions
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.adapter.SahifolioHoldingInterface
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.utility.AppUtility

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment passes itself as every listener the section adapters need, so all clicks and filter
 * changes from the list arrive at the overrides below.
 */
@AndroidEntryPoint
class DiscoverAllFragment : Hilt_DiscoverAllFragment(),
    SahifolioHoldingInterface,
    TopSahiFolioSectionAdapter.OnTopSahiFolioFilterChangedListener,
    TopGainerSectionAdapter.OnTopGainerFilterChangedListener,
    TopExpertSectionAdapter.OnTopExpertFilterChangedListener,
    TopExpertAdapter.TopExpertFollowClickListener,
    onItemSelectedListener<CardModel>,
    TopGainerAdapter.TopGainerClickListener,
    FeedClickHandler,
    TopExpertAdapter.TopExpertCardClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; only valid between those two calls.
     */
    private var _binding: DiscoverAllFragmentLayoutBinding? = null

    /**
     * Used by every tracking method; a null result from execute() is sent as an empty user id.
     */
    @Inject
    lateinit var userIdUseCase : GetUserIdUseCase
    /**
     * Scoped to the activity, so the cached response and filterList outlive this fragment's view
     * and are shared with anything else using the same activity.
     */
    private val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by activityViewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val sahiFolioViewModel: SahifolioViewModel by viewModels()
    /**
     * Throws if read while _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Handed to the hot card adapter in setHotCardAdapterData.
     */
    val cardBaseViewModel : CardBaseViewModel by viewModels()

    var profileId: String = ""
    var userId: String = ""
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the callback only looks at RESULT_OK results.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Yields null when the result carries no intent or no list under
                // Constants.ACTION_TYPE, and the let block below is then skipped.
                val resultValue = result.data?.getParcelableArrayListExtra<UserActions>(Constants.ACTION_TYPE)

                resultValue?.let {
                    for (data in resultValue) {
                    }
                }
            }
        }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell a return from the sahifolio screen
         * apart from a return from a profile screen.
         */
        private const val UNLOCK_REQUEST = 121
        private const val FOLLOW_EXPERT_REQUEST = 122
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DiscoverAllFragmentLayoutBinding.inflate(inflater, container, false)
        // Runs after the binding exists because the observers and the scroll listener both reach
        // into binding.
        initUi()
        return binding.root
    }

    private fun initUi() {
        // Observers start collecting only once the view lifecycle is started, so the order here
        // does not lose emissions: state flows hand the latest value to a late collector.
        initObservers()
        loadDiscoverScreen()
        initScrollListener()
    }

    private fun initScrollListener() {
        // The scroll listener is attached only inside DashboardActivity; elsewhere scrolling has
        // no effect on the feed bar.
        val dashboardActivity = activity
        if (dashboardActivity != null && dashboardActivity is DashboardActivity) {
            binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A 4 px dead zone ignores jitter: dy = 3 does nothing, dy = 10 calls
                    // slideDownFeed and dy = -10 calls slideUpFeed.
                    if (dy > 4) {
                        dashboardActivity.slideDownFeed()
                    } else if (dy < -4) {
                        dashboardActivity.slideUpFeed()
                    }
                }
            })
        }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and binding
        // is not touched after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.progressBarStateFlow.collectLatest {
                // A null state counts as hidden because only an explicit true shows the bar.
                binding.progressBar.isVisible = it == true
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.discoverAllApiResponseStateFlow.collectLatest {
                // CollectionUtils.isEmpty is true for null as well as empty, so the !! below only
                // runs on a non-empty list.
                if(!CollectionUtils.isEmpty(it))
                    generateUi(it!!)
            }
        }
    }

    /**
     * Replaces the whole RecyclerView adapter on every call, so each emission rebuilds all
     * sections from scratch.
     */
    @VisibleForTesting
    fun generateUi(sectionOrderList: ArrayList<DiscoverSectionDto>) {
        val mAdapter = getConcatAdapter(sectionOrderList)
        binding.recyclerview.adapter = mAdapter
    }

    /**
     * index is the section's position in the server list, not in the ConcatAdapter: types matching
     * no branch are skipped, so for [HOT_CARDS, unknown, TOP_GAINERS] the two child adapters get
     * indices 0 and 2. filterList must hold an entry for every index used here.
     */
    private fun getConcatAdapter(sectionOrderList: ArrayList<DiscoverSectionDto>): ConcatAdapter {
        val concatAdapter = ConcatAdapter()
        sectionOrderList.forEachIndexed{ index, item ->
            when(item.type) {
                DiscoverSectionType.HOT_CARDS.type -> concatAdapter.addAdapter(setHotCardAdapterData(index, item))
                DiscoverSectionType.SAHIFOLIO.type -> concatAdapter.addAdapter(getTopSahiFolioAdapter(index, item))
                DiscoverSectionType.TOP_GAINERS.type -> concatAdapter.addAdapter(getTopGainersAdapter(index, item))
                DiscoverSectionType.TOP_EXPERTS.type -> concatAdapter.addAdapter(getTopExpertsAdapter(index, item))
            }
        }
        return concatAdapter
    }

    /**
     * run returns its last expression, the configured adapter; setClickHandler routes sahifolio
     * taps to sahifolioClick.
     */
    private fun getTopSahiFolioAdapter(
        positionInParentAdapter: Int,
        sectionData: DiscoverSectionDto
    ) = run {
        val topSahiFolioSectionAdapter =
            TopSahiFolioSectionAdapter(
                positionInParentAdapter,
                discoverAllFragmentViewModel.filterList[positionInParentAdapter],
                this
            )
        topSahiFolioSectionAdapter.setClickHandler(this)
        topSahiFolioSectionAdapter.addItem(listOf(sectionData))
        topSahiFolioSectionAdapter
    }

    private fun getTopExpertsAdapter(
        positionInParentAdapter: Int,
        sectionData: DiscoverSectionDto
    ) = run {
        // The fragment fills the filter, follow and card click listener roles of this adapter.
        val topExpertSectionAdapter =
            TopExpertSectionAdapter(
                positionInParentAdapter,
                discoverAllFragmentViewModel.filterList[positionInParentAdapter],
                this,
                this,
                this
            )
        topExpertSectionAdapter.addItem(listOf(sectionData))
        topExpertSectionAdapter
    }

    private fun getTopGainersAdapter(
        positionInParentAdapter: Int,
        sectionData: DiscoverSectionDto
    ) = run {
        // The fragment is both the filter listener and the gainer click listener.
        val topGainerSectionAdapter =
            TopGainerSectionAdapter(
                positionInParentAdapter,
                discoverAllFragmentViewModel.filterList[positionInParentAdapter],
                this,
                this
            )
        topGainerSectionAdapter.addItem(listOf(sectionData))
        topGainerSectionAdapter
    }

    /**
     * Hot cards come from generateHotCards; the cast below throws ClassCastException if
     * hotCardsList is not an ArrayList.
     */
    private fun setHotCardAdapterData(positionInParentAdapter: Int, sectionData: DiscoverSectionDto): FeedBaseTitleAdapter {
        val adapter = FeedBaseTitleAdapter(true)
        val hotCards = discoverAllFragmentViewModel.generateHotCards(sectionData)
        adapter.addItem(listOf(AppUtility.filterPageResponseList(ResponsePageWrapper(PageWrapper(hotCards.hotCardsList as ArrayList<CardModel>)))))
        val model = listOf(AppUtility.filterPageResponseList(ResponsePageWrapper(PageWrapper(hotCards.hotCardsList as ArrayList<CardModel>))))
        // listOf always yields one element, so this block runs every time: clear() drops the item
        // added above, then title, click handler, lifecycle and view model are set before the same
        // content is added again.
        if (model.isNotEmpty()) {
            adapter.clear()
            adapter.title = sectionData.header
            adapter.feedClickHandler = this
            adapter.setLifecycle(viewLifecycleOwner)
            adapter.setViewModel(cardBaseViewModel)
            adapter.addItem(model)
            // Stored so a card click can report which section it came from; startFeedView uses it
            // to fetch that section's cards.
            adapter.parentAdapterPosition = positionInParentAdapter
        }
        adapter.feedClickHandler = this
        return adapter
    }
    /**
     * Builds the hot cards section with MyCardsAdapter instead, tagged "discover"; card selections
     * reach onSelected through onItemSelectedListener.
     */
    private fun getHotCardsAdapter(positionInParentAdapter: Int, sectionData: DiscoverSectionDto): MyCardsAdapter {
        val adapter = MyCardsAdapter("discover")
        val hotCards = discoverAllFragmentViewModel.generateHotCards(sectionData)
        adapter.addData(
            childFragmentManager,
            lifecycle,
            hotCards.hotCardsHeading,
            this,
            false,
            hotCards.widgetName,
            positionInParentAdapter
        )
        adapter.addItem(listOf(AppUtility.filterPageResponseList(ResponsePageWrapper(PageWrapper(hotCards.hotCardsList as ArrayList<CardModel>)))))
        adapter.onItemSelectedListener = this
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the sahifolio screen reloads whatever the result code, while a return from
        // a profile reloads only on RESULT_OK; for example, a profile closed with RESULT_CANCELED
        // leaves the list as it is.
        if (requestCode == UNLOCK_REQUEST || (requestCode == FOLLOW_EXPERT_REQUEST && resultCode == Activity.RESULT_OK)) {
            discoverAllFragmentViewModel.loadDiscoverAllScreen()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held by the fragment after its view is
        // gone.
        _binding = null
        super.onDestroyView()
    }

    override fun sahifolioClick(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {
        // The event is sent first; the tracking method itself returns early on a null profileId,
        // so a null id produces neither an event nor navigation.
        fireSahiFolioDiscoverWidgetClickEvent(profileId,sahiFolioLockedStatus, widgetName)
        if (profileId == null)  return

        val intent = Intent(requireContext(), SahifolioActivity::class.java)
        val args = Bundle()
        args.putString(Constants.PROFILE_ID, profileId)
        // The tracking origin string is composed by Utils.appendTrackingOrigin and read by the
        // sahifolio screen under "fromScreen".
        args.putString("fromScreen", Utils.appendTrackingOrigin(
            "profile",
            "sahifolio"))
        intent.putExtras(args)
        // Started for result so onActivityResult can reload the discover data when the user comes
        // back.
        startActivityForResult(intent, UNLOCK_REQUEST)

    }

    override fun onTopSahiFolioFilterChanged(filter: String, positionInParentAdapter: Int, data: DiscoverSectionDto) {
        fireDiscoverWidgetFilterClickEvent(filter,data)
        // Writing the filter into the shared view model lets the next generateUi pass it to the
        // rebuilt adapter at the same section index.
        discoverAllFragmentViewModel.filterList[positionInParentAdapter] = filter
    }

    override fun onTopGainerFilterChanged(filter: String, positionInParentAdapter: Int, data: DiscoverSectionDto) {
        fireDiscoverWidgetFilterClickEvent(filter,data)
        discoverAllFragmentViewModel.filterList[positionInParentAdapter] = filter
    }

    override fun onTopExpertFilterChanged(filter: String, positionInParentAdapter: Int, data: DiscoverSectionDto) {
        fireDiscoverWidgetFilterClickEvent(filter,data)
        discoverAllFragmentViewModel.filterList[positionInParentAdapter] = filter
    }

    override fun onTopSahiFolioViewAll(filter: String) {
    }

    override fun onTopExpertFollowed(id: String) {
        // Only the second constructor slot is filled, with the expert's id.
        val networkDTO = NetworkDTO(null, id, null)
        userNetworkViewModel.followUser(networkDTO)
    }

    override fun onAllTopExpertsFollowed(ids: Array<String>) {
        // Follows every given id in a single call.
        val networkDTO = NetworkDTOs(ids)
        userNetworkViewModel.followAllUser(networkDTO)
    }

    override fun viewAllClick(title: String, cardType: String) {
    }

    override fun onSelected(
        item: CardModel,
        position: Int, widgetName: String, positionInParentAdapter: Int, cardListPosition: Int?
    ) {
        // Passes " Hot Cards", with a leading space, as the feed title, while cardClickListener
        // passes "Hot Cards".
        fireCardDiscoverWidgetClickEvent(item.id, item.type, widgetName)
        startFeedView(item, positionInParentAdapter, cardListPosition, " Hot Cards")
    }

    /**
     * A positionInParentAdapter of -1 sends only the tapped card as JSON; any other value sends
     * that section's whole hot card list, and cardListPosition and title are added only when
     * cardListPosition is non-null. With no context attached nothing is started.
     */
    private fun startFeedView(
        item: CardModel,
        positionInParentAdapter: Int,
        cardListPosition: Int?,
        title: String
    ) {
        context?.let {
            val intent = Intent(it, FeedsActivity::class.java)
            // A card without an author sends an empty user id.
            intent.putExtra(Constants.USER_ID, item.author?.id ?: "")
            if(positionInParentAdapter != -1) {
                intent.putExtra(Constants.STATIC_FEED_LIST, Gson().toJson(HotCards(discoverAllFragmentViewModel.getHotCardsForPosition(positionInParentAdapter))))
                cardListPosition?.let { it1 ->
                    intent.putExtra("cardListPosition", it1)
                    intent.putExtra("title", title)
                }
            } else intent.putExtra(Constants.SINGLE_CARD, Gson().toJson(item))

            intent.putExtra(Constants.FEED_TYPE, Constants.CARDS)
            intent.putExtra(Constants.ID, item.id)
            startActivity(intent)
        }
    }

    private fun fireCardDiscoverWidgetClickEvent(
        cardId: String,
        cardType: String,
        widgetName: String
    ) {
        // Every click event carries the current user id, or an empty string when none is
        // available.
        Utils.trackEvent(
            "card_discover_widget_clicked",
            "click",
            "discover",
            "discover::card::card_discover_widget_clicked",
            category = "card",
            extraMap = mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "card_id" to cardId,
                "card_type" to cardType,
                "widget_name" to widgetName
            )
        )
    }

    private fun fireDiscoverWidgetFilterClickEvent(
        filter: String,
        data: DiscoverSectionDto
    ) {
        // A section with no event name is reported with an empty widget name.
        Utils.trackEvent(
            "discover_widget_filter_clicked",
            "click",
            "discover",
            "discover::widget_name::discover_widget_filter_clicked",
            category = "widget_filter",
            extraMap = mapOf(
                "widget_name" to (data.event ?: ""),
                "filter_select" to filter,
                "user_id" to (userIdUseCase.execute() ?: "")
            )
        )
    }

    private fun fireSahiFolioDiscoverWidgetClickEvent(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {
        // Nothing is tracked without a profile id, which is what keeps sahifolioClick from sending
        // an event for a null id.
        if(profileId == null) return
        // Locked status is sent as "YES" or "NO", and wallet points default to 0 when none are
        // saved before being formatted by Utils.formatDouble.
        Utils.trackEvent(
            "sahifolio_discover_widget_clicked",
            "click",
            "discover",
            "discover::sahifolio::sahifolio_discover_widget_clicked",
            null,
            "sahifolio",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                "widget_name" to widgetName,
                "locked" to if(sahiFolioLockedStatus) {
                    "YES"
                } else {
                    "NO"
                },
                "points" to Utils.formatDouble((sahiFolioViewModel.sharedPref.savedWalletPoints ?: 0f).toDouble())
            )
        )
    }

    private fun fireCoinsDiscoverWidgetClickEvent(
        coinId: String,
        coinName: String,
        widgetName: String
    ) {
        Utils.trackEvent(
            "coins_discover_widget_clicked",
            "click",
            "discover",
            "discover::coins::coins_discover_widget_clicked",
            null,
            "coins",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "coin_id" to coinId,
                "coin_name" to coinName,
                "widget_name" to widgetName
            )
        )
    }

    private fun firePeopleDiscoverWidgetClickEvent(
        profileId: String,
        widgetName: String
    ) {
        Utils.trackEvent(
            "people_discover_widget_clicked",
            "click",
            "discover",
            "discover::people::people_discover_widget_clicked",
            null,
            "people",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                "widget_name" to widgetName
            )
        )
    }

    override fun onTopGainerClicked(
        coinId: String,
        coinName: String,
        widgetName: String
    ) {
        fireCoinsDiscoverWidgetClickEvent(
            coinId = coinId,
            coinName = coinName,
            widgetName = widgetName
        )
        context?.let {
            val intent = Intent(it, CoinActivity::class.java)
            // The coin id travels under the Constants.USER_ID key, which CoinActivity reads.
            intent.putExtra(Constants.USER_ID, coinId)
            startActivity(intent)
        }
    }

    override fun onTopExpertCardClicked(
        profileId: String,
        widgetName: String
    ) {
        firePeopleDiscoverWidgetClickEvent(
            profileId = profileId,
            widgetName = widgetName
        )
        context?.let {
            val intent = Intent(it, ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, profileId)
            // Opened for result so that a RESULT_OK return, for example after a follow, reloads
            // the discover data.
            startActivityForResult(intent, FOLLOW_EXPERT_REQUEST)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first display, after loadDiscoverScreen has already requested a load from
        // onCreateView.
        discoverAllFragmentViewModel.loadDiscoverAllScreen()
    }

    private fun loadDiscoverScreen() {
        // A cached list is drawn at once so the screen is not blank while the network request
        // runs; the fresh list arrives through the observer.
        val cacheData = discoverAllFragmentViewModel.discoverAllApiCacheResponse
        if(cacheData != null && !CollectionUtils.isEmpty(cacheData)) {
            generateUi(cacheData)
        }
        discoverAllFragmentViewModel.loadDiscoverAllScreen()
    }

    override fun cardClickListener(cardModel: CardModel, cardType: String, position: Int?, parentAdapterPos: Int?) {
        // Null positions fall back to 0, so a click without a parent position opens the cards of
        // the section at index 0 rather than the single-card path used for -1.
        startFeedView(cardModel, parentAdapterPos ?: 0, position ?: 0, "Hot Cards")
    }
}
