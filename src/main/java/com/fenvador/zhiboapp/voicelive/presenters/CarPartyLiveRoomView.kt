/*
 * Declares the callbacks that render the seat list and handle per-seat local audio muting.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo

interface CarPartyLiveRoomView : IBaseIVoiceLiveRoomView {
    fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>)

    fun isMuteLocalAudio(seatInfo: VoiceRoomSeatInfo);
}
