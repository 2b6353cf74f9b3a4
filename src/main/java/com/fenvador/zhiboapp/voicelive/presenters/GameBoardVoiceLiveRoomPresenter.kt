/*
 * Runs the draw-and-guess game board in a voice room. Custom room events are split by numeric type
 * and subtype, then written into the shared `roomInfoExt.drawGuessRoomInfo` state: room status,
 * this user's game status, the seat list and mute flags. After each update the view is told to
 * redraw or to show a result message. User actions (seat changes, word changes and choices, game
 * start or end, muting, text, exit) call `VoiceLiveRoomNetUtils`; most of them wrap the call in a
 * progress dialog that is hidden in both success and failure callbacks. A seat or mute request
 * does not change local seats or the RTC role on success; those change only when the matching 273
 * or 274 event arrives.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.DrawGuessRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.rtc.base.ITXRoomServiceDelegate
import com.fenvador.zhiboapp.voicelive.rtc.core.VoiceRoomTRTCService
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Also registers as `ITXRoomServiceDelegate`, so RTC room callbacks such as `onRoomClosed` land
 * here.
 */
class GameBoardVoiceLiveRoomPresenter(context: Context?, baseView: GameBoardVoiceLiveRoomView?) : BaseGameVoiceLiveRoomPresenter<GameBoardVoiceLiveRoomView>(context, baseView), ITXRoomServiceDelegate {
    var gameId: Long = 0
    /**
     * Cleared when a 273 event with subtype 5 arrives.
     */
    var gameRunning = false
    /**
     * The base class handles the event first. A null `msg` gives a null type, which matches no
     * branch, so only `super` runs.
     */
    override fun dispatchRoomEvent(msg: VoiceLiveRoomDiyEvenMsgBean?) {
        super.dispatchRoomEvent(msg)
        when (msg?.type) {
            // room game status update
            272 -> {
                // Subtype 0 sets room status 2 and any other subtype sets status 1. Both paths
                // reset this user's game status to 0.
                if (msg.content.type == 0) {
                    roomInfoExt?.drawGuessRoomInfo?.status = 2
                    roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 0
                } else {
                    roomInfoExt?.drawGuessRoomInfo?.status = 1
                    roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 0
                }
                baseView?.showGameResultMsg(msg)
            }
            // seat and round events
            273 -> {
                when (msg.content.type) {
                    // 1: seat taken, 2: seat left
                    1, 2 -> {
                        // The RTC role and toast change only when the seat event names the current
                        // user. A null `drawMicrophone` skips this block.
                        msg.content.drawMicrophone?.apply {
                            if (this.user == UserManager.getUserInfo().uid) {
                                if (msg.content.type == 1) {
                                    VoiceRoomTRTCService.switchToAnchor()
                                    T.show("您已上麦")
                                } else if (msg.content.type == 2) {
                                    VoiceRoomTRTCService.switchToAudience()
                                    T.show("您已下麦")
                                }
                            }
                        }
                        // Seats are updated only when the seat list exists and is non-empty. `set`
                        // replaces the entry at the event's `position`; for example, position 3 in
                        // an 8-seat list replaces index 3, and a position outside the list throws.
                        if (this.roomInfoExt?.drawGuessRoomInfo != null) {
                            val datas = roomInfoExt?.drawGuessRoomInfo?.data
                            if (!datas.isNullOrEmpty()) {
                                if (msg.content.type == 1) {
                                    // This `return` leaves `dispatchRoomEvent` entirely, so
                                    // `refreshGameBoard` below is skipped for a seat event without
                                    // seat data.
                                    msg.content.drawMicrophone ?: return
                                    msg.content.drawMicrophone!!.run {
                                        roomInfoExt?.drawGuessRoomInfo?.data?.set(this.position, DrawGuessRoomSeatInfo(mute = this.mute, status = this.status, user = this.user, userName = this.userName, userAvatar = this.userAvatar, userFrameUrl = this.userFrameUrl, userGender = this.userGender, muteUserId = this.muteUserId, position = this.position))
                                    }
                                } else if (msg.content.type == 2) {
                                    msg.content.drawMicrophone ?: return
                                    msg.content.drawMicrophone!!.run {
                                        // A freed seat keeps its `status` and `position` but has
                                        // its user fields blanked: user 0, empty strings, gender
                                        // -1, unmuted.
                                        roomInfoExt?.drawGuessRoomInfo?.data?.set(this.position, DrawGuessRoomSeatInfo(status = this.status, user = 0, userName = "", userAvatar = "", userFrameUrl = "", mute = false, userGender = -1, muteUserId = 0, position = this.position))
                                    }
                                }
                            }
                        }
                        // Runs for both seat-taken and seat-left events, even when the seat list
                        // was empty and nothing changed.
                        baseView?.refreshGameBoard()
                    }
                    // Room status becomes 2. This user's game status becomes 1 only if the event's
                    // `userId` is the current user.
                    4 -> {
                        roomInfoExt?.drawGuessRoomInfo?.status = 2
                        if (msg.content.userId == UserManager.getUserInfo().uid) {
                            roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 1
                        }
                        baseView?.showGameResultMsg(msg)
                    }
                    // Every client marks the game as not running. The named user gets game status
                    // 2 and everyone else gets 3.
                    5 -> {
                        gameRunning = false
                        roomInfoExt?.drawGuessRoomInfo?.status = 2
                        if (msg.content.userId == UserManager.getUserInfo().uid) {
                            roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 2
                        } else {
                            roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 3
                        }
                        baseView?.showGameResultMsg(msg)
                    }
                    // Unlike subtype 5, only the named user's status changes (to 2); other clients
                    // keep their current value.
                    6 -> {
                        roomInfoExt?.drawGuessRoomInfo?.status = 2
                        if (msg.content.userId == UserManager.getUserInfo().uid) {
                            roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 2
                        }
                        baseView?.showGameResultMsg(msg)
                    }
                    7 -> {
                        baseView?.showGameResultMsg(msg)
                    }
                    8 -> {
                        baseView?.showGameResultMsg(msg)
                    }
                    // Subtypes 9 and 10 set game status 3 for every receiver, whatever `userId`
                    // the event carries.
                    9 -> {
                        roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 3
                        baseView?.showGameResultMsg(msg)
                    }
                    10 -> {
                        roomInfoExt?.drawGuessRoomInfo?.userGameStatus = 3
                        baseView?.showGameResultMsg(msg)
                    }
                }
            }
            // seat mute state changed
            274 -> {
                // Every seat whose user matches the event's `userId` takes the new mute flag; the
                // index is not used.
                roomInfoExt?.drawGuessRoomInfo?.data?.forEachIndexed { index: Int, drawGuessRoomSeatInfo: DrawGuessRoomSeatInfo ->
                    if (drawGuessRoomSeatInfo.user == msg.content.userId) {
                        drawGuessRoomSeatInfo.mute = msg.content.mute
                    }
                }
                if (msg.content.userId == UserManager.getUserInfo().uid) {
                    // The local microphone is muted only when the event names this user, so
                    // `setSelfMute` takes effect once this event comes back.
                    rtcRoom?.muteSelf(msg.content.mute)
                    if (msg.content.mute) {
                        T.show("您的话筒已静音")
                    } else {
                        T.show("您的话筒已恢复")
                    }
                }

                baseView?.refreshGameBoard()
            }
        }
    }

