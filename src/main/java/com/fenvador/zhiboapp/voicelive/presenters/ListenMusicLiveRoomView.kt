package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.beans.OwnerInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean

/**
 * 点歌房间直播视图
 */
interface ListenMusicLiveRoomView : IBaseIVoiceLiveRoomView {
    /**
     * 将直播间更新的信息更新到视图上
     */
    fun upDateRoomInfoExtData2View(roomInfoExtDataBean: RoomInfoExtDataBean)

    /**
     * 显示房主的信息数据
     */
    fun showOwnerInfo(ownerInfo: OwnerInfoBean?)
}
