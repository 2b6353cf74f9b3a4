package com.meltavex.net.requests

import java.util.HashMap

/**
 * Request parameters
 */
class RequestParams {

    /**
     *  Request url
     */
    var url: String? = null
    /**
     * json request parameter object
     */
    var jsonParams: Any? = null
    /**
     * map params
     */
    val params = HashMap<String, Any>()
    /**
     * If found hashmap params object valid, true using mapParams, false using JsonPostParam
     */
    var usedMapParams: Boolean = true
    /**
     * file params
     */
    val fileParams = HashMap<String, Any>()
    /**
     * header params
     */
    val headers = HashMap<String, String>()

    /**
     * add file key and value
     * @param filePath filepath
     * @param fileValue file value
     * @return [RequestParams]
     */
    fun addFile(filePath: String, fileValue: Any): RequestParams {
        // The map key is sent as the part filename, and an existing key is overwritten. Only File,
        // ByteArray and String values are used when the request is built.
        fileParams[filePath] = fileValue
        return this
    }

    /**
     *  add file bytes key and value
     * @param filePath filepath
     * @param fileValue fileBytes value
     * @return [RequestParams]
     */
    fun addFileBytes(filePath: String, fileValue: ByteArray): RequestParams {
        fileParams[filePath] = fileValue
        return this
    }

    /**
     *  add header key and value
     * @param headerKey header key
     * @param headerValue header value
     * @return [RequestParams]
     */
    fun addHeader(headerKey: String, headerValue: String): RequestParams {
        headers[headerKey] = headerValue
        return this
    }

    /**
     * add param key and value
     * @param paramsKey param key
     * @param paramsValue param value
     * @return [RequestParams]
     */
    fun addParam(paramsKey: String, paramsValue: Any?): RequestParams {
        // Null values are dropped silently and don't remove an existing entry for the key.
        if (paramsValue == null) return this
        // In GET requests the value is placed in the query through its string form, without URL
        // encoding.
        params[paramsKey] = paramsValue
        return this
    }

    /**
     * add an array param (Long[], long[] and the like), sent as a JSON list
     * @param paramsKey param key
     * @param paramsValue the array
     */
    fun putArrayParam(paramsKey: String, paramsValue: Any): RequestParams {
        params[paramsKey] = paramsValue
        return this
    }

    /**
     * add json params
     * @param jsonObjectParams
     */
    fun withJsonParams(jsonObjectParams: Any?): RequestParams {
        // This only takes effect when usedMapParams is false, so withUsedMapParams(false) must
        // also be called.
        this.jsonParams = jsonObjectParams
        return this
    }

    /**
     * add request url
     * @param url request url
     */
    fun withUrl(url: String?): RequestParams {
        this.url = url
        return this
    }

    /**
     * set usedMapParams
     * @param usedMapParams
     */
    fun withUsedMapParams(usedMapParams: Boolean): RequestParams {
        this.usedMapParams = usedMapParams
        return this
    }
}
