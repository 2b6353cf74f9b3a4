/*
 * Presents a fleet voice room, linking server requests to the local RTC seat state and to the
 * view. After user info loads, it fetches the fleet member list and seats the logged-in user
 * locally through TXVoiceRoomService. Leaving and stopping both ask the server first and change
 * the RTC room only after the server reports no error. Each seat-list change from the RTC layer is
 * rebuilt into a fresh VoiceRoomSeatInfo list for the view. Room ids come from the base
 * presenter's roomId and roomInfo.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class CarPartyLiveRoomPresenter(
    context: Context?,
    baseView: CarPartyLiveRoomView?
) : BaseVoiceLiveRoomPresenter<CarPartyLiveRoomView>(context, baseView) {

    /**
     * Walks every fleet user and takes a seat only for entries whose userId equals the logged-in
     * uid as a string, passing no callback. No match does nothing, and several matches call
     * takeSeat once each.
     */
    private fun updateCurrentUserSeat(fleetRoomUserListData: FleetRoomUserListDataBean) {
        fleetRoomUserListData.fleetUsers.forEach {
            if (it.userId == UserManager.userInfo.uid.toString()){
                TXVoiceRoomService.takeSeat(TRTCVoiceRoomDef.SeatInfo(it.seatIdx, 0, false,
                    it.userId, it.headUrl, it.nickName, it.iframeUrl, it.gender), null)
            }
        }
    }

    /**
     * The base handling runs first, then the fleet list request is sent with roomId, or 0 when it
     * is null. Failures and error responses are ignored, so the user simply stays unseated.
     */
    override fun onUserInfoLoaded() {
        super.onUserInfoLoaded()
        VoiceLiveRoomNetUtils.getFleetRoomUserList(
            roomId ?: 0, object : CommonResponseListener<FleetRoomUserListBean?>() {
                override fun onSuccess(successOb: FleetRoomUserListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        updateCurrentUserSeat(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }

            }
        )
    }

    /**
     * The server quit comes first, and local exitRoom and the callback run only on a no-error
     * response, with code 0 and an empty message. On an error response or a failure, the callback
     * is never invoked, and the room id falls back to 0 when roomInfo is null.
     */
    fun leaveFleetRoom(callback: TRTCVoiceRoomCallback.ActionCallback){
        VoiceLiveRoomNetUtils.quitFleetRoom(
            roomInfo?.roomId ?: 0, object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        exitRoom()
                        callback.onCallback(0, "")
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }

            }
        )
    }

    /**
     * The progress dialog is hidden in both server callbacks. The RTC room is destroyed only after
     * the server confirms the stop, so a rejected stop leaves the room running.
     */
    fun stopVoiceLiveRoom() {
        showProgressDialog("关播中...")
        VoiceLiveRoomNetUtils.stopLive(
                roomId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // onRoomClosed runs whatever code destroyRoom returns. If getRtcRoom() is
                    // null, nothing further happens.
                    getRtcRoom()?.destroyRoom(object : TRTCVoiceRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                            // The id is passed as a string, or null when roomInfo is null.
                            onRoomClosed(roomInfo?.roomId?.toString())
                        }
                    })
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * The full list is rebuilt on every change, and cacheMap keeps the first seat seen for each
     * non-empty user id. Null or empty users are never cached, so every vacant seat is copied as
     * is. Example: seats [A, "", A, B] become [A, "", blank, B].
     */
    override fun onSeatListChanged(seatInfoList: java.util.ArrayList<TXSeatInfo>?) {
        super.onSeatListChanged(seatInfoList)
        L.d("语音房座位列表信息更改", Gson().toJson(seatInfoList))
        val seatInfos = ArrayList<VoiceRoomSeatInfo>()
        val cacheMap: MutableMap<String, TXSeatInfo> =
            java.util.HashMap<String, TXSeatInfo>()
        if (seatInfoList != null) {
            for (seatInfo in seatInfoList) {
                if (cacheMap[seatInfo.user] == null) {
                    if (!seatInfo.user.isNullOrEmpty()) {
                        cacheMap[seatInfo.user!!] = seatInfo
                    }
                    seatInfos.add(
                        VoiceRoomSeatInfo(
                            seatInfo.mute,
                            seatInfo.status,
                            seatInfo.user,
                            seatInfo.userAvatar,
                            seatInfo.userFrameUrl,
                            seatInfo.userGender,
                            seatInfo.userName,
                            seatInfo.muteUserId
                        )
                    )
                } else {
                    // a user already seated elsewhere is shown as an empty seat
                    seatInfos.add(VoiceRoomSeatInfo(false, 0, "", "", "", 0, "", ""))
                }
            }
        }
        // A null seatInfoList still reaches the view, as an empty list.
        baseView?.initSeatData2View(seatInfos)
    }

}
