/*
 * Ends the radio-station anchor's one-shot emoji APNG. Autoplay is turned off when it starts. When
 * it finishes, the held drawable has its callbacks cleared and is stopped, and the top-bar emoji
 * view is hidden.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable

/**
 * Hides the anchor emoji view once its APNG has finished playing. The drawable is held so the end
 * handler can stop it, even when the callback's own argument is null.
 */
class RadioStationAnchorEmojiAnimationCallback(private val apngDrawable: APNGDrawable,
                                   private val activity: RadioStationLiveRoomActivity
):
    Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // Callbacks are cleared first, so this handler does not stay attached if the drawable
        // starts again.
        apngDrawable.clearAnimationCallbacks();
        apngDrawable.stop()
        // The view is looked up on each call, so a null binding or a missing top layout simply
        // skips hiding it.
        mainAnchorEmoji?.visibility = View.GONE
    }

    private val mainAnchorEmoji: ImageView?
        private get() {
            return activity.getViewBinding()?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji
        }

    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        // The cast fails if this callback is registered on any drawable other than an
        // APNGDrawable.
        (drawable as APNGDrawable).setAutoPlay(false)
    }
}
