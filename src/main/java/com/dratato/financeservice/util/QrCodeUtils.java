/*
 * Renders QR code bitmaps with the HMS Scan Kit: a fixed 500x500 black-on-white variant, and a
 * sized variant with custom margin, colors and an optional centered logo drawn by overlayLogo.
 * Encoding failures yield null.
 */
package com.dratato.financeservice.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

public class QrCodeUtils {


    /**
     * 生成二维码
     */
    public static Bitmap createQrCode(String content) {
        HmsBuildBitmapOption options = null;//  自定义二维码参数
        Bitmap qrBitmap = null;
        try {
            options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(0)
                    .setBitmapColor(Color.BLACK)
                    .setBitmapBackgroundColor(Color.WHITE)
                    .create();
            // WriterException is swallowed, so content that cannot be encoded returns null.
            qrBitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, 500, 500, options);
        } catch (WriterException e) {
        }
        return qrBitmap;
    }


    /**
     * Empty contents or a negative width or height return null before encoding; zero sizes are
     * passed on to ScanUtil.
     */
    public static Bitmap createQrCodeSized(String contents,
                                           int desiredWidth, int desiredHeight,
                                           int bitmapMargin, int bitmapColor, int bitmapBackgroundColor,
                                           Bitmap overlayLogo, float overlayLogoPercent) {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        if (desiredWidth < 0 || desiredHeight < 0) {
            return null;
        }
        Bitmap ret = null;
        HmsBuildBitmapOption options = null;
        try {
            options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(bitmapMargin)
                    .setBitmapColor(bitmapColor)
                    .setBitmapBackgroundColor(bitmapBackgroundColor)
                    .create();
            ret = ScanUtil.buildBitmap(contents, HmsScan.QRCODE_SCAN_TYPE, desiredWidth, desiredHeight, options);
            if (overlayLogo != null) {
                // The logo step runs only for a non-null logo and replaces ret with a new composed
                // bitmap.
                ret = overlayLogo(ret, overlayLogo, overlayLogoPercent);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return ret;
    }



    private static Bitmap overlayLogo(Bitmap bitmapWithoutLogo, Bitmap overlayLogo, float percent) {
        if (bitmapWithoutLogo == null) {
            return null;
        }
        if (overlayLogo == null) {
            return bitmapWithoutLogo;
        }
        // Out-of-range fractions fall back to 0.2, so the logo then spans a fifth of the code's
        // width and height.
        if (percent < 0 || percent > 1) {
            percent = 0.2f;
        }
        int bitmapWidth = bitmapWithoutLogo.getWidth();
        int bitmapHeight = bitmapWithoutLogo.getHeight();
        int overlayLogoWidth = overlayLogo.getWidth();
        int overlayLogoHeight = overlayLogo.getHeight();
        // A new ARGB_8888 bitmap of the same size receives the code, leaving the input bitmap
        // unchanged.
        Bitmap ret = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        canvas.drawBitmap(bitmapWithoutLogo, 0, 0, null);
        int centerX = bitmapWidth / 2;
        int centerY = bitmapHeight / 2;
        // The scale factors map the logo to percent of the code size around the center; for
        // example, a 500 px code, 0.2 and a 50 px logo give 500*0.2/50 = 2, so the logo ends up
        // 100 px.
        canvas.scale(bitmapWidth * percent / overlayLogoWidth, bitmapHeight * percent / overlayLogoHeight, centerX, centerY);
        // The logo is placed centered in unscaled coordinates; because the scale pivots on the
        // center, it stays centered after scaling.
        int left = centerX - overlayLogoWidth / 2;
        int top = centerY - overlayLogoHeight / 2;
        canvas.drawBitmap(overlayLogo, left, top, null);
        return ret;
    }
}
