/*
 * Stand-in for AndroidPdfViewer (not served by any registry here; the original draws with native
 * pdfium). It copies the document to a cache file and shows its pages, one under another, drawn by
 * android.graphics.pdf.PdfRenderer. Where PdfRenderer can't open it (no native renderer, as under
 * Robolectric, or a password), it shows the page count instead. Either way onLoad gets the count.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AndroidPdfViewer draws pages onto its own canvas and supports pinch zoom. Here each page is
 * instead a ListView row, drawn once at the list's width. Before each new document and when the
 * view is detached, close() drops the renderer and deletes the cached copy.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ListView pages;
    private final TextView summary;
    private File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pages = new ListView(context);
        pages.setVisibility(GONE);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        summary = new TextView(context);
        summary.setGravity(Gravity.CENTER);
        summary.setVisibility(GONE);
        addView(summary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private boolean swipe = true;
        private int defaultPage;
        private int spacing;
        private OnLoadCompleteListener onLoad;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** False keeps the pages from scrolling. */
        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /** Pages are always laid out one under another. */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /** There is no zoom, so there is nothing for a double tap to do. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** PdfRenderer draws a page's annotations as part of it. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** PdfRenderer opens no protected document, so a password changes nothing. */
        public Configurator password(@Nullable String password) {
            return this;
        }

        /**
         * The handle is ignored and nothing is shown, unlike AndroidPdfViewer, which attaches the
         * handle to the view once the document loads.
         */
        public Configurator scrollHandle(@Nullable ScrollHandle handle) {
            return this;
        }

        /** PdfRenderer always draws smoothed. */
        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** The gap between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(@Nullable OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** Reads the stream off the main thread, then shows the document on it. */
        public void load() {
            new Thread(() -> {
                try {
                    File copy = File.createTempFile("document", ".pdf", getContext().getCacheDir());
                    try (InputStream in = stream; OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    mainHandler.post(() -> show(copy, this));
                } catch (IOException e) {
                    Log.w(TAG, "Can't read the document", e);
                }
            }).start();
        }
    }

    private void show(File copy, Configurator config) {
        close();
        file = copy;
        int count = 0;
        try {
            descriptor = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            count = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            Log.w(TAG, "PdfRenderer can't open the document", e);
        }
        if (count > 0) {
            pages.setDivider(new ColorDrawable(Color.TRANSPARENT));
            pages.setDividerHeight(Math.round(config.spacing * getResources().getDisplayMetrics().density));
            pages.setAdapter(new PageAdapter(count));
            pages.setSelection(config.defaultPage);
            boolean swipe = config.swipe;
            pages.setOnTouchListener((v, event) -> !swipe && event.getActionMasked() == MotionEvent.ACTION_MOVE);
            pages.setVisibility(VISIBLE);
            summary.setVisibility(GONE);
        } else {
            count = countPages(copy);
            summary.setText("PDF document, " + count + (count == 1 ? " page" : " pages"));
            summary.setVisibility(VISIBLE);
            pages.setVisibility(GONE);
        }
        if (config.onLoad != null) config.onLoad.loadComplete(count);
    }

    /** Counts the page objects in the file; where they are compressed, takes the page tree's count. */
    private static int countPages(File copy) {
        try {
            String text = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.ISO_8859_1);
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            if (pages > 0) return pages;
            for (Matcher m = COUNT.matcher(text); m.find(); ) {
                pages = Math.max(pages, Integer.parseInt(m.group(1)));
            }
            return pages;
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    private void close() {
        pages.setAdapter(null);
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Exception | LinkageError e) {
            Log.w(TAG, "Can't close the document", e);
        }
        renderer = null;
        descriptor = null;
        if (file != null && !file.delete()) file.deleteOnExit();
        file = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    /** One row a page, drawn at the list's width when it comes into view. */
    private class PageAdapter extends BaseAdapter {
        private final int count;

        PageAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setAdjustViewBounds(true);
            if (renderer == null) return view;
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                int width = Math.max(parent.getWidth(), 1);
                int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(page.getWidth(), 1)));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                view.setImageBitmap(bitmap);
            } catch (Exception | LinkageError e) {
                Log.w(TAG, "Can't draw page " + position, e);
            }
            return view;
        }
    }
}
