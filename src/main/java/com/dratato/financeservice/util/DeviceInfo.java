/*
 * Returns the device brand, model and Android release string read directly from the platform Build
 * constants.
 */
package com.dratato.financeservice.util;

import android.os.Build;

/**
 * 设备信息：品牌、型号与系统版本，随请求头上报。
 */
public class DeviceInfo {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
