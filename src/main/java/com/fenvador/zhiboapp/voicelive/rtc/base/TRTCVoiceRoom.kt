package com.fenvador.zhiboapp.voicelive.rtc.base

/**
 * This is the contract a voice room implementation fulfils. Seat indexes here follow the same
 * numbering as the "seat" + index attribute keys in IMProtocol. Every ActionCallback parameter may
 * be null, so callers passing null get no result report. getSeatInfo may return null, so callers
 * must handle a seat with no information.
 */
abstract class TRTCVoiceRoom {

    /**
     * 创建房间
     * @param roomParam 相关属性定义
     * @param callback 创建房间回调
     */
    abstract fun createRoom(
        roomParam: TRTCVoiceRoomDef.RoomParam,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 销毁房间
     */
    abstract fun destroyRoom(callback: TRTCVoiceRoomCallback.ActionCallback?)

    /**
     * 进入房间
     * @param roomParam 相关属性定义
     * @param callback 进入房间回调
     */
    abstract fun enterRoom(
        roomParam: TRTCVoiceRoomDef.RoomParam,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 退出房间
     */
    abstract fun exitRoom(callback: TRTCVoiceRoomCallback.ActionCallback?)

    /**
     * 主动上麦
     */
    abstract fun enterSeat(
        seatInfo: TRTCVoiceRoomDef.SeatInfo,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 主动下麦
     */
    abstract fun leaveSeat(callback: TRTCVoiceRoomCallback.ActionCallback?)

    /**
     * 静麦
     */
    abstract fun muteSelf(mute: Boolean)

    /**
     * 踢人下麦
     * @param seatIndex 麦位index
     * @param callback 回调
     */
    abstract fun kickSeat(seatIndex: Int, callback: TRTCVoiceRoomCallback.ActionCallback?)

    /**
     * 抱人上麦
     * @param seatInfo 麦位信息
     * @param callback 回调
     */
    abstract fun pickSeat(
        seatInfo: TRTCVoiceRoomDef.SeatInfo,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 封麦
     * @param seatInfo 麦位信息
     * @param callback 回调
     */
    abstract fun lockSeat(
        seatInfo: TRTCVoiceRoomDef.SeatInfo,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 更新麦位信息
     * @param seatInfo 麦位信息
     * @param callback 回调
     */
    abstract fun updateSeat(
        seatInfo: TRTCVoiceRoomDef.SeatInfo,
        callback: TRTCVoiceRoomCallback.ActionCallback?
    )

    /**
     * 通过 userId 获取 seatIndex
     * @param userId 用户id
     * @return index
     */
    abstract fun findSeatIndexByUser(userId: String?): Int

    /**
     * 第一个空麦位
     * @return index, 没有时 -1
     */
    abstract fun findFirstEmptySeat(): Int

    /**
     * 根据麦位 index 获取该麦位信息
     * @param index 麦位index
     * @return 麦位信息
     */
    abstract fun getSeatInfo(index: Int): TXSeatInfo?

}
