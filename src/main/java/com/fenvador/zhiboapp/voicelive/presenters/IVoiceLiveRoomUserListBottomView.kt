package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

/**
 * Shows the room's user list.
 */
interface IVoiceLiveRoomUserListBottomView : IBaseView{
    fun showRoomUserList(roomUsers: List<VoiceRoomUserListRoomUserBean>)
}
