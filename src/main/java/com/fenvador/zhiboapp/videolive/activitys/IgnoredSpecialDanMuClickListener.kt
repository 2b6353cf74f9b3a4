/*
 * A special-danmu click listener for the video live room that consumes every click without acting
 * on it.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.os.Bundle

import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView

class IgnoredSpecialDanMuClickListener : DiyDanMuSpecialView.OnDanMuClickListener {

    /**
     * Clicks on special danmu are consumed with no action; the bundle is ignored.
     */
    override fun onDanMuClick(bundle: Bundle?) {
    }
}
