/*
 * Binds CoinDTO items into first_investment_card rows, showing each coin's image, name and symbol.
 * The row's invest button passes the item to the InvestInterface handler. Each view holder takes
 * the handler when it is created, so it must be set before rows are built.
 */
package com.welnerex.features.login.firstinvestment.ui

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FirstInvestmentCardBinding

class SahifolioFirstInvestmentAdapter: BaseRecyclerViewAdapter<CoinDTO>() {

    /**
     * Read only in doCreateViewHolder. Changing it later does not reach view holders that already
     * exist.
     */
    var clickHandler: InvestInterface? = null

    fun setInvestClick(clickHandler: InvestInterface) {
        this.clickHandler = clickHandler
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<CoinDTO> {
        return SahifolioFirstInvestmentViewHolder(view, clickHandler)
    }

    override fun getLayoutId(): Int {
        return R.layout.first_investment_card
    }

    class SahifolioFirstInvestmentViewHolder(itemView: View, val clickHandler: InvestInterface?) : BaseViewHolder<CoinDTO>(itemView) {

        val binding: FirstInvestmentCardBinding = FirstInvestmentCardBinding.bind(itemView)

        override fun bind(item: CoinDTO, position: Int) {
            // The corner radius comes from the dp_16 dimension, converted to whole pixels for the
            // image loader.
            ImageLoader.loadRoundedImage(binding.ivCoin.context, item.imageUrl, binding.ivCoin, -1,
                binding.ivCoin.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.mtCoinName.text = item.name
            binding.mtHandle.text = item.symbol
            binding.mbInvestPoint.setOnClickListener {
                // With no handler set, a tap does nothing.
                clickHandler?.investClick(item)
            }
        }
    }
}
