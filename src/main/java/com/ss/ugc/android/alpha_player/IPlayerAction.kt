/*
 * Callbacks for playback start and end, and for video size changes together with the scale type.
 */
package com.ss.ugc.android.alpha_player

import com.ss.ugc.android.alpha_player.model.ScaleType

/**
 * Listener for player callback.
 */
interface IPlayerAction {
    fun startAction()

    fun endAction()

    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType)
}
