/*
 * Implements the networking library's log interface: info messages pass straight to L.i, and each
 * failed request becomes a "net_work_error" event via UMUtils, carrying the URL and exception
 * message.
 */
package com.obvadex.renren.android.lib.base.utils

import com.meltavex.net.utils.INetLog
import java.io.IOException
import okhttp3.Request

class NetLog : INetLog {
    override fun failure(request: Request?, exception: IOException) {
        UMUtils.onEvent(
            "net_work_error",
            request?.url.toString() + "****" + exception.message
        )
    }

    override fun i(tag: String, content: String) {
        L.i(tag, content)
    }

    override fun i(content: String) {
        L.i(content)
    }
}
