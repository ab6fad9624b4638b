/*
 * Stand-in for MPAndroidChart (not served by any registry here): the data sets a chart shows, and the range of their values.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scans every entry for the range on each call, unlike MPAndroidChart, which caches it and
 * refreshes it on notifyDataChanged.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        return extreme(true, false);
    }

    public float getXMax() {
        return extreme(true, true);
    }

    public float getYMin() {
        return extreme(false, false);
    }

    public float getYMax() {
        return extreme(false, true);
    }

    private float extreme(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                result = max ? Math.max(result, v) : Math.min(result, v);
            }
        }
        return result;
    }
}
