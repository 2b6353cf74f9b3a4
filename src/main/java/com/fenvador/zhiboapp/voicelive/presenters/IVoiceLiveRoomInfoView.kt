/*
 * View contract for a room info panel that shows room data and its manager list and can dismiss
 * itself.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomManagerListRoomManagerDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean

interface IVoiceLiveRoomInfoView : IBaseView {
    fun showRoomInfo(roomInfo: VoiceRoomInfoBean)

    fun showRoomManagers(roomManagers: List<VoiceLiveRoomManagerListRoomManagerDataBean>)

    fun dismissRoomInfo()
}
