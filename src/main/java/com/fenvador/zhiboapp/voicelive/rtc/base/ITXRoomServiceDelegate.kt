package com.fenvador.zhiboapp.voicelive.rtc.base

import com.tencent.trtc.TRTCCloudDef

/**
 * 语音房间回调接口
 *
 */
interface ITXRoomServiceDelegate {
    /**
     * 麦位列表更新
     * @param seatInfoList 最新麦位信息
     */
    fun onSeatListChanged(seatInfoList: ArrayList<TXSeatInfo>?)

    /**
     * 麦位上有用户进入
     * @param index
     * @param uid
     */
    fun onSeatChanged(index: Int, uid: String?)

    /**
     * 麦位上有用户离开
     * @param index
     * @param uid
     */
    fun onUserLeftSeat(index: Int, uid: String?)

    /**
     * 麦位关闭状态变更
     * @param isClose
     * @param userId
     */
    fun onUserRoomStateChanged(isClose: Boolean, userId: String?)

    /**
     * 音浪变更
     * @param userVolumes 音浪信息列表
     * @param totalVolume 总音浪大小
     */
    fun onUserVolumesChanged(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int)

    /**
     * 关闭房间
     */
    fun onRoomClosed(roomId: String?)

    /**
     * 连接恢复后, 重新确认房间状态
     */
    fun onRoomDestroyed()
}
