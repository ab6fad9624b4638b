/*
 * Shows the profile page for one coin and builds it as a single vertical list. The coin id comes
 * from the arguments, or falls back to the signed-in user's id. Three coin requests start in
 * parallel: change stats, details and a one-period chart. Once the change stats arrive, sections
 * load in a fixed chain, each appended to one shared ConcatAdapter: user-info header, sahifolio
 * card, price graph, "Coin Fundamentals" cards, then "Recent Activity" cards. Nullable position
 * fields record which sections already exist, so later reloads replace their data in place.
 * Buy/Invest buttons, toolbar menu, feed screens and sahifolio screens call back into this chain
 * to refresh single sections.
 */
package com.welnerex.features.coin.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.models.Graph
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.FragmentCoinBinding
import com.welnerex.features.coin.adapter.CoinInfoAdapter
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import com.welnerex.features.dashboard.profile.adapter.CoinGraphAdapter
import com.welnerex.features.dashboard.profile.adapter.GraphInterface
import com.welnerex.features.dashboard.profile.adapter.MyCardsAdapter
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.adapter.CoinSahifolioInterface
import com.welnerex.features.sahifolio.adapter.SahifolioCoinInvestedAdapter
import com.welnerex.features.sahifolio.model.Coin
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.utility.CustomLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected fragment that also receives clicks from the sahifolio card, the toolbar menu and
 * the graph's interval selector.
 */
