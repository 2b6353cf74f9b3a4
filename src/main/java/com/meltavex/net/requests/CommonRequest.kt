/*
 * Turns a RequestParams into an OkHttp Request in one of four shapes: a GET with a query string, a
 * multipart POST, a url-encoded form POST, or a JSON POST. Each builder first rejects a null
 * RequestParams with error code 1 and a null or empty url with error code 2, in that order. It
 * then fills the body and copies every header entry as it stands. Logging and JSON serialization
 * both go through ObvaDexNetWorkManager.instance, through netLog and jsonParser. An unset netLog
 * just skips logging, while an unset jsonParser makes buildJsonRequest throw. The multipart
 * builder swaps in MultipartRequestBody when the caller's listener is an UploadFileListener, so
 * upload progress can be reported.
 */
package com.meltavex.net.requests

import android.text.TextUtils
import com.meltavex.net.ObvaDexNetWorkManager
import com.meltavex.net.exceptions.NetWorkException
import com.meltavex.net.listeners.UploadFileListener
import com.meltavex.net.responses.DisposeDataHandle
import java.io.File
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * OkHttp Request Generator
 */
object CommonRequest {

    /**
     * OctetStreamType Byte Stream Type
     */
    private val octetStreamType: MediaType? = "application/octet-stream".toMediaTypeOrNull()

    /**
     * PngType png Type
     */
    private val pngType: MediaType? = "image/png".toMediaTypeOrNull()

    /**
     * JsonType Json Type
     */
    private val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Build get request
     * @param requestParams request params
     * @return Request
     */
    fun buildGetRequest(requestParams: RequestParams?): Request {
        if (requestParams == null) {
            throw NetWorkException(1, "请求参数不可为空")
        }

        // url is a var because, when there are params, it is replaced by the url with the query
        // string appended.
        var url = requestParams.url
        if (TextUtils.isEmpty(url)) {
            throw NetWorkException(2, "请求Url不可为空")
        }

        // Each pair is written as key=value followed by "&", so the query always ends with a
        // trailing "&" (e.g. url?a=1&b=2&). Keys and values are appended as they are, with no URL
        // encoding; the pairs follow "&" instead of "?" when the url already has a query.
        if (requestParams.params.isNotEmpty()) {
            val paramSb = StringBuilder()
            paramSb.append(url)
            paramSb.append(if (url?.contains("?") == true) "&" else "?")
            for ((key, value) in requestParams.params) {
                paramSb.append(key).append("=").append(value).append("&")
            }

            url = paramSb.toString()
            // Only requests that have params are logged here, showing the bare url and then the
            // full url with its query.
            ObvaDexNetWorkManager.instance.netLog?.i("request url\n" +
                    requestParams.url + " \n" +
                    "request params\n" + url)
        }

        val headers = Headers.Builder()
        if (requestParams.headers.isNotEmpty()) {
            for ((key, value) in requestParams.headers) {
                // The source is a HashMap, so each header name is added once and header order
                // follows hash order, not the order the headers were added. OkHttp's
                // Headers.Builder.add throws IllegalArgumentException for names or values with
                // characters it rejects.
                headers.add(key, value)
            }
        }

        // The empty fallback only satisfies the nullable type, since null and empty urls were
        // rejected above. A malformed url still makes Request.Builder.url throw
        // IllegalArgumentException.
        return Request.Builder().url(url ?: "").headers(headers.build()).get().build()
    }

    /**
     * Build upload Multipart request
     * @param requestParams request params
     * @param fileKey multipart fileKey flag, optional, default is "file"
     * @param disposeDataHandle response listener
     *
     * @return Request
     */
    fun buildMultipartRequest(requestParams: RequestParams?, fileKey: String?, disposeDataHandle: DisposeDataHandle?): Request {
        if (requestParams == null) {
            throw NetWorkException(1, "请求参数不可为空")
        }

        val url = requestParams.url
        if (TextUtils.isEmpty(url)) {
            throw NetWorkException(2, "请求Url不可为空")
        }

        val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        // The runtime type of each value picks the part. A File becomes a file part sent as
        // octet-stream, and a ByteArray becomes a file part typed multipart/form-data. For both,
        // the map key is the filename. A String becomes a plain form field named by its key, and
        // any other type is skipped without error.
        if (requestParams.fileParams.isNotEmpty()) {
            for ((key, value) in requestParams.fileParams) {
                when (value) {
                    is File -> {
                        // Part name example: with fileKey "avatar" and the entry "a.png" to a
                        // File, the part is name=avatar with filename=a.png. A null or empty
                        // fileKey gives name=file.
                        var arg = "file"
                        if (!TextUtils.isEmpty(fileKey)) {
                            arg = fileKey!!
                        }
                        multipartBodyBuilder.addFormDataPart(arg, key, RequestBody.create(octetStreamType, value))
                    }
                    is ByteArray -> {
                        val imgType = "multipart/form-data".toMediaTypeOrNull()
                        val fileBody = RequestBody.create(imgType, value)
                        var arg = "file"
                        if (!TextUtils.isEmpty(fileKey)) {
                            arg = fileKey!!
                        }
                        multipartBodyBuilder.addFormDataPart(arg, key, fileBody)
                    }
                    is String -> {
                        // requestParams.params is not read by this builder, so plain fields must
                        // be put into fileParams as Strings.
                        multipartBodyBuilder.addFormDataPart(key, value.toString())
                    }
                    else -> {
                    }
                }
            }
        }

        val headers = Headers.Builder()
        if (requestParams.headers.isNotEmpty()) {
            for ((key, value) in requestParams.headers) {
                headers.add(key, value)
            }
        }


        // 自定义的回调与ProgressListener共同组成监听体系
        var postBody: RequestBody = multipartBodyBuilder.build()
        // Only an UploadFileListener gets the progress-counting wrapper. A null handle or any
        // other listener type sends the plain multipart body.
        val responseListener = disposeDataHandle?.responseListener
        if (responseListener != null && responseListener is UploadFileListener<*>) {
            postBody = MultipartRequestBody(multipartBodyBuilder.build(), responseListener)
        }

        return Request.Builder().url(url ?: "").headers(headers.build()).post(postBody).build()
    }

