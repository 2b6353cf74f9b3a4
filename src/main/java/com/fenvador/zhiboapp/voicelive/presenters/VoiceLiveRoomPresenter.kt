/*
 * Turns taps on the voice room's seats into seat actions and dialogs, and reshapes seat list
 * updates for the view. Click handlers read the user's own seat index and the seat state from
 * rtcRoom and roomInfo. They then open a bottom dialog, show a toast, pop an IOSSingleChooseDialog
 * menu, or call applyForSeat, takeSeatAfterUserInfo or lockSeat. applyForSeat sets
 * roomInfo.hasApply to 1, and later empty-seat clicks read that flag to show the apply status
 * instead of applying again. Overridden callbacks call super first and then forward data to
 * baseView.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import android.os.Bundle
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Members used here but not declared, such as roomId, roomInfo, rtcRoom, userInfoData, enterSeat
 * and lockSeat, belong to BaseVoiceLiveRoomPresenter.
 */
open class VoiceLiveRoomPresenter(context: Context?,baseView: IVoiceLiveRoomView?):
    BaseVoiceLiveRoomPresenter<IVoiceLiveRoomView>(context, baseView) {

    /**
     * Asks the server to process an apply for the current user. Only on an error-free answer does
     * it seat that user at the given index, using the cached userInfoData. A null userInfoData, an
     * error response or a failure leaves the seat untouched.
     */
    private fun takeSeatAfterUserInfo(seat: Int) {
        VoiceLiveRoomNetUtils.processApply(roomId,UserManager.userInfo.uid,1,0,object : CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if(ResponseUtils.getInstance().isNoError(successOb)){
                    userInfoData?.let {
                        enterSeat(seat, it.userId,it.headUrl,it.nickname,it.frame,it.gender)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    /**
     * Lets the base class process the extended room info first, then passes the same object to the
     * view.
     */
    override fun onRoomInfoExtLoaded(data: RoomInfoExtDataBean) {
        super.onRoomInfoExtLoaded(data)
        baseView?.upDateRoomInfoExtData2View(data)
    }

    /**
     * Shows a progress dialog, and both callbacks hide it. On success, hasApply becomes 1, so
     * onSeatClicked and onOccupiedSeatClicked show the apply status dialog next time. On error,
     * only code 1230013 opens BindMobileActivity; any other code is silent.
     */
    fun applyForSeat(roomId: Long?) {
        showProgressDialog("申请中...")
        VoiceLiveRoomNetUtils.applySeat(roomId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    T.show("已申请上麦，请耐心等待...")
                    roomInfo?.hasApply = 1
                    baseView?.applySeatSuccess()
                } else {
                    successOb?.let {
                        if (it.errorCode == 1230013) {
                            BindMobileActivity.start(context, Bundle())
                        }
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * Always inspects seat 0 rather than the user's own seat, then branches on roomInfo.role; a
     * null or any other role does nothing. With role 1, an empty seat 0 offers two menu choices.
     * Role 2 offers only the self-seat choice, and role 0 only toasts or opens the gift dialog.
     */
    fun onSelfSeatClick() {
        val userId = UserManager.userInfo.uid.toString()
        rtcRoom?.findSeatIndexByUser(userId)
        val seatInfo = rtcRoom?.getSeatInfo(0)
        val role: Int? = roomInfo?.role
        when (role) {
            0 -> {
                seatInfo?.let {
                    if (it.status == 0) {//主持人位置空闲
                        T.show("主持人正快马加鞭地赶来")
                    } else if (it.status == 1) {//主持人坐上那
                        baseView?.showGiftDialogByUserId(it.user)
                    }
                }
            }
            1 -> {
                if (seatInfo?.status == 0) {//主持人位置空闲
                    val sic: IOSSingleChooseDialog = IOSSingleChooseDialog(context)
                    sic.show()
                    var data: ArrayList<String> = ArrayList()
                    data.add("设置主持人")
                    data.add("自己上麦")
                    sic.setData("取消", data)
                    sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                            // Callbacks whose type is 1 are ignored. Otherwise position 0 opens
                            // the host list dialog, and any other position seats the current user
                            // at index 0.
                            if (type != 1) {
                                when (postion) {
                                    0 -> {
                                        baseView?.showSetHostListDialog()
                                    }
                                    else -> {
                                        takeSeatAfterUserInfo(0)
                                    }
                                }
                            }
                        }
                    })
                } else {
                    baseView?.let {
                        // A fast repeat click returns from this let block, so the user info dialog
                        // is not opened again.
                        if (it.isFastClick()) {
                            return@let
                        }
                        seatInfo?.let {
                            it.user?.let { user ->
                                baseView?.showVoiceLiveRoomUserInfoBottomDialog(user)
                            }
                        }
                    }
                }
            }
            2 -> {
                seatInfo?.let {
                    if (it.status == 0) {//主持人位置空闲
                        val sic: IOSSingleChooseDialog = IOSSingleChooseDialog(context)
                        sic.show()
                        var data: ArrayList<String> = ArrayList()
                        data.add("自己上麦")
                        sic.setData("取消", data)
                        sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                            override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                                if (type != 1) {
                                    when (postion) {
                                        0 -> {
                                            takeSeatAfterUserInfo(0)
                                        }
                                    }
                                }
                            }
                        })
                    } else if (it.status == 1) {//主持人坐上那
                        baseView?.let {
                            if (it.isFastClick()) {
                                return@let
                            }
                            seatInfo?.let {
                                it.user?.let { user ->
                                    baseView?.showVoiceLiveRoomUserInfoBottomDialog(user)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends quitFleetRoom for the given id and, on an error-free response, tells the view through
     * initQitFleetRoom; failures are ignored.
     */
    fun loadFleetRoom(fleetRoomId: Long) {
        VoiceLiveRoomNetUtils.quitFleetRoom(fleetRoomId,object :CommonResponseListener<FleetRoomListBean>(){
            override fun onSuccess(successOb: FleetRoomListBean?, result: String) {
                if(ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.initQitFleetRoom()
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    /**
     * isSelfSeat is true only when the current user sits on seat 0. Example: a user on seat 3 who
     * taps an empty seat has selfIndex 3, which is neither 0 nor -1, so nothing happens. With
     * selfIndex -1 the user applies, or sees the apply status once hasApply is 1.
     */
    fun onSeatClicked(seatInfo: VoiceRoomSeatInfo?, seatIndex: Int) {
        val userId = UserManager.userInfo.uid.toString()
        val selfIndex: Int? = rtcRoom?.findSeatIndexByUser(userId)
        val isSelfSeat: Boolean = selfIndex != null && selfIndex == 0
        // status 1 is occupied, 0 empty, 2 locked, matching the lock and unlock menus below;
        // a null seatInfo does nothing.
        when (seatInfo?.status) {
            1 -> {
                seatInfo?.userId?.let {
                    baseView?.showVoiceLiveRoomUserInfoBottomDialog(it)
                }
            }
            0 -> {
                if (isSelfSeat) {
                    val sic: IOSSingleChooseDialog = IOSSingleChooseDialog(context)
                    sic.show()
                    var data: ArrayList<String> = ArrayList()
                    data.add("抱人上麦")
                    data.add("锁定麦位")
                    sic.setData("取消", data)
                    sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                            // Position 0 opens the apply seat list dialog; any other position
                            // locks the tapped seat.
                            if (type != 1) {
                                when (postion) {
                                    0 -> {
                                        baseView?.showVoiceLiveRoomApplySeatListForAudienceBottomDialog()
                                    }
                                    else -> {
                                        lockSeat(seatIndex,true)
                                    }
                                }
                            }
                        }
                    })
                } else {
                    // Only a user with no seat, index -1, may apply. If rtcRoom is null, selfIndex
                    // is null and nothing happens.
                    if (selfIndex != null && selfIndex == -1) {
                        if (roomInfo?.hasApply==1){
                            baseView?.showVoiceLiveRoomSelfApplySeatStatusBottomDialog()
                        }else{
                            applyForSeat(roomId)
                        }
                    }
                }
            }
            2 -> {
                if (isSelfSeat) {
                    val sic: IOSSingleChooseDialog = IOSSingleChooseDialog(context)
                    sic.show()
                    var data: ArrayList<String> = ArrayList()
                    data.add("解锁麦位")
                    sic.setData("取消", data)
                    sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                        override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                            if (type != 1) {
                                when (postion) {
                                    0 -> {
                                        lockSeat(seatIndex,false)
                                    }
                                }
                            }
                        }
                    })
                } else {
                    T.show("该麦位已锁定，请联系厅主/主持人解锁")
                }
            }
        }
    }

    /**
     * Works like onSeatClicked for empty seats but without the seat-0 menus. An occupied seat
     * opens the gift dialog for its user instead of the user info dialog, and a locked seat always
     * only toasts.
     */
    fun onOccupiedSeatClicked(seatInfo: VoiceRoomSeatInfo?) {
        val userId = UserManager.userInfo.uid.toString()
        val selfIndex: Int? = rtcRoom?.findSeatIndexByUser(userId)
        when (seatInfo?.status) {
            1 -> {
                baseView?.showGiftDialogByUserId(seatInfo?.userId)
            }
            0 -> {
                if (selfIndex != null && selfIndex == -1) {
                    if (roomInfo?.hasApply==1){
                        baseView?.showVoiceLiveRoomSelfApplySeatStatusBottomDialog()
                    }else{
                        applyForSeat(roomId)
                    }
                }
            }
            2 -> {
                T.show("该麦位已锁定，请联系厅主/主持人解锁")
            }
        }
    }

    /**
     * Unlike onSeatClicked, this checks neither the role nor the user's own seat, so every caller
     * gets the full empty-seat or locked-seat menu.
     */
    fun onSeatLongClicked(seatInfo: VoiceRoomSeatInfo?,seatIndex:Int){
        when (seatInfo?.status) {
            1 -> {
                seatInfo?.userId?.let {
                    baseView?.showVoiceLiveRoomUserInfoBottomDialog(it)
                }
            }
            0 -> {
                val sic = IOSSingleChooseDialog(context)
                sic.show()
                var data: ArrayList<String> = ArrayList()
                data.add("抱人上麦")
                data.add("自己上麦")
                data.add("锁定麦位")
                sic.setData("取消", data)
                sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                    override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                        if (type != 1) {
                            // Position 1 seats the current user on the long-pressed seat through
                            // takeSeatAfterUserInfo; position 2 and any higher value lock that
                            // seat.
                            when (postion) {
                                0 -> {
                                    baseView?.showVoiceLiveRoomApplySeatListForAudienceBottomDialog()
                                }
                                1 -> {
                                    takeSeatAfterUserInfo(seatIndex)
                                }
                                else -> {
                                    lockSeat(seatIndex,true)
                                }
                            }
                        }
                    }
                })
            }
            2 -> {
                val sic = IOSSingleChooseDialog(context)
                sic.show()
                var data: ArrayList<String> = ArrayList()
                data.add("解锁麦位")
                sic.setData("取消", data)
                sic.setOnIosSingleChooseItemClickListener(object : IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {
                    override fun onIosSingleChooseItemClick(string: String?, postion: Int, type: Int) {
                        if (type != 1) {
                            when (postion) {
                                0 -> {
                                    lockSeat(seatIndex,false)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds one VoiceRoomSeatInfo per incoming seat, in the same order, for initSeatData2View.
     * configList remembers the first seat seen for each non-empty user id, and a later seat with
     * the same id becomes a blank seat. Example: users [A, B, A] yield [A, B, blank]. Seats with a
     * null or empty user are never recorded, so any number of them pass through unchanged. A null
     * list sends an empty list.
     */
    override fun onSeatListChanged(tXSeatInfoList: ArrayList<TXSeatInfo>?) {
        super.onSeatListChanged(tXSeatInfoList)
        // Logs the raw seat list as JSON before conversion.
        L.d("语音房座位列表信息更改",Gson().toJson(tXSeatInfoList))
        val roomInfoList: ArrayList<VoiceRoomSeatInfo> = arrayListOf()
        val configList = hashMapOf<String?,TXSeatInfo?>()
        tXSeatInfoList?.forEach{
            var userInfo = configList[it.user]
            if (userInfo == null){
                if(it.user != null && it.user!!.isNotEmpty()){
                    configList[it.user] = it
                }
                roomInfoList.add(
                    VoiceRoomSeatInfo(
                        it.mute,
                        it.status,
                        it.user,
                        it.userAvatar,
                        it.userFrameUrl,
                        it.userGender,
                        it.userName,
                        it.muteUserId
                    ))
            }else{
                // a user already shown on an earlier seat gets an empty seat here
                roomInfoList.add(
                    VoiceRoomSeatInfo(
                        false,
                        0,
                        "",
                        "",
                        "",
                        0,
                        "",
                        ""
                    ))
            }

        }
        baseView?.initSeatData2View(roomInfoList)
    }

    /**
     * Forwards the loaded fleet users and their room id to the view after the base handling.
     */
    override fun onFleetUsersLoaded(data: FleetRoomUserListDataBean?, fleetRoomId: Long) {
        super.onFleetUsersLoaded(data, fleetRoomId)
        baseView?.initVoiceFeetRoomUserList(data,fleetRoomId)
    }
}
