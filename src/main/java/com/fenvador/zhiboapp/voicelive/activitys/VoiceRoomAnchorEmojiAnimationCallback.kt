/*
 * Animation callback for the main anchor's APNG emoji in the room's top bar. When a pass starts it
 * turns off auto-play; when it ends it detaches its callbacks, stops the drawable and hides the
 * emoji view, which it looks up through the activity's binding.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.penfeizhou.animation.apng.APNGDrawable

class VoiceRoomAnchorEmojiAnimationCallback(
    private val apngDrawable: APNGDrawable,
    private val activity: VoiceLiveRoomActivity
):
    Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // Clearing callbacks detaches this callback, so a later start of the same drawable does
        // not reach this onAnimationEnd again.
        apngDrawable.clearAnimationCallbacks();
        apngDrawable.stop()
        mainAnchorEmoji?.visibility = View.GONE
    }

    /**
     * Looked up anew on every read, so it is null while the binding or the included top layout is
     * absent.
     */
    private val mainAnchorEmoji: ImageView?
        private get() {
            return activity.getViewBinding()?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji
        }

    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        (drawable as APNGDrawable).setAutoPlay(false)
    }
}
