/*
 * Action callback that reports a seat pick with a toast. The constructor's seat type, user id and
 * nullable user name are copied into fields; on a zero code the id is compared with the logged-in
 * uid to choose between the self message and the message naming the user.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Same messages as the enter-seat callback: type 0 means host seat, otherwise a normal seat, and
 * toasts appear only on code 0.
 */
class PickSeatToastCallback(seatType: Int, userId: Long, userName: String?) : TRTCVoiceRoomCallback.ActionCallback {
    /**
     * These defaults are overwritten in init before any callback can run.
     */
    private var seatType = 0
    private var userId = 0L
    private var userName: String? = null

    init {
        this.seatType = seatType
        this.userId = userId
        this.userName = userName
    }

    override fun onCallback(code: Int, msg: String?) {
        if (code == 0) {
            if (seatType == 0) {
                // Matching the logged-in uid picks the first-person message; anyone else is named
                // by userName.
                if (userId == UserManager.userInfo.uid) {
                    T.show("您已登上主持麦")
                } else {
                    // userName may be null here, and a Kotlin string template prints a null String
                    // as the text null.
                    T.show("已将${userName}设为主持人")
                }
            } else {
                if (userId == UserManager.userInfo.uid) {
                    T.show("您已上麦")
                } else {
                    T.show("已将${userName}抱上麦位")
                }
            }
        }
    }
}
