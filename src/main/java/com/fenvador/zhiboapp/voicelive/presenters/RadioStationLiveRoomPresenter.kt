/*
 * Runs the voice radio-station room on top of the base voice-room presenter. It forwards extended
 * room info to the view and handles taps on the main seat (index 0) by room role. It requests that
 * seat over the network before entering it, and rebuilds the seat list for the view whenever the
 * RTC seat list changes. Seat, role and seat-index values are read from the base presenter's RTC
 * room and room info on each tap.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 语音电台房表现层实现类
 */
class RadioStationLiveRoomPresenter(context: Context?, baseView: RadioStationLiveRoomView?) :
    BaseVoiceLiveRoomPresenter<RadioStationLiveRoomView>(context, baseView) {

    override fun onRoomInfoExtLoaded(data: RoomInfoExtDataBean) {
        super.onRoomInfoExtLoaded(data)
        baseView?.upDateRoomInfoExtData2View(data)
    }

    /**
     * 点击电台的主麦位(0号麦位)
     */
    fun gotoMainSeat() {

        //当前用户的uid在语音房seat序号，不存在时返回-1
        val selfUserSeatIndex = getRtcRoom()?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())
        //麦位信息
        val seatInfo = getRtcRoom()?.getSeatInfo(0)
        //当前页面角色
        val roomRole = getRoomInfo()?.role

        /**
         * 0：主播，1：听众
         */
        if (roomRole == 0) {
            //主播
            if (seatInfo == null || seatInfo.status == 0) {
                //麦位无人时提示主持人正快马加鞭地赶来
                T.show("主持人正快马加鞭地赶来")
            } else if (seatInfo.status == 1) {
                // An occupied main seat lets the host open the gift dialog for its occupant, and
                // seat statuses other than 0 and 1 do nothing. Roles other than 0 and 1, including
                // missing room info, ignore the tap.
                baseView?.showGiftDialogByUserId(seatInfo.user)
            }

        } else if (roomRole == 1) {
            //听众
            if (seatInfo != null && seatInfo.status == 0) {
                //麦位为空
                val actionChoose = IOSSingleChooseDialog(context)
                actionChoose.show()
                val name = ArrayList<String>()
                name.add("自己上麦")
                actionChoose.setData("取消", name)
                actionChoose.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                    override fun onIosSingleChooseItemClick(string: String?, position: Int, type: Int) {
                        when (type) {
                            // Type 1 returns without acting; every other type tries to take the
                            // main seat.
                            1 -> return
                            else -> {
                                // selfUserSeatIndex was captured at the tap, not when the option
                                // is picked. A null index (no RTC room) also takes the leave-first
                                // path.
                                if (selfUserSeatIndex == -1) {
                                    requestMainSeat(0)
                                } else {
                                    //先下当前麦位再上主麦位
                                    leaveSeat(object : TRTCVoiceRoomCallback.ActionCallback {
                                        override fun onCallback(code: Int, msg: String?) {
                                            // Runs for any result code, so the request for seat 0
                                            // always follows the finished leave attempt.
                                            requestMainSeat(0)
                                        }

                                    })
                                }
                            }
                        }
                    }

                })
            } else {
                //麦位不为空
                //不能频繁请求
                if (baseView?.isFastClick() == true) return
                // After the fast-click check passes, a null seat or a seat with no user shows
                // nothing.
                if (seatInfo != null && seatInfo.user != null)
                    baseView?.showVoiceLiveRoomUserInfoBottomDialog(seatInfo.user!!)
            }

        }

    }

    /**
     * 请求进入语音房麦位，上麦
     */
    private fun requestMainSeat(seatIndex: Int) {
        // The apply call always uses the current user's uid and fixed arguments; seatIndex is only
        // used afterwards when entering the seat.
        VoiceLiveRoomNetUtils.processApply(getRoomId(), UserManager.getUserInfo().uid, 1, 0, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    //请求成功后
                    val beanData = userInfoData
                    // enterSeat takes its profile fields from userInfoData, so when that is null
                    // nothing more happens.
                    if (beanData != null) {
                        enterSeat(seatIndex, beanData.userId, beanData.headUrl,
                            beanData.nickname, beanData.frame, beanData.gender)
                    }

                }
            }

            override fun onFailure(failureObj: Any?) {
            }


        })
    }

    /**
     * The base handling runs first. This override then builds a VoiceRoomSeatInfo list of the same
     * length and order for the view.
     */
    override fun onSeatListChanged(tXSeatInfoList: ArrayList<TXSeatInfo>?) {
        super.onSeatListChanged(tXSeatInfoList)
        L.d("语音房座位列表信息更改", Gson().toJson(tXSeatInfoList))
        //同一用户重复出现的麦位按空麦位处理
        val seatInfoList = ArrayList<VoiceRoomSeatInfo>()
        val map = HashMap<String?, TXSeatInfo>()
        if (tXSeatInfoList != null) {
            for (tXSeatInfo in tXSeatInfoList) {
                // The first seat of each non-empty user is kept, and later seats with that user
                // become an empty placeholder with status 0. Null or empty users are never stored,
                // so such seats are copied as they are. Example: users [A, B, A, empty] give [A,
                // B, placeholder, empty seat].
                if (map[tXSeatInfo.user] == null) {
                    if (!tXSeatInfo.user.isNullOrEmpty()) {
                        map[tXSeatInfo.user!!] = tXSeatInfo
                    }
                    seatInfoList.add(
                        VoiceRoomSeatInfo(
                            tXSeatInfo.mute, tXSeatInfo.status, tXSeatInfo.user, tXSeatInfo.userAvatar,
                            tXSeatInfo.userFrameUrl, tXSeatInfo.userGender, tXSeatInfo.userName, tXSeatInfo.muteUserId
                        )
                    )
                } else {
                    seatInfoList.add(VoiceRoomSeatInfo(false, 0, "", "", "", 0, "", ""))
                }
            }
        }
        // A null input list yields an empty list for the view.
        baseView?.initSeatData2View(seatInfoList)

    }

}
