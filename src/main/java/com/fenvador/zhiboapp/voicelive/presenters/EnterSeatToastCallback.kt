/*
 * Action callback for a seat request that turns a zero result into a toast. It keeps the seat
 * type, target user id and name given to the constructor, and compares the id with the logged-in
 * user only when the result arrives. Nonzero codes and msg are never shown.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Toasts the outcome of a seat request; seat type 0 is the host seat, any other value a regular
 * seat. Nothing is shown when code is nonzero.
 */
class EnterSeatToastCallback(type: Int, userId: Long, userName: String) : TRTCVoiceRoomCallback.ActionCallback {
    /**
     * Starts at 0 and is replaced in init, so the stored value is always the constructor's type.
     */
    private var seatType = 0
    private var userId = 0L
    private var userName: String? = null

    init {
        seatType = type
        this.userId = userId
        this.userName = userName
    }

    override fun onCallback(code: Int, msg: String?) {
        if (code == 0) {
            if (seatType == 0) {
                // Compares against the current user's uid at callback time, so the wording says
                // "you" only when the target is the caller.
                if (userId == UserManager.userInfo.uid) {
                    T.show("您已登上主持麦")
                } else {
                    T.show("已将${userName}设为主持人")
                }
            } else {
                // Example: seatType 3 with a userId equal to the current uid shows the self
                // message; any other uid shows the message naming userName.
                if (userId == UserManager.userInfo.uid) {
                    T.show("您已上麦")
                } else {
                    T.show("已将${userName}抱上麦位")
                }
            }
        }
    }
}
