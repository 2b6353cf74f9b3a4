/*
 * A singleton that joins two services: TXVoiceRoomService, which holds the room id and seat list,
 * and VoiceRoomTRTCService, which carries the audio connection. It registers itself as delegate of
 * both. It reacts to their events by switching the local user between anchor and audience,
 * clearing seats and throttling volume, and then forwards them to the single delegate given to
 * setDelegate. Room actions chain the two services in a fixed order. Create runs before the RTC
 * enter, the RTC enter runs before the room enter, and the RTC exit runs before the room exit.
 * Seat changes are reported to the server through reportSeat.
 */
package com.fenvador.zhiboapp.voicelive.rtc

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.fenvador.zhiboapp.voicelive.rtc.base.ITXRoomServiceDelegate
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoom
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback.ActionCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef.RoomParam
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef.SeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService
import com.fenvador.zhiboapp.voicelive.rtc.core.VoiceRoomTRTCService
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.trtc.TRTCCloudDef

object TRTCVoiceRoomImpl : TRTCVoiceRoom(), ITXRoomServiceDelegate {
    /**
     * The one listener that receives forwarded events. While it is null, events still get their
     * internal handling but reach no one.
     */
    private var delegate: ITXRoomServiceDelegate? = null
    /**
     * Time in milliseconds of the last forwarded volume update. Starting at 0 lets the first
     * update through.
     */
    private var lastVolumeTime: Long = 0
    override fun onRoomClosed(roomId: String?) {
        delegate?.onRoomClosed(roomId)
    }

    override fun onRoomDestroyed() {
        delegate?.onRoomDestroyed()
    }

    override fun onSeatChanged(seatIndex: Int, userId: String?) {
        // Index -1 is handled here and never forwarded. If the local user holds any seat, the seat
        // of userId is cleared with kickSeat. For example, if the local user is on seat 0 and
        // userId is on seat 3, kickSeat(3, null) runs, which also reports status 0 for seat 3.
        if (seatIndex == -1) {
            if (findSeatIndexByUser(UserManager.userInfo.uid.toString()) != -1) {
                val index = findSeatIndexByUser(userId)
                if (index != -1) {
                    kickSeat(index, null)
                }
            }
        } else {
            // Taking a seat switches the local user to anchor here. onUserLeftSeat does the
            // opposite and switches to audience.
            if (userId == UserManager.userInfo.uid.toString()) {
                VoiceRoomTRTCService.switchToAnchor()
            }
            delegate?.onSeatChanged(seatIndex, userId)
        }
    }

    override fun onUserRoomStateChanged(isClose: Boolean, userId: String?) {
    }

    override fun onSeatListChanged(tXSeatInfoList: ArrayList<TXSeatInfo>?) {
        delegate?.onSeatListChanged(tXSeatInfoList)
    }

    override fun onUserVolumesChanged(userVolumes: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        // forward volume updates at most once every two seconds
        if (System.currentTimeMillis() - lastVolumeTime > 2000) {
            lastVolumeTime = System.currentTimeMillis()
            delegate?.onUserVolumesChanged(userVolumes, totalVolume)
        }
    }

    override fun onUserLeftSeat(seatIndex: Int, userId: String?) {
        // The local user is switched back to audience before the delegate hears of the change.
        if (userId == UserManager.userInfo.uid.toString()) {
            VoiceRoomTRTCService.switchToAudience()
        }
        delegate?.onUserLeftSeat(seatIndex, userId)
    }

    /**
     * Runs on first access of the object and hands it to both services as their delegate.
     */
    init {
        TXVoiceRoomService.setDelegate2(this)
        VoiceRoomTRTCService.setDelegate(this)
    }

    private fun enterRtcRoom(roomId: Long, streamId: String?, rtcRole: Int, callback: ActionCallback?) {
        VoiceRoomTRTCService.enterRoom(roomId.toString(), rtcRole, streamId, callback)
    }

