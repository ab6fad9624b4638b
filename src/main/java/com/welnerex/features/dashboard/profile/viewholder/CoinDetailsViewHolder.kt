/*
 * Shows market details for one coin in a feed row. bind takes the coin id from the card's widgets,
 * drops the observer left by the previous bind, and observes the view model's coin data for the
 * new id. Each failed or loaded state rewrites every field through initUI. initUI prints "N/A" for
 * missing values and colours the 24-hour change by its sign. A card without a coin id only raises
 * a toast.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.CoinDetailsCardItemBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import java.math.BigDecimal

/**
 * lifecycle must be non-null once a coin id is found or an earlier observation exists, because
 * both observer calls force it.
 */
class CoinDetailsViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType : String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {
    val binding = CoinDetailsCardItemBinding.bind(itemView)
    // The coin data the last bind observes. The next bind stops observing it, so an earlier coin's
    // answer no longer reaches the row.
    private var coinDetails: LiveData<*>? = null

    override fun bind(item: CardModel, positon: Int) {
        setData(binding, item)
        // Card actions are wired whatever the coin lookup returns.
        setCardAction(binding.chActionDetails, binding.cvNews, item, cardType)
    }

    private fun setData(binding: CoinDetailsCardItemBinding, cardModel: CardModel?) {
        val widget = getCoinId(cardModel)
        // This runs before the new observe, so only one coin's data drives this row at a time. The
        // forced lifecycle is evaluated only when an earlier observation exists.
        coinDetails?.removeObservers(lifecycle!!)
        // With no coin id, the old observer is already gone and a toast is shown, but the views
        // keep the previous item's values.
        if (widget != null) {
            // If getDetailsCoin returns null, nothing is observed and coinDetails keeps the
            // reference whose observers were just removed.
            cardBaseViewModel?.getDetailsCoin(widget)?.also { coinDetails = it }?.observe(lifecycle!!) { viewState ->
                when (viewState) {
                    is ViewState.Loading -> {}

                    is ViewState.LoadFailed -> {
                        // A failure clears the row: name and symbol become null text and every
                        // number becomes "N/A". Loading leaves the row showing what it had.
                        initUI(binding, null)
                    }

                    is ViewState.ContentLoaded -> {
                        // ContentLoaded must carry a ResponseDataWrapper whose data is a
                        // CoinInfoModel, or these casts throw.
                        val coinDetailsState = viewState.value as ResponseDataWrapper<*>
                        val coinData = coinDetailsState.data as CoinInfoModel
                        initUI(binding, coinData)
                    }
                }
            }
        } else {
            // Show an error
            Toast.makeText(binding.coinThumbnail.context, "Error while loading coin Details", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initUI(binding: CoinDetailsCardItemBinding, data: CoinInfoModel?) {
        binding.txtTitle.text = data?.name
        binding.txtSubtitle.text = data?.symbol
        if(data?.currentPrice != null) {
            binding.mtCurrentPriceValue.text = "$" + (data?.currentPrice?.let { Utils.formatBigDecimal(it) }
                ?: "N/A")
        } else {
            binding.mtCurrentPriceValue.text = "N/A"
        }

        if(data?.marketCap != null) {
            binding.mtMarketCapValue.text = Utils.appendMillions(data?.marketCap)
        } else {
            binding.mtMarketCapValue.text = "N/A"
        }

        if(data?.totalSupply != null) {
            binding.mtTotalSupplyValue.text = Utils.formatMillionNumber(data?.totalSupply)
        } else {
            binding.mtTotalSupplyValue.text = "N/A"
        }

        if(data?.circulatingSupply != null) {
            binding.mtCirculatingSupplyValue.text = Utils.formatMillionNumber(data?.circulatingSupply)
        } else {
            binding.mtCirculatingSupplyValue.text = "N/A"
        }

        if(data?.totalVolume != null) {
            binding.mtTradingVolumeValue.text = Utils.appendMillions(data?.totalVolume)
        } else {
            binding.mtTradingVolumeValue.text = "N/A"
        }

        if(data?.fullyDilutedValuation != null) {
            binding.mtFullyDilutedValuationValue.text = Utils.appendMillions(data?.fullyDilutedValuation)
        } else {
            binding.mtFullyDilutedValuationValue.text = "N/A"
        }

        binding.coinThumbnail.context?.let {
            // The thumbnail load also runs for null data, passing a null URL.
            ImageLoader.loadCircularImage(it, data?.imageUrl, binding.coinThumbnail, -1)
        }

        if(data?.priceChangePercentage24H != null) {
            val string: String
            val value = data.priceChangePercentage24H
            // Only a strictly positive change is green with "+". Zero and negatives are red with
            // no added sign, and the minus comes from the number itself.
            if (value != null && value > BigDecimal(0)) {
                binding.mtPercentageChangeValue.setTextColor(
                    ContextCompat.getColor(
                        binding.mtPercentageChangeValue.context,
                        R.color.color_01ba61
                    )
                )
                string = "+"
            } else {
                binding.mtPercentageChangeValue.setTextColor(
                    ContextCompat.getColor(
                        binding.mtPercentageChangeValue.context,
                        R.color.color_F14C46,
                    )
                )
                string = ""
            }

            // The value has two decimals in the default locale, with a space after the sign part:
            // 1.234 gives "+ 1.23 %" and -0.5 gives " -0.50 %".
            binding.mtPercentageChangeValue.text = string + " " + "%.2f".format(value) + " %"
        } else {
            binding.mtPercentageChangeValue.text = "N/A"
        }
    }

    /**
     * Get coin id from the first widget that has one
     */
    private fun getCoinId(cardModel: CardModel?): String? {
        // A null card, null widgets, or no widget with a coin id all give null.
        return cardModel?.widgets?.firstOrNull { it.coinId != null }?.coinId
    }
}
