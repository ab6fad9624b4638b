/*
 * Lists coins in a recycler view, each row showing a rounded thumbnail and the coin name. A tap on
 * the row or on its select button hands the coin to coinInterface and the clicked view and
 * position to onClickListener, and either may be null.
 */
package com.welnerex.features.dashboard.post.fragment

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.OnItemClickListener
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.CoinSearchItemBinding
import com.welnerex.features.sahifolio.adapter.CoinInterface

class CoinSearchAdapter(val onClickListener: OnItemClickListener?) : BaseRecyclerViewAdapter<CoinDTO>() {
    /**
     * Each view holder takes this value when it is created, so setClickHandler must run before
     * rows are created; holders made earlier keep the older value.
     */
    var coinInterface: CoinInterface? = null

    override fun getLayoutId(): Int = R.layout.coin_search_item

    override fun doCreateViewHolder(view: View): BaseViewHolder<CoinDTO> {
        return TotalHoldingViewHolder(view, coinInterface, onClickListener)
    }

    fun setClickHandler(coinInterface: CoinInterface) {
        this.coinInterface = coinInterface
    }

    class TotalHoldingViewHolder(itemView: View, private val coinInterface: CoinInterface?,
                                 private val onClickListener: OnItemClickListener?) : BaseViewHolder<CoinDTO>(itemView) {
        val binding = CoinSearchItemBinding.bind(itemView)

        override fun bind(item: CoinDTO, position: Int) {
            // The last argument is the dp_16 dimension resolved to pixels and truncated to Int.
            ImageLoader.loadRoundedImage(
                binding.thumbnail.context, item.imageUrl, binding.thumbnail, -1,
                binding.thumbnail.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.title.text = item.name

            // Listeners are set again on every bind, so a recycled row reports the item and
            // position it was last bound to.
            binding.clCoinSearch.setOnClickListener {
                coinInterface?.selectCoin(item)
                onClickListener?.onItemClickListener(it, position)
            }

            // The select button does the same as a row tap and passes itself as the clicked view.
            binding.btnSelect.setOnClickListener {
                coinInterface?.selectCoin(item)
                onClickListener?.onItemClickListener(it, position)
            }
        }
    }
}
