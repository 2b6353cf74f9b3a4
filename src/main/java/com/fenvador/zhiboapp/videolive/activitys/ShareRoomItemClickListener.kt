/*
 * Handles a tap on an item in the room share dialog. It closes the dialog and, when the presenter
 * has live info, shares the room's link, title and cover through the chosen share item.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog

class ShareRoomItemClickListener(
    private val dialog: VoiceLiveRoomShareDialog,
    private val activity: VideoLiveActivity
) : BaseDialogFragment.OnButtonClickListener {

    override fun onButtonClick(data: Any?, clickType: Int) {
        // The dialog is dismissed first, so it closes even when there is no live info to share.
        dialog.dismiss()

        activity.presenter?.videoLiveInfo?.let {
            // The cast fails if data is not a VoiceLiveRoomShareItemBean. Share link, title and
            // cover all come from the same info snapshot.
            activity.shareRoom(
                (data as VoiceLiveRoomShareItemBean).shareItemType,
                it.shareLink, it.title, it.coverImgUrl
            )
        }
    }

}
