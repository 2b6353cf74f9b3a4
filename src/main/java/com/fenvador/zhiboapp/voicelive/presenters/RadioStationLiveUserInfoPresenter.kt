/*
 * Backs a user-info panel in voice live rooms. It keeps the loaded user's data, sends moderation
 * and follow requests through the network helpers, and builds the bottom action lists for game and
 * voice rooms. Each request shows a progress dialog and hides it on both success and failure. It
 * calls back into RadioStationLiveUserInfoView only when ResponseUtils reports no error.
 * userInfoData is filled by onUserInfoLoaded and read later by the menu builders, changeMicMute
 * and the success messages, so those give the intended result only after loading has run.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * context and baseView may be null; every view call below goes through a local copy with a safe
 * call, so a missing view just skips the update.
 */
class RadioStationLiveUserInfoPresenter(context: Context?, baseView: RadioStationLiveUserInfoView?) :
    BaseLiveRoomUserInfoPresenter<RadioStationLiveUserInfoView>(context, baseView) {
    /**
     * Holds the last bean passed to onUserInfoLoaded; it stays null until then, and each new load
     * replaces it.
     */
    var userInfoData: VoiceLiveRoomUserInfoDataBean? =
        null

    /**
     * Runs the base handling first, then asks the view to refresh its widgets.
     */
    override fun onUserInfoBound() {
        super.onUserInfoBound()
        val baseView: RadioStationLiveUserInfoView? = baseView
        baseView?.updateViews()
    }

    override fun onUserInfoLoaded(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {
        super.onUserInfoLoaded(voiceLiveRoomUserInfoDataBean)
        // Stored before the view is told, so anything the view calls from showUserInfo, such as a
        // menu builder, already sees the new data.
        userInfoData = voiceLiveRoomUserInfoDataBean
        val baseView: RadioStationLiveUserInfoView? = baseView
        baseView?.showUserInfo(voiceLiveRoomUserInfoDataBean)
    }

    /**
     * b selects the direction, and the same value picks the progress text and is passed back to
     * onBlockChanged unchanged.
     */
    fun blockUser(roomId: Long?, userId: Long, b: Boolean) {
        showProgressDialog(if (b) "屏蔽中..." else "解除屏蔽中")
        VoiceLiveRoomNetUtils.addShield(
            2,
            roomId,
            userId,
            b,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val baseView: RadioStationLiveUserInfoView? = baseView
                        baseView?.onBlockChanged(b)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    fun changeRelation(roomId: Long?, userId: Long, relation: Int) {
        // Unlike the other requests, this one creates its own CommonProgressDialog instead of
        // using showProgressDialog and dismisses it in both callbacks through the captured
        // reference.
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        // Only relation 2 sends true; any other value, for example 0 or 1, sends false, while
        // onRelationChanged receives the original relation value rather than the boolean.
        MineNetUtils.updateFollow(
            0,
            roomId,
            userId,
            if (relation == 2) true else false,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val baseView: RadioStationLiveUserInfoView? = baseView
                        baseView?.onRelationChanged(relation)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    dialog.dismiss()
                }
            })
    }

    /**
     * type 1 picks the first progress text and success message and every other value the second;
     * type, seatIndex, userId and liveType go to changeRole unchanged.
     */
    fun changeChatBanSeat(type: Int, seatIndex: Int, userId: Long, roomId: Long, liveType: Int) {
        var type = type
        if (type == 1) {
            showProgressDialog("上麦中")
        } else {
            showProgressDialog("下麦中")
        }
        VoiceLiveRoomNetUtils.changeRole(
            roomId,
            type,
            seatIndex,
            userId,
            liveType,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    // The view refresh and the toast run only when the server reports no error.
                    if (!ResponseUtils.getInstance().isNoError(successOb)) return
                    val baseView: RadioStationLiveUserInfoView? = baseView
                    baseView?.onOperationDone()
                    // Read when the response arrives, not when the request was made, so the
                    // nickname belongs to whatever user is loaded at that moment; with none
                    // loaded, string concatenation inserts the text null.
                    val userInfoData = userInfoData
                    if (type == 1) {
                        T.show("已将" + userInfoData?.nickname + "抱上麦位")
                    } else {
                        T.show("已将" + userInfoData?.nickname + "抱下麦位")
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }


    /**
     * Returns an empty list for a null presenter or any liveType other than 6. For 6 the list
     * starts with 送礼 (code 7), and only the room owner also gets one seat entry and one mute entry
     * chosen from the draw-guess seat data.
     */
    fun buildGameMenuActions(presenter: BaseGameVoiceLiveRoomPresenter<*>?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        val menuItemsList =
            ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        if (presenter == null) {
            return menuItemsList
        }
        if (presenter.liveType == 6) {
            menuItemsList.add(
                VoiceLiveRoomUserInfoDialogBottomActionListBean(
                    "送礼",
                    7
                )
            )
            appendCommonActions(userInfoData, menuItemsList)
            val drawGuessRoomInfo = presenter.roomInfo
            // Ownership is decided by comparing roomInfo.owner with the logged-in uid; a null
            // roomInfo gives a null owner here.
            val isOwner =
                drawGuessRoomInfo?.owner == UserManager.userInfo.uid
            // 房间管理权限
            if (isOwner) {
                val dataList =
                    presenter.roomInfoExt?.drawGuessRoomInfo?.data
                // Both flags start false, so a missing seat list or no matching entry yields 抱上麦位
                // (code 3) and 静音 (code 5).
                var isOnSeat = false
                var isMute = false
                if (dataList != null) {
                    // The loop does not stop at a match; if several entries carry the same user,
                    // the last one's mute value wins.
                    for (info in dataList) {
                        if (userInfoData != null && info.user == userInfoData!!.userId) {
                            isOnSeat = true
                            isMute = info.mute
                        }
                    }
                }
                // Codes here are 4 off seat, 3 onto seat, 6 unmute and 5 mute; the voice builder
                // uses 6 for 送礼, so a code has meaning only together with the builder that
                // produced it.
                if (isOnSeat) {
                    menuItemsList.add(
                        VoiceLiveRoomUserInfoDialogBottomActionListBean(
                            "抱下麦位",
                            4
                        )
                    )
                } else {
                    menuItemsList.add(
                        VoiceLiveRoomUserInfoDialogBottomActionListBean(
                            "抱上麦位",
                            3
                        )
                    )
                }
                if (isMute) {
                    menuItemsList.add(
                        VoiceLiveRoomUserInfoDialogBottomActionListBean(
                            "取消静音",
                            6
                        )
                    )
                } else {
                    menuItemsList.add(
                        VoiceLiveRoomUserInfoDialogBottomActionListBean(
                            "静音",
                            5
                        )
                    )
                }
            }
        }
        return menuItemsList
    }

    private fun appendCommonActions(
        userInfo: VoiceLiveRoomUserInfoDataBean?,
        bottomActionListBean: ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>
    ): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        return bottomActionListBean
    }

    /**
     * liveType 5 reads seat positions from rtcRoom; any other type, and a null presenter, falls
     * into the role-based branch. Example: presenter null gives isAdmin false, so the list holds
     * only 送礼 (code 6), unlike the game builder, which returns an empty list for null.
     */
    fun buildVoiceMenuActions(presenter: BaseVoiceLiveRoomPresenter<*>?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        val itemsList =
            ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        // 构造房间实例后，房主就在0号位置上
            if (presenter?.liveType == 5) {
                // 拿当前用户的麦位号
                val currentSeatIndex: Int? = presenter.rtcRoom
                    ?.findSeatIndexByUser(UserManager.userInfo.uid.toString())
                // The current user counts as host only when found at seat 0; a null rtcRoom leaves
                // the index null and this check false.
                val isCurrentUserHostRole = currentSeatIndex == 0

                // 拿会话用户的麦位号
                val seatIndex: Int? = presenter.rtcRoom
                    ?.findSeatIndexByUser(userInfoData?.userId.toString())

                itemsList.add(
                    VoiceLiveRoomUserInfoDialogBottomActionListBean(
                        "送礼",
                        6
                    )
                )
                appendCommonActions(userInfoData, itemsList)

                // 1.在麦位上
                // 2.有权限
                // 3.不是会话本人
                if (isCurrentUserHostRole && seatIndex != null && seatIndex != 0 && seatIndex != -1) {
                    // Reached only for a host viewing a target whose seat index is neither null, 0
                    // nor -1. Example: target at seat 3 whose seat info has mute true gives 取消静音
                    // (code 10); missing seat info counts as unmuted and gives 静音 (code 9).
                    val seatInfo2 = presenter.rtcRoom?.getSeatInfo(seatIndex)
                    val isMute = seatInfo2 != null && seatInfo2.mute
                    if (isMute) {
                        itemsList.add(
                            VoiceLiveRoomUserInfoDialogBottomActionListBean(
                                "取消静音",
                                10
                            )
                        )
                    } else {
                        itemsList.add(
                            VoiceLiveRoomUserInfoDialogBottomActionListBean(
                                "静音",
                                9
                            )
                        )
                    }
                }
            } else {
                // Admin means roomInfo.role equals 1. Admins get no 送礼 entry; they get 移除场控 (code
                // 3) when the loaded user's roleId is 11, otherwise 设为场控 (code 4), which a null
                // userInfoData also yields.
                val isAdmin = presenter?.roomInfo != null && presenter.roomInfo?.role == 1
                if (isAdmin) {
                    appendCommonActions(userInfoData, itemsList)
                    val userInfo = userInfoData
                    if (userInfo?.roleId == 11) {
                        itemsList.add(
                            VoiceLiveRoomUserInfoDialogBottomActionListBean(
                                "移除场控",
                                3
                            )
                        )
                    } else {
                        itemsList.add(
                            VoiceLiveRoomUserInfoDialogBottomActionListBean(
                                "设为场控",
                                4
                            )
                        )
                    }
                } else {
                    itemsList.add(
                        VoiceLiveRoomUserInfoDialogBottomActionListBean(
                            "送礼",
                            6
                        )
                    )
                    appendCommonActions(userInfoData, itemsList)
                }
            }
        return itemsList
    }

    /**
     * Unlike the other requests, the response is parsed as VoiceLiveRoomUserInfoBean; the view
     * learns only of a kick the server accepts, and a failure just closes the progress dialog.
     */
    fun kickUser(
        userId: String,
        roomId: Long?
    ) {
        showProgressDialog("踢人中...")
        VoiceLiveRoomNetUtils.removeMember(
            2,
            userId,
            roomId,
            object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
                override fun onSuccess(
                    successOb: VoiceLiveRoomUserInfoBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val baseView: RadioStationLiveUserInfoView? = baseView
                        baseView?.onKicked()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * type 2 picks the adding text and any other value the removing text; type is forwarded to
     * modifyUserControl and back to onManagerChanged unchanged.
     */
    fun changeManager(
        roomId: Long?,
        playerId: Long?,
        type: Int,
        userId: String
    ) {
        showProgressDialog(if (type == 2) "添加中..." else "移除中...")
        VoiceLiveRoomNetUtils.modifyUserControl(
            roomId,
            playerId,
            type,
            userId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val baseView: RadioStationLiveUserInfoView? = baseView
                        baseView?.onManagerChanged(type)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    fun changeChatBan(type: Int, roomId: Long?, userId: String) {
        // Types 0 to 3 give 10 * 60 = 600; any other value gives 0. Type -1 alone selects the
        // lifting text, so type 4, for example, sends 0 with the banning text; the view receives
        // the raw type.
        val muteTime = if (type == 0 || type == 1 ||
            type == 2 || type == 3
        ) 10 * 60 else 0
        if (type == -1) {
            showProgressDialog("解除禁言中....")
        } else {
            showProgressDialog("禁言中....")
        }
        VoiceLiveRoomNetUtils.muteMember(
            2,
            muteTime,
            roomId,
            userId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        val baseView: RadioStationLiveUserInfoView? = baseView
                        baseView?.onChatBanChanged(type)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * The user id is taken from userInfoData at call time, so a null userInfoData sends a null id,
     * while the nickname in the success message is read again when the response arrives.
     */
    fun changeMicMute(type: Int, roomId: Long, liveType: Int) {
        var type = type
        showProgressDialog(if (type == 1) "静音中" else "解除静音中")
        val userInfoData = userInfoData
        VoiceLiveRoomNetUtils.muteUser(
            roomId,
            userInfoData?.userId,
            type,
            liveType,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    // The view is refreshed and the toast shown only when the server reports no
                    // error.
                    if (!ResponseUtils.getInstance().isNoError(successOb)) return
                    val baseView: RadioStationLiveUserInfoView? = baseView
                    baseView?.onOperationDone()
                    val userInfoData = this@RadioStationLiveUserInfoPresenter.userInfoData
                    if (type == 1) {
                        T.show("已将" + userInfoData?.nickname + "话筒静音")
                    } else {
                        T.show("已将" + userInfoData?.nickname + "话筒恢复")
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }

            })
    }
}
