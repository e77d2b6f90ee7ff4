// Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit), which no registry here serves:
// the view that shows the camera preview and reports the codes it recognises.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * This stand-in has no camera and no decoder: it shows a black area, and the code "in front of the
 * camera" is the one a try hands it with {@link #presentCode(String)}: the resumed view reports it
 * to its result callback at once, or else the next view that resumes does. The light is only a
 * flag that switchLight toggles.
 */
public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback resultCallback;
    private boolean lightOn;
    private boolean resumed;
    /** The code waiting for a view to see it, and the view that is scanning now. */
    private static String presented;
    private static RemoteView scanning;

    /** Puts a QR code in front of the camera: the scanning view (or the next one) recognises it. */
    public static void presentCode(String value) {
        presented = value;
        if (scanning != null) {
            scanning.post(scanning::recognise);
        }
    }

    private void recognise() {
        String value = presented;
        if (!resumed || value == null || resultCallback == null) {
            return;
        }
        presented = null;
        resultCallback.onResult(new com.huawei.hms.ml.scan.HmsScan[]{
                new com.huawei.hms.ml.scan.HmsScan(formats.length > 0 ? formats[0] : 0, value)});
    }

    private RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        scanning = this;
        post(this::recognise);
    }

    public void onPause() {
        resumed = false;
        if (scanning == this) {
            scanning = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        resultCallback = null;
        lightOn = false;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;
        private int[] formats = new int[0];

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The area of the preview in which codes are looked for; null means all of it. */
        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            int[] all = new int[formats.length + 1];
            all[0] = format;
            System.arraycopy(formats, 0, all, 1, formats.length);
            this.formats = all;
            return this;
        }

        public RemoteView build() {
            if (activity == null) {
                throw new IllegalArgumentException("setContext(Activity) is required");
            }
            return new RemoteView(activity, boundingBox, formats);
        }
    }
}
