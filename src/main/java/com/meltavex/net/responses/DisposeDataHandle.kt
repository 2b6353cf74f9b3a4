/*
 * Bundles a response listener with the file path that download callbacks write to.
 */
package com.meltavex.net.responses

import com.meltavex.net.listeners.CommonResponseListener

class DisposeDataHandle(mCommonResponseListener: CommonResponseListener<*>) {
    var responseListener: CommonResponseListener<*>

    //下载的时候
    lateinit var filePath: String

    init {
        responseListener = mCommonResponseListener
    }
}
