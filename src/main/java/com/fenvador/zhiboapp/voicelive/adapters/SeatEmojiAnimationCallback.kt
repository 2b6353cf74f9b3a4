/*
 * Callback bound to one seat's emoji drawable and that seat's info object. It handles only the end
 * of a pass, and it always works on the drawable it was built with, not on the one the end event
 * passes in.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.fenvador.zhiboapp.voicelive.beans.GameBoardVoiceRoomSeatInfo

// Stops the seat's emoji animation and marks it as no longer playing once it ends
class SeatEmojiAnimationCallback internal constructor(
    private val animation: Drawable,
    private val info: GameBoardVoiceRoomSeatInfo
) : Animatable2Compat.AnimationCallback() {

    /**
     * Runs when the APNG finishes a pass; the casts below assume the drawable given at
     * construction is an APNGDrawable and throw ClassCastException otherwise.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        // The drawable argument is used only by this super call; the stored animation is the one
        // that is cleared and stopped.
        super.onAnimationEnd(drawable)

        (animation as APNGDrawable).clearAnimationCallbacks()
        // Clearing the flag before stopping lets the seat show its next emoji once this one ends.
        info.isEmojiPlaying = false
        (animation as APNGDrawable).stop()
    }
}
