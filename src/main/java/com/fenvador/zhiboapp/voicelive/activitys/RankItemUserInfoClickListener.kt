/*
 * Opens a user's info sheet when a rank list entry is tapped, using that entry's user id as a
 * string.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog

class RankItemUserInfoClickListener(private val dialog: VoiceLiveRoomRankListDialog, private val activity: BaseVoiceLiveRoomActivity<*>) : VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener {
    /**
     * The rank dialog is closed first so the user info sheet is not stacked beneath it.
     */
    override fun onItemClick(voiceLiveRoomRankListDataBean: VoiceLiveRoomRankListDataBean) {
        dialog.dismiss()
        // The sheet is opened through the activity's _Super method, which takes the id as text.
        activity.showVoiceLiveRoomUserInfoBottomDialog_Super(voiceLiveRoomRankListDataBean.userId.toString())
    }
}
