/*
 * Callback for writing a finish-screen screenshot to a local file. On failure it shows a toast; on
 * success it frees the bitmap and asks the finish activity to share the file at filePath with the
 * chosen share item.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.Bitmap
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean

class ShotScreenSaveListener(
    private val bitmap: Bitmap,
    private val activity: VoiceLiveRoomFinishActivity,
    private val filePath: String,
    private val bean: VoiceLiveRoomShareItemBean
) : OnSaveFileListener {
    override fun onFailure() {
        // The user sees only this toast, and the activity gets no call, so the share flow ends
        // here.
        T.show("保存本地图片失败了呦")
    }

    override fun onSuccess() {
        // The bitmap is recycled only after the file is written, and before the share step, which
        // uses the file path rather than the bitmap. On failure it is not recycled, and no share
        // happens.
        bitmap.recycle()
        activity.shareFileToPlatform(filePath, bean)
    }
}
