/*
 * Stand-in for Material Components' MaterialDivider, which the served Material 1.4.0 lacks (the
 * versions that have it don't link with aapt against API 29): a view that draws a 1dp line across
 * its width.
 */
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialDivider extends View {
    private final Paint paint = new Paint();
    private final int thickness;

    public MaterialDivider(@NonNull Context context) {
        this(context, null);
    }

    public MaterialDivider(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        thickness = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        paint.setColor(Color.argb(0x1F, 0, 0, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : thickness;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float top = (getHeight() - thickness) / 2f;
        canvas.drawRect(0, top, getWidth(), top + thickness, paint);
    }
}
