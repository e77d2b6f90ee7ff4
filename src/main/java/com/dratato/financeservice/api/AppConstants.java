package com.dratato.financeservice.api;

/**
 * 全局开关。
 */
public class AppConstants {

    // 验证码倒计时进行中：为 true 时倒计时把剩余秒数保存下来，退出登录时清除
    public static boolean isEnabled = false;

    private AppConstants() {
    }
}
