/*
 * Binds Coin items to sahifolio_invested_card rows. A coin whose coinId equals "InvestCoin",
 * ignoring case, shows the add-coin group. Any other coin shows its image, its name, a one-day
 * percentage, its points value and a total percentage, with each percentage coloured by sign. The
 * click handler is captured when a holder is created, so setClickHandler must be called before
 * rows are created. Both the card and the add button pass the bound Coin to coinClick.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils.Companion.formatDouble
import com.welnerex.databinding.SahifolioInvestedCardBinding
import com.welnerex.features.sahifolio.model.Coin

class SahifolioCoinHoldingAdapter : BaseRecyclerViewAdapter<Coin>() {

    /**
     * Read only in doCreateViewHolder; holders made before setClickHandler keep null and ignore
     * taps.
     */
    var sahifolioCoinInterface: SahifolioCoinInterface? = null

    override fun doCreateViewHolder(view: View): BaseViewHolder<Coin> {

        return SahifolioHolder(
            view, this.sahifolioCoinInterface
        )
    }

    fun setClickHandler(sahifolioCoinInterface: SahifolioCoinInterface) {
        this.sahifolioCoinInterface = sahifolioCoinInterface
    }

    override fun getLayoutId(): Int {
        return R.layout.sahifolio_invested_card
    }

    class SahifolioHolder(itemView: View, private val sahifolioCoinInterface: SahifolioCoinInterface?) :
        BaseViewHolder<Coin>(itemView) {

        val binding = SahifolioInvestedCardBinding.bind(itemView)

        /**
         * Visibility and text are set only inside the coinId branch, while both click listeners
         * are set on every bind.
         */
        override fun bind(item: Coin, position: Int) {

            // When coinId is null, neither group's visibility nor any text is touched, so the row
            // keeps whatever the layout or an earlier item left there.
            item.coinId?.let {
                if (it.equals("InvestCoin", true)) {
                    binding.gpCoin.visibility = View.GONE
                    binding.gpAddCoin.visibility = View.VISIBLE


                } else {
                    binding.gpCoin.visibility = View.VISIBLE
                    binding.gpAddCoin.visibility = View.GONE



                    // A null image URL or name skips the update, so the view keeps its previous
                    // content.
                    item.coin?.imageUrl?.let {
                        ImageLoader.loadCircularImage(
                            itemView.context,
                            it,
                            binding.ivCoin,
                            -1
                        )
                    }
                    item.coin?.name?.let { binding.mtCoin.text = it }

                    // No sign prefix is added here. A null gainPercentage24H shows
                    // formatDouble(0.0) followed by "% (1d)".
                    binding.mtCoinPercentage.text = "${formatDouble(item.gainPercentage24H?:0.0)}%"+" (1d)"
                    binding.mtPointValue.text = formatDouble(item.currentPointsValue?:0.0)
                    binding.mtPointPercentage.text = "${formatDouble(item.totalGainPercentage?:0.0)}"+"%"

                    // Zero counts as a gain and gets color_01ba61; only negative values get
                    // color_F14C46. The same rule applies to the total percentage below.
                    if ((item.gainPercentage24H ?: 0.0) >= 0.0) {
                        binding.mtCoinPercentage.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_01ba61
                            )
                        )
                    } else {
                        binding.mtCoinPercentage.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_F14C46
                            )
                        )
                    }

                    if ((item.totalGainPercentage ?: 0.0) >= 0.0) {
                        binding.mtPointPercentage.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_01ba61
                            )
                        )
                    } else {
                        binding.mtPointPercentage.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_F14C46
                            )
                        )
                    }


                }

            }


            // Both views send the same Coin, and nothing marks which one was tapped.
            binding.cvWelneRexCard.setOnClickListener {
                sahifolioCoinInterface?.coinClick(item)
            }

            binding.fabAddCoin.setOnClickListener {
                sahifolioCoinInterface?.coinClick(item)
            }


        }


    }

}
