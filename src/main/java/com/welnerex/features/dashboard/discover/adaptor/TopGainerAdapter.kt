/*
 * Shows gaining coins as cards, each with an icon, name, dollar price and signed percentage change
 * coloured by direction. A tapped card reports the coin id, its full name and the widget name to
 * TopGainerClickListener. The listener and widget name are fixed by the constructor used and
 * passed into every view holder.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.TopGainersCardBinding
import com.welnerex.features.dashboard.discover.models.TopGainer

/**
 * Built with the no-argument constructor, the adapter has no listener, so card taps do nothing and
 * the widget name stays empty.
 */
class TopGainerAdapter() : BaseRecyclerViewAdapter<TopGainer>() {

    private var topGainerClickListener: TopGainerClickListener? = null
    private var widgetName: String = ""

    interface TopGainerClickListener {
        fun onTopGainerClicked(coinId: String, coinName: String, widgetName: String)
    }

    constructor(topGainerClickListener: TopGainerClickListener) : this() {
        this.topGainerClickListener = topGainerClickListener
    }

    /**
     * widgetName is sent back with each click, so one listener can tell which widget the tap came
     * from.
     */
    constructor(widgetName: String, topGainerClickListener: TopGainerClickListener) : this() {
        this.widgetName = widgetName
        this.topGainerClickListener = topGainerClickListener
    }

    override fun getLayoutId(): Int = R.layout.top_gainers_card

    override fun doCreateViewHolder(view: View): BaseViewHolder<TopGainer> {
        return ViewHolder(view, topGainerClickListener, widgetName)
    }

    private class ViewHolder(
        itemView: View,
        val topGainerClickListener: TopGainerClickListener?,
        val widgetName: String
    ) : BaseViewHolder<TopGainer>(itemView) {
        val binding = TopGainersCardBinding.bind(itemView)
        /**
         * Each bind replaces the click listener, so a recycled card reports its new coin and not
         * the previous one.
         */
        override fun bind(item: TopGainer, position: Int) {
            ImageLoader.loadCircularImage(
                binding.imgCoin.context,
                item.imageUrl,
                binding.imgCoin,
                -1
            )
            binding.txtCoin.text = item.name
            binding.txtCoinPrice.text = "$" + Utils.formatBigDecimal(item.currentPrice)

            binding.txtCoinPriceGain.setTextColor(
                ContextCompat.getColor(
                    binding.txtCoinPriceGain.context,
                    getNudgeColor(item.priceChangePercentage)
                )
            )
            binding.txtCoinPriceGain.text = "${getPriceUp(item.priceChangePercentage)}${
                Utils.formatDouble(
                    item.priceChangePercentage
                )
            }%"

            binding.clTopGainersCard.setOnClickListener {
                topGainerClickListener?.onTopGainerClicked(
                    item.id,
                    item.fullName,
                    widgetName
                )
            }
        }

        /**
         * Only a strictly positive change gets a "+". Zero and null get no prefix.
         */
        private fun getPriceUp(value: Double?): String {
            return if ((value ?: 0.0) > 0) "+" else ""
        }

        /**
         * A null change counts as 0.0, and zero takes the same colour as a gain. For example, 0.0
         * shows no sign but uses the first colour, while -0.5 uses the second.
         */
        private fun getNudgeColor(value: Double?): Int {
            return if ((value ?: 0.0) >= 0) {
                R.color.color_01ba61
            } else {
                R.color.color_F14C46
            }
        }
    }

}
