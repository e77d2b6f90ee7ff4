// Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit), which no registry here serves:
// buildBitmap gives a plain bitmap of the asked size and colours, not a scannable code.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

public final class ScanUtil {

    private ScanUtil() {
    }

    /**
     * Fills the background colour and outlines the code area (inside the margin, given in
     * modules of width/25) in the code colour. The content is not encoded.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption options) throws WriterException {
        if (content == null || content.isEmpty()) {
            throw new WriterException("content is empty");
        }
        if (width <= 0 || height <= 0) {
            throw new WriterException("bad size " + width + "x" + height);
        }
        if (type != HmsScan.QRCODE_SCAN_TYPE) {
            throw new WriterException("unsupported code type " + type);
        }
        HmsBuildBitmapOption option = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(option.getBitmapBackgroundColor());

        float module = Math.min(width, height) / 25f;
        float inset = Math.max(0, option.getBitmapMargin()) * module;
        if (inset * 2 < Math.min(width, height)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(option.getBitmapColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(module);
            float half = module / 2;
            canvas.drawRect(inset + half, inset + half, width - inset - half, height - inset - half, paint);
        }
        return bitmap;
    }
}
