/*
 * Renders one trading-tip feed card from a CardModel and live coin details. bind stores the card
 * in boundCard, takes the first widget carrying a coinId, and observes the view model's coin
 * details for that id through the lifecycle owner. When content arrives, initUI fills the title,
 * prices, gains, labels, expiry state and tags from the card's TIP, SUMMARY, TAG and TIP_RESULT
 * widgets. Recycled holders rely on the boundCard identity check so late results for an old card
 * are dropped. A non-null lifecycle is required whenever a coin id is present.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.TipFeedCardItemBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.utility.AppUtility
import java.math.BigDecimal
import java.math.RoundingMode

class TipCardViewHolder(itemView: View, val lifecycle: LifecycleOwner?, val cardBaseViewModel: CardBaseViewModel?, val cardType: String?) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {
    val binding = TipFeedCardItemBinding.bind(itemView)
    /**
     * Captured once at construction so a holder that turned the gain red for one card can restore
     * the original color list for the next card.
     */
    private val defaultGainColors = binding.txtCurrentGain.textColors
    /**
     * Latest card handed to setData; observers compare against it by reference to ignore results
     * that belong to a previously bound card.
     */
    private var boundCard: CardModel? = null


    /**
     * setData starts the asynchronous coin lookup first, then the card action is wired for the
     * same item.
     */
    override fun bind(item: CardModel, position: Int) {
        val binding = TipFeedCardItemBinding.bind(itemView)
        setData(binding, item)
        setCardAction(binding.chActionDetails, binding.cvNews,item,cardType)
    }

    /**
     * Returns the first widget whose type matches exactly and case-sensitively, or null when the
     * item, its widget list or a match is missing.
     */
    private fun getWidgetModel(item: CardModel?, type: String): WidgetModel? {
        return item?.widgets?.find { it.type.equals(type, ignoreCase = false) }
    }
    /**
     * Takes the first widget with any non-null coinId, which need not be the TIP widget.
     */
    fun getCoinId(item: CardModel?): String? = item?.widgets?.find { it.coinId != null }?.coinId

    private fun setData(binding: TipFeedCardItemBinding, cardModel: CardModel?) {
        val coinId = getCoinId(cardModel)
        // Assigned before observing so callbacks from observers registered by earlier binds fail
        // the identity check below.
        boundCard = cardModel
        if (coinId != null) {
            // Each bind registers another observer; older ones keep firing but return early once
            // boundCard points at a different card.
            cardBaseViewModel?.getDetailsCoin(coinId)?.observe(lifecycle!!) { mainState ->
                if (boundCard !== cardModel) return@observe
                // Loading and LoadFailed leave the card's views as they are; only ContentLoaded
                // drives initUI.
                when (mainState) {
                    is ViewState.Loading -> {
                    }

                    is ViewState.LoadFailed -> {
                    }

                    is ViewState.ContentLoaded -> {
                        // Unchecked cast of the loaded value; a wrapper with null data renders
                        // nothing.
                        val wrapper = mainState.value as ResponseDataWrapper<CoinInfoModel?>
                        wrapper.data?.let { coinInfoModel ->
                            initUI(cardModel, coinInfoModel)
                        }
                    }
                }
            }
        } else {
            // Without a coin id no details are requested and the card's views are not filled.
            Toast.makeText(this.binding.cvNews.context, "Error while loading coin Details", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initUI(item: CardModel?, coinInfoModel: CoinInfoModel) {
        val data = mutableListOf<List<Double>>()
        // A card with no TIP widget stops here, leaving every view below untouched.
        val tipModel = getWidgetModel(item, "TIP") ?: return
        val summaryModel = getWidgetModel(item, "SUMMARY")
        val tagModel = getWidgetModel(item, "TAG")
        // The coin's id is used both as the title fallback and as the USER_ID extra for
        // CoinActivity.
        val name = coinInfoModel.id


        TooltipCompat.setTooltipText(binding.ivInfo, "% gain between entry price and current price")
        // TooltipCompat shows tooltips on long press, so a tap is turned into a long click to
        // reveal it.
        binding.ivInfo.setOnClickListener {
            binding.ivInfo.performLongClick()
        }
        // Only an exact "BUY" gives "Buy"; any other value, including a null tipType (whose
        // toString is "null"), yields "Sell".
        var type = "Sell"
        if (tipModel.tipType.toString() == "BUY") {
            type = "Buy"
        }
        if (tipModel.tipType.toString() == "BUY") {
            binding.btEnroll.visibility = View.VISIBLE
            binding.btEnroll.setOnClickListener {
            }
        }  else {
            binding.btEnroll.visibility = View.GONE
        }

        if (tipModel.tipType.toString() == "BUY") {
            binding.btCoinDetails.visibility = View.VISIBLE
            // Opens CoinActivity with the coin id; the tracking event is sent even when no context
            // is available.
            binding.btCoinDetails.setOnClickListener {
                val context = binding.btCoinDetails.context
                if (context != null) {
                    var intent = Intent(context,CoinActivity::class.java )
                    intent.putExtra(Constants.USER_ID, name)
                    context.startActivity(intent)
                }
                Utils.trackEvent("view_details_clicked", "click", "feed", Utils.appendTrackingOrigin("feed", "view_details_clicked"), placement = "tip_card")
            }
        } else {
            binding.btCoinDetails.visibility = View.GONE
        }

        binding.labelSell.text = String.format(binding.labelSell.context.resources.getString(R.string.sell_tip), type)

        val created = item?.created
        if (created != null) {
            // Hidden entirely when the card has no creation time.
            binding.txtPostedOn.text = Utils.toParse(created, "dd MMM, HH:mm")
            binding.txtPostedOn.visibility = View.VISIBLE
        } else {
            binding.txtPostedOn.visibility = View.GONE
        }
        binding.txtTitle.text = Utils.capitalizeString(name ?: "") + " at $" + (tipModel.initialPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0")
        // This assignment replaces the previous one, so the title shows the coin's display name
        // and the initial price, or "0.0" without one.
        binding.txtTitle.text = "${coinInfoModel.name} at $${tipModel.initialPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0"}"
        binding.coinThumbnail.context?.let { context ->
            ImageLoader.loadCircularImage(context, coinInfoModel.imageUrl, binding.coinThumbnail, -1)
        }
        // "%%" survives the resource formatting and becomes a single "%" in the outer
        // String.format, e.g. suggestedHolding 5 gives "5%".
        tipModel.suggestedHolding?.let {
            binding.txtSubtitle.text = String.format(binding.txtSubtitle.context.resources.getString(
                R.string.up_to_max, "$it%%"))
        }

        // Null when the coin has no current price; a missing initial price is passed as zero.
        var tipGain = if(type.equals("Buy", ignoreCase = true)) {

            coinInfoModel.currentPrice?.let { currentPrice ->
                Utils.calculateBuyTipGain(
                    currentPrice = currentPrice,
                    initialPrice = tipModel.initialPrice ?: BigDecimal.ZERO
                )
            }

        } else {

            coinInfoModel.currentPrice?.let { currentPrice ->
                Utils.calculateSellTip(
                    currentPrice = currentPrice,
                    initialPrice = tipModel.initialPrice ?: BigDecimal.ZERO
                )
            }
        }


        // Needs both target and initial prices; if either is missing the expected gain text ends
        // up empty.
        var expectedGain = if(type.equals("Buy", ignoreCase = true)) {
            tipModel.targetPrice?.let { endPrice ->
                tipModel.initialPrice?.let { startPrice ->
                    Utils.calculateExpectedGainTipBuy(initialPrice = startPrice, targetPrice = endPrice)
                }
            }
        } else {
            tipModel.targetPrice?.let { endPrice ->
                tipModel.initialPrice?.let { startPrice ->
                    Utils.calculateExpectedGainTipSell(initialPrice = startPrice, targetPrice = endPrice)
                }
            }
        }

        // Rounded to three places, then trailing zeros dropped: 12.34567 becomes "12.346%", 5.100
        // becomes "5.1%", 2 becomes "2%".
        binding.txtCurrentGain.text = tipGain?.setScale(3, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString()?.let { "$it%" } ?: ""
        // Printed without rounding, unlike the current gain.
        binding.txtExpectedGain.text = expectedGain?.let { "$it%" } ?: ""

        // Null gain counts as zero and keeps the default colors; only a strictly negative gain
        // turns red.
        if((tipGain?.toDouble() ?: 0.0) < 0.0 ){
            binding.txtCurrentGain.setTextColor(ContextCompat.getColor(binding.txtCurrentGain.context, R.color.color_F14C46))
        } else {
            binding.txtCurrentGain.setTextColor(defaultGainColors)
        }
        val currentPrice = coinInfoModel.currentPrice
        binding.txtCurrentPrice.text = "$" + (currentPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0")
        binding.txtMarketCap.text = Utils.appendMillions(coinInfoModel.marketCap)
        // These three prices are written only when present.
        tipModel.initialPrice?.let {
            binding.txtBuySellPrice.text = "$" + (Utils.formatBigDecimal(it) ?: "0.0")
        }
        tipModel.targetPrice?.let {
            binding.txtTargetPrice.text = "$" + (Utils.formatBigDecimal(it) ?: "0.0")
        }
        tipModel.stopLoss?.let {
            binding.txtStopLoss.text = "$" + (Utils.formatBigDecimal(it) ?: "0.0")
            binding.txtStopLoss.visibility = View.VISIBLE
            binding.labelStopLoss.visibility = View.VISIBLE

        } ?: run {
            binding.txtStopLoss.visibility = View.GONE
            binding.labelStopLoss.visibility = View.GONE
        }

        // Ellipsizes the summary, then derives visible lines by integer division of laid-out
        // height by line height, e.g. 130 px over 40 px gives 3; before layout the height is 0,
        // giving 0.
        if (summaryModel?.text != null) {
            binding.txtSummary.text = summaryModel.text.toString()
            Utils.setMaxLinesToEllipsize(binding.txtSummary)
            val lineCountMax = binding.txtSummary.height / binding.txtSummary.lineHeight
            binding.txtSummary.setShowingLine(lineCountMax)


        }
        // Plain equality here, so a null tipType takes the sell branch as in the checks above.
        if (tipModel.tipType == "BUY") {
            binding.labelBuySellPrice.text =
                String.format(binding.labelBuySellPrice.context.resources.getString(R.string.buy_sell_at,
                    "Buy"
                ))
            binding.labelTargetPrice.text =
                String.format(binding.labelTargetPrice.context.resources.getString(R.string.buy_sell_at,
                    "Sell"
                ))
            binding.labelExpectedGain.text =
                String.format(binding.labelExpectedGain.context.resources.getString(
                    R.string.expected_gain, "Expected"
                )) + " %"
            binding.labelStopLoss.text =
                String.format(binding.labelStopLoss.context.resources.getString(R.string.loss_Stop,
                    "Stop"
                ))
            binding.pricePanel.background =
                ContextCompat.getDrawable(binding.pricePanel.context, R.drawable.bg_buy_feed)
        } else {
            binding.labelBuySellPrice.text =
                String.format(binding.labelBuySellPrice.context.resources.getString(R.string.buy_sell_at,
                    "Sell"
                ))
            binding.labelTargetPrice.text =
                String.format(binding.labelTargetPrice.context.resources.getString(R.string.buy_sell_at,
                    "Exit"
                ))
            binding.labelExpectedGain.text =
                String.format(binding.labelExpectedGain.context.resources.getString(
                    R.string.expected_gain, "Expected"
                )) + " %"
            binding.labelStopLoss.text =
                String.format(binding.labelStopLoss.context.resources.getString(R.string.buy_sell_at,
                    "Stop Loss"
                ))
            binding.pricePanel.background =
                ContextCompat.getDrawable(binding.pricePanel.context, R.drawable.bg_sell_feed)
        }
        // item is non-null at this point because a TIP widget was found in it.
        if (!item!!.isExpired) {
            // canResizeViews is always false, so these visibility switches always run.
            if (!canResizeViews) {
                binding.timeLeft.visibility = View.VISIBLE
                binding.targetMissed.visibility = View.GONE
                binding.tipClosed.visibility = View.GONE
            }
            // Remaining milliseconds are clamped at zero; with no expiry time null is passed to
            // convertTime.
            val timeLeft = item.expiryTime?.let { it.time - System.currentTimeMillis() }?.let { if (it < 0L) 0L else it }  // Ensuring the value is not negative
            binding.hourLeft.text =
                AppUtility.convertTime(timeLeft) + " left"
        } else {
            if (!canResizeViews) {
                binding.targetMissed.visibility = View.VISIBLE
                binding.tipClosed.visibility = View.VISIBLE
                binding.timeLeft.visibility = View.GONE
            }
            // Green only when success is exactly true; false or null shows red.
            getWidgetModel(item, "TIP_RESULT")?.let { resultWidgetModel ->
                binding.targetMissed.text = resultWidgetModel.result
                binding.targetMissed.setTextColor(
                    if (resultWidgetModel.success == true) {
                        ContextCompat.getColor(binding.targetMissed.context,
                            R.color.color_01ba61
                        )
                    } else {
                        ContextCompat.getColor(binding.targetMissed.context,
                            R.color.color_F14C46
                        )
                    }
                )

            }
        }

        // The tag value is cast to ArrayList<String> and combined with the summary text, or an
        // empty string when there is none.
        if (tagModel != null) {
            addTags(tagModel.value as ArrayList<String>,
                binding.txtSummary,
                summaryModel?.text ?: "",
                binding.txtSummary.context
            )
        }
    }

    /**
     * Fixed to false, which keeps the expiry-state visibility toggles active for every bind.
     */
    private val canResizeViews: Boolean
        get() = false
}
