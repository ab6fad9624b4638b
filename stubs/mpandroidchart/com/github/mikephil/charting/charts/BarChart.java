/*
 * Stand-in for MPAndroidChart (not served by any registry here): a chart that draws each entry as a bar up
 * from the bottom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {
    private final Paint paint = new Paint();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    boolean startsAtZero() {
        return true;
    }

    @Override
    void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, RectF area,
            float xMin, float xMax, float yMin, float yMax) {
        int count = set.getEntryCount();
        float half = area.width() / Math.max(count, 1) * 0.4f;
        paint.setColor(set.getColor());
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), area, xMin, xMax);
            // Each bar spans from the value to the bottom of the area, so a negative value's bar
            // rises from the bottom; the real chart draws every bar from zero.
            canvas.drawRect(Math.max(area.left, x - half), toY(e.getY(), area, yMin, yMax),
                    Math.min(area.right, x + half), toY(yMin, area, yMin, yMax), paint);
        }
    }
}
