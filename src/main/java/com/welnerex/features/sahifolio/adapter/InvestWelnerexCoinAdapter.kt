/*
 * Binds CoinInfoItem entries to coin_invest_card rows, showing the coin image, name, upper-cased
 * handle, dollar price and a colored 24-hour change, and sends the card's two button clicks to an
 * InvestWelnerexInterface. The handler from setClickHandler is handed to each view holder only
 * when that holder is created. It should therefore be set before rows are built, because holders
 * created earlier keep the handler they were given, which may be null.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.databinding.CoinInvestCardBinding

class InvestWelnerexCoinAdapter : BaseRecyclerViewAdapter<CoinInfoItem>() {
    private var clickHandler: InvestWelnerexInterface? = null

    fun setClickHandler(investWelnerexInterface: InvestWelnerexInterface) {
        this.clickHandler = investWelnerexInterface
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<CoinInfoItem> {
        return InvestWelnerexViewHolder(view, clickHandler)
    }

    override fun getLayoutId() = R.layout.coin_invest_card

    class InvestWelnerexViewHolder(
        itemView: View,
        val clickHandler: InvestWelnerexInterface?
    ) :
        BaseViewHolder<CoinInfoItem>(itemView) {
        val binding = CoinInvestCardBinding.bind(itemView)

        override fun bind(item: CoinInfoItem, position: Int) {
            ImageLoader.loadCircularImage(binding.ivCoin.context, item.imageUrl, binding.ivCoin, -1)
            binding.mtCoinName.text = item.firstName
            binding.mtCoinHandle.text = item.userName?.uppercase()
            // A null price shows as "$0.0"; otherwise the value from Utils.formatBigDecimal
            // follows the dollar sign.
            binding.mtCoinPrice.text =
                "$" + (item.currentPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0")

            if (item.priceChangePercentage24H != null) {
                var percentageSign = ""
                // Only strictly positive changes get color_01ba61 and a plus sign; zero and
                // negatives get color_F14C46, and negatives carry their own minus from formatting.
                // For example, 3.456 shows "+3.46%" and -1.2 shows "-1.20%".
                if (item.priceChangePercentage24H!! > 0) {
                    binding.mtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.mtBalancePercentageValue.context,
                            R.color.color_01ba61
                        )
                    )
                    percentageSign = "+"
                } else {
                    binding.mtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.mtBalancePercentageValue.context,
                            R.color.color_F14C46
                        )
                    )
                }
                binding.mtBalancePercentageValue.text =
                    "$percentageSign${String.format("%.2f", item.priceChangePercentage24H)}%"
            } else {
                // Holders are recycled, so clearing the text keeps a previous item's percentage
                // from staying visible.
                binding.mtBalancePercentageValue.text = ""
            }
            listener(item)
        }

        /**
         * Listeners are set again on every bind, so each click reports the item currently bound
         * rather than one from before the holder was recycled.
         */
        private fun listener(item: CoinInfoItem) {
            binding.mbViewDetails.setOnClickListener {
                if (clickHandler != null)
                    clickHandler.viewCoinDetail(item)
            }
            binding.mbAddSahifolio.setOnClickListener {
                if (clickHandler != null)
                    clickHandler.addToSahifolio(item)
            }
        }
    }
}
