/*
 * A callback for saving a finish-screen screenshot to a file. On success it frees the bitmap and
 * passes the caption and the chosen share item to the activity's third-party share; on failure it
 * only shows a toast.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.graphics.Bitmap

import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean

class ShareSavedShotListener(
    private val bitmap: Bitmap,
    private val activity: VideoLiveFinishActivity,
    private val text: String,
    private val bean: VoiceLiveRoomShareItemBean
) : OnSaveFileListener {

    override fun onFailure() {
        // Only a toast is shown on failure; the bitmap is not recycled and sharing does not go
        // ahead.
        T.show("保存本地图片失败了呦")
    }

    override fun onSuccess() {
        // The bitmap is recycled once the file is saved, so it must not be drawn or reused after
        // this call.
        bitmap.recycle()
        activity.shareToThirdParty(text, bean)
    }

}
