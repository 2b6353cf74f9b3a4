package com.meltavex.net.listeners

/**
 * Download callback interface with slider
 */
abstract class DownloadFileListener<out T> : CommonResponseListener<T>() {

    /**
     * call back download progress
     * @param progress
     */
    abstract fun onProgress(progress: Int)
}
