/*
 * Stand-in for MPAndroidChart (not served by any registry here): the bar series of a BarChart.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
