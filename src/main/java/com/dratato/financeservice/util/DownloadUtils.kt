/*
 * Downloads a URL into the public Downloads collection through MediaStore on Android 10 and later.
 * download checks the version and an existing copy on the caller's thread. It then starts a
 * background thread that opens an HTTP GET, inserts a MediaStore entry, streams the response into
 * it and reports the outcome through DownloadListener.onFinished on that background thread.
 */
package com.dratato.financeservice.util

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.dratato.financeservice.api.FilePaths
import com.dratato.financeservice.app.MyApp
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class DownloadUtils {
    companion object Downloader {
        interface DownloadListener {
            fun onFinished(isSuccess: Boolean)
        }

        fun download(url: String, fileName: String, downloadListener: DownloadListener) {
            // Below API 29 the call returns without downloading and without calling the listener.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
            // An existing file under FilePaths.policyDirPath also ends the call, with a toast and
            // no listener callback.
            if (FileUtils.isFileExists(File(FilePaths.policyDirPath + fileName))) {
                ToastUtils.showShort("已下载")
                return
            }
            thread {
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    // Connect and read each give up after 8000 ms, and the resulting exceptions
                    // are caught below.
                    connection.connectTimeout = 8000
                    connection.readTimeout = 8000
                    val input = BufferedInputStream(connection.inputStream)
                    input.use {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }
                        // Inserts an entry with the display name under Downloads; a null uri means
                        // the insert failed and is turned into an IOException.
                        val imageUri: Uri? = MyApp.appContext.contentResolver
                            .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                        if (imageUri != null) {
                            try {
                            // 3.若存在，获取输出流，保存数据到共有目录中
                            val outputStream = MyApp.appContext.contentResolver.openOutputStream(imageUri)
                            outputStream?.use { fos ->
                                val output = BufferedOutputStream(fos)
                                val buffer = ByteArray(1024)
                                // read returns -1 at end of stream, so a 2500-byte body is copied
                                // as 1024, 1024 and 452 bytes before the loop stops.
                                var byte_cout = input.read(buffer)
                                while (byte_cout >= 0) {  //计数器
                                    output.write(buffer, 0, byte_cout)
                                    output.flush()
                                    byte_cout = input.read(buffer)
                                }
                                output.close()
                            } ?: throw IOException("downloadFile: outputStream == null")
                            } catch (e: Exception) {
                                // Removes the partly written entry, then rethrows so the outer
                                // catch reports failure.
                                MyApp.appContext.contentResolver.delete(imageUri, null, null)
                                throw e
                            }
                        } else {
                            AppLogger.e("MediaStoreUtils", "downloadFile: uri == null")
                            throw IOException("downloadFile: uri == null")
                        }
                        // Success is reported only after the whole body has been copied.
                        downloadListener.onFinished(true)
                        input.close()
                    }
                } catch (e: Exception) {
                    downloadListener.onFinished(false)
                    e.printStackTrace()
                } finally {
                    // Runs on both the success and failure paths, so the connection is always
                    // released.
                    connection?.disconnect()
                }
            }
        }
    }
}
