/*
 * Stand-in for the InstaCropper view (only its R.java is in the tree, and no registry serves it):
 * shows an image filling a crop area of the chosen ratio, centred in the view; dragging moves the
 * image under the area, and crop() cuts what the area covers to a Bitmap of the asked size.
 */
package com.galviria.instacropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.io.InputStream;

public class InstaCropperView extends View {
    private static final String TAG = "InstaCropperView";

    public interface BitmapCallback {
        void onBitmapReady(@Nullable Bitmap bitmap);
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint();
    /** Both in view coordinates: the crop area, and where the image is drawn. */
    private final RectF cropRect = new RectF();
    private final RectF imageRect = new RectF();
    private float defaultRatio = 1f;
    private float minRatio = 1f;
    private float maxRatio = 1f;
    private Uri imageUri;
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public InstaCropperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Ratios are width / height. A default of 0 or less takes the image's own ratio; either way
     * it is held between min and max.
     */
    public void setRatios(float defaultRatio, float minRatio, float maxRatio) {
        this.defaultRatio = defaultRatio;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
        place(getWidth(), getHeight());
        invalidate();
    }

    @Nullable
    public Uri getImageUri() {
        return imageUri;
    }

    /** Loads the image through the content resolver; one that can't be read leaves no image. */
    public void setImageUri(@Nullable Uri uri) {
        imageUri = uri;
        bitmap = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Can't read " + uri, e);
            }
        }
        place(getWidth(), getHeight());
        invalidate();
    }

    /**
     * Cuts the area's part of the image at the image's resolution, then scales it to the
     * MeasureSpecs: EXACTLY sets a side, AT_MOST caps it, UNSPECIFIED leaves it; the ratio is kept
     * unless both are EXACTLY. Calls back with null when there is no image.
     */
    public void crop(int widthSpec, int heightSpec, @NonNull BitmapCallback callback) {
        if (bitmap == null) {
            callback.onBitmapReady(null);
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            place(bitmap.getWidth(), bitmap.getHeight());
        }
        float scale = imageRect.width() / bitmap.getWidth();
        Rect source = new Rect(
                Math.round((cropRect.left - imageRect.left) / scale),
                Math.round((cropRect.top - imageRect.top) / scale),
                Math.round((cropRect.right - imageRect.left) / scale),
                Math.round((cropRect.bottom - imageRect.top) / scale));
        if (!source.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            callback.onBitmapReady(null);
            return;
        }
        float widthScale = specScale(widthSpec, source.width());
        float heightScale = specScale(heightSpec, source.height());
        int width;
        int height;
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthSpec);
            height = MeasureSpec.getSize(heightSpec);
        } else {
            float s = Float.isNaN(widthScale) ? (Float.isNaN(heightScale) ? 1f : heightScale)
                    : (Float.isNaN(heightScale) ? widthScale : Math.min(widthScale, heightScale));
            width = Math.round(source.width() * s);
            height = Math.round(source.height() * s);
        }
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, source, new Rect(0, 0, result.getWidth(), result.getHeight()), bitmapPaint);
        callback.onBitmapReady(result);
    }

    /** The factor a spec puts on a side, or NaN where it sets no bound. */
    private static float specScale(int spec, int natural) {
        float size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size / natural;
            case MeasureSpec.AT_MOST:
                return Math.min(1f, size / natural);
            default:
                return Float.NaN;
        }
    }

    private float ratio() {
        float ratio = defaultRatio;
        if (ratio <= 0) {
            ratio = bitmap != null ? (float) bitmap.getWidth() / bitmap.getHeight() : 1f;
        }
        return Math.max(minRatio, Math.min(maxRatio, ratio));
    }

    /** The largest area of the ratio, centred in width x height, with the image covering it. */
    private void place(int width, int height) {
        if (width == 0 || height == 0) return;
        float ratio = ratio();
        float cropWidth = (float) width / height > ratio ? height * ratio : width;
        float cropHeight = cropWidth / ratio;
        cropRect.set((width - cropWidth) / 2f, (height - cropHeight) / 2f,
                (width + cropWidth) / 2f, (height + cropHeight) / 2f);
        if (bitmap != null) {
            float scale = Math.max(cropWidth / bitmap.getWidth(), cropHeight / bitmap.getHeight());
            float imageWidth = bitmap.getWidth() * scale;
            float imageHeight = bitmap.getHeight() * scale;
            imageRect.set(cropRect.centerX() - imageWidth / 2f, cropRect.centerY() - imageHeight / 2f,
                    cropRect.centerX() + imageWidth / 2f, cropRect.centerY() + imageHeight / 2f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place(w, h);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    /** A drag moves the image, as far as it still covers the crop area. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                dx = Math.max(cropRect.right - imageRect.right, Math.min(cropRect.left - imageRect.left, dx));
                dy = Math.max(cropRect.bottom - imageRect.bottom, Math.min(cropRect.top - imageRect.top, dy));
                imageRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
