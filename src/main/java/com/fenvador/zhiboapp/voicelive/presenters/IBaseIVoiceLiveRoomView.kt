/*
 * Declares the view operations of a voice live room. These cover initial data such as decoration,
 * gift bags and recent group messages, message-driven updates that each take a received message
 * bean, and navigation, sharing and favourite callbacks. It repeats several signatures of
 * IBaseGameVoiceLiveRoomView without extending it, and IVoiceLiveRoomView adds seat-level
 * operations on top.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean

import java.util.ArrayList
import java.util.HashMap

interface IBaseIVoiceLiveRoomView : IBaseView {
    fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?)

    /**
     * The three gift-bag initialisers share one nullable bean type, so each implementation must
     * handle null.
     */
    fun initFirstGiftBag(bean: FirstChargeGiftBagBean?)

    fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?)

    fun initTimeLimit(bean: FirstChargeGiftBagBean?)

    fun startVoiceLiveRoomActivity()

    /**
     * The list is nullable, so null and an empty list are separate cases for the implementer.
     */
    fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?)

    /**
     * The host flag is a nullable Boolean kept apart from the per-seat map, so it may be absent
     * while the map is present.
     */
    fun initSeatVolumeListData2View(seatVolumeList: HashMap<String, Boolean>, hostVolume: Boolean?)

    fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun emojiMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun startVoiceLiveRoomFinishActivity(roomId: Long?)

    fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    /**
     * Only roomName and coverImg are non-null, while shareType and shareLink may be null.
     */
    fun shareRoom(shareType: Int?, shareLink: String?, roomName: String, coverImg: String)

    fun updateFavorSuccess(add: Boolean)

    fun carPartyUpdate(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean)

    fun updateRoomInfo(roomInfo: VoiceRoomInfoBean)

    fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
}
