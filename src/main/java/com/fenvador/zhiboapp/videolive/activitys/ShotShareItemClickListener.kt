/*
 * Handles a share-item tap on the live finish screen. It hides the share dialog and the screenshot
 * group, then asks the activity to save the screenshot to a file for the chosen item, skipping the
 * save when no screenshot exists.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.graphics.Bitmap
import android.view.View

import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog

class ShotShareItemClickListener(
    private val dialog: VoiceLiveRoomShareDialog,
    private val activity: VideoLiveFinishActivity,
    private val bitmap: Bitmap?,
) : BaseDialogFragment.OnButtonClickListener {

    override fun onButtonClick(data: Any?, clickType: Int) {
        // The dialog and the screenshot group are hidden even when there is no bitmap to save.
        dialog.dismiss()
        activity.viewBinding?.gpVoiceLiveRoomFinishShotCut?.visibility =
            View.GONE
        // The cast fails if the click data is not a VoiceLiveRoomShareItemBean.
        val bean = data as VoiceLiveRoomShareItemBean
        // A null screenshot means nothing is saved and no share follows.
        if (bitmap != null) {
            activity.saveBitmap2File(bitmap, bean)
        }
    }

}
