/*
 * Feeds a RecyclerView with ExchangeDto rows, and CoinInvestPortfolioViewHolder draws each row on
 * an inflated item layout. The list changes only through addItems, which appends, and clear. Both
 * redraw the whole list with notifyDataSetChanged. The click listener is copied into a holder when
 * the holder is created, so setClickHandler has to be called before the RecyclerView starts
 * creating holders.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.databinding.CoinInvestPortfolioItemBinding

/**
 * The in-projection lets any holder that accepts an ExchangeDto, or a supertype of it, be bound
 * here.
 */
class CoinInvestPortfolioAdapter : RecyclerView.Adapter<BaseViewHolder<in ExchangeDto>>() {

    var coinInvestPortfolioListener: CoinInvestPortfolioListener? = null
    fun setClickHandler(coinInvestPortfolioListener: CoinInvestPortfolioListener) {
        this.coinInvestPortfolioListener = coinInvestPortfolioListener
    }

    var adapterDataList: MutableList<ExchangeDto> = ArrayList<ExchangeDto>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExchangeDto> {
        return CoinInvestPortfolioViewHolder(
            CoinInvestPortfolioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), coinInvestPortfolioListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ExchangeDto>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Appends to the existing rows rather than replacing them; call clear first to show a fresh
     * list.
     */
    fun addItems(item: List<ExchangeDto>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class CoinInvestPortfolioViewHolder(
        val binding: CoinInvestPortfolioItemBinding,
        val coinInvestPortfolioListener: CoinInvestPortfolioListener?
    ) : BaseViewHolder<ExchangeDto>(
        binding.root
    ) {

        /**
         * Paints the viewCoin background with one fill colour and 16 px rounding on every corner,
         * so the result is the same for every row.
         */
        override fun bind(item: ExchangeDto, position: Int) {
            // Get the background, which has been compiled to define the shape.
            val backgroundDrawable = binding.viewCoin.background
            if (backgroundDrawable is GradientDrawable) {
                // mutate() keeps this row's colour and radii from spreading to other views that
                // share the drawable resource.
                val drawable = backgroundDrawable.mutate() as GradientDrawable
                drawable.setColor(
                    ContextCompat.getColor(
                        binding.viewCoin.context,
                        com.welnerex.R.color.color_234475
                    )
                )
                drawable.cornerRadii = floatArrayOf(
                    16f,
                    16f,
                    16f,
                    16f,
                    16f,
                    16f,
                    16f,
                    16f
                )
            }
        }
    }
}
