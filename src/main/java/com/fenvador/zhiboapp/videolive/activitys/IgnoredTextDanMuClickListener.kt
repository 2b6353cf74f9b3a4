/*
 * A text-danmu click listener for the video live room that swallows every click without acting on
 * it.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.os.Bundle

import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView

class IgnoredTextDanMuClickListener : DiyDanMuTextView.OnDanMuClickListener {

    /**
     * Clicks on text danmu are consumed with no action.
     */
    override fun onDanMuClick(bundle: Bundle?) {
    }
}
