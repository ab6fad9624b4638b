/*
 * Stand-in for MPAndroidChart (not served by any registry here): turns an axis value into its label.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The value as a number, unless a subclass says otherwise. */
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
