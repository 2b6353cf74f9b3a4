/*
 * Action callback for removing a user from a seat. Whatever the result, it asks the user-info view
 * held by the given presenter to show its error state.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

class KickFromRoomSeatCallback(private val presenter: VoiceLiveRoomUserInfoPresenter) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
        // Runs for every result code, success included, and touches the view only while it is
        // still attached.
        presenter.baseView?.showUserInfoError()
    }
}
