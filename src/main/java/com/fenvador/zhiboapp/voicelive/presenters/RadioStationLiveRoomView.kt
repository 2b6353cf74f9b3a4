/*
 * View contract for the radio-station room, which its presenter calls to show room info, seats,
 * user and gift dialogs, and to limit repeated taps.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo

/**
 * 电台音房直播视图
 */
interface RadioStationLiveRoomView : IBaseIVoiceLiveRoomView {
    /**
     * 将直播间更新的信息更新到视图上
     */
    fun upDateRoomInfoExtData2View(data: RoomInfoExtDataBean)

    /**
     * 判断用户是否频繁点击请求
     */
    fun isFastClick(): Boolean

    fun showVoiceLiveRoomUserInfoBottomDialog(userId: String)

    fun showGiftDialogByUserId(userId: String?)

    /**
     * Receives one entry per seat in seat order.
     */
    fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>)
}
