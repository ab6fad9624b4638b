/*
 * Shows the user's exchange portfolio on the dashboard as one RecyclerView built from five stacked
 * adapters, and handles buying, adding balance, support and sync actions from it. When the view is
 * created it sets up the dashboard toolbar and subscribes to notification counts and to the
 * progress, portfolio and refresh flows of the activity-scoped InvestmentViewModel. It then
 * renders any cached portfolio before it requests a fresh one. Each PortfolioDto that arrives goes
 * through portfolioResponse, which fills either the empty-state card or the exchange, wallet and
 * coin sections and the sync bar. Adapter and dialog callbacks come back through the listener
 * interfaces this fragment implements, and a CountDownTimer counts down pending orders and then
 * asks for a refresh.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.Snackbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.feature.invest.domain.model.PortfolioState
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.databinding.PortfolioInvestmentLayoutBinding
import com.welnerex.features.addbalanceexchange.presentation.ui.AddBalanceToExchangeActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.invest.presentation.ui.ExchangeCoinSelectFragment
import com.welnerex.features.invest.presentation.ui.ExchangeSelectedInterface
import com.welnerex.features.invest.presentation.ui.InvestmentActivity
import com.welnerex.features.invest.presentation.ui.InvestmentOrderClick
import com.welnerex.features.invest.presentation.ui.InvestmentOrderDetailsFragment
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.features.notification.ui.NotificationActivity
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PortfolioExchangeFragment : Hilt_PortfolioExchangeFragment(), CoinInvestPortfolioListener,
    EmptyPortfolioListener, ExchangeCoinContainterInterface, ExchangeWalletInterface,
    ExchangeSelectedInterface, InvestmentOrderClick {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding only works between those two
     * calls.
     */
    private var _binding: PortfolioInvestmentLayoutBinding? = null
    /**
     * The !! makes any read after onDestroyView throw a NullPointerException rather than act on a
     * stale view.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment shares portfolio state and cached data with
     * other screens of that activity, and the state outlives the fragment's view.
     */
    internal val investmentViewModel: InvestmentViewModel by activityViewModels()
    /**
     * The order in which initUI adds adapters here sets the top-to-bottom order of the sections in
     * the list.
     */
    private val concatAdapter = ConcatAdapter()
    private val portfolioExchangeAdapter = PortfolioExchangeAdapter()
    private val exchangeWalletPortfolioAdapter = ExchangeWalletPortfolioAdapter()
    private val exchangeCoinContainerAdapter = ExchangeCoinContainerAdapter()
    private val coinInvestPortfolioAdapter = CoinInvestPortfolioAdapter()
    private val emptyExchangeAdapter = EmptyExchangeAdapter()
    /**
     * Only assigned in startTimer, so every use first checks ::timer.isInitialized to avoid an
     * UninitializedPropertyAccessException.
     */
    lateinit var timer: CountDownTimer

    private val notificationViewModel: NotificationViewModel by activityViewModels()
    /**
     * Filled from the SOCIAL and ALERT entries of the notification count, reset to 0 when the
     * total is zero, and null until the first count arrives. Both are passed to
     * NotificationActivity as extras.
     */
    var socialCount: Int? = null
    var alertCount: Int? = null
    var alert = false
    /**
     * Nothing in this class changes it from -1. It is sent as the NOTIFICATION_COUNT extra.
     */
    var notificationBadgeCount = -1

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. Whatever the result, returning from NotificationActivity
     * asks for the unread count again and hides the badge until that count arrives.
     */
    private val startNotificationResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            loadNotificaton()
            (activity as DashboardActivity).binding?.tvCountNotification?.visibility = View.GONE
        }

    /**
     * Written only by connectedExchange, so it holds the status of the last CONNECTED portfolio
     * and stays null for the other statuses.
     */
    var portFolioState: PortfolioState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PortfolioInvestmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initUI attaches the adapters and observer() subscribes before getPortfolioData runs. The
     * cached portfolio that getPortfolioData renders right away therefore finds its adapters in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observer()
        listener()
        initScrollListener()
        getPortfolioData()
        loadNotificaton()
    }

    /**
     * Hides or shows the dashboard feed chrome while the list scrolls. This only happens when the
     * host is a DashboardActivity.
     */
    private fun initScrollListener() {
        activity?.let {
            if (it is DashboardActivity) {
                val scrollListener: RecyclerView.OnScrollListener =
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // A movement of more than 4 px per event is needed. For example, dy =
                            // 10 slides down, dy = -10 slides up, and dy from -4 to 4 changes
                            // nothing.
                            if (dy > 4) {
                                it.slideDownFeed()
                            } else if (dy < -4) {
                                it.slideUpFeed()
                            }
                        }
                    }
                binding.rvPortfolio.addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Opens the notification screen through startNotificationResult, so the badge is reloaded on
     * return.
     */
    private fun showNotification() {
        val intent = Intent(requireActivity(), NotificationActivity::class.java)
        intent.putExtra(Constants.NOTIFICATION_COUNT, notificationBadgeCount)
        // Casting Int? to Serializable? picks the putExtra(String, Serializable) overload. No
        // putExtra overload takes a nullable Int, and this way a null count can still be passed.
        intent.putExtra(Constants.SOCIAL_COUNT, socialCount as Serializable?)
        intent.putExtra(Constants.ALERT_COUNT, alertCount as Serializable?)
        startNotificationResult.launch(intent)
    }

    /**
     * Configures the shared DashboardActivity toolbar for this screen: title, search field and
     * notification bell are shown, and the other dashboard controls are hidden.
     */
    private fun initUI() {
        activity?.let {
            if (it is DashboardActivity) {
                it.binding?.apply {
                    toolbar.visibility = View.VISIBLE
                    mtDashboardTitle.visibility = View.VISIBLE
                    mtDashboardSearch.visibility = View.VISIBLE
                    ivSearch.visibility = View.GONE
                    ivInviteContact.visibility = View.GONE
                    chipCreatePost.visibility = View.GONE
                    mbFeedFilter.visibility = View.GONE

                    toolbar.title = ""
                    mtDashboardTitle.text = it.resources.getString(R.string.feed)
                    flNoti.visibility = View.VISIBLE
                    // Hidden until the notification observer receives a total above zero.
                    tvCountNotification.visibility = View.GONE

                    flNoti.setOnClickListener {
                        showNotification()
                    }
                }
            }
        }

        // The list reads, from top to bottom: empty card, exchange header, wallet, the "start
        // investing" card for an exchange without coins, and the coin container for an exchange
        // with coins. connectedExchange fills only one of the last two.
        binding.rvPortfolio.adapter = concatAdapter
        concatAdapter.addAdapter(emptyExchangeAdapter)
        concatAdapter.addAdapter(portfolioExchangeAdapter)
        concatAdapter.addAdapter(exchangeWalletPortfolioAdapter)
        concatAdapter.addAdapter(coinInvestPortfolioAdapter)
        concatAdapter.addAdapter(exchangeCoinContainerAdapter)
        // Every adapter reports its clicks to this fragment through the listener interfaces it
        // implements.
        emptyExchangeAdapter.setClickHandler(this)
        coinInvestPortfolioAdapter.setClickHandler(this)
        exchangeCoinContainerAdapter.setClickHandler(this)
        exchangeWalletPortfolioAdapter.setClickHandler(this)
    }

    private fun observer() {
        // Drives the bell badge. A total above 0 shows the badge, and a total above 99 shows
        // Constants.NOTIFICATION_ALERT instead of the number. For example, 42 shows "42" and 150
        // shows the constant.
        notificationViewModel.notificationCount.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val count = it.data?.totalCount ?: 0
                if (count > 0) {
                    var tempCount = it.data?.totalCount
                    (activity as DashboardActivity).binding?.tvCountNotification?.visibility =
                        View.VISIBLE
                    tempCount?.let { tempVal ->
                        if (tempVal > 99) {
                            (activity as DashboardActivity).binding?.tvCountNotification?.text =
                                Constants.NOTIFICATION_ALERT
                        } else {
                            (activity as DashboardActivity).binding?.tvCountNotification?.text =
                                tempVal.toString()
                        }
                    }
                    // Only the SOCIAL and ALERT category types are kept. Other types are ignored.
                    // If categoriesCount is empty, the earlier counts are kept.
                    val categorySize = it.data?.categoriesCount?.size ?: 0
                    if (categorySize > 0) {
                        it.data?.categoriesCount?.let { temp ->
                            temp.forEach {
                                when (it.type) {
                                    "SOCIAL" -> {
                                        socialCount = it.count
                                    }

                                    "ALERT" -> {
                                        alertCount = it.count
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A zero total resets both category counts. The badge visibility is not
                    // changed here.
                    socialCount = 0
                    alertCount = 0
                }
            }
        })

        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, so the
        // progress bar only updates while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // The result of a manual or timer-driven refresh. It is rendered like a normal load but
        // also confirmed with a toast. States other than ContentLoaded are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.refreshPortfolioStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) {
                    portfolioResponse(it.value)
                    context?.let { ctx ->
                        Toast.makeText(
                            ctx,
                            ctx.getString(R.string.portfolio_refreshed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // The result of a normal portfolio load, which getPortfolioData and resultLauncher
        // trigger. It is rendered without a toast.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.portfolioStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) {
                    portfolioResponse(it.value)
                }
            }
        }
    }

    /**
     * A null portfolio is ignored. COMING_SOON, ENROLLED and ENABLED all show the empty card with
     * the status as its only item and hide the buy group. CONNECTED renders the exchanges. Any
     * other status leaves the screen as it is.
     */
    fun portfolioResponse(portfolioDto: PortfolioDto?) {
        portfolioDto?.let {
            when (it.status) {
                PortfolioState.COMING_SOON, PortfolioState.ENROLLED,
                PortfolioState.ENABLED -> {
                    binding.gpBuy.visibility = View.GONE
                    emptyExchangeAdapter.clear()
                    emptyExchangeAdapter.addItems(listOf(it.status))
                    // Logged each time a non-connected status is rendered, including refreshes and
                    // cache replays.
                    fireInvestSectionViewEvent()
                }
                PortfolioState.CONNECTED -> {
                    connectedExchange(it)
                }
                else -> Unit
            }
        }

    }

    /**
     * Walks every exchange of the portfolio. Each one clears the empty card and shows the buy
     * group, but only the exchange whose code matches the fixed code below (ignoring case) fills
     * the sections and the sync bar. The other exchanges leave those sections as they were.
     */
    private fun connectedExchange(portfolioDto: PortfolioDto?) {
        portFolioState = portfolioDto?.status
        portfolioDto?.exchanges?.forEach {

            emptyExchangeAdapter.clear()
            binding.gpBuy.visibility = View.VISIBLE

            if (it.code.equals("bitbns", true)) {
                portfolioExchangeAdapter.clear()
                portfolioExchangeAdapter.addItems(listOf(it))

                exchangeWalletPortfolioAdapter.clear()
                exchangeWalletPortfolioAdapter.addItems(listOf(it))

                // CollectionUtils.isEmpty treats a null list and an empty list the same way.
                // Either one selects the "start investing" card and label instead of the coin
                // container.
                if (CollectionUtils.isEmpty(it.coins)) {
                    exchangeCoinContainerAdapter.clear()
                    coinInvestPortfolioAdapter.clear()
                    coinInvestPortfolioAdapter.addItems(listOf(it))

                    binding.mbBuyCoin.text =
                        context?.resources?.getString(R.string.start_investing)
                } else {
                    coinInvestPortfolioAdapter.clear()
                    exchangeCoinContainerAdapter.clear()
                    exchangeCoinContainerAdapter.addItems(listOf(it))

                    binding.mbBuyCoin.text = context?.resources?.getString(R.string.buy_coin)
                }

                // With a pending order, the sync group is shown. For example, a count of 3 with
                // reloadSeconds 30 shows "3 …execution in progress..." on the highlighted
                // background, and the non-clickable sync-now label counts down from about 00:30.
                it.pendingOrder?.let { pendingOrder ->
                    binding.gpSync.visibility = View.VISIBLE
                    binding.mtSyncNow.visibility = View.VISIBLE
                    if ((pendingOrder.count ?: 0) > 0) {
                        changeSyncViewBackground(true)

                        binding.mtSyncNow.visibility = View.VISIBLE
                        binding.mtSyncNow.isClickable = false
                        binding.mtSync.text =
                            "${pendingOrder.count} ${getString(R.string.execution_in_progress)}..."
                        // A null reloadSeconds becomes 0, which gives a timer that ends at once
                        // and triggers the refresh.
                        startTimer(pendingOrder.reloadSeconds ?: 0)
                    } else {
                        // A pending order with a count of 0 or null renders like an idle state. A
                        // syncable exchange shows its lastSync text and a clickable sync-now
                        // control, and any other exchange shows the sync-in-progress text and
                        // hides the control.
                        changeSyncViewBackground(false)

                        if (it.syncable) {
                            binding.mtSync.text = it.lastSync
                            binding.mtSyncNow.visibility = View.VISIBLE
                            binding.mtSyncNow.isClickable = true
                        } else {
                            binding.mtSync.text = "${getString(R.string.portfolio_sync_in_progress)}..."
                            binding.mtSyncNow.visibility = View.GONE
                        }
                    }
                } ?: run {
                    // With no pendingOrder at all, the sync group is hidden and the background
                    // reset. The label and sync-now control are then set from syncable, the same
                    // way as for a zero count.
                    binding.gpSync.visibility = View.GONE
                    binding.mtSyncNow.visibility = View.GONE
                    changeSyncViewBackground(false)
                    if (it.syncable) {
                        binding.mtSync.text = it.lastSync
                        binding.mtSyncNow.visibility = View.VISIBLE
                        binding.mtSyncNow.isClickable = true
                    } else {
                        binding.mtSyncNow.visibility = View.GONE
                        binding.mtSync.text = "${getString(R.string.portfolio_sync_in_progress)}..."
                    }
                }
            }
        }
    }

    /**
     * Wires the buy and sync-now buttons. Both rely on views that exist only after onCreateView.
     */
    private fun listener() {
        binding.mbBuyCoin.setOnClickListener {
            openSelectCoinFragment()
            fireBuyCoinClickEvent()
        }

        binding.mtSyncNow.setOnClickListener {
            // The in-progress text and the hidden button are shown immediately, before the refresh
            // result arrives through refreshPortfolioStateFlow.
            binding.mtSync.text = "${getString(R.string.portfolio_sync_in_progress)}..."
            binding.mtSyncNow.visibility = View.GONE
            refreshPortfolio()
            changeSyncViewBackground(false)
        }
    }

    /**
     * Recolours the sync bar: one colour while orders are pending and another otherwise. A
     * background that is not a GradientDrawable is left untouched.
     */
    private fun changeSyncViewBackground(pendingOrder: Boolean) {
        val gradientDrawable = binding.viewSync.background
        if (gradientDrawable is GradientDrawable) {

            // mutate() gives this view its own drawable state. Without it, other views using the
            // same drawable resource would change colour too.
            val modifiedDrawable = gradientDrawable.mutate() as GradientDrawable
            // Eight zero radii, one pair per corner, make every corner square.
            modifiedDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            if (pendingOrder) {
                modifiedDrawable.setColor(
                    ContextCompat.getColor(
                        binding.viewSync.context,
                        R.color.color_ffedcb
                    )
                )
            } else {
                modifiedDrawable.setColor(
                    ContextCompat.getColor(
                        binding.viewSync.context,
                        R.color.color_f5f7fb
                    )
                )
            }
        }
    }

    /**
     * The timer is cancelled here because its callbacks read binding, which throws once _binding
     * is null.
     */
    override fun onDestroyView() {
        _binding = null
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroyView()
    }

    /**
     * Called by the "start investing" card of an exchange that holds no coins yet.
     */
    override fun investCoinPortfolio() {
        openSelectCoinFragment()
    }

    /**
     * A COMING_SOON card registers the user for the portfolio feature, and an ENABLED card opens
     * the coin picker. ENROLLED and other states do nothing on click.
     */
    override fun emptyExchangeClick(type: PortfolioState) {
        when (type) {
            PortfolioState.COMING_SOON -> {
                investmentViewModel.registerPortfolio()
            }

            PortfolioState.ENABLED -> {
                openSelectCoinFragment()
                fireBuyCoinInvestClickEvent()
            }

            else -> Unit
        }
    }

    /**
     * Shows a new coin-picker dialog each time. The dialog reports the chosen coin back through
     * exchangeCoinSelected.
     */
    private fun openSelectCoinFragment() {
        ExchangeCoinSelectFragment().apply {
            coinClickListener(this@PortfolioExchangeFragment)
        }.show(childFragmentManager, "ExchangeCoinSelectFragment")
    }

    /**
     * Opens order details for one coin. This fragment is set as the dialog's clickHandler, so its
     * buy and sell actions arrive in transactionActionClick.
     */
    override fun exchangeCoinContainerClick(coin: CoinExchangeDto, exchangeCode: String) {
        InvestmentOrderDetailsFragment().newInstance(coin, exchangeCode).apply {
            clickHandler = this@PortfolioExchangeFragment
        }.show(childFragmentManager, "InvestmentOrderDetailsFragment")
    }

    /**
     * Opens the add-balance screen with the minimum investment price and the current balance
     * converted to Float. A null balance, code, name or image becomes 0 or empty. The analytics
     * event is sent even when there is no context and nothing is launched.
     */
    override fun addMoneyClick(item: ExchangeDto) {
        context?.let {
            addMoneyResultLauncher.launch(
                AddBalanceToExchangeActivity.IntentBuilder()
                    .setAmount(investmentViewModel.investmentMinPrice.toFloat())
                    .setExchangeBalance(
                        (item.balance ?: 0.0).toFloat()
                    )
                    .setExchangeCode(item.code.orEmpty())
                    .setExchangeName(item.name.orEmpty())
                    .setExchangeImage(item.imgUrl.orEmpty())
                    .build(it)
            )
        }
        fireAddWalletBalanceClickEvent(item.balance ?: BigDecimal.ZERO, item.code.orEmpty())
    }

    /**
     * Opens the deposit support dialog and logs the exchange code, or an empty string when the
     * code is null.
     */
    override fun supportClick(item: ExchangeDto) {
        AmountDepositSupportFragment().show(childFragmentManager, "AmountDepositSupportFragment")
        fireSupportClickEvent(item.code.orEmpty())

    }

    /**
     * Starts a BUY investment for the picked coin without an exchange code. The portfolio reloads
     * through resultLauncher when that screen returns.
     */
    override fun exchangeCoinSelected(coinExchangeDto: CoinExchangeDto) {
        context?.let {
            resultLauncher.launch(
                InvestmentActivity.IntentBuilder()
                    .setCoinId(coinExchangeDto?.coinId.orEmpty())
                    .setInvestmentType(InvestmentType.BUY)
                    .build(it)
            )
        }
        firePortfolioCoinSelectClickEvent(
            coinExchangeDto?.coinId.orEmpty(),
            coinExchangeDto?.investedAmount ?: BigDecimal.ZERO
        )
    }

    /**
     * Renders the cached portfolio first, so the screen is not empty while the network request
     * runs. The fresh result then arrives through portfolioStateFlow.
     */
    private fun getPortfolioData() {
        investmentViewModel.portfolioCacheData?.let {
            portfolioResponse(it)
        }
        investmentViewModel.getPortfolio()
    }

    /**
     * Analytics for the buy-coin button on the connected portfolio. It shares its event name with
     * fireBuyCoinInvestClickEvent and differs only in screenName.
     */
    private fun fireBuyCoinClickEvent() {
        Utils.trackEvent(
            eventName = "buy_coin",
            screenName = "portfolio_details",
            eventAction = "click",
            entity = "click_to_buy"
        )
    }

    /**
     * Logs the picked coin with its invested amount, where a null amount is sent as zero.
     */
    private fun firePortfolioCoinSelectClickEvent(coinId: String, investValue: BigDecimal) {
        Utils.trackEvent(
            eventName = "portfolio_coin_select",
            screenName = "portfolio",
            eventAction = "click",
            entity = "coin_select",
            extraMap = mapOf(
                "coin_id" to coinId,
                "portfolio_invested_value" to investValue
            )
        )
    }

    /**
     * Logs the wallet balance at the time of the click together with the exchange code.
     */
    private fun fireAddWalletBalanceClickEvent(walletBal: BigDecimal, exchangeCode: String) {
        Utils.trackEvent(
            eventName = "add_wallet_balance",
            screenName = "invest",
            eventAction = "click",
            entity = "wallet",
            extraMap = mapOf(
                "portfolio_wallet_balance" to walletBal,
                "exchange_id" to exchangeCode
            )
        )
    }

    /**
     * Logs a click on deposit support for one exchange.
     */
    private fun fireSupportClickEvent(exchangeId: String) {
        Utils.trackEvent(
            eventName = "support_click",
            screenName = "portfolio",
            eventAction = "click",
            entity = "support",
            extraMap = mapOf(
                "exchange_id" to exchangeId
            )
        )
    }

    /**
     * Analytics for the buy action on the ENABLED empty card.
     */
    private fun fireBuyCoinInvestClickEvent() {
        Utils.trackEvent(
            eventName = "buy_coin",
            screenName = "invest_page",
            eventAction = "click",
            entity = "click_to_buy"
        )
    }

    /**
     * Sent whenever a non-connected portfolio status is rendered.
     */
    private fun fireInvestSectionViewEvent() {
        Utils.trackEvent(
            eventName = "invest_section",
            screenName = "invest",
            eventAction = "view",
            entity = "screen"
        )

    }

    /**
     * Only one countdown runs at a time, because any previous timer is cancelled first. The timer
     * lasts reloadSeconds × 1000 ms and ticks once a second. For example, 45 s left shows "00:45"
     * and 7 s left shows "00:07".
     */
    fun startTimer(reloadSeconds: Long) {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        timer = object : CountDownTimer(reloadSeconds * 1000, 1000) {

            // Callback function, fired
            // on regular interval
            override fun onTick(millisUntilFinished: Long) {
                if ((millisUntilFinished / 1000) > 9) {
                    binding.mtSyncNow.text = "00:${(millisUntilFinished / 1000)}"
                } else {
                    binding.mtSyncNow.text = "00:0${(millisUntilFinished / 1000)}"
                }
            }

            // Callback function, fired
            // when the time is up
            override fun onFinish() {
                // When the countdown ends, the sync button is hidden, gets its label back and a
                // refresh is requested. Its result comes back through refreshPortfolioStateFlow,
                // which renders the portfolio again.
                binding.mtSyncNow.text = getString(R.string.sync_now)
                binding.mtSyncNow.visibility = View.GONE
                investmentViewModel.refreshPortfolio()
            }
        }

        if (::timer.isInitialized)
            timer.start()
    }

    /**
     * Replays the last refresh result from the cache, then requests a new refresh. The result
     * comes back through refreshPortfolioStateFlow with a toast.
     */
    private fun refreshPortfolio() {
        investmentViewModel.refreshPortfolioCacheData?.let {
            portfolioResponse(it)
        }
        investmentViewModel.refreshPortfolio()
    }

    /**
     * Every return from InvestmentActivity reloads the portfolio, whatever the result code.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            investmentViewModel.getPortfolio()
        }

    /**
     * Comes from the order details dialog. Unlike exchangeCoinSelected, it passes both the chosen
     * investment type and the exchange code to InvestmentActivity.
     */
    override fun transactionActionClick(
        coinId: String,
        investmentType: InvestmentType,
        exchangeCode: String
    ) {
        context?.let {
            resultLauncher.launch(
                InvestmentActivity.IntentBuilder()
                    .setCoinId(coinId)
                    .setInvestmentType(investmentType)
                    .setExchangeCode(exchangeCode)
                    .build(it)

            )
        }
    }

    /**
     * Every return from the add-balance screen shows a snackbar with the balance-update-time
     * message, whatever the result.
     */
    val addMoneyResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            activity?.let { activity ->
                val snackbarColorId = R.color.color_051D40
                Snackbar.make(
                    activity.findViewById(android.R.id.content),
                    getString(R.string.balance_update_time),
                    Snackbar.LENGTH_LONG
                ).setAction("Okay") { }.apply {
                    // The snackbar is tinted with a fixed colour resource from the layout's
                    // context.
                    setBackgroundTint(
                        ContextCompat.getColor(
                            binding.root.context,
                            snackbarColorId
                        )
                    )
                    // Setting duration here replaces the LENGTH_LONG given to make, so the
                    // snackbar stays until the empty "Okay" action dismisses it. On the dashboard
                    // it is anchored above the bottom navigation.
                    duration = Snackbar.LENGTH_INDEFINITE
                    (activity as? DashboardActivity)?.let { dashboardActivity ->
                        anchorView = dashboardActivity.binding?.bottomNavView
                    }
                }.show()
            }
        }

    /**
     * Only sends the request. The count is applied in the notificationCount observer set up in
     * observer().
     */
    private fun loadNotificaton() {
        notificationViewModel.getUnreadNotificationsCountData()
    }
}