@AndroidEntryPoint
class CoinFragment : Hilt_CoinFragment(), CoinSahifolioInterface,
    Toolbar.OnMenuItemClickListener, GraphInterface {

    /**
     * Request code shared by every sahifolio screen started here; onActivityResult matches on it
     * to reload the sahifolio card.
     */
    private val SAHIFOLIO_REQUEST = 711
    /**
     * Chart interval used by observerGraphData; changeInterval replaces it. It starts at "1", the
     * same interval getCoinStats asks for first.
     */
    private var graphIntervalPeriod = "1"
    /**
     * Holds every section of the page in display order. It is created in registerLiveData and
     * stays null until the change stats have loaded.
     */
    var concatAdapter: ConcatAdapter? = null
    /**
     * Each view model is created lazily on first access, in the store the producer objects supply.
     */
    private val feedViewModel: FeedViewModel by createViewModelLazy(
        FeedViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val userInfoViewModel: UserInfoViewModel by createViewModelLazy(
        UserInfoViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val userNetworkViewModel: UserNetworkViewModel by createViewModelLazy(
        UserNetworkViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val sahifolioViewModel: SahifolioViewModel by createViewModelLazy(
        SahifolioViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val investmentViewModel: InvestmentViewModel by createViewModelLazy(
        InvestmentViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val coinViewModel: CoinViewModel by createViewModelLazy(
        CoinViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    private val tipViewModel: TipViewModel by createViewModelLazy(
        TipViewModel::class, CoinFragmentStoreProducer(CoinFragmentFragmentProducer(this)))
    /**
     * Coin whose page is shown; it is also the id sent with buy, chart, feed and tracking
     * requests.
     */
    var profileId: String = ""
    var coinProfileName: String = ""
    var userId: String = ""
    var friendStatus: String = ""
    var following:Boolean= false
    /**
     * Passed unchanged to NotificationActivity as the badge count.
     */
    var notificationBadgeCount = -1
    private val fragmentLayoutId: Int = R.layout.fragment_coin
    val coinGraphAdapter = CoinGraphAdapter()
    /**
     * Change stats from getCoinStats; later steps read tradeability flags, the coin name and graph
     * data from it.
     */
    private var coinChangeModel: ResponseDataWrapper<CoinInfoModel>? = null
    private var coinInfoModel: CoinInfoModel? = null
    private var infoModel: com.welnerex.core.models.CoinInfoItem? = null
    private var graphModel: Graph?= null
    val myCardsAdapter = MyCardsAdapter()
    val CARDS = "cards"
    val ACTION_CARDS = "actionCards"
    val myActivitiesAdapter = MyCardsAdapter()
    private val fragmentTitle: Int = R.string.menu_profile
    /**
     * Null until the graph section is first added; after that, new chart data replaces the
     * existing section instead of appending a second one.
     */
    private var graphPosition: Int? = null
    /**
     * Same role as graphPosition, for the sahifolio card.
     */
    private var sahifolioPosition: Int? = null
    private var sahifolioCoinInvestedAdapter: SahifolioCoinInvestedAdapter? = null
    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through ?. and
     * does nothing while no view exists.
     */
    private var _binding: FragmentCoinBinding? = null

    val binding: FragmentCoinBinding?
        get() = _binding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the framework action bar, if the host has one; the page uses its own toolbar,
        // mtProfile.
        activity?.actionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun getFragmentLayoutId(): Int {
        return fragmentLayoutId
    }

    override fun getFragmentTitle(): Int {
        return fragmentTitle
    }

    /**
     * Returns 0 when no view binding exists.
     */
    override fun getChildFragmentContainerId(): Int {
        return _binding?.fragmentContainer?.id ?: 0
    }

    /**
     * Resolves ids first because getCoinStats and the tracking event read profileId. The USER_ID
     * argument wins; with no argument, the saved user's id is used. The notification menu item is
     * hidden only when an id was passed in.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        val actionNotification = _binding?.mtProfile?.menu?.findItem(R.id.nav_notification)
        arguments?.apply {
                if (containsKey(Constants.USER_ID)) {
                    profileId = get(Constants.USER_ID) as String
                    actionNotification?.isVisible = false
                }
            }

        // userId is always taken from the saved profile when one is present, even when profileId
        // came from the arguments.
        userInfoViewModel.usersSavedProfile?.data?.userId?.let {
            userId = (it)
            if (TextUtils.isEmpty(profileId)) {
                profileId = userId
            }
        }

        // Created before getCoinStats, because setSahifolioData later falls back to getMyFeeds
        // when this adapter is null.
        sahifolioCoinInvestedAdapter = SahifolioCoinInvestedAdapter()
        getCoinStats(profileId)
        investmentViewModel.getPortfolio()
        observer()
        menuClickListener()
        listeners()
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
                "profile_type" to "coin"
            )
        )
    }
    /**
     * Buy opens InvestmentActivity for this coin as a BUY and logs buy_coin. Invest opens whatever
     * screen the deep-link parser resolves for the portfolio link.
     */
    private fun listeners() {
        _binding?.mbBuy?.setOnClickListener {
            context?.let { ctx ->
                InvestmentActivity.IntentBuilder()
                    .setCoinId(profileId)
                    .setInvestmentType(InvestmentType.BUY)
                    .build(ctx).apply { startActivity(this) }
            }
            fireBuyCoinClickEvent()
        }
        _binding?.mbInvest?.setOnClickListener {
            if (context != null) {
                // Resolved by DeepLinkParser, so the target screen is decided there, not here.
                val intent = deepLinkParser.parse(Uri.parse("www.app.example/portfolio"))
                startActivity(
                    intent
                )
            }
        }
    }

    private fun menuClickListener() {
        _binding?.mtProfile?.setOnMenuItemClickListener(this)
    }

    private fun getUserInfo() {
        userInfoViewModel.getUserInfo(profileId)
    }

    /**
     * The two LiveData observers below run on the view lifecycle and take no action on their
     * values.
     */
    private fun observer() {

        // Collects only while the view is at least STARTED. collectLatest cancels an
        // unfinished handler when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.coinHoldingDetailsStateFlow.collectLatest(
                CoinFragmentObserverBuyButtonUpdater(this@CoinFragment)::invoke
            )
        }

        userNetworkViewModel.followData.observe(viewLifecycleOwner) {

        }
        userNetworkViewModel.sendRequestData.observe(viewLifecycleOwner) {

        }
    }

    /**
     * Starts three independent requests observed with the fragment itself as lifecycle owner. Only
     * the change-stats result continues the page chain. Details only fill coinInfoModel and
     * coinProfileName before asking for user info. The chart result is just kept in graphModel. A
     * null id shows a toast and starts nothing.
     */
    private fun getCoinStats(coinId: String?) {
        if (coinId != null) {
            tipViewModel.getCoinChange(coinId).observe(this) {
                when (it) {
                    is ViewState.Loading -> showHideProgress(true)

                    is ViewState.LoadFailed -> showHideProgress(false)

                    is ViewState.ContentLoaded<*> -> {
                        showHideProgress(false)
                        // Stored before registerLiveData runs, so every later step can rely on
                        // coinChangeModel being set; observerGraphData relies on this with !!.
                        coinChangeModel = it.value as ResponseDataWrapper<CoinInfoModel>
                        // Holding details feed coinHoldingDetailsStateFlow, which observer()
                        // collects to update the buy buttons.
                        investmentViewModel.getPortfolioCoinHolding(coinId)
                        registerLiveData()
                    }

                    else -> {}
                }
            }

            coinViewModel.getCoinDetails(coinId).observe(this) {
                when (it) {
                    is ViewState.Loading -> showHideProgress(true)

                    is ViewState.LoadFailed -> {
                        showHideProgress(false)
                        // User info is requested on failure too, so the header can still appear
                        // without coin details.
                        getUserInfo()
                    }

                    is ViewState.ContentLoaded<*> -> {
                        showHideProgress(false)
                        coinInfoModel = (it.value as ResponseDataWrapper<CoinInfoModel>).data
                        coinProfileName =
                            (it.value as ResponseDataWrapper<CoinInfoModel>).data?.name ?: ""
                        getUserInfo()
                    }

                    else -> {}
                }
            }

            // Fixed "1" interval; the graph section itself is filled from observerGraphData, which
            // uses graphIntervalPeriod.
            tipViewModel.getCoinChart(coinId, "1").observe(this) {
                when (it) {
                    is ViewState.Loading -> showHideProgress(true)

                    is ViewState.LoadFailed -> showHideProgress(false)

                    is ViewState.ContentLoaded<*> -> {
                        showHideProgress(false)
                      graphModel= it.value as Graph
                    }

                    else -> {}
                }
            }
        } else {
            Toast.makeText(requireContext(), "Error while loading coin Details", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Shows the investment buttons only for exchange-tradeable coins, with missing data counting
     * as not tradeable. A holder sees Invest plus a plain Buy label. A non-holder sees only Buy,
     * labelled with the coin name, for example "Buy" + " " + name.
     */
    fun setBuyButton(invested: Boolean){
        val exchangeTradeable = coinChangeModel?.data?.exchangeTradeable ?: false
        if (exchangeTradeable == true) {
            _binding?.groupInvestmentButtons?.visibility = View.VISIBLE
            if (invested) {
                _binding?.mbInvest?.visibility = View.VISIBLE
                _binding?.mbBuy?.apply {
                    text = this@CoinFragment.context?.resources?.getString(R.string.buy)
                }
            } else {
                _binding?.mbInvest?.visibility = View.GONE
                _binding?.mbBuy?.apply {
                    text = (this@CoinFragment.context?.resources?.getString(R.string.buy)) + " " +
                            (coinChangeModel?.data?.name ?: "")
                }
            }
        } else {
            _binding?.groupInvestmentButtons?.visibility = View.GONE
        }
    }
    /**
     * Starts a fresh ConcatAdapter each time it runs. Each userInfoResponse emission builds a new
     * header adapter and continues the chain to the sahifolio card and points refresh.
     */
    private fun registerLiveData() {
        concatAdapter = ConcatAdapter()
        userInfoViewModel.userInfoResponse.observe(viewLifecycleOwner) { response ->
            val coinInfoAdapter = CoinInfoAdapter()
            coinInfoAdapter.userId = userId
            coinInfoAdapter.profileId = profileId
            coinInfoAdapter.setViewModel(userNetworkViewModel)
            coinInfoAdapter.setCoinFragment(this)
            coinInfoAdapter.setCoinModel(coinInfoModel)
            coinInfoAdapter.setUserInfoModel(infoModel)
            coinInfoAdapter.setCoinProfileId(profileId)
            coinInfoAdapter.setCoinId(userId)
            coinInfoAdapter.addItems(listOf(response))
            // Position 0 keeps the header first. On the first call the list is empty, so
            // checkAndAddAdapter also wires the RecyclerView.
            checkAndAddAdapter(coinInfoAdapter, 0)
            _binding?.mtProfile?.title = response.data?.firstName.toString()
            _binding?.mtProfile?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            _binding?.mtProfile?.setNavigationOnClickListener {
                 activity?.onBackPressed()
            }
            // Continues the section chain; the graph and feed sections are added from there.
            getSahifolioData()
            updateSahiPoints()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, so the refresh keeps going after the
     * view is destroyed until the fragment itself is destroyed.
     */
    private fun updateSahiPoints(){
        lifecycleScope.launch {
            userId?.let { pointRepository.refreshPoints(it) }
        }
    }
    private fun addGraphFragment(){
        observerGraphData()
    }

    /**
     * Also called again by changeInterval, each time with a fresh request and observer. The first
     * result adds the graph section and starts the feed chain. Later results clear the single
     * graph item and refill it in place. A failure before the first add still starts the feeds, so
     * the page is never left without them.
     */
    private fun observerGraphData(){
        tipViewModel.getCoinChart(profileId, graphIntervalPeriod).observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.ContentLoaded<*> -> {
                    if(graphPosition==null) {
                        coinGraphAdapter.profileId = profileId
                        // Safe to force here only because this path starts after getCoinChange has
                        // stored coinChangeModel.
                        coinGraphAdapter.coinChangeModel = coinChangeModel!!
                        coinGraphAdapter.clickHandler = this
                        coinGraphAdapter.addItem(listOf((it.value as Graph)))
                        coinGraphAdapter.intervalPeriod = graphIntervalPeriod
                        coinGraphAdapter.changeModel = coinChangeModel!!
                        concatAdapter?.addAdapter(coinGraphAdapter)
                        // Records the item count right after adding; the value is only checked for
                        // null.
                        graphPosition = concatAdapter?.itemCount
                        getMyFeeds()
                    }else{
                        // The graph adapter holds one item, so position 0 is the whole chart.
                        coinGraphAdapter.clear()
                        coinGraphAdapter.notifyItemChanged(0)
                        coinGraphAdapter.intervalPeriod=graphIntervalPeriod
                        coinGraphAdapter.changeModel = coinChangeModel!!
                        coinGraphAdapter.coinChangeModel = coinChangeModel!!
                        coinGraphAdapter.addItem(listOf(it.value as Graph))
                        coinGraphAdapter.notifyItemChanged(0)
                    }
                }
                is ViewState.LoadFailed -> {
                    if (graphPosition == null) getMyFeeds()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Asks for five cards and shows them as "Coin Fundamentals". Each non-null emission appends
     * the cards section, but only when it has content. getRecentActivity is called for every
     * emission, null ones included.
     */
    private fun getMyFeeds() {
        feedViewModel.getMyFeeds(profileId, 5)
        feedViewModel.myFeeds.observe(viewLifecycleOwner) { response ->
            response?.let {

                showHideProgress(false)
                myCardsAdapter.onItemSelectedListener = onFeedSelected
                myCardsAdapter.addData(childFragmentManager, lifecycle, "Coin Fundamentals", this)
                myCardsAdapter.addItem(listOf(it))

                // For example, a page with content of size 0, or null content, counts as nothing
                // fetched, and the section is not added.
                val cardsFetched: Boolean =
                    (it.data?.content?.size?:0) > 0

                if (cardsFetched) concatAdapter?.apply {
                    this@CoinFragment.checkAndAddAdapter(myCardsAdapter, itemCount)
                }
            }
            getRecentActivity()
        }
    }



    /**
     * A tapped fundamentals card opens the CARDS feed with that card preselected.
     */
    val onFeedSelected: onItemSelectedListener<CardModel> =
        object : onItemSelectedListener<CardModel> {

            override fun onSelected(
                item: CardModel,
                position: Int,
                widgetName: String,
                positionInParentAdapter: Int,
                cardListPosition: Int?
            ) {
                startFeedView(item, Constants.CARDS, "Coin Fundamentals")
            }
        }

    /**
     * A tapped activity card opens the TAGGED_CARDS feed with that card preselected.
     */
    val onActivitySelected: onItemSelectedListener<CardModel> =
        object : onItemSelectedListener<CardModel> {

            override fun onSelected(
                item: CardModel,
                position: Int,
                widgetName: String,
                positionInParentAdapter: Int,
                cardListPosition: Int?
            ) {
                startFeedView(item, Constants.TAGGED_CARDS, "Recent Activity")
            }
        }


    /**
     * Same as getMyFeeds for tagged cards, shown as "Recent Activity"; this is the last step of
     * the chain.
     */
    private fun getRecentActivity() {
        feedViewModel.getTaggedFeeds(profileId, 5)
        feedViewModel.taggedFeeds.observe(viewLifecycleOwner) { response ->
            response?.let {

                showHideProgress(false)
                myActivitiesAdapter.onItemSelectedListener = onActivitySelected
                myActivitiesAdapter.addData(
                    childFragmentManager,
                    lifecycle,
                    "Recent Activity",
                    this
                )
                myActivitiesAdapter.addItem(listOf(it))

                val cardsFetched: Boolean =
                    (it.data?.content?.size?:0) > 0

                if (cardsFetched) concatAdapter?.apply {
                    this@CoinFragment.checkAndAddAdapter(myActivitiesAdapter, itemCount)
                }
            }
        }
    }

     /**
      * Also called from onActivityResult after a sahifolio screen returns; in that case
      * setSahifolioData refreshes the existing card.
      */
     fun getSahifolioData() {
        sahifolioViewModel.getSahifolioLiveData(null, userId).observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> showHideProgress(true)

                is ViewState.LoadFailed -> showHideProgress(false)

                is ViewState.ContentLoaded<*> -> {
                    setSahifolioData(it.value as ResponseDataWrapper<SahifolioModel>)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the single entry shown by the sahifolio card, but only for coins that can be traded
     * through a sahifolio; other coins go straight to the graph. The user's entry for this coin
     * wins. A sahifolio without this coin, or with no coins, gets a "CoinOnboarding" placeholder.
     * Missing sahifolio data gets an "OnboardSahifolio" placeholder.
     */
    private fun setSahifolioData(response: ResponseDataWrapper<SahifolioModel>){
        val sahifolioAllowed = coinChangeModel?.data?.sahifolioTradeable ?: false
        if (sahifolioAllowed) {
            sahifolioCoinInvestedAdapter?.apply {
                setCoinName(this@CoinFragment.coinProfileName)
            }
            val coinList = ArrayList<Coin>()
            if (response.data != null) {
                if (!CollectionUtils.isEmpty(response.data?.coins)) {
                    for (coins in response.data?.coins!!) {
                        // Matched case-insensitively against profileId, and only the first match
                        // is kept.
                        if (coins.coinId.equals(profileId, ignoreCase = true)) {
                            coinList.add(coins)
                            break
                        }
                    }
                    if (coinList.size == 0) {
                        coinList.add(
                            Coin(
                                null, "CoinOnboarding", null,
                                null, null, null, null, null, null
                            )
                        )
                    }
                } else {
                    coinList.add(
                        Coin(
                            null, "CoinOnboarding", null,
                            null, null, null, null, null, null
                        )
                    )
                }
            } else {
                coinList.add(
                    Coin(
                        null, "OnboardSahifolio", null,
                        null, null, null, null, null, null
                    )
                )
            }
            // Fragment receives the onboarding, invest and redeem callbacks below.
            sahifolioCoinInvestedAdapter?.setClickHandler(this)
            // The first time, the card is appended and the graph chain continues. Later calls
            // replace the one item in place. The trailing ?: runs getMyFeeds only when the adapter
            // is null, because apply returns its receiver.
            sahifolioCoinInvestedAdapter?.apply {
                if(sahifolioPosition!=null) {
                    clear()
                    sahifolioCoinInvestedAdapter?.addItem(coinList)
                    sahifolioCoinInvestedAdapter?.notifyItemChanged(0)
                }else {
                    sahifolioCoinInvestedAdapter?.addItem(coinList)
                    sahifolioPosition = concatAdapter?.itemCount
                    concatAdapter?.addAdapter(sahifolioCoinInvestedAdapter!!)
                    addGraphFragment()
                }
            } ?: getMyFeeds()
        }else{
            // The sahifolio card is skipped, but the graph and feeds still load.
            addGraphFragment()
        }


    }

    /**
     * Inserts at newPosition when it is below the current adapter count and appends otherwise. For
     * example, with 3 adapters, position 0 inserts at the front and position 7 appends. When the
     * list held no adapters before this call, it also attaches a vertical
     * CustomLinearLayoutManager and the ConcatAdapter to rvMain.
     */
    private fun checkAndAddAdapter(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        newPosition: Int
    ) {
        // Number of adapters before this add, not a flag; the check below compares an index
        // against it.
        val isDataPresent = concatAdapter!!.adapters.size
        if (newPosition < isDataPresent) {
            concatAdapter!!.addAdapter(newPosition, adapter)
        } else {
            concatAdapter!!.addAdapter(adapter)
        }
        // The list is wired to the RecyclerView when its first adapter is added.
        if (isDataPresent == 0) {
            val layoutManager = CustomLinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            _binding?.rvMain?.apply {
                setLayoutManager(layoutManager)
            }
            _binding?.rvMain?.adapter = concatAdapter
        }
    }

    override fun showHideProgress(show: Boolean) {
        if(show){
            _binding?.progressBar?.visibility = View.VISIBLE
        }else {
            _binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Handles "view all" taps from the feed sections: cards view-all also logs an event, tagged
     * view-all opens the tagged feed. Any other view value does nothing.
     */
    fun onClick(view: String, title: String) {
        if (view == Constants.VIEW_ALL_CARDS) {
            trackEvent(
                "cards_view_all",
                "click",
                "",
                Utils.appendTrackingOrigin("profile", "cards"),
                null,
                "profile",
                mapOf(
                    "user_id" to profileId
                )
            )
            startFeedView(feedtype = Constants.CARDS, title = title)

        } else if (view == Constants.VIEW_TAGGED_CARDS) {
            startFeedView(feedtype = Constants.TAGGED_CARDS, title = title)

        }
    }

    /**
     * Opens FeedsActivity for this profile, falling back to userId when profileId is empty. When a
     * card is given, it is passed as JSON along with its id. The result returns through
     * startForResult.
     */
    private fun startFeedView(
        cardModel: CardModel? = null,
        feedtype: String? = null,
        title: String
    ) {
        val intent = Intent(requireActivity(), FeedsActivity::class.java)
        intent.putExtra(Constants.USER_ID, if (profileId == "") userId else profileId)
        if (cardModel != null) {
            intent.putExtra(Constants.SINGLE_CARD, Gson().toJson(cardModel))
        }
        intent.putExtra(Constants.TITLE, title)
        intent.putExtra(Constants.FEED_TYPE, feedtype)
        intent.putExtra(Constants.ID, cardModel?.id)
        startForResult.launch(intent, ActivityOptionsCompat.makeBasic())

    }

    /**
     * Registered as a field initializer, so it happens before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK with a card id, the FEED extra picks which
     * section to refresh: CARDS refreshes myCardsAdapter, ACTION_CARDS refreshes
     * myActivitiesAdapter.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val feedType = result.data?.getStringExtra(Constants.FEED)
            val cardId = result.data?.getStringExtra(Constants.ID)
            cardId?.let {
                if(feedType == CARDS) refreshCardInFeed(cardId)
                else if(feedType == ACTION_CARDS) refreshActionFeed(cardId)
            }

        }
    }

    /**
     * Fetches the card again and swaps it into the first page held by myActivitiesAdapter. That
     * page is a single list item, so position 0 is redrawn. A card id not in the page gives index
     * -1, and nothing changes.
     */
    private fun refreshActionFeed(cardId: String) {
        feedViewModel.getCard(cardId).observe(this) {response ->
            when (response) {
                is ViewState.Loading -> showHideProgress(true)

                is ViewState.LoadFailed -> showHideProgress(false)

                is ViewState.ContentLoaded<*> -> {
                    showHideProgress(false)
                    // adapterDataList[0] is the page added by getRecentActivity; the cast assumes
                    // that section has loaded.
                    val index = (myActivitiesAdapter.adapterDataList[0] as ResponsePageWrapper).data?.content?.indexOfFirst {
                        it.id == cardId
                    }
                    if (index != null && index > -1) {
                        (myActivitiesAdapter.adapterDataList[0] as ResponsePageWrapper).data?.content?.let {
                            it[index] = response.value as CardModel
                        }
                        myActivitiesAdapter.notifyItemChanged(0)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Same as refreshActionFeed, for the fundamentals cards held by myCardsAdapter.
     */
    private fun refreshCardInFeed(cardId: String) {
        feedViewModel.getCard(cardId).observe(this) {response ->
            when (response) {
                is ViewState.Loading -> showHideProgress(true)

                is ViewState.LoadFailed -> showHideProgress(false)

                is ViewState.ContentLoaded<*> -> {
                    showHideProgress(false)
                    val index = (myCardsAdapter.adapterDataList[0] as ResponsePageWrapper).data?.content?.indexOfFirst {
                        it.id == cardId
                    }
                    if (index != null && index > -1) {
                        (myCardsAdapter.adapterDataList[0] as ResponsePageWrapper).data?.content?.let {
                            it[index] = response.value as CardModel
                        }
                        myCardsAdapter.notifyItemChanged(0)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only the notification item has an action, but every click is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.nav_notification -> {showNotification()}
        }
        return true
    }

    /**
     * Logs the click, then opens NotificationActivity with the current badge count.
     */
    private fun showNotification() {
        trackEvent(
            "notification_icon_clicked",
            "click",
            "",
            "profile",
            null,
            "profile"
        )
        val intent = Intent(requireActivity(), NotificationActivity::class.java)
        intent.putExtra(Constants.NOTIFICATION_COUNT,notificationBadgeCount)
        startActivity(intent)
    }

    /**
     * The four sahifolio callbacks log an event with getEventParams and start a screen with
     * SAHIFOLIO_REQUEST, so the card reloads on return. Onboarding opens the intro screen for this
     * coin.
     */
    override fun sahifolioOnboarding(coin: Coin) {
        trackEvent(
            "sahifolio_onboarding",
            "click",
            "",
            Utils.appendTrackingOrigin("profile","sahifolio"),
            null,
            "sahifolio",
            getEventParams()
        )
        val intent = Intent(requireContext(), SahifolioIntroActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, profileId!!)
        bundle.putString(Constants.PROFILE_TYPE, "coin")
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Insertion order is kept: profile_id (the user's id), then profile_type, then points, which
     * is added only when saved wallet points exist. Points are formatted by Utils.formatDouble.
     */
    private fun getEventParams(): Map<String, Any> {

        val eventMap: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
        userId?.let {
            eventMap["profile_id"] = it
        }
        eventMap["profile_type"] = "coin"
        sahifolioViewModel.sharedPref.savedWalletPoints?.let { points->
            eventMap["points"] = Utils.formatDouble(points.toDouble())
        }

        return eventMap
    }

    /**
     * Opens CreateSahifolioActivity for this coin without an action.
     */
    override fun coinOnboarding(coin: Coin) {
        trackEvent(
            "sahifolio_invest",
            "click",
            "",
            Utils.appendTrackingOrigin("profile", "onboarding"),
            null,
            "sahifolio",
            getEventParams()
        )
        val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, profileId!!)
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Opens CreateSahifolioActivity with the tapped coin's id and the BUY action.
     */
    override fun coinInvest(coin: Coin) {
        trackEvent(
            "sahifolio_invest_select_coin",
            "click",
            "",
            Utils.appendTrackingOrigin("profile", "sahifolio"),
            null,
            "sahifolio",
            getEventParams()
        )
        val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, coin.coinId)
        bundle.putString("action", Constants.BUY)
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    /**
     * Same as coinInvest, but with the SELL action.
     */
    override fun coinRedeem(coin: Coin) {
        trackEvent(
            "sahifolio_exit",
            "click",
            "",
            Utils.appendTrackingOrigin("profile", "sahifolio"),
            null,
            "sahifolio",
            getEventParams()
        )
        val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, coin.coinId)
        bundle.putString("action", Constants.SELL)
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on any result code, including a cancelled screen.
        if(requestCode == SAHIFOLIO_REQUEST){
            getSahifolioData()
        }
    }

    /**
     * Called from the graph adapter; the new interval is stored first because observerGraphData
     * reads it.
     */
    override fun changeInterval(interval: String) {
        graphIntervalPeriod = interval
        observerGraphData()
    }

    private fun fireBuyCoinClickEvent() {
        // The coin shown, the same id the Buy button hands to InvestmentActivity.
        val coinId = profileId
        Utils.trackEvent(
            event_Name = "buy_coin",
            event_Category = "click",
            origin = "coin_page",
            location = "click_to_buy",
            actionTakenObjectParams = mapOf(
                "coin_id" to coinId,
            )
        )
    }

    /**
     * Stores the id under USER_ID, which doOnViewCreated reads back as profileId.
     */
    companion object {
        @JvmStatic
        fun newInstance(profileId: String?): CoinFragment {
            return CoinFragment().apply {
                val args = Bundle()
                args.putString(Constants.USER_ID, profileId)
                arguments = args
            }
        }
    }

    /**
     * Dropping the binding here keeps callbacks that arrive after the view is gone from touching
     * stale views.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
