/*
 * Stand-in for MPAndroidChart (not served by any registry here): the horizontal axis, labelled under the chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
