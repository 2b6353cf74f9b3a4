/*
 * Receives the user card results: the loaded user record, the operation menu signal, and
 * confirmations of mute, kick, shield, follow and controller changes.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean

interface VideoLiveRoomUserInfoView : IBaseView {
    fun showUserInfo(mVoiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean)
    fun onMuteChanged(type:Int)
    fun onKickSuccess()
    fun onShieldChanged(type:Boolean)
    fun showOperationMenu()
    fun onRelationChanged(type:Int)
    fun onManagerChanged(type:Int)
}
