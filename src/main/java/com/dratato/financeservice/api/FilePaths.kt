/*
 * Builds local storage paths under the app's external files directory. If that directory is
 * unavailable it falls back to internal storage. Every call works out the base again, so the
 * result can differ between calls.
 */
package com.dratato.financeservice.api

import com.blankj.utilcode.util.Utils

/**
 * 本地文件目录：下载的征信报告、政策文件、电子签章等都存放在应用的外部文件目录下。
 * 以 "/" 结尾的目录可直接拼接文件名。
 */
object FilePaths {
    @JvmStatic
    fun getBaseDirPath(): String {
        // getExternalFilesDir(null) returns null when shared storage is unavailable, and the Elvis
        // operator then uses the internal filesDir.
        val dir = Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir
        return dir.absolutePath
    }

    @JvmStatic
    fun getCreditDirPath() = getBaseDirPath() + "/credit/"

    @JvmStatic
    val policyDirPath: String
        get() = getBaseDirPath() + "/policy/"

    @JvmStatic
    fun getFinanceDirPath() = getBaseDirPath() + "/finance/"

    @JvmStatic
    fun getAuthorizationDirPath() = getBaseDirPath() + "/authorization/"

    @JvmStatic
    fun getEsignSealDirPath() = getBaseDirPath() + "/esign/seal/"

    @JvmStatic
    fun getEsignViewDirPath() = getBaseDirPath() + "/esign/view/"

    @JvmStatic
    fun getBundleZipPath() = getBaseDirPath() + "/"

    /**
     * Unlike the other directories, this path has no trailing slash.
     */
    @JvmStatic
    fun getDownloadDir() = getBaseDirPath() + "/download"

    /** 用户头像的本地缓存文件 */
    @JvmStatic
    fun getStoredUserValue() = getBaseDirPath() + "/headPic.jpg"
}
