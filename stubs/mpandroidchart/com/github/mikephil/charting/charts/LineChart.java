/*
 * Stand-in for MPAndroidChart (not served by any registry here): a chart that joins each set's entries with a line.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, RectF area,
            float xMin, float xMax, float yMin, float yMax) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), area, xMin, xMax), y = toY(e.getY(), area, yMin, yMax);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        // Only the line is drawn; the real chart by default also marks each entry with a circle
        // and writes its value.
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
    }
}