    override fun lockSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        TXVoiceRoomService.setSeatStatus(seatInfo, callback)
    }

    /**
     * The room service creates the room first, and the RTC room is entered only on code 0. On
     * failure the caller gets the room service's code and message. On success the caller gets the
     * RTC result.
     */
    override fun createRoom(roomParam: RoomParam, callback: ActionCallback?) {
        TXVoiceRoomService.createRoom(roomParam, object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                if (code == 0) {
                    enterRtcRoom(roomParam.roomId, roomParam.streamId, 21, callback)
                } else {
                    callback?.onCallback(code, s)
                    L.d("TRTCVoiceRoomImpl", "create room fail, code: $code msg: $s")
                }
            }
        })
    }

    override fun destroyRoom(callback: ActionCallback?) {
        TXVoiceRoomService.destroyRoom(callback)
    }

    /**
     * This runs in the reverse order of createRoom: the RTC room first, then the room service,
     * whose result goes to the caller.
     */
    override fun enterRoom(roomParam: RoomParam, callback: ActionCallback?) {
        enterRtcRoom(roomParam.roomId, roomParam.streamId, 21, object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                if (code == 0) {
                    TXVoiceRoomService.enterRoom(roomParam, callback)
                } else {
                    L.d("TRTCVoiceRoomImpl", "enter rtc  fail, code: $code msg: $s")
                    callback?.onCallback(code, s)
                }
            }
        })
    }

    override fun enterSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        TXVoiceRoomService.takeSeat(seatInfo, object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                // Status 1 is reported only after code 0.
                callback?.onCallback(code, s)
                if (code == 0) {
                    reportSeat(seatInfo.seatIndex, 1, seatInfo.userId.toString())
                }
            }
        })
    }

    /**
     * The room service exit runs whatever code the RTC exit returns, so only the room service
     * result reaches the caller.
     */
    override fun exitRoom(callback: ActionCallback?) {
        VoiceRoomTRTCService.exitRoom(object : ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                TXVoiceRoomService.exitRoom(callback)
            }
        })
    }

    override fun getSeatInfo(position: Int): TXSeatInfo? {
        // Negative or too-large positions give null. A null list gives a null size, and the safe
        // get then returns null as well.
        if (position < 0) {
            return null
        }
        val size = TXVoiceRoomService.seatInfoList?.size
        if (size != null && position >= size) {
            return null
        }
        return TXVoiceRoomService.seatInfoList?.get(position)
    }

    override fun findFirstEmptySeat(): Int {
        for ((index, seatInfo) in TXVoiceRoomService.seatInfoList.orEmpty().withIndex()) {
            // Seat 0 is skipped even when free. For statuses [0, 1, 0] the result is 2, and with
            // no free seat after index 0 it is -1.
            if (seatInfo.status == 0 && index != 0) {
                return index
            }
        }
        return -1
    }

    override fun findSeatIndexByUser(userId: String?): Int {
        // A null or empty id returns -1 without scanning. Otherwise the first seat whose user
        // matches is returned.
        if (userId.isNullOrEmpty()) {
            return -1
        }
        for ((i, seatInfo) in TXVoiceRoomService.seatInfoList.orEmpty().withIndex()) {
            if (seatInfo.user == userId) {
                return i
            }
        }
        return -1
    }

    override fun kickSeat(seatIndex: Int, callback: ActionCallback?) {
        TXVoiceRoomService.clearSeat(seatIndex, object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                // The report runs whatever the code is. The user is read from the seat after
                // clearing, and a null user becomes the string "null".
                callback?.onCallback(code, s)
                val seatInfo = getSeatInfo(seatIndex)
                reportSeat(seatIndex, 0, seatInfo?.user.toString())
            }
        })
    }

    override fun leaveSeat(callback: ActionCallback?) {
        TXVoiceRoomService.leaveSeat(object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                callback?.onCallback(code, s)
                val userId = UserManager.userInfo.uid.toString()
                // The seat is looked up after leaving. If the user is no longer found, index -1
                // makes reportSeat send nothing.
                reportSeat(findSeatIndexByUser(userId), 0, userId)
            }
        })
    }

    override fun muteSelf(mute: Boolean) {
        VoiceRoomTRTCService.setLocalMute(mute)
    }

    override fun updateSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        TXVoiceRoomService.muteSeat(seatInfo, callback)
    }

    override fun pickSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        TXVoiceRoomService.pickSeat(seatInfo, object : ActionCallback {
            override fun onCallback(code: Int, s: String?) {
                callback?.onCallback(code, s)
                if (code == 0) {
                    reportSeat(seatInfo.seatIndex, 1, seatInfo.userId.toString())
                }
            }
        })
    }

    fun getSeatList(): ArrayList<TXSeatInfo>? {
        return TXVoiceRoomService.seatInfoList
    }

    /**
     * Callers can pass findSeatIndexByUser results directly, because a negative index is dropped
     * here. The server response is ignored on success and on failure.
     */
    fun reportSeat(index: Int, status: Int, userId: String) {
        if (index < 0) {
            return
        }
        VoiceLiveRoomNetUtils.reportSeat(TXVoiceRoomService.roomId.toString(), index, status, userId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {

            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    /**
     * Only one delegate is kept at a time, and passing null stops forwarding.
     */
    fun setDelegate(tXRoomServiceDelegate: ITXRoomServiceDelegate?) {
        delegate = tXRoomServiceDelegate
    }
}
