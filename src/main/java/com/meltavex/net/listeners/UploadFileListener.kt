package com.meltavex.net.listeners

/**
 * Upload callback interface with slider
 */
abstract class UploadFileListener<out T> : CommonResponseListener<T>() {

    /**
     * call back upload progress
     * @param progress
     */
    abstract fun onProgress(progress: Int)
}
