/*
 * Reacts to the PK layout's result button for one custom room message. When the message's PK
 * status is 5, it stops the live view, pauses remote playback and clears the linked line ids. For
 * any other status, or none, it only marks the PK as not started and resets the progress.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

/**
 * The bean is captured when the listener is created, so a click acts on this message's status, not
 * on any later message.
 */
class PkResultEndListener(
    private val bean: VoiceLiveRoomDiyEvenMsgBean,
    private val activity: VideoLiveActivity
) : VideoLivePkLayout.OnVieoLivePkListener {

    override fun onButtonClick(buttonType: Int, data: Any?) {
        // Only button type 5 is handled; every other type leaves the PK state as it is.
        if (buttonType == 5) {
            if (bean.content.pkStatus != null) {
                // Status 5 is the only value that clears the linked stream. Any other non-null
                // status goes to the else branch and only hides and resets the PK view.
                if (bean.content.pkStatus != null && bean.content.pkStatus == 5) {
                    // The repeated status checks below all pass whenever this branch is taken, so
                    // the body runs exactly when the status is 5.
                    bean.content.pkStatus?.toInt()?.let {
                        if (bean.content.pkStatus == 5) {
                            activity.onLiveStopped()
                            // Playback is paused before the line ids are zeroed, so the info never
                            // says "unlinked" while the old stream is still playing.
                            TRTCLiveRoomImpl.pausePlay()
                            activity.presenter?.videoLiveInfo?.lineId =
                                0
                            activity.presenter?.videoLiveInfo?.linePlayerId =
                                0
                        }
                    }
                } else {
                    activity.isPkStarted = false
                    activity.resetPkProgress()
                }
            } else {
                // With no status at all, the PK view is hidden and reset the same way as for an
                // unknown status.
                activity.isPkStarted = false
                activity.resetPkProgress()
            }
        }
    }
}
