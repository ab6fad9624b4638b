/*
 * Shows global market cap rows, each with its totalBalance text and the 24-hour market cap change
 * percentage. A positive change is shown with a "+" sign in one color resource, and zero or a
 * negative change in another. As in the other list adapters, addItems appends, clear empties the
 * list, and both refresh the whole list. The holder is private because only this adapter creates
 * and binds it.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemTotalBalanceBinding
import com.welnerex.features.dashboard.discover.models.GlobalMarketCapListItem

class GlobalMarketCapAdapter : RecyclerView.Adapter<BaseViewHolder<in GlobalMarketCapListItem>>() {

    var adapterDataList: MutableList<GlobalMarketCapListItem> = mutableListOf()

    fun addItems(item: List<GlobalMarketCapListItem>) {
        adapterDataList.addAll(item)
        // New items are added after the existing ones, so callers clear first to show a fresh set.
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GlobalMarketCapListItem> {
        return ViewHolder(
            ItemTotalBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in GlobalMarketCapListItem>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int = adapterDataList.size

    private class ViewHolder(
        val binding: ItemTotalBalanceBinding
    ) : BaseViewHolder<GlobalMarketCapListItem>(binding.root) {

        override fun bind(item: GlobalMarketCapListItem, position: Int) {
            // The balance is set before the null checks, so it still appears when the market data
            // is missing.
            binding.txtTotalBalance.text = item?.totalBalance
            // If cryptoMarketData or data is null, the percentage view keeps whatever text and
            // color the recycled holder last had.
            item?.cryptoMarketData?.data?.let { it ->
                var isIncreasing = ""

                // The check is strictly greater than zero, so exactly 0.0 gets no "+" and takes
                // the negative color.
                if (it.market_cap_change_percentage_24h_usd > 0.0) {
                    binding.txtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.txtBalancePercentageValue.context,
                            R.color.color_01ba61
                        )
                    )
                    isIncreasing = "+"
                } else {
                    binding.txtBalancePercentageValue.setTextColor(
                        ContextCompat.getColor(
                            binding.txtBalancePercentageValue.context,
                            R.color.color_F14C46
                        )
                    )
                }

                // For example, 1.234 becomes "+1.23%" and -0.5 becomes "-0.50%", because the
                // format supplies the minus sign itself. String.format uses the default locale, so
                // some devices show a comma as the decimal separator.
                binding.txtBalancePercentageValue.text =
                    isIncreasing + String.format(
                        "%.2f",
                        it.market_cap_change_percentage_24h_usd
                    ) + "%"

            }
        }
    }
}
