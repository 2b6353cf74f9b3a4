package com.ss.ugc.android.alpha_player

import com.ss.ugc.android.alpha_player.model.ScaleType

/**
 * Listener for player callback.
 */
interface IPlayerAction {
    fun a()

    fun b()

    fun c(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)
}
