/*
 * Behaves the same as PkResultEndListener for the PK result button of one message. Status 5 stops
 * the live view, pauses remote playback and sets the line ids to 0. Any other status, or none,
 * only clears the PK flag and resets the progress.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.fenvador.zhiboapp.videolive.rtc.TRTCLiveRoomImpl
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

/**
 * The message bean is fixed when the listener is built; its pkStatus is read again on each click.
 */
class PkResultEndListenerCopy(
    private val bean: VoiceLiveRoomDiyEvenMsgBean,
    private val activity: VideoLiveActivity
) : VideoLivePkLayout.OnVieoLivePkListener {

    override fun onButtonClick(buttonType: Int, data: Any?) {
        // Same handling as the other PK-result listener: only button type 5 acts.
        if (buttonType == 5) {
            if (bean.content.pkStatus != null) {
                if (bean.content.pkStatus != null && bean.content.pkStatus == 5) {
                    bean.content.pkStatus?.toInt()?.let {
                        if (bean.content.pkStatus == 5) {
                            // For status 5 the layout is hidden, the remote play is paused and
                            // lineId and linePlayerId are set to 0. A null presenter or null live
                            // info skips the reset.
                            activity.onLiveStopped()
                            TRTCLiveRoomImpl.pausePlay()
                            activity.presenter?.videoLiveInfo?.lineId =
                                0
                            activity.presenter?.videoLiveInfo?.linePlayerId =0
                        }
                    }
                } else {
                    // A non-null status other than 5 only hides the PK view and resets its state;
                    // playback is left running.
                    activity.isPkStarted = false
                    activity.resetPkProgress()
                }
            } else {
                // A missing status resets the PK view exactly as a status other than 5 does.
                activity.isPkStarted = false
                activity.resetPkProgress()
            }
        }
    }
}
