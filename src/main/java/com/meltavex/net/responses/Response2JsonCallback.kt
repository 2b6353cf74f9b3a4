/*
 * Reads each OkHttp response body as text on the worker thread, then hands it to the main thread
 * to be parsed into the listener's declared type. That type comes from the listener's generic
 * superclass. A null type, a missing jsonParser or a parse exception all lead to onSuccess with
 * null data and the raw string. Call failures and body-read failures become NetWorkException code
 * 3. ObvaDexNetWorkManager.instance supplies the optional logger and parser, and each is
 * null-checked at every use.
 */
package com.meltavex.net.responses

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.meltavex.net.ObvaDexNetWorkManager
import com.meltavex.net.exceptions.NetWorkException
import com.meltavex.net.listeners.CommonResponseListener
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * description  请求回调的处理类，解析类型，异常类型，传递给该层解析
 */
class Response2JsonCallback(disposeDataHandle: DisposeDataHandle, request: Request?) : Callback {
    private val listener: CommonResponseListener<*>
    /**
     * Assigned in init to a main-looper Handler, so every listener callback runs on the UI thread.
     */
    private val handler: Handler?
    private val request: Request?
    override fun onFailure(call: Call, e: IOException) {
        //请求异常回调
        handler?.post { notifyFailure(this@Response2JsonCallback, e) }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val responseBody = response.body
        // string() consumes the body, so it is read once here off the main thread; a read error
        // takes the failure path and stops.
        val responseString = try {
            responseBody?.string()
        } catch (e: IOException) {
            handler?.post { notifyFailure(this@Response2JsonCallback, e) }
            return
        }
        if (ObvaDexNetWorkManager.instance.netLog != null) {
            ObvaDexNetWorkManager.instance.netLog!!.i(
                "response\n" + " request url\n" + request?.url + " \n" + "response\n"
                        + responseString
            )
        }
        // Parsing and the listener call happen on the main thread.
        handler?.post { dispatchResponseString(this@Response2JsonCallback, responseString) }
    }

    private fun parseResponseString(responseString: String?) {
        // A null or empty body is reported as failure code 3, and onSuccess is not called.
        if (TextUtils.isEmpty(responseString)) {
            listener.onFailure(
                NetWorkException(
                    3,
                    "请求响应内容为空"
                )
            )
            return
        }
        try {
            // For a listener such as object : SomeListener<User>(), the first type argument User
            // becomes the target; a superclass without type arguments leaves targetType null.
            val userType = listener.javaClass.genericSuperclass
            val targetType: Type? =
                (if (userType is ParameterizedType) userType else null)?.actualTypeArguments?.get(0)
            if (targetType != null) {
                if (ObvaDexNetWorkManager.instance.jsonParser == null) {
                    if (ObvaDexNetWorkManager.instance.netLog != null) {
                        ObvaDexNetWorkManager.instance.netLog!!.i("请先初始化一下 解析json的工具类哦,不然无法自动解析")
                    }
                    (listener as CommonResponseListener<Any?>).onSuccess(null, responseString!!)
                } else {
                    // The parser receives the raw string and the resolved Type.
                    val data = ObvaDexNetWorkManager.instance.jsonParser!!.parseJson<Any?>(responseString, targetType)
                    (listener as CommonResponseListener<Any?>).onSuccess(data, responseString!!)
                }
            } else {
                (listener as CommonResponseListener<Any?>).onSuccess(null, responseString!!)
            }
        } catch (e: Exception) {
            // A parse exception falls back to a raw-string success rather than a failure.
            e.printStackTrace()
            (listener as CommonResponseListener<Any?>).onSuccess(null, responseString!!)
        }
    }

    companion object {
        private fun notifyFailure(callback: Response2JsonCallback, e: IOException) {
            // The first log entry records the URL and the exception text; the second passes the
            // request and exception to the logger's failure hook.
            if (ObvaDexNetWorkManager.instance.netLog != null) {
                ObvaDexNetWorkManager.instance.netLog!!.i(
                    "response request url\n" + callback.request?.url
                            + " response\n" + e
                )
            }
            if (ObvaDexNetWorkManager.instance.netLog != null) {
                ObvaDexNetWorkManager.instance.netLog!!.failure(callback.request, e)
            }
            callback.listener.onFailure(
                NetWorkException(
                    3,
                    e
                )
            )
        }

        /**
         * Invoked only from the Runnable that onResponse posts, so it always runs on the main
         * looper.
         */
        private fun dispatchResponseString(callback: Response2JsonCallback, string: String?) {
            callback.parseResponseString(string)
        }
    }

    /**
     * Runs after the property declarations and fills all three vals before any callback can
     * arrive.
     */
    init {
        listener = disposeDataHandle.responseListener
        this.request = request
        handler = Handler(Looper.getMainLooper())
    }
}
