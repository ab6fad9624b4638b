/*
 * Renders ExchangeDto rows, each showing a wallet balance with add-money and support actions. The
 * click handler is copied into each view holder when it is created, so setClickHandler must be
 * called before rows are first created, because later calls do not reach existing holders.
 * addItems appends to the list and clear empties it, and each call refreshes the whole
 * RecyclerView.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.databinding.ExchangeWalletPortfolioLayoutBinding
import java.math.BigDecimal

class ExchangeWalletPortfolioAdapter(
) : RecyclerView.Adapter<BaseViewHolder<in ExchangeDto>>() {

    var exchangeWalletInterface: ExchangeWalletInterface? = null

    var adapterDataList: MutableList<ExchangeDto> = ArrayList()

    fun setClickHandler(exchangeWalletInterface: ExchangeWalletInterface) {
        this.exchangeWalletInterface = exchangeWalletInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExchangeDto> {
        val binding = ExchangeWalletPortfolioLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExchangeWalletViewHolder(binding, exchangeWalletInterface)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ExchangeDto>, position: Int) {
        // The size check skips binding on an empty list, and otherwise the position is used
        // directly as the index.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun addItems(item: List<ExchangeDto>) {
        // Adds to the existing rows rather than replacing them.
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class ExchangeWalletViewHolder(
        val binding: ExchangeWalletPortfolioLayoutBinding,
        val exchangeWalletInterface: ExchangeWalletInterface?
    ) : BaseViewHolder<ExchangeDto>(binding.root) {

        override fun bind(item: ExchangeDto, position: Int) {
            // A null balance is shown as zero, comma-formatted after the R.string.rs text.
            binding.mtWalletBalance.text =
                StringBuilder().append(itemView.context.getString(R.string.rs)).append(Utils.formatAsCommaSeparatedString(item.balance ?: BigDecimal.ZERO)).toString()
            // Listeners are set again on every bind, so a recycled holder reports the item it now
            // shows and not an earlier one.
            binding.mtAddMoney.setOnClickListener {
                exchangeWalletInterface?.addMoneyClick(item)
            }
            binding.mtSupport.setOnClickListener {
                exchangeWalletInterface?.supportClick(item)
            }
        }
    }
}
