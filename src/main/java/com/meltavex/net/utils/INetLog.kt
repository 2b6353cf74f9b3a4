/*
 * Logging hooks for network code: failed OkHttp requests and informational messages.
 */
package com.meltavex.net.utils

import java.io.IOException

import okhttp3.Request

interface INetLog {
    fun failure(request: Request?, exception: IOException)
    fun i(content: String)
    fun i(tag: String, content: String)
}
