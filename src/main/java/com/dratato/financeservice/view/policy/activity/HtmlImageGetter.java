/*
 * Supplies images for Html-rendered text shown in a TextView. Each image source gets a placeholder
 * drawable back at once, while an AsyncTask downloads the bitmap in the background. When the
 * download finishes on the UI thread, the bitmap is added to that same LevelListDrawable, sized to
 * the screen width and switched in. The TextView's text is then set again so its layout picks up
 * the new size. The getter and its tasks share the context, the TextView and the screen width.
 */
package com.dratato.financeservice.view.policy.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HtmlImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;
    /**
     * Read once at construction; the placeholder and every downloaded image are laid out at this
     * full width.
     */
    private final int screenWidth;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable result = new LevelListDrawable();
        Drawable defaultImg = context.getResources().getDrawable(R.drawable.shape_home_et);

        // Level 0 is a placeholder; the downloaded bitmap is added as level 1.
        result.addLevel(0, 0, defaultImg);
        // The height comes from the placeholder's intrinsic height, so the text reserves that much
        // space until the image arrives.
        result.setBounds(0, 0, screenWidth, defaultImg.getIntrinsicHeight());

        // The drawable returned below is the same object the task mutates later, so the caller
        // sees the swap without a new call.
        new ImageLoadTask().execute(source, result);
        return result;
    }

    class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable drawable = null;

        @Override
        protected Bitmap doInBackground(Object[] params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            applyBitmap(bitmap);
        }

        protected Bitmap downloadBitmap(Object... objects) {
            String url = (String) objects[0];
            // Stored so that applyBitmap, which runs later on the UI thread, updates the drawable
            // getDrawable already returned.
            drawable = (LevelListDrawable) objects[1];
            try {
                URL imageUrl = new URL(url);

                HttpsURLConnection conn = (HttpsURLConnection) imageUrl.openConnection();
                try {
                    InputStream is = conn.getInputStream();
                    try {
                        Bitmap bit = BitmapFactory.decodeStream(is);
                        return bit;
                    } finally {
                        is.close();
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Any failure, including a connection that can't be cast to HttpsURLConnection,
                // yields null, and the placeholder stays.
                e.printStackTrace();
                return null;
            }
        }

        protected void applyBitmap(Bitmap bitmap) {
            // A null bitmap, from a failed download or data BitmapFactory can't decode, leaves
            // level 0 showing.
            if (null != bitmap) {
                try {
                    BitmapDrawable bd = new BitmapDrawable(bitmap);
                    drawable.addLevel(1, 1, bd);
                    drawable = scaleDrawable(context, drawable, bitmap.getWidth(), bitmap.getHeight());
                    drawable.setLevel(1);
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out anew, so the enlarged
                    // bounds are measured; invalidate alone only redraws.
                    CharSequence t = textView.getText();
                    textView.setText(t);
                } catch (Exception e) {
                    AppLogger.logVerbose("onPostExecute", "onPostExecute: " + e.toString());
                }
            }
        }

        // Fits the image to the screen width, keeping its aspect ratio.
        public LevelListDrawable scaleDrawable(Context context, LevelListDrawable drawable, int w, int h) {
            // The arithmetic is integer: a 600x400 bitmap on a 1080-pixel-wide screen gives 1080 *
            // 400 / 600 = 720.
            long mheight = screenWidth * h / w;
            drawable.setBounds(0, 0, screenWidth, (int) mheight);
            return drawable;
        }
    }
}
