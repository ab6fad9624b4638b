/*
 * Shows one row per PortfolioState. Each row has a button and two "requested" texts, and their
 * visibility and the button label follow the state. bind first draws the state through setUi. It
 * then attaches a click handler that forwards COMING_SOON and ENABLED taps to the
 * EmptyPortfolioListener, and a COMING_SOON tap also redraws the row as ENROLLED at once. addItems
 * appends and clear empties the list. The listener is copied into each holder when the holder is
 * created, so set it before holders exist.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.feature.invest.domain.model.PortfolioState
import com.welnerex.databinding.EmptyExchangeItemBinding

class EmptyExchangeAdapter : RecyclerView.Adapter<BaseViewHolder<in PortfolioState>>() {

    var emptyPortfolioListener: EmptyPortfolioListener? = null
    fun setClickHandler(emptyPortfolioListener: EmptyPortfolioListener) {
        this.emptyPortfolioListener = emptyPortfolioListener
    }

    var adapterDataList: MutableList<PortfolioState> = ArrayList<PortfolioState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PortfolioState> {
        return CoinInvestPortfolioViewHolder(
            EmptyExchangeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), emptyPortfolioListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in PortfolioState>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun addItems(item: List<PortfolioState>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class CoinInvestPortfolioViewHolder(
        val binding: EmptyExchangeItemBinding,
        val emptyPortfolioListener: EmptyPortfolioListener?
    ) : BaseViewHolder<PortfolioState>(
        binding.root
    ) {

        /**
         * Example: when a COMING_SOON row is tapped, the texts appear, the button hides and the
         * listener receives COMING_SOON. Only the views change, not adapterDataList, so the row
         * shows COMING_SOON again the next time it is bound.
         */
        override fun bind(item: PortfolioState, position: Int) {
            setUi(item)
            binding.mbEmptyExchange.setOnClickListener {
                if (item == PortfolioState.COMING_SOON) {
                    setUi(PortfolioState.ENROLLED)
                    emptyPortfolioListener?.emptyExchangeClick(item)
                }else if (item == PortfolioState.ENABLED) {
                    emptyPortfolioListener?.emptyExchangeClick(item)
                }
            }
        }

        private fun setUi(item: PortfolioState) {
            when(item) {
                PortfolioState.COMING_SOON -> {
                    binding.mtRequested.visibility = View.GONE
                    binding.mtRequestedDesc.visibility = View.GONE
                    binding.mbEmptyExchange.visibility = View.VISIBLE
                    binding.mbEmptyExchange.text =
                        binding.mbEmptyExchange.context.getString(com.welnerex.R.string.enroll_early_access)
                }

                PortfolioState.ENROLLED -> {
                    binding.mtRequested.visibility = View.VISIBLE
                    binding.mtRequestedDesc.visibility = View.VISIBLE
                    binding.mbEmptyExchange.visibility = View.GONE
                }

                PortfolioState.ENABLED -> {
                    binding.mtRequested.visibility = View.GONE
                    binding.mtRequestedDesc.visibility = View.GONE
                    binding.mbEmptyExchange.visibility = View.VISIBLE
                    binding.mbEmptyExchange.text =
                        binding.mbEmptyExchange.context.getString(com.welnerex.R.string.invest_now)
                }

                // The views are left as they are, so a recycled holder keeps whatever the previous
                // state set.
                PortfolioState.CONNECTED -> {}
            }
        }
    }
}
