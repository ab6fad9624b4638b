/*
 * Shows one trading tip card in the dashboard feed. It reads the card's widgets, loads the coin's
 * details through CoinViewModel, and fills in the price, gain, expiry and summary views once those
 * details arrive. doOnViewCreated starts the load with setData, and initUI runs only when a
 * ContentLoaded state with data comes back, so price fields keep their layout defaults until then.
 * A compact mode, set through newInstance or the RESIZE_CHILD argument, hides secondary panels and
 * shrinks text, and initUI checks it again before showing expiry views. The binding exists only
 * between onCreateView and onDestroyView and is always reached through safe calls.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinChangeModel
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.FragmentTipFeedBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.utility.AppUtility
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class TipFeedFragment : Hilt_TipFeedFragment() {
    private var _binding: FragmentTipFeedBinding? = null
    /**
     * Nullable on purpose: it is null before onCreateView and after onDestroyView, so callers use
     * safe calls instead of assuming a live view.
     */
    val binding get() = _binding

    private var coinChangeModel: CoinChangeModel? = null
    /**
     * Holds the coin id taken from the loaded details in initUI, then sent as the extra for the
     * coin screen and the sahifolio flow; it stays null until details load.
     */
    var coinName: String? = null
    private var coinInfoModel: CoinInfoModel? = null
    private val viewModel by viewModels<FeedViewModel>()
    private val sahifolioViewModel by viewModels<SahifolioViewModel>()
    private val coinViewModel by viewModels<CoinViewModel>()
    var trackProfileId: String? = null
    /**
     * Starts empty and is replaced by the TAG widget's list in initUI; the read-more sheet reads
     * this field when clicked, so it sees tags assigned after the listener was set.
     */
    private var tags = ArrayList<String>()
    private var resizeChild: kotlin.Boolean = false
    /**
     * Request code passed to startActivityForResult when the sahifolio flow is opened from
     * coinOnboarding.
     */
    private var SAHIFOLIO_REQUEST: Int = 711
    val tipViewModel by viewModels<TipViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(feedString: String, resizeChild: kotlin.Boolean = false, isCollectionCard: kotlin.Boolean? = false): TipFeedFragment {
            val fragment = TipFeedFragment()
            val bundle = Bundle()
            bundle.putString("FEED", feedString)
            bundle.putBoolean("RESIZE_CHILD", resizeChild)
            fragment.arguments = bundle
            // resizeChild is also kept in the arguments bundle, so a fragment the system
            // recreates keeps it.
            fragment.resizeChild = resizeChild
            fragment.isCollectionCard = isCollectionCard != null && isCollectionCard
            return fragment
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_tip_feed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTipFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Order matters: setData starts the asynchronous coin load first, then click listeners and
     * compact sizing are applied at once, without waiting for data. setCardAction is given
     * cardModel with !!, so a card without a model throws here.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        setData(cardModel)
        listener()
        if (canResizeViews()) {
            resizeViews()
        }
        binding?.cvNews?.let { setCardAction(binding?.chActionDetails, it, cardModel!!) }
        // Collection cards are drawn flat, with elevation 0 and radius 0, so they sit inside their
        // container. Standalone cards get elevation 8 and radius 12; both use a white background.
        if (isCollectionCard) {
            binding?.cvNews?.cardElevation = 0f
            binding?.cvNews?.radius = 0f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        } else {
            binding?.cvNews?.cardElevation = 8f
            binding?.cvNews?.radius = 12f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        }
    }

    /**
     * Compact layout: hides the coin selector, summary, footer and all status and time views, and
     * shrinks labels and values to 8–12sp. The sp values' raw floats feed TextView.textSize, which
     * reads them as sp.
     */
    private fun resizeViews() {

        binding?.selectCoinPanel?.visibility = View.GONE
        binding?.lytSummary?.visibility = View.GONE
        binding?.txtBottomText?.visibility = View.GONE
        binding?.tipClosed?.visibility = View.GONE
        binding?.targetMissed?.visibility = View.GONE
        binding?.timeLeft?.visibility = View.GONE
        binding?.txtPostedOn?.visibility = View.GONE

        binding?.labelSell?.textSize = 12.sp.value
        binding?.txtTitle?.textSize = 10.sp.value
        binding?.txtSubtitle?.textSize = 8.sp.value

        binding?.labelBuySellPrice?.textSize = 10.sp.value
        binding?.labelTargetPrice?.textSize = 10.sp.value
        binding?.labelStopLoss?.textSize = 10.sp.value

        binding?.txtBuySellPrice?.textSize = 10.sp.value
        binding?.txtTargetPrice?.textSize = 10.sp.value
        binding?.txtStopLoss?.textSize = 10.sp.value

    }

    /**
     * Either source enables compact mode. For example, resizeChild false with RESIZE_CHILD true in
     * the arguments still returns true, which covers a fragment rebuilt from its arguments.
     */
    private fun canResizeViews(): kotlin.Boolean {
        return resizeChild || arguments?.getBoolean("RESIZE_CHILD") == true
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops with the view. A failed load only
     * hides the progress indicator, and a ContentLoaded state with null data draws nothing. Only a
     * card with no coin id shows the error toast.
     */
    private fun setData(cardModel: CardModel?) {
        val coinId = getCoinId(cardModel)
        if (coinId != null) {
            coinViewModel.getCoinDetails(coinId).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Loading -> showHideProgress(true)
                    is ViewState.LoadFailed -> showHideProgress(false)
                    is ViewState.ContentLoaded -> {
                        showHideProgress(false)
                        val value = state.value.data
                        if (value != null) {
                            initUI(cardModel, value)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Error while loading coin Details",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initUI(cardModel: CardModel?, value: CoinInfoModel) {
        // Nothing is drawn unless the card has a TIP widget. SUMMARY and TAG are optional, and
        // each lookup returns the first widget of that type.
        val cardTip = getWidgetModel(cardModel, "TIP") ?: return
        val cardSummary = getWidgetModel(cardModel, "SUMMARY")
        val cardTags = getWidgetModel(cardModel, "TAG")
        coinName = value.id
        // The tooltip shows on long press, and a plain click forwards to performLongClick, so a
        // tap also reveals it.
        binding?.ivInfo?.let { TooltipCompat.setTooltipText(it,"% gain between entry price and current price") }
        binding?.ivInfo?.setOnClickListener {
            binding?.ivInfo?.performLongClick()
        }
        // Any tipType other than exactly "BUY", null included, is shown as a sell tip.
        val tipType = if (cardTip?.tipType.toString() == "BUY") {
            "Buy"
        } else "Sell"
        if (cardTip?.tipType.toString() == "BUY") {
            binding?.btEnroll?.visibility = View.VISIBLE
            binding?.btEnroll?.setOnClickListener {
                coinOnboarding()
            }
        } else {
            binding?.btEnroll?.visibility = View.GONE
        }
        // The details button is made visible and wired only for BUY tips; for other types its
        // visibility is left as the layout sets it.
        if (cardTip?.tipType.toString() == "BUY") {
            binding?.btCoinDetails?.visibility = View.VISIBLE
            binding?.btCoinDetails?.setOnClickListener {
                context?.let {
                    startActivity(
                        Intent(
                            it,
                            CoinActivity::class.java
                        ).apply { putExtra(Constants.USER_ID, coinName) })
                }
                Utils.trackEvent(
                    eventName = "view_details_clicked",
                    eventAction = "click",
                    screenName = "feed",
                    origin = Utils.appendTrackingOrigin(
                        "feed", "view_details_clicked"
                    ),
                    category = "tip_card"
                )

            }
        }
        binding?.labelSell?.text =
            String.format(resources.getString(R.string.sell_tip), tipType)
        // The posted time is formatted as day, short month and 24-hour time, for example "05 Mar,
        // 14:30"; without a created value the view is hidden.
        if (cardModel?.created != null) {
            binding?.txtPostedOn?.text =
                Utils.toParse(cardModel.created!!, "dd MMM, HH:mm")
        } else {
            binding?.txtPostedOn?.visibility = View.GONE

        }
        binding?.txtTitle?.text =
            "${Utils.capitalizeString(coinName ?: "")} at $${cardTip?.initialPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0"}"
        binding?.txtTitle?.text =
            value.name + " at $" + (cardTip?.initialPrice?.let { Utils.formatBigDecimal(it)})
        context?.let { context ->
            binding?.coinThumbnail?.let {  coinThumbnail ->
                ImageLoader.loadCircularImage(
                    context,
                    value.imageUrl,
                    coinThumbnail,
                    -1
                )
            }
        }
        // The "%%" survives getString's substitution and is then collapsed by String.format. For
        // example, a suggestedHolding of 10 is inserted as "10%%" and shown as "10%".
        if (cardTip?.suggestedHolding != null) {
            binding?.txtSubtitle?.text =
                String.format(
                    resources.getString(
                        R.string.up_to_max,
                        cardTip.suggestedHolding.toString() + "%%"
                    )
                )
        }
        val buySellPrice: BigDecimal
        val targetPrice: BigDecimal?

        if (tipType.equals("Buy", ignoreCase = true)) {
            // initialPrice and the coin's currentPrice are required here; without either this throws.
            buySellPrice = Utils.calculateBuyTipGain(
                value.currentPrice!!,
                cardTip?.initialPrice!!
            )
            targetPrice = cardTip.targetPrice?.let {
                Utils.calculateExpectedGainTipBuy(
                    cardTip.initialPrice!!,
                    it
                )
            }
        } else {
            buySellPrice = Utils.calculateSellTip(
                value.currentPrice!!,
                cardTip?.initialPrice!!
            )
            targetPrice = cardTip.targetPrice?.let {
                Utils.calculateExpectedGainTipSell(
                    cardTip.initialPrice!!,
                    it
                )
            }
        }

        // The gain is rounded half up to three places and then trailing zeros are stripped. For
        // example, 12.34567 shows as "12.346%", and 100.000 shows as "100%" because toPlainString
        // avoids "1E+2".
        binding?.txtCurrentGain?.text =
            buySellPrice.setScale(
                3,
                RoundingMode.HALF_UP
            ).stripTrailingZeros().toPlainString() + "%"
        // The expected gain uses the same rounding; with no target price it is an empty string.
        binding?.txtExpectedGain?.text = targetPrice?.setScale(
            3,
            RoundingMode.HALF_UP
        )?.stripTrailingZeros()?.toPlainString()?.let { "$it%" } ?: ""
        // A negative current gain turns the text red.
        if (buySellPrice.toDouble() < 0.0) {
            binding?.txtCurrentGain?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_F14C46
                )
            )
        }
        // A missing price shows as "0.0".
        binding?.txtCurrentPrice?.text =
            "$" + value.currentPrice?.let { Utils.formatBigDecimal(it) }.let { it ?: "0.0" }
        binding?.txtMarketCap?.text = Utils.appendMillions(value.marketCap)
        // Entry and target prices are written only when present, so a missing one leaves the
        // layout text in place.
        cardTip?.initialPrice?.let {
            binding?.txtBuySellPrice?.text =
                "$" + Utils.formatBigDecimal(it).let { it1 -> it1 ?: "0.0" }
        }
        cardTip?.targetPrice?.let {
            binding?.txtTargetPrice?.text =
                "$" + Utils.formatBigDecimal(it).let { it1 -> it1 ?: "0.0" }
        }
        // The stop-loss value and its label are shown or hidden together, depending on whether the
        // tip has a stop loss.
        cardTip?.stopLoss?.let {
            binding?.txtStopLoss?.text =
                "$" + Utils.formatBigDecimal(it).let { it1 -> it1 ?: "0.0" }
            binding?.txtStopLoss?.visibility = View.VISIBLE
            binding?.labelStopLoss?.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding?.txtStopLoss?.visibility = View.GONE
            binding?.labelStopLoss?.visibility = View.GONE
        }
        cardSummary?.let { data ->
            data.text?.let { text ->
                binding?.txtSummary?.text = text
                binding?.txtSummary?.let { Utils.setMaxLinesToEllipsize(it) }
                // The number of visible lines is the view's height divided by its line height, and
                // it is handed to the summary view before the read-more listener is set.
                val showingLine = (binding?.txtSummary?.height ?: 0) / (binding?.txtSummary?.lineHeight ?: 0)
                binding?.txtSummary?.setShowingLine(showingLine)
                binding?.txtSummary?.setOnReadMoreListener {
                    // The bottom sheet gets the full summary text and the tags; no title is
                    // passed.
                    ReadMoreBottomSheetFragment.newInstance(null, text, tags)
                        .show(childFragmentManager, null)
                }

            }
        }
        // BUY tips label the prices Buy/Sell with the buy background; every other type uses
        // Sell/Exit and the sell background. The stop-loss label uses a different string resource
        // in each branch.
        if (cardTip?.tipType == "BUY") {
            binding?.labelBuySellPrice?.text =
                String.format(resources.getString(R.string.buy_sell_at, "Buy"))
            binding?.labelTargetPrice?.text =
                String.format(resources.getString(R.string.buy_sell_at, "Sell"))
            binding?.labelExpectedGain?.text =
                String.format(resources.getString(R.string.expected_gain, "Expected")) + " %"
            binding?.labelStopLoss?.text =
                String.format(resources.getString(R.string.loss_Stop, "Stop"))

            binding?.pricePanel?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_buy_feed
            )
        } else {
            binding?.labelBuySellPrice?.text =
                String.format(resources.getString(R.string.buy_sell_at, "Sell"))
            binding?.labelTargetPrice?.text =
                String.format(resources.getString(R.string.buy_sell_at, "Exit"))
            binding?.labelExpectedGain?.text =
                String.format(resources.getString(R.string.expected_gain, "Expected")) + " %"
            binding?.labelStopLoss?.text =
                String.format(resources.getString(R.string.buy_sell_at, "Stop Loss"))
            binding?.pricePanel?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_sell_feed
            )
        }

        // cardModel is dereferenced with !! here, so initUI requires a model even though its
        // parameter is nullable.
        if (cardModel!!.isExpired.not()) {
            if (canResizeViews().not()) binding?.timeLeft?.visibility = View.VISIBLE
            // This is the time remaining until expiry in milliseconds. A past expiry is clamped to
            // 0, and a missing expiry time leaves it null for convertTime.
            var diff: Long? = cardModel.expiryTime?.time?.minus(System.currentTimeMillis())
            if (diff != null && diff.toLong() < 0) {
                diff = 0L;
            }
            binding?.hourLeft?.text = AppUtility.convertTime(diff) + " left"
        } else {
            // Expired cards show the closed and result views unless compact mode is on; the
            // TIP_RESULT text is filled in either way.
            if (canResizeViews().not()) {
                binding?.targetMissed?.visibility = View.VISIBLE
                binding?.tipClosed?.visibility = View.VISIBLE
            }
            val tipResult = getWidgetModel(cardModel, "TIP_RESULT")
            tipResult?.let {
                binding?.targetMissed?.text = it.result
                // Only success == true gives green; false or a missing value gives red.
                binding?.targetMissed?.setTextColor(
                    if (it.success == true) {
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_01ba61
                        )
                    } else {
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_F14C46
                        )
                    }
                )
            }
        }
        cardTags?.let {
            // The TAG widget's value is cast to ArrayList<String>, and the tags are then attached
            // to the summary with its text, or an empty string when there is no SUMMARY widget.
            tags = it.value as ArrayList<String>
            binding?.txtSummary?.let { it1 ->
                addTags(
                    tags = tags,
                    view = it1,
                    originalContent = cardSummary?.text ?: ""
                )
            }
        }
    }


    private fun getWidgetModel(cardModel: CardModel?, widgetModel: String): WidgetModel? {
        // Matches the widget type with equals, so the comparison is case-sensitive, and the first
        // match wins when types repeat.
        return cardModel?.widgets?.firstOrNull { it.type.equals(widgetModel) }
    }


    private fun getCoinId(cardModel: CardModel?): String? {
        // Takes the first widget that has any coinId, whatever its type, so the coin may come from
        // a widget other than TIP.
        return cardModel?.widgets?.firstOrNull { it.coinId != null }?.coinId
    }

    fun listener() {
        binding?.cvNews?.setOnClickListener {
            toggleBottomBar()
        }
        binding?.txtSummary?.setOnClickListener {
            toggleBottomBar()
        }
    }

    /**
     * profile_id and profile_type "coin" are added only when trackProfileId is set; points are
     * added only when saved wallet points exist, formatted through Utils.formatDouble.
     */
    private fun getEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        trackProfileId?.let { profileId ->
            eventParams["profile_id"] = profileId
            eventParams["profile_type"] = "coin"
        }
        sahifolioViewModel.sharedPref.getSavedWalletPoints()?.let {
            eventParams["points"] = Utils.formatDouble(it.toDouble())
        }
        return eventParams
    }

    /**
     * Users who have already created a sahifolio go straight to CreateSahifolioActivity; everyone
     * else starts at SahifolioIntroActivity. Both receive the coin id and a "feed"/"tip_card"
     * origin.
     */
    fun coinOnboarding() {

        Utils.trackEvent(
            eventName = "add_to_sahifolio_clicked",
            eventAction = "click",
            screenName = "feed",
            origin = Utils.appendTrackingOrigin(
                "feed", "add_to_sahifolio_clicked"
            ),
            category = "tip_card"
        )
        var intent = Intent(requireActivity(), SahifolioIntroActivity::class.java)
        if (viewModel.sharedPref.isSahifolioCreated) {
            intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        }
        val bundle = Bundle()
        bundle.putString(
            Constants.COIN_PROFILE_ID, coinName
        )
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("feed", "tip_card"))
        intent.putExtras(bundle)
        startActivityForResult(intent, SAHIFOLIO_REQUEST)

    }


    override fun likePost() {

    }

    override fun sharePost() {

    }

    override fun savePost() {

    }

    override fun commentPost() {

    }

    override fun followUser() {

    }

    /**
     * Returns false once an event has been triggered, and always returns false for collection
     * cards.
     */
    override fun shouldSendEvent(): kotlin.Boolean {
        return !eventTriggered && !isCollectionCard
    }
    override fun onDestroyView() {
        // The binding is cleared before super so view references are not held after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

}
