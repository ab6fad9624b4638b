/*
 * Labels a chart axis with dates by multiplying each value by multiplicationFactor to get epoch
 * milliseconds.
 */
package com.welnerex.utility

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class DateAxisFormatter(
    private val multiplicationFactor: Long
) : ValueFormatter() {

    /**
     * toLong drops any fraction before the multiplication, so 1.9 is treated as 1.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?) = (value.toLong() * multiplicationFactor).toDate().DMMMYYYY()

}
