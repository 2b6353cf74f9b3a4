/*
 * Every result code, success included, makes the presenter's attached view show its user-info
 * error; with no view, nothing happens.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

class KickUserSeatCallback(private val presenter: VoiceLiveRoomUserInfoPresenter) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
        presenter.baseView?.showUserInfoError()
    }
}
