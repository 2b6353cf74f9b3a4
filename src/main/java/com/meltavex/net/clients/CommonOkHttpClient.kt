/*
 * Wraps one shared OkHttpClient and turns RequestParams into OkHttp calls. The client is built
 * when the object is first used, with 6-second read, connect and write timeouts. Each method first
 * builds a Request through CommonRequest, using the GET, form, JSON or multipart builder. It then
 * either enqueues the request with a callback that wraps the DisposeDataHandle, or executes it on
 * the caller's thread and returns the body text. The execute variants log the request and response
 * through ObvaDexNetWorkManager.netLog when it has been set.
 */
package com.meltavex.net.clients

import com.meltavex.net.ObvaDexNetWorkManager
import com.meltavex.net.requests.CommonRequest
import com.meltavex.net.requests.RequestParams
import com.meltavex.net.responses.DisposeDataHandle
import com.meltavex.net.responses.DownloadFileCallback
import com.meltavex.net.responses.Response2JsonCallback
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object CommonOkHttpClient {
    /** The Java callers reach the client as CommonOkHttpClient.instance. */
    @JvmField
    val instance: CommonOkHttpClient = this
    private var client: OkHttpClient? = null

    /**
     * 初始化OkHttpClient
     */
    init {
        // Runs once, on first access of the object, so every request shares this client and its
        // connection pool. A request fails with a timeout after 6 seconds of connecting, or after
        // 6 seconds without progress on a read or write.
        val builder = OkHttpClient.Builder()
        val readTimeOut: Long = 6
        val connectTimeout: Long = 6
        val writeTimeOut: Long = 6
        builder.readTimeout(readTimeOut, TimeUnit.SECONDS)
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS)
        client = builder.build()
    }

    /**
     * 不带参数的get 请求
     *
     * @param requestParams       请求参数
     * @param disposeDataHandle   请求回调
     */
    fun downloadFile(requestParams: RequestParams?, disposeDataHandle: DisposeDataHandle) {
        var call: Call? = null
        try {
            // If building the request throws, the trace is printed and call stays null, so nothing
            // is enqueued and the handle gets no callback from here.
            val request = CommonRequest.buildGetRequest(requestParams)
            call = if (client != null) client!!.newCall(request)
            else return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            // Downloads go to DownloadFileCallback, which gets only the handle, not the request.
            call.enqueue(DownloadFileCallback(disposeDataHandle))
        }
    }

    /**
     * 不带参数的get 请求 本地化结构
     *
     * @param requestParams       哥请求参数
     * @param disposeDataHandle   请求回调
     */
    fun enqueueGet(requestParams: RequestParams?, disposeDataHandle: DisposeDataHandle) {
        // request is declared outside the try so that it can be handed to Response2JsonCallback
        // together with the handle.
        var call: Call? = null
        var request: Request? = null
        try {
            request = CommonRequest.buildGetRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            call.enqueue(Response2JsonCallback(disposeDataHandle, request))
        }
    }

    /**
     * 不带参数的get 请求 -> execute
     *
     * @param requestParams 哥请求参数
     * @return 请求返回值
     */
    fun executeGet(requestParams: RequestParams?): String? {
        // call.execute blocks the calling thread until a response arrives or a timeout hits, so
        // this must not run on the Android main thread.
        var call: Call? = null
        var request: Request? = null
        try {
            request = CommonRequest.buildGetRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            try {
                val response = call.execute()
                var result: String? = null
                if (response.body != null) {
                    // A response body can be read only once, so its text is kept in result and
                    // that copy is used for both the log and the return value.
                    result = response.body!!.string()
                }
                if (ObvaDexNetWorkManager.netLog != null) {
                    ObvaDexNetWorkManager.netLog!!.i("request", """
                                requestUrl And request Params${request}response
                                $result
                                """.trimIndent())
                }
                // The HTTP status code is not checked. An error page is returned as text just like
                // a success body, and a response without a body returns null.
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This line is reached when building or executing the request throws, so callers get an
        // empty string for failures rather than null.
        return ""
    }

    /**
     * 不带参数的Post请求
     *
     * @param requestParams       请求参数
     * @param disposeDataHandle   请求回调
     */
    fun enqueuePost(requestParams: RequestParams?, disposeDataHandle: DisposeDataHandle) {
        var call: Call? = null
        var request: Request? = null
        try {
            // The only difference from enqueueGet is that the request comes from
            // CommonRequest.buildFormRequest.
            request = CommonRequest.buildFormRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            call.enqueue(Response2JsonCallback(disposeDataHandle, request))
        }
    }

    /**
     * 不带参数的Post请求，Execute
     *
     * @param requestParams 哥请求参数
     * @return 请求返回值
     */
    fun executePost(requestParams: RequestParams?): String? {
        // Blocking counterpart of enqueuePost. It follows the return rules of executeGet: body
        // text, null without a body, and an empty string on failure.
        var call: Call? = null
        var request: Request? = null
        try {
            request = CommonRequest.buildFormRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            try {
                val response = call.execute()
                var result: String? = null
                if (response.body != null) {
                    result = response.body!!.string()
                }
                if (ObvaDexNetWorkManager.netLog != null) {
                    ObvaDexNetWorkManager.netLog!!.i("request", """
                                requestUrl And request Params${request}response
                                $result
                                """.trimIndent())
                }
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun enqueuePut(requestParams: RequestParams?, disposeDataHandle: DisposeDataHandle) {
        var call: Call? = null
        var request: Request? = null
        try {
            // Built by CommonRequest.buildJsonRequest, which sets the method and body; the enqueue
            // flow matches enqueueGet.
            request = CommonRequest.buildJsonRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            call.enqueue(Response2JsonCallback(disposeDataHandle, request))
        }
    }

    /**
     * Blocking counterpart of enqueuePut, with the same return rules as executeGet.
     */
    fun executePut(requestParams: RequestParams?): String? {
        var call: Call? = null
        var request: Request? = null
        try {
            request = CommonRequest.buildJsonRequest(requestParams)
            call = if (client != null) client!!.newCall(request) else return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            try {
                val response = call.execute()
                var result: String? = null
                if (response.body != null) {
                    result = response.body!!.string()
                }
                if (ObvaDexNetWorkManager.netLog != null) {
                    ObvaDexNetWorkManager.netLog!!.i("request", """
                            requestUrl And request Params${request}response
                            $result
                            """.trimIndent())
                }
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 发送上传文件请求
     *
     * @param requestParams       请求参数
     * @param fileKey             上传文件表单
     * @param disposeDataHandle   请求回调
     */
    fun enqueueUpload(requestParams: RequestParams?, fileKey: String?,
                      disposeDataHandle: DisposeDataHandle) {
        var call: Call? = null
        var request: Request? = null
        try {
            // The same disposeDataHandle is given both to the multipart builder, along with
            // fileKey, and to the response callback.
            request = CommonRequest.buildMultipartRequest(requestParams, fileKey, disposeDataHandle)
            call = if (client != null) client!!.newCall(request) else return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (call != null) {
            call.enqueue(Response2JsonCallback(disposeDataHandle, request))
        }
    }
}
