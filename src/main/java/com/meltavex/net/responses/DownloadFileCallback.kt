/*
 * Streams a successful OkHttp response body into a local file and reports progress, success or
 * failure to a DownloadFileListener on the main thread. The constructor reads filePath and the
 * listener from a DisposeDataHandle, so filePath must be assigned before construction or the
 * lateinit access throws. onResponse runs on OkHttp's worker thread and writes the file through
 * saveResponseToFile and createLocalFile. It then posts the outcome to a main-looper Handler,
 * which also receives each progress value as an MSG_PROGRESS message.
 */
package com.meltavex.net.responses

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.meltavex.net.exceptions.NetWorkException
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.DownloadFileListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadFileCallback(disposeDataHandle: DisposeDataHandle) : Callback {
    private var localFilePath: String = disposeDataHandle.filePath
    var listener: DownloadFileListener<*>? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_PROGRESS -> if (listener != null) {
                    listener?.onProgress(msg.obj as Int)
                }
                else -> {
                }
            }
        }
    }

    init {
        // Throws ClassCastException if the handle holds a listener of any other type.
        listener = disposeDataHandle.responseListener as DownloadFileListener<*>
    }

    /**
     * Copies the body in 2048-byte chunks and returns the file, or null when any exception is
     * caught; notifyResult turns null into a failure.
     */
    private fun saveResponseToFile(response: Response): File? {
        var fos: FileOutputStream? = null
        var `is`: InputStream? = null
        try {
            val buf = ByteArray(2048)
            var len: Int
            var sum: Long = 0
            createLocalFile(localFilePath)
            val file = File(localFilePath)
            fos = FileOutputStream(file)
            `is` = response.body!!.byteStream()
            val total = response.body!!.contentLength()
            while (`is`.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
                sum += len
                // Bytes received as a percentage of Content-Length, e.g. 1024 of 4096 bytes gives
                // 25; one message is sent per chunk read.
                val progress = (sum * 100 / total).toInt()
                // 下载中
                handler!!.obtainMessage(MSG_PROGRESS, progress).sendToTarget()
            }
            fos.flush()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether the copy finished or threw, so neither stream stays open.
            try {
                fos?.close()
                `is`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @Throws(Exception::class)
    fun createLocalFile(localFilePath: String) {
        if (TextUtils.isEmpty(localFilePath)) {
            throw Exception("文件路径不能传递空的老哥")
        }
        // Keeps everything up to and including the last slash, e.g. "/a/b/c.apk" gives "/a/b/".
        val downloadFileDir = localFilePath.substring(0, localFilePath.lastIndexOf("/") + 1)
        val downloadFileDirs = File(downloadFileDir)
        val downloadFile = File(localFilePath)
        if (!downloadFileDirs.exists()) {
            downloadFileDirs.mkdirs()
        }
        // An existing file is left in place and is overwritten by the FileOutputStream opened
        // afterwards.
        if (!downloadFile.exists()) {
            try {
                downloadFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Network errors reach the listener as NetWorkException code 3 on the main thread.
        handler!!.post { notifyFailure(this, e) }
    }

    /**
     * 响应的回调方法
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        //因为这个回调是在子线程中
        if (!response.isSuccessful) {
            // The status code is read before close, and no file is created for a non-2xx response.
            val code = response.code
            response.close()
            handler!!.post { notifyFailure(this, IOException("HTTP $code")) }
            return
        }
        val file = saveResponseToFile(response)
        // file may be null here; notifyResult decides between success and failure.
        handler!!.post { notifyResult(file, this) }
    }

    companion object {
        const val MSG_PROGRESS = 0x01 //下载中
        private fun notifyFailure(callback: DownloadFileCallback, e: IOException) {
            if (callback.listener != null) {
                callback.listener!!.onFailure(NetWorkException(3, e))
            }
        }

        private fun notifyResult(file: File?, callback: DownloadFileCallback) {
            if (file == null) {
                if (callback.listener != null) {
                    // A null file from saveResponseToFile is reported as code 4.
                    callback.listener!!.onFailure(NetWorkException(4, "写入文件失败"))
                }
            } else {
                // Success carries no parsed data; the file's absolute path goes in the string
                // argument.
                if (callback.listener != null) {
                    (callback.listener!! as CommonResponseListener<Any?>).onSuccess(null, file.absolutePath)
                }
            }
        }
    }
}
