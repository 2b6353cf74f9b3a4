/*
 * Outline provider that gives a view rounded corners. It keeps no state, so several views can
 * share one instance. The outline clips only on views that have clipToOutline set.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.meltavex.util.dpToPx

class RoundBoardOutlineProvider internal constructor() :
    ViewOutlineProvider() {
    /**
     * Clips the view to a rectangle with 12dp rounded corners matching its current size; the size
     * is read on each outline query.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, dpToPx(12).toFloat())
    }
}
