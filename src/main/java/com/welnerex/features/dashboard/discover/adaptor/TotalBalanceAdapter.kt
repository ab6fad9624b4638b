/*
 * Feeds a RecyclerView with market cap rows. The adapter stores a global market cap figure set
 * through setMarketCap and hands it to each view holder it creates. Each holder binds one
 * CryptoMarketCapResponseModel into ItemTotalBalanceBinding, showing that figure and the item's
 * 24h change percentage.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View

import androidx.core.content.ContextCompat

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.ItemTotalBalanceBinding
import com.welnerex.features.dashboard.discover.models.CryptoMarketCapResponseModel

import java.math.BigDecimal

class TotalBalanceAdapter : BaseRecyclerViewAdapter<CryptoMarketCapResponseModel>() {
    private var globalMarketCap: BigDecimal = BigDecimal(0.0)

    override fun doCreateViewHolder(view: View): BaseViewHolder<CryptoMarketCapResponseModel> {
        // The holder keeps the value current at its creation, so a later setMarketCap call reaches
        // only holders created after that call.
        return TotalBalanceViewHolder(view, globalMarketCap)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_total_balance
    }

    fun setMarketCap(globalMarketCap: BigDecimal) {
        this.globalMarketCap = globalMarketCap
    }

    class TotalBalanceViewHolder(
        itemView: View,
        private val globalMarketCap: BigDecimal
    ) :
        BaseViewHolder<CryptoMarketCapResponseModel>(itemView) {
        val binding: ItemTotalBalanceBinding = ItemTotalBalanceBinding.bind(itemView)

        override fun bind(item: CryptoMarketCapResponseModel, position: Int) {
            // The item's own global_market_cap only decides whether the text is set; the number
            // shown is the adapter's value formatted by Utils.appendMillions.
            if (item.data?.global_market_cap != null) {
                binding.txtTotalBalance.text =
                    Utils.appendMillions(globalMarketCap)
            }
            if (item.data?.market_cap_change_percentage_24h_usd != null) {
                var diff = ""
                // Strictly positive changes get a leading plus and color_01ba61. Zero and negative
                // ones get no prefix and color_F14C46, because a formatted negative number already
                // carries its minus sign.
                if ((item.data?.market_cap_change_percentage_24h_usd ?: 0.0) > 0) {
                    diff = "+"
                    binding.txtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.txtBalancePercentageValue.context,
                            R.color.color_01ba61
                        )
                    )
                } else {
                    diff = ""
                    binding.txtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.txtBalancePercentageValue.context,
                            R.color.color_F14C46
                        )
                    )
                }
                // Example: 1.5 becomes "+1.50%" and -0.42 becomes "-0.42%"; String.format uses the
                // default locale, so the decimal separator can differ.
                binding.txtBalancePercentageValue.text =
                    diff + String.format("%.2f", item.data?.market_cap_change_percentage_24h_usd) + "%"
            }
        }
    }
}
