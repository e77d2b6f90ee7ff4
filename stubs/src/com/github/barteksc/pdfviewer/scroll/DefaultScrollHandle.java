// Stand-in for android-pdf-viewer 2.8.x (com.github.barteksc.pdfviewer), which no registry here
// serves: a small page-number label at the right edge, shown while the pages move.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The label only shows the page number; dragging it does not move the pages, as dragging the
 * library's handle does.
 */
public class DefaultScrollHandle extends TextView implements ScrollHandle {
    private static final long HIDE_DELAY_MS = 1500;

    private final Runnable hideTask = () -> setVisibility(INVISIBLE);
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padH = Math.round(8 * density);
        int padV = Math.round(4 * density);
        setPadding(padH, padV, padH, padV);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xDD, 0xEE, 0xEE, 0xEE));
        background.setCornerRadius(4 * density);
        setBackground(background);
        setVisibility(INVISIBLE);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        destroyLayout();
        this.pdfView = pdfView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        pdfView.addView(this, params);
    }

    @Override
    public void destroyLayout() {
        removeCallbacks(hideTask);
        if (pdfView != null) {
            pdfView.removeView(this);
            pdfView = null;
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
        setVisibility(VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, HIDE_DELAY_MS);
    }
}
