/*
 * Declares the view operations of a room's finish page. These cover room info and summary, room
 * and game rank lists, and a hot room list built from the video-live beans.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean

interface IVoiceLiveRoomFinishView : IBaseView {
    fun showFinishRoomInfo(roomInfo: VoiceRoomInfoBean)

    fun updateRoomInfo(roomInfo: VoiceRoomInfoBean)

    /**
     * The rank and hot-room parameters are nullable, while every room info parameter in this
     * contract is non-null.
     */
    fun showRoomRankList(voiceLiveRoomRankList: List<VoiceLiveRoomRankListDataBean>?)

    fun showFinishRoomSummary(roomInfo: VoiceRoomInfoBean)

    fun showGameRankList(bean: VoiceLiveRoomGameRankListDataBean?)

    fun showHotRoomList(hotRoomList: HotRoomListBean?)

    fun showFinishPage()
}
