/*
 * Handles a tap on one entry of the room share dialog. The dialog always closes first; then the
 * room's share URL, name and cover, taken from the presenter's room info, go with the chosen
 * item's share type to the activity's shareRoom_Super.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog

class ShareRoomButtonClickListener(private val dialog: VoiceLiveRoomShareDialog, private val activity: BaseVoiceLiveRoomActivity<*>) : BaseDialogFragment.OnButtonClickListener {
    /**
     * data is cast to the share item type, so this listener must only be given share items.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        dialog.dismiss()
        // Nothing is shared until the presenter and its room info exist; otherwise the click only
        // closes the dialog.
        val presenter = activity.presenter
        if (presenter != null) {
            val roomInfo = presenter.roomInfo
            if (roomInfo != null) {
                // The presenter and room info are read at click time, so the values shared are
                // those current when the user taps, not when the dialog opened.
                activity.shareRoom_Super(
                    (data as VoiceLiveRoomShareItemBean).shareItemType,
                    roomInfo.shareUrl,
                    roomInfo.roomName,
                    roomInfo.coverImg
                )
            }
        }
    }
}
