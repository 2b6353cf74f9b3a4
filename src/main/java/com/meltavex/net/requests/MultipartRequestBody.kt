/*
 * Wraps a MultipartBody so that an upload can report percent progress while keeping the wrapped
 * body's length and content type. writeTo routes the body through a ForwardingSink that counts
 * bytes as they pass. After each write it posts the percentage to a Handler on the main looper,
 * which hands it to UploadFileListener.onProgress on the main thread. The percentage uses the
 * length that contentLength() cached on its last call.
 */
package com.meltavex.net.requests

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.UploadFileListener
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Multipart file request
 * @param requestBody will upload multipartRequestBody
 * @param commonResponseListener
 */
class MultipartRequestBody(requestBody: MultipartBody?, commonResponseListener: CommonResponseListener<*>?) : RequestBody() {
    /**
     * bytesWritten only grows. contentLength holds the value cached by contentLength() and is the
     * divisor for the percentage in writeTo.
     */
    private var bytesWritten: Long = 0
    private var contentLength: Long = 0

    private var multipartBody: MultipartBody? = null
    private var uploadListener: UploadFileListener<*>? = null

    private var handler: Handler? = null
    init {
        multipartBody = requestBody
        // The listener must be null or an UploadFileListener. Any other CommonResponseListener
        // makes this cast throw ClassCastException.
        uploadListener = commonResponseListener as UploadFileListener<*>?
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == PROGRESS_MESSAGE) {
                    if (uploadListener != null) {
                        uploadListener!!.onProgress(msg.obj as Int)
                    }
                }
            }
        }
    }

    override fun contentLength(): Long {
        // Caches the wrapped body's length so that writeTo can compute percentages.
        contentLength = multipartBody!!.contentLength()
        return contentLength
    }

    override fun contentType(): MediaType?=multipartBody!!.contentType()

    /**
     * 重写进行写入
     *
     * @param sink sink
     * @throws IOException 异常
     */
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = object : ForwardingSink(sink) {
           override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount

                // Float math example: contentLength 2000 and bytesWritten 500 give 0.25 * 100 =
                // 25.0, and toInt() truncates it to 25.
                val progress = bytesWritten * 1F / contentLength * 1F * 100

                // One message is posted for every chunk that reaches the counting sink, so the
                // listener may see the same percentage several times.
                handler!!.obtainMessage(PROGRESS_MESSAGE, progress.toInt()).sendToTarget()
            }
        }.buffer()
        // The multipart body writes into the buffer that wraps the counting sink. Bytes are
        // counted only as that buffer passes them on, so progress trails the actual write a
        // little.
        multipartBody!!.writeTo(bufferedSink)
        //must call flush or writer didn't write anything
        bufferedSink.flush()
    }

    /**
     * PROGRESS_MESSAGE is the only what value that handleMessage acts on.
     */
    companion object {
        /**
         * Message code
         */
        private const val PROGRESS_MESSAGE = 0x01
    }
}
