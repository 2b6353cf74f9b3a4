/*
 * Serves as a LinearLayout that inflates the room background layout into itself on construction,
 * so declaring it in XML brings that layout along; the setup hooks run after inflation so its
 * children already exist.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.fenvador.zhiboapp.R

class VoiceLiveRoomBgLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        View.inflate(context, R.layout.include_voice_live_room_bg_layout, this)
        initListeners()
        initViews()
    }

    private fun initViews() {
    }

    private fun initListeners() {
    }
}
