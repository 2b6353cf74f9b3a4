/*
 * Handles the start and end of the car-party anchor's emoji APNG. At the start autoplay is
 * switched off. At the end the drawable loses its callbacks and is stopped, and the top-bar emoji
 * view is hidden.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.drawable.Drawable
import android.view.View

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.github.penfeizhou.animation.apng.APNGDrawable

/**
 * Callback attached to the emoji APNG so that the one-shot animation cleans up and hides the
 * top-bar emoji view when it ends.
 */
class CarPartyAnchorEmojiAnimationCallback(
    private val apngDrawable: APNGDrawable,
    private val activity: CarPartyLiveRoomActivity
) : Animatable2Compat.AnimationCallback() {
    /**
     * Stops the drawable before hiding the view; safe-call chain skips hiding if the binding is
     * already gone.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // Callbacks are removed before the stop, so this handler is not left registered on a
        // drawable that may be started again.
        apngDrawable.clearAnimationCallbacks()
        apngDrawable.stop()
        // Hide the emoji view once the animation has finished
        activity.viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.visibility = View.GONE
    }
    /**
     * Assumes the started drawable is an APNGDrawable; any other type throws here.
     */
    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        (drawable as APNGDrawable).setAutoPlay(false)
    }
}
