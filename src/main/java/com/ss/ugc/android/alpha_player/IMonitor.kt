package com.ss.ugc.android.alpha_player

/**
 * Monitor for playing event reporting.
 */
interface IMonitor {

    /**
     * called when play result get.
     * @param result whether this play is success.
     * @param playType player type, see [com.ss.ugc.android.alpha_player.controller.IPlayerController.getPlayerType]
     * @param what error code.
     * @param extra error extra info.
     * @param errorInfo error message.
     */
    fun monitor(
        result: Boolean,
        playType: String,
        what: Int,
        extra: Int,
        errorInfo: String
    )
}
