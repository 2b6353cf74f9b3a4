/*
 * Waits on an image download for the init display. Once the download succeeds, it saves the end
 * and start times, picture url, type, target url and version it was built with into SPUtil
 * preferences under fixed init_display keys. Failure and progress calls change nothing. The
 * constructor is internal, so only code inside this module can create one with the values to save.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.meltavex.net.listeners.DownloadFileListener
import java.io.File

class InitDisplayDownloadListener internal constructor(
    private val endTime: Long,
    private val startTime: Long,
    private val picUrl: String,
    private val type: Int,
    private val gotoUrl: String,
    private val version: Int
) : DownloadFileListener<File>() {

    /**
     * These keys are written only once the image download succeeds, so a stored picUrl always has
     * its file.
     */
    override fun onSuccess(successOb: File?, result: String) {

        SPUtil.putlong("init_display_end_time",endTime)
        SPUtil.putlong("init_display_start_time",startTime)
        SPUtil.putString("init_display_picUrl",picUrl)
        // The type is stored as a string, so readers must parse it back to Int.
        SPUtil.putString("init_display_type",type.toString())
        SPUtil.putString("init_display_goto",gotoUrl)
        SPUtil.putInt("init_display_version",version)

    }

    /**
     * A failure keeps the previously stored display settings.
     */
    override fun onFailure(failureObj: Any?) {

    }

    override fun onProgress(progress: Int) {

    }

}
