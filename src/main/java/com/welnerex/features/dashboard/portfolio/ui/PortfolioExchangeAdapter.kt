/*
 * Lists one portfolio summary per exchange in a RecyclerView. Callers add ExchangeDto items with
 * addItems, which appends to the list, or empty it with clear, and each call redraws every row.
 * The nested view holder fills a row with the exchange image and name. It shows the current value,
 * invested value, gain and gain percentage only when the exchange has coins.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.databinding.PortfolioExchangeLayoutBinding
import java.math.BigDecimal

class PortfolioExchangeAdapter :
    RecyclerView.Adapter<BaseViewHolder<in ExchangeDto>>() {
    /**
     * This list is public and mutable, and addItems appends to it, so a caller replacing the data
     * must call clear first or rows will be duplicated.
     */
    var adapterDataList: MutableList<ExchangeDto> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExchangeDto> {
        val binding = PortfolioExchangeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PortfolioExchangeViewHolder(binding)
    }


    /**
     * The item count is the size of this list, so each position indexes adapterDataList directly.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in ExchangeDto>, position: Int) {
        if (adapterDataList.size > 0) {
            return holder.bind(adapterDataList[position], position)

        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun addItems(item: List<ExchangeDto>) {
        adapterDataList.addAll(item)
        // The whole list is redrawn, not just the new range.
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class PortfolioExchangeViewHolder(val binding: PortfolioExchangeLayoutBinding) :
        BaseViewHolder<ExchangeDto>(binding.root) {

        override fun bind(item: ExchangeDto, position: Int) {
            ImageLoader.loadCircularImage(binding.ivCoin.context, item.imgUrl, binding.ivCoin, -1)
            // A null name still gives " portfolio"; otherwise Utils.capitalizeString changes the
            // name before the suffix is added.
            binding.mtExchangeName.text = "${item.name?.let { Utils.capitalizeString(it) } ?: ""} portfolio"

            // When coins is null or empty, the value group is hidden, and its text keeps whatever
            // was set when the holder was last bound.
            if (!item.coins.isNullOrEmpty()) {
                binding.groupExchangeData.visibility = View.VISIBLE

                binding.mtCurrentValue.text =
                    buildString {
                        append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                        append(' ')
                        // Amounts are rounded to two decimals after the R.string.rs prefix and a
                        // space.
                        append("%.2f".format(item.summary?.currentAmount?.stripTrailingZeros()))
                    }
                binding.mtInvestedValue.text =
                    buildString {
                        append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                        append(' ')
                        append("%.2f".format(item.summary?.investedAmount?.stripTrailingZeros()))
                    }

                // A missing summary or gain is shown as a zero gain.
                setPortFolioGainAmountText(item.summary?.gain ?: BigDecimal.ZERO)
                binding.mtPnlPercent.text =
                    buildString {
                        // The percentage is shown as stored, so 12.5 gives "12.5%", and a missing
                        // value gives "0.0%".
                        append(item.summary?.gainPercentage ?: 0.0)
                        append('%')
                    }

                // The percentage colour is based on its sign, using the same 0.0 default as the
                // text.
                Utils.setTextColorRedGreen(
                    binding.mtPnlPercent,
                    BigDecimal(item.summary?.gainPercentage ?: 0.0),
                    binding.mtPnlPercent.context
                )


            } else {
                binding.groupExchangeData.visibility = View.GONE

            }
        }

        private fun setPortFolioGainAmountText(gainAmount: BigDecimal) {
            // A zero gain counts as non-negative, so it is shown with "+ ".
            if (gainAmount >= BigDecimal.ZERO) binding.mtPnlValue.text =
                buildString {
                    append("+ ")
                    append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                    append(' ')
                    append(Utils.formatAsCommaSeparatedString(gainAmount))
                }
            else binding.mtPnlValue.text =
                buildString {
                    append("- ")
                    append(binding.mtCurrentValue.context?.resources?.getString(R.string.rs))
                    append(' ')
                    // The sign is written as text, so the amount is formatted from its absolute
                    // value; a gain of -150 shows as "- ", the prefix and the formatted 150, and
                    // is coloured from the signed -150.
                    append(Utils.formatAsCommaSeparatedString(gainAmount.abs()))
                }
            Utils.setTextColorRedGreen(
                binding.mtPnlValue,
                gainAmount,
                binding.mtPnlValue.context
            )
        }

    }
}