    /**
     * Build multipart form request
     * @param requestParams request params
     * @return Request
     */
    fun buildFormRequest(requestParams: RequestParams?): Request {
        if (requestParams == null) {
            throw NetWorkException(1, "请求参数不可为空")
        }

        val url = requestParams.url
        if (TextUtils.isEmpty(url)) {
            throw NetWorkException(2, "请求Url不可为空")
        }

        // FormBody url-encodes names and values. Each value is sent as its toString(), so an array
        // value goes out as its object string, not as a list.
        val formBody = FormBody.Builder()
        if (requestParams.params.isNotEmpty()) {
            for ((key, value) in requestParams.params) {
                formBody.add(key, value.toString())
            }
        }

        val headers = Headers.Builder()
        if (requestParams.headers.isNotEmpty()) {
            for ((key, value) in requestParams.headers) {
                headers.add(key, value)
            }
        }

        // When jsonParser is unset, the params and headers parts of this log line show as the text
        // null, and the request is still built.
        ObvaDexNetWorkManager.instance.netLog?.i("request url\n " +
                requestParams.url + " \n" +
                " request params\n" +
                ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.params) +
                "\n" +
                "request heade\n" +
                ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.headers))

        return Request.Builder().url(url ?: "").headers(headers.build()).post(formBody.build()).build()
    }

    /**
     * Build json request
     * @param requestParams request params
     * @return Request
     */
    fun buildJsonRequest(requestParams: RequestParams?): Request {
        if (requestParams == null) {
            throw NetWorkException(1, "请求参数不可为空")
        }

        val url = requestParams.url
        if (TextUtils.isEmpty(url)) {
            throw NetWorkException(2, "请求Url不可为空")
        }

        val formBody: RequestBody
        // usedMapParams (true by default) serializes the params map. When it is false, the single
        // jsonParams object is serialized instead.
        if (requestParams.usedMapParams) {
            if (requestParams.params.isNotEmpty()) {
                for ((key, value) in requestParams.params) {
                    requestParams.params[key] = value
                }
            }

            val jsonString = ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.params)

            ObvaDexNetWorkManager.instance.netLog?.i("request url\n " +
                    requestParams.url + " \n" +
                    " request params\n" +
                    jsonString +
                    "\n" +
                    "request heade\n" +
                    ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.headers))

            // A null result here can only come from an unset jsonParser, and it is reported with
            // the same code 2 as an empty url.
            if (jsonString != null) {
                formBody = RequestBody.create(jsonType, jsonString)
            } else {
                throw NetWorkException(2, "Json 工具未初始化哦")
            }
        } else {
            if (requestParams.jsonParams != null) {
                val jsonString = ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.jsonParams)

                ObvaDexNetWorkManager.instance.netLog?.i("request url\n " +
                        requestParams.url + " \n" +
                        " request params\n" +
                        jsonString +
                        "\n" +
                        "request heade\n" +
                        ObvaDexNetWorkManager.instance.jsonParser?.toJson(requestParams.headers))

                if (jsonString != null) {
                    formBody = RequestBody.create(jsonType, jsonString)
                } else {
                    throw NetWorkException(2, "Json 工具未初始化哦")
                }
            } else {
                // In object mode with no jsonParams, the POST still goes out, carrying an empty
                // body labelled as JSON.
                formBody = RequestBody.create(jsonType, "")
            }
        }

        val headers = Headers.Builder()
        if (requestParams.headers.isNotEmpty()) {
            for ((key, value) in requestParams.headers) {
                headers.add(key, value)
            }
        }

        // Every JSON variant is sent as POST with the headers copied from requestParams.
        return Request.Builder().url(url ?: "").headers(headers.build()).post(formBody).build()
    }
}
