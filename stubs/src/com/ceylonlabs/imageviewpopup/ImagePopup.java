// Stand-in for ImagePopup (com.ceylonlabs.imageviewpopup), which no registry here serves: shows
// one drawable in a dialog over a coloured backdrop.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * initiatePopup builds the dialog for a drawable, viewPopup shows it. Not full screen, the
 * dialog wraps the image; with the close icon shown, a "×" in the top corner closes it.
 */
public class ImagePopup {
    private final Context context;
    private boolean fullScreen;
    private boolean hideCloseIcon;
    private boolean imageOnClickClose;
    private int backgroundColor = Color.argb(0xCC, 0, 0, 0);
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setHideCloseIcon(boolean hideCloseIcon) {
        this.hideCloseIcon = hideCloseIcon;
    }

    public void setImageOnClickClose(boolean imageOnClickClose) {
        this.imageOnClickClose = imageOnClickClose;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void initiatePopup(Drawable drawable) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);

        ImageView image = new ImageView(context);
        image.setImageDrawable(drawable);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        if (imageOnClickClose) {
            image.setOnClickListener(v -> dismiss());
        }

        if (!hideCloseIcon) {
            TextView close = new TextView(context);
            close.setText("\u00D7");
            close.setTextColor(Color.WHITE);
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad / 2, pad, pad / 2);
            close.setOnClickListener(v -> dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public void viewPopup() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
