/*
 * Declares the view operations shared by game-type voice rooms. These cover room data, seat volume
 * and decoration updates, plus handlers that each take a received message bean and render it.
 * Everything inherited from IBaseView also applies, and GameBoardVoiceLiveRoomView builds its
 * game-board operations on this contract.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean

import java.util.HashMap

interface IBaseGameVoiceLiveRoomView : IBaseView {
    /**
     * The decoration bean is nullable, so an implementation must cope with a missing result.
     */
    fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?)

    fun updateRoomInfo(roomInfo: VoiceRoomInfoBean)

    /**
     * Maps a String key to a Boolean flag per entry, and this contract fixes no key format.
     */
    fun updateSeatVolumeList(seatVolumeList: HashMap<String, Boolean>)

    fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showGiftEffectByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    /**
     * Unlike its sibling handlers, this takes the content bean rather than the whole message bean.
     */
    fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean)

    fun updateSeatStatusByMsg(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun hideLoadingView()

    fun showGameTipByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
}
