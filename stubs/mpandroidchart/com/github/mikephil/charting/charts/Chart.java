/*
 * Stand-in for MPAndroidChart (not served by any registry here): a view that draws its data's sets over the
 * range of their values, with the x axis labelled at both ends and the middle by the axis'
 * formatter.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Labels are drawn only when the axis has a formatter, and only at the two ends and the middle;
 * the real chart labels its x axis by default at evenly spaced values and also draws y axes, grid
 * lines, a legend and a description, none of which is drawn here.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelHeight = textPaint.getFontSpacing();
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - (xAxis.getValueFormatter() != null ? labelHeight : 0));
        float xMin = data.getXMin(), xMax = data.getXMax();
        float yMin = startsAtZero() ? Math.min(0f, data.getYMin()) : data.getYMin(), yMax = data.getYMax();
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            drawDataSet(canvas, set, area, xMin, xMax, yMin, yMax);
        }
        if (xAxis.getValueFormatter() != null) {
            float[] values = {xMin, (xMin + xMax) / 2f, xMax};
            Paint.Align[] aligns = {Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT};
            for (int i = 0; i < values.length; i++) {
                textPaint.setTextAlign(aligns[i]);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(values[i], xAxis),
                        area.left + area.width() * i / 2f, getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
            }
        }
    }

    /** Where a value falls in the area, across and down. */
    static float toX(float x, RectF area, float xMin, float xMax) {
        return xMax > xMin ? area.left + (x - xMin) / (xMax - xMin) * area.width() : area.centerX();
    }

    static float toY(float y, RectF area, float yMin, float yMax) {
        return yMax > yMin ? area.bottom - (y - yMin) / (yMax - yMin) * area.height() : area.bottom;
    }

    /** Whether the value axis starts at zero rather than at the lowest value. */
    boolean startsAtZero() {
        return false;
    }

    abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, RectF area,
            float xMin, float xMax, float yMin, float yMax);
}
