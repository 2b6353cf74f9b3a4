package com.fenvador.zhiboapp.voicelive.rtc.base

/**
 * 相关回调
 */
class TRTCVoiceRoomCallback {
    /**
     * 操作回调
     */
    interface ActionCallback {
        /**
         * 操作回调
         * @param code 错误码
         * @param desc 错误描述
         */
        fun onCallback(code: Int, desc: String?)
    }
}
