/*
 * Declares the callbacks RadioStationLiveUserInfoPresenter makes after user data loads or after a
 * request the server accepts.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean

interface RadioStationLiveUserInfoView : IBaseView {
    fun onOperationDone()
    fun onRelationChanged(relation: Int)
    fun showUserInfo(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean)
    /**
     * Receives the type argument of changeChatBan unchanged.
     */
    fun onChatBanChanged(position: Int)
    fun onKicked()
    fun onBlockChanged(add: Boolean)
    fun updateViews()
    fun onManagerChanged(type: Int)
}
