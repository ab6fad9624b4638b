/*
 * Shows CoinExchangeDto rows in a RecyclerView. Each row has an icon, the name, the upper-cased
 * symbol, invested and current amounts and a signed gain percentage. The listener and exchange
 * code live on the adapter and are copied into each view holder when it is created, so both
 * setters should run before the first rows are laid out. The list only grows through addItems and
 * empties through clear, and each call refreshes the whole view. A tap on a row's card sends that
 * row's item and the exchange code to the listener.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.databinding.InvestedCoinItemBinding
import java.math.BigDecimal

class ExchangeCoinListAdapter(
) : RecyclerView.Adapter<BaseViewHolder<in CoinExchangeDto>>() {

    /**
     * getItemCount and onBindViewHolder read this list, so changing it without a notify call
     * leaves the RecyclerView out of step.
     */
    var adapterDataList: MutableList<CoinExchangeDto> = ArrayList()

    var exchangeCoinListListener: ExchangeCoinListListener? = null

    /**
     * Holders take this value when they are created, so setting it later does not reach holders
     * that already exist.
     */
    var code: String? = null

    fun setExchangeCode(code: String) {
        this.code = code
    }

    fun setClickHandler(exchangeCoinListListener: ExchangeCoinListListener) {
        this.exchangeCoinListListener = exchangeCoinListListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CoinExchangeDto> {
        val dashboardBinding = InvestedCoinItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExchangeCoinContainerViewHolder(dashboardBinding, exchangeCoinListListener, code)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in CoinExchangeDto>, position: Int) {
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun addItems(item: List<CoinExchangeDto>) {
        // Appends rather than replaces, so callers that want a fresh list call clear first.
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class ExchangeCoinContainerViewHolder(
        val binding: InvestedCoinItemBinding,
        val exchangeCoinListListener: ExchangeCoinListListener?,
        val code: String?
    ) :
        BaseViewHolder<CoinExchangeDto>(binding.root) {

        override fun bind(item: CoinExchangeDto, position: Int) {
            ImageLoader.loadCircularImage(binding.ivCoinIcon.context, item.imageUrl, binding.ivCoinIcon, -1)
            binding.mtCoinName.text = item.name
            binding.mtCoinSymbol.text = item.symbol?.uppercase()
            // A null amount shows as zero, comma-formatted by Utils.formatAsCommaSeparatedString
            // after the R.string.rs text.
            binding.mtInvestedValue.text = StringBuilder()
                .append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                .append(Utils.formatAsCommaSeparatedString(item.investedAmount ?: BigDecimal.ZERO))
                .toString()
            binding.mtCurrentValue.text = StringBuilder()
                .append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                .append(Utils.formatAsCommaSeparatedString(item.currentAmount ?: BigDecimal.ZERO))
                .toString()

            // "+" is added only for values above zero, so 12.5 shows "+12.5%", -3.0 shows "-3.0%"
            // with its own minus, and null shows "0.0%".
            binding.mtPnlValue.text = StringBuilder()
                .append(if ((item.gainPercentage ?: 0.0) > 0) "+" else "")
                .append(item.gainPercentage ?: 0.0)
                .append("%")
                .toString()
            Utils.setTextColorRedGreen(binding.mtPnlValue, (item.gainPercentage ?: 0.0).toBigDecimal(), binding.mtPnlValue.context)

            // The listener is set again on each bind, so a recycled holder reports the item it
            // shows now.
            binding.cvExchangeCoin.setOnClickListener {
                exchangeCoinListListener?.exchangeCoinItemClick(item, code ?: "")
            }
        }
    }
}
