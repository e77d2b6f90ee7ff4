// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: pages drawn with the platform PdfRenderer into a vertical list, fitted to the width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

/**
 * Only fromFile(...)...load() is offered. A document that cannot be opened is only logged (tag
 * "PDFView"), as the real view does when no error listener is set. Pages are rendered on the main
 * thread when they scroll into view; the document is closed when the view leaves the window and
 * opened again if it comes back.
 */
public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";

    /**
     * Pages sit in a plain ListView, so pinch and double-tap zoom, which the library's view
     * offers, are not available here.
     */
    private final ListView pageList;
    private final PageAdapter adapter = new PageAdapter();
    private Configurator config;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        pageList = new ListView(context);
        pageList.setDivider(new ColorDrawable(Color.TRANSPARENT));
        pageList.setDividerHeight(0);
        pageList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        pageList.setAdapter(adapter);
        pageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                updateCurrentPage();
            }
        });
        pageList.setOnTouchListener((v, event) -> config != null && !config.enableSwipe);
        addView(pageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator configurator) {
        closeDocument();
        if (config != null && config.scrollHandle != null) {
            config.scrollHandle.destroyLayout();
        }
        config = configurator;
        currentPage = -1;
        pageList.setDividerHeight(Math.round(configurator.spacing * getResources().getDisplayMetrics().density));
        if (!openDocument()) {
            adapter.notifyDataSetChanged();
            return;
        }
        if (configurator.scrollHandle != null) {
            configurator.scrollHandle.setupLayout(this);
        }
        adapter.notifyDataSetChanged();
        int first = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        pageList.setSelection(first);
        // Called before load() returns, unlike the library, which opens the document in a
        // background task and reports loadComplete later on the main thread.
        if (configurator.onLoad != null) {
            configurator.onLoad.loadComplete(pageCount);
        }
        setCurrentPage(first);
    }

    private boolean openDocument() {
        try {
            descriptor = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
            return true;
        } catch (IOException | SecurityException | IllegalArgumentException | NullPointerException | LinkageError e) {
            Log.e(TAG, "cannot open " + config.file, e);
            closeDocument();
            return false;
        }
    }

    private void closeDocument() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            descriptor = null;
        }
        pageCount = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (config != null && renderer == null && openDocument()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        closeDocument();
        super.onDetachedFromWindow();
    }

    private void updateCurrentPage() {
        if (pageCount == 0 || pageList.getChildCount() == 0) {
            return;
        }
        int page = pageList.pointToPosition(pageList.getWidth() / 2, pageList.getHeight() / 2);
        if (page == AbsListView.INVALID_POSITION) {
            page = pageList.getFirstVisiblePosition();
        }
        if (pageList.getLastVisiblePosition() == pageCount - 1) {
            View last = pageList.getChildAt(pageList.getChildCount() - 1);
            if (last != null && last.getBottom() <= pageList.getHeight()) {
                page = pageCount - 1;
            }
        }
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        if (page == currentPage || page < 0 || page >= pageCount) {
            return;
        }
        currentPage = page;
        if (config.scrollHandle != null) {
            config.scrollHandle.setPageNum(page + 1);
        }
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(page, pageCount);
        }
    }

    private Bitmap renderPage(int index, Bitmap reusable) {
        if (renderer == null) {
            return null;
        }
        int width = pageList.getWidth() > 0 ? pageList.getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = reusable != null && reusable.getWidth() == width && reusable.getHeight() == height
                    ? reusable : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (RuntimeException | OutOfMemoryError e) {
            if (config != null && config.onPageError != null) {
                config.onPageError.onPageError(index, e);
            } else {
                Log.e(TAG, "cannot render page " + index, e);
            }
            return null;
        }
    }

    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pageCount;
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
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Bitmap old = null;
            if (view.getDrawable() instanceof BitmapDrawable) {
                old = ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
            view.setImageDrawable(null);
            Bitmap page = renderPage(position, old);
            view.setImageBitmap(page);
            return view;
        }
    }

    /** Collects the settings of one document; load() opens it. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;
        private ScrollHandle scrollHandle;
        private boolean enableSwipe = true;
        private boolean enableAnnotationRendering;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageError = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            this.scrollHandle = handle;
            return this;
        }

        /** false stops the pages from being moved by touch. */
        public Configurator enableSwipe(boolean enable) {
            this.enableSwipe = enable;
            return this;
        }

        /** Kept only: PdfRenderer decides by itself what it draws. */
        public Configurator enableAnnotationRendering(boolean enable) {
            this.enableAnnotationRendering = enable;
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int dp) {
            this.spacing = dp;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
