/*
 * Logs the room id together with the code and message once entering the room service finishes; it
 * never reacts to the result.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback

/**
 * Only logs the outcome of entering the room service; a non-zero code does not change any state.
 */
class RadioStationEnterRoomLogCallback (private val bean: VoiceRoomInfoBean) : TRTCVoiceRoomCallback.ActionCallback {
        override fun onCallback(code: Int, msg: String?) {
            // The room id comes from the bean passed at construction, not from the callback.
            L.i("enter room service finish, room id:" + bean.roomId + " code:" + code + " msg:" + msg)
        }
    }
