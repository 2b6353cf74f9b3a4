/*
 * A bare View with the two framework constructors: the two-argument one lets layouts inflate it,
 * and the one-argument one passes null attributes for creation in code.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The round progress bar of view_voice_live_room_circle_progressbar; nothing sets a progress on
 * it, so it only takes its place in that layout.
 */
class VoiceLiveRoomCircleProgressbarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    constructor(context: Context) : this(context, null)
}
