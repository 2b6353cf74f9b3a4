/*
 * Declares every call the video live room screen accepts: gift bag setup, live start, stop and
 * end, custom room event messages (danmaku, gifts, PK, red packets, chests, system and chat text),
 * user enter, leave and error notices, refresh and PK data, and room sharing. Most message methods
 * take a VoiceLiveRoomDiyEvenMsgBean, so one event type feeds many display paths.
 * getCurrentLineType is the only method that returns a value, letting a caller read the screen's
 * current line type instead of pushing data to it.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean

interface VideoLiveView : IBaseView {
    fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?)
    fun initFirstGiftBag(bean: FirstChargeGiftBagBean?)
    fun initTimeLimit(bean: FirstChargeGiftBagBean?)
    fun onLiveEnded()
    fun onLiveStopped()
    fun showDiyEvenMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun initCloseLive(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun initDecorateData(mVoiceLiveRoomDecorateInfoBean: VoiceLiveRoomDecorateInfoBean?)
    /**
     * Takes a whole list of messages, unlike the single-message methods around it.
     */
    fun initGroupLastMsg(mVoiceLiveRoomDiyEvenMsgBean:ArrayList<VoiceLiveRoomDiyEvenMsgBean>)
    fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun dismissDialogs()
    fun onDiyEventMessage(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun getCurrentLineType():Int
    fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun showWebActivityDialog(jumpUrl: String)
    /**
     * One method covers both availability states through isAvailable.
     */
    fun setUserAvailable(userId: String?,isAvailable:Boolean)
    fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean)
    /**
     * Receives the content part of a message rather than the full message bean.
     */
    fun updateRoomInfoByMsg(mVoiceLiveRoomInfoBean: VoiceLiveRoomDiyEvenMsgContentBean)
    fun showUnDialogFragment()
    fun showGiftMsg(mVoiceLiveRoomDiyEvenMsgBean:VoiceLiveRoomDiyEvenMsgBean?)
    fun showPkMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun showRedPacketMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun showLiveGameBoxDialog()
    fun showSystemMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?)
    fun showRoomMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun showChatMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun showTreasureChestMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)
    fun showUserInfoCard(mVoiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean?)
    fun onUserEntered(userId: String?)
    fun onUserLeft(userId: String?)
    /**
     * Carries the error code and message alongside the affected user id, which may be null.
     */
    fun onUserError(userId: String?, errCode: Int, errMsg: String?)
    fun onRelationChanged(relation: Int)
    fun onMuteTypeChanged(type: Int)
    fun onLiveStarted()
    fun ensureRoomService()

    fun onRoomRefresh()

    /**
     * Two error paths exist: this one and onError below both pass a code with a nullable message.
     */
    fun onRequestFailed(code:Int,msg:String?)

    fun setFloatingVisible(isShow: Boolean)
    fun onLineLiveTypeChanged(code:Int)
    fun onRefreshComplete()

    fun showPkData(data: CurrentLinePkDataBean?)

    fun onPlayerReady()

    fun onError(errorCode: Int, msg: String?)

    fun mobilizationAnnouncementByMsg(bean: VoiceLiveRoomDiyEvenMsgBean)

    /**
     * Share type and link may be null, while room name and cover are required.
     */
    fun shareRoom(shareType: Int?, shareLink: String?, roomName:String, roomCover:String)
}
