/*
 * Binds each Graph into the coin page's chart card. Its price points become a line, percentage
 * changes fill the change labels, and the interval radio group mirrors intervalPeriod. The holder
 * reads the adapter's public fields on every bind, so new values show at the next bind. Checking
 * an interval only passes its key to clickHandler; the holder never writes intervalPeriod itself.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.models.Graph
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.FragmentCoinGraphBinding
import com.welnerex.utility.DateAxisFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The coin page's price chart: the prices of the loaded [Graph] over [intervalPeriod] (the chart's
 * days: "1", "7", "30", "90", "365" or "max"). Picking another interval goes to clickHandler.
 */
class CoinGraphAdapter : BaseRecyclerViewAdapter<Graph>() {

    var profileId: String = ""
    var coinChangeModel: ResponseDataWrapper<CoinInfoModel>? = null
    /**
     * Supplies the 24-hour and 7-day changes; the other intervals are computed from the prices.
     */
    var changeModel: ResponseDataWrapper<CoinInfoModel>? = null
    var clickHandler: GraphInterface? = null
    /**
     * Picks the checked radio button and which label gets the price-derived change; "1", "7" and
     * "90" get none.
     */
    var intervalPeriod: String = "1"

    override fun doCreateViewHolder(view: View): BaseViewHolder<Graph> = GraphViewHolder(view, this)

    override fun getLayoutId(): Int = R.layout.fragment_coin_graph

    class GraphViewHolder(itemView: View, private val adapter: CoinGraphAdapter) :
        BaseViewHolder<Graph>(itemView) {
        val binding: FragmentCoinGraphBinding = FragmentCoinGraphBinding.bind(itemView)
        private val intervals = mapOf(
            R.id.oneDay to "1", R.id.oneWeek to "7", R.id.oneMonth to "30",
            R.id.threeMonth to "90", R.id.oneYear to "365", R.id.max to "max"
        )

        override fun bind(item: Graph, position: Int) {
            binding.title.text = adapter.coinChangeModel?.data?.name
            // Time stamps are in milliseconds; the chart keeps them in minutes (see DateAxisFormatter).
            val prices = item.prices.orEmpty().filter { it.size > 1 }
            // Only points with at least two values remain, so it[0] and it[1] exist; for example,
            // 1700000040000 ms becomes x = 28333334.
            val dataSet = LineDataSet(prices.map { Entry((it[0].toLong() / 60000).toFloat(), it[1].toFloat()) }, "")
            dataSet.color = ContextCompat.getColor(itemView.context, R.color.color_1554F0)
            binding.lineChart.xAxis.valueFormatter = DateAxisFormatter(60000)
            binding.lineChart.data = LineData(dataSet)

            adapter.changeModel?.data?.priceChangePercentage24H?.let { setChange(binding.oneDayChange, it) }
            adapter.changeModel?.data?.priceChangePercentage7D?.let { setChange(binding.oneWeekChange, it) }
            // The other intervals' change is read from the loaded prices, first to last.
            val first = prices.firstOrNull()?.get(1)
            val last = prices.lastOrNull()?.get(1)
            // An empty series or a zero first price skips the division, which would otherwise
            // throw.
            if (first != null && last != null && first.signum() != 0) {
                // For example, first 200 and last 250 give 50 × 100 / 200 = 25.00, shown as
                // +25.00%.
                val change = (last - first).multiply(BigDecimal(100)).divide(first, 2, RoundingMode.HALF_UP)
                when (adapter.intervalPeriod) {
                    "30" -> setChange(binding.oneMonthChange, change)
                    "365" -> setChange(binding.oneYearChange, change)
                    "max" -> setChange(binding.maxChange, change)
                }
            }

            // Cleared first because check() fires the listener, which would report the restored
            // interval back to clickHandler.
            binding.radioGroup.setOnCheckedChangeListener(null)
            intervals.entries.firstOrNull { it.value == adapter.intervalPeriod }?.let { binding.radioGroup.check(it.key) }
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                intervals[checkedId]?.let { adapter.clickHandler?.changeInterval(it) }
            }
        }

        private fun setChange(view: TextView, value: BigDecimal) {
            // Negative values keep their own minus sign and zero gets none; %.2f follows the
            // default locale, so the separator may be a comma.
            view.text = "${if (value.signum() > 0) "+" else ""}${String.format("%.2f", value)}%"
            Utils.setTextColorRedGreen(view, value, view.context)
        }
    }
}
