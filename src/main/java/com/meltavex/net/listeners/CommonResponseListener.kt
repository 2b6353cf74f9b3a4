package com.meltavex.net.listeners

/**
 * Customize the callback interface
 */
abstract class CommonResponseListener<out T> {

    /**
     * Request success Callback normal data
     * @param successOb success object data type
     * @param result request result
     */
    abstract fun onSuccess(successOb: @UnsafeVariance T?, result: String)
    /**
     * Request failure Callback exception data
     * @param failureObj object failure object data
     */
    abstract fun onFailure(failureObj: Any?)
}
