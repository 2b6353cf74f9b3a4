/*
 * Handles the save-and-share choice in the finish screen's share dialog. It closes the dialog,
 * hides the screenshot group, and passes the captured bitmap with the chosen share item to the
 * activity's saveBitmap2File, where saving and sharing continue.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.Bitmap
import android.view.View
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog

/**
 * 保存并分享事件
 */
class ShotScreenShareClickListener(
    private val dialog: VoiceLiveRoomShareDialog,
    private val activity: VoiceLiveRoomFinishActivity,
    private val bitmap: Bitmap?
) : BaseDialogFragment.OnButtonClickListener {
    /**
     * The dialog and screenshot group are hidden before saving, so they close even when there is
     * no bitmap to save.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        dialog.dismiss()
        // The ?. chain skips the change when the binding or the group is null.
        activity.getViewBinding()?.shotCutGroup?.visibility = View.GONE
        // The cast throws if the dialog sends click data that is not a share item.
        val bean = data as VoiceLiveRoomShareItemBean
        // With a null bitmap the click ends here: nothing is saved and nothing is shared.
        if (bitmap != null) {
            activity.saveBitmap2File(bitmap, bean)
        }
    }
}
