/*
 * Drives a captcha resend button with Android's CountDownTimer: each tick disables the view and
 * shows the rounded-up seconds left, and the finish callback restores it. While
 * AppConstants.isEnabled is set, the seconds are also written to shared preferences. The finish
 * resets both the stored value and the flag.
 */
package com.dratato.financeservice.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.api.AppConstants;

/**
 * 验证码倒计时：TextView 显示剩余秒数并不可点，结束后恢复原文字和点击监听。
 * AppConstants.isEnabled 为 true 时把剩余秒数存到 SPUtils("count_down_timer")，页面重进可续上。
 */
public class CaptchaCountDownTimer extends CountDownTimer {

    public static final String SP_NAME = "count_down_timer";
    public static final String SP_KEY = "count_down_timer";

    private final TextView textView;
    private final View.OnClickListener onClickListener;
    private final CharSequence originalText;

    public CaptchaCountDownTimer(long millisInFuture, long countDownInterval, TextView textView,
                                 View.OnClickListener onClickListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.onClickListener = onClickListener;
        // The text is captured once, so onFinish restores whatever the view showed at
        // construction.
        this.originalText = textView == null ? "" : textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounding up keeps part-seconds visible: 4200 ms left shows 5, and any remainder under
        // one second shows 1.
        int seconds = (int) Math.ceil(millisUntilFinished / 1000d);
        if (textView != null) {
            textView.setClickable(false);
            textView.setOnClickListener(null);
            textView.setText(seconds + "s后重新获取");
        }
        if (AppConstants.isEnabled) {
            SPUtils.getInstance(SP_NAME).put(SP_KEY, seconds);
        }
    }

    @Override
    public void onFinish() {
        SPUtils.getInstance(SP_NAME).put(SP_KEY, 0);
        AppConstants.isEnabled = false;
        if (textView != null) {
            textView.setText(originalText);
            textView.setOnClickListener(onClickListener);
            textView.setClickable(true);
        }
    }
}