    /**
     * A closed room runs the full `exitRoom` sequence and then shows a toast.
     */
    override fun onRoomClosed(roomId: String?) {
        super.onRoomClosed(roomId)
        exitRoom()
        T.show("房间被解散了呦")
    }

    /**
     * A `seatType` of 1 shows the going-on-seat dialog and any other value shows the leaving
     * dialog. The seat list is not touched here; it changes when the 273 event for this seat
     * arrives.
     */
    fun changeMicSeat(seatType: Int, seatIndex: Int, userId: Long) {
        if (seatType == 1) {
            showProgressDialog("上麦中")
        } else {
            showProgressDialog("下麦中")
        }
        VoiceLiveRoomNetUtils.changeRole(roomId, seatType, seatIndex, userId, liveType,
                object : CommonResponseListener<BaseResponseBean>() {

                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        hideProgressDialog()
                        // The return value is ignored; the call is made only for whatever
                        // `isNoError` does with a failed response.
                        ResponseUtils.getInstance().isNoError(successOb)
                    }

                    override fun onFailure(failureObj: Any?) {
                        hideProgressDialog()
                    }

                })
    }

    /**
     * On success the board is reset. On error code 1251 a two-button dialog shows the server's
     * message, and clicking item 100 restarts the draw countdown. Other errors get only the
     * `isNoError` handling.
     */
    fun changeWord() {
        showProgressDialog("换词中")
        VoiceLiveRoomNetUtils.changeWords(roomId, liveType,
                object : CommonResponseListener<BaseResponseBean>() {
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        hideProgressDialog()
                        if (ResponseUtils.getInstance().isNoError(successOb)) {
                            baseView?.resetGameBoard()
                        } else {
                            if (successOb?.errorCode == 1251) {
                                context?.apply {
                                    IOSChooseDialog(this, successOb.errorMsg, "再想想", "去充值").apply {
                                        show()
                                        setOnItemClickListener {
                                            if (it == 100) {
                                                baseView?.showDrawCountdown()
                                            }
                                        }
                                    }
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
     * `index` is passed through as the position of the chosen word among those offered.
     */
    fun selectWord(index: Int) {
        showProgressDialog("选词中")
        VoiceLiveRoomNetUtils.chooseWord(roomId, index, liveType,
                object : CommonResponseListener<BaseResponseBean>() {
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        hideProgressDialog()
                        ResponseUtils.getInstance().isNoError(successOb)
                    }

                    override fun onFailure(failureObj: Any?) {
                        hideProgressDialog()
                    }

                })
    }

    /**
     * The delegate is cleared before leaving, so no RTC callbacks reach this presenter during
     * teardown. `rtcRoom` is then set to null, so a second call skips the RTC steps.
     */
    fun exitRoom() {
        rtcRoom?.setDelegate(null)
        rtcRoom?.exitRoom(null)
        rtcRoom?.leaveSeat(null)
        rtcRoom = null
        // Only live types 3, 4 and 6 notify the server. The board is hidden on both success and
        // failure, so it closes even if the request fails. Other live types do not hide the board
        // here.
        if (liveType == 3 || liveType == 4 || liveType == 6) {
            VoiceLiveRoomNetUtils.exitRoom(roomId, liveType,
                    object : CommonResponseListener<BaseResponseBean>() {
                        override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                            baseView?.hideGameBoard()
                        }

                        override fun onFailure(failureObj: Any?) {
                            baseView?.hideGameBoard()
                        }
                    })
        }
    }

    /**
     * Shows no progress dialog, and a failed request is ignored.
     */
    fun sendText(text: String, selectedLevel: String) {
        VoiceLiveRoomNetUtils.sendText(roomId, text, liveType, selectedLevel,
                object : CommonResponseListener<BaseResponseBean>() {
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        ResponseUtils.getInstance().isNoError(successOb)
                    }

                    override fun onFailure(failureObj: Any?) {
                    }
                })
    }

    /**
     * Shows no progress dialog; the response is handled by `StartDrawListener`.
     */
    fun startDraw() {
        VoiceLiveRoomNetUtils.startDraw(roomId, liveType, StartDrawListener())
    }

    /**
     * Type 1 starts the game and any other value ends it; both go to the same endpoint with `type`
     * passed through.
     */
    fun toggleGame(type: Int) {
        if (type == 1) {
            showProgressDialog("开始游戏")
        } else {
            showProgressDialog("结束游戏")
        }
        VoiceLiveRoomNetUtils.startGame(roomId, type, liveType, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                ResponseUtils.getInstance().isNoError(successOb)
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * `opt` 1 asks to mute and any other value asks to unmute. The request always names the
     * current user, and the local microphone changes only when the 274 event arrives.
     */
    fun setSelfMute(opt: Int) {
        if (opt == 1) {
            showProgressDialog("静音中")
        } else {
            showProgressDialog("解除静音中")
        }
        VoiceLiveRoomNetUtils.muteUser(roomId, UserManager.getUserInfo().uid, opt, liveType, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                ResponseUtils.getInstance().isNoError(successOb)
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
