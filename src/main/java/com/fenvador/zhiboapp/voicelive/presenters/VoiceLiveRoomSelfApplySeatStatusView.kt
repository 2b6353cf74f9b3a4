/*
 * Callback the self-apply presenter uses to report a successful cancel.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface VoiceLiveRoomSelfApplySeatStatusView : IBaseView {
    fun onSeatStatusUpdated()
}
