/*
 * Ticks a PK countdown kept in the layout's startMin and startSecond fields. Each run takes one
 * second off, writes the zero-padded min:second text and the phase title, and reposts itself a
 * second later until the time is used up. The layout owns the state and the handler; this runnable
 * only reads and writes them.
 */
package com.fenvador.zhiboapp.videolive.views

class PkCountdownRunnable(private val pkLayout: VideoLivePkLayout) : Runnable {
    override fun run() {
        // This runs once per second. When startSecond reaches -1 and minutes remain, it wraps to
        // 59 and one minute is taken off, e.g. 1:00 becomes 0:59.
        pkLayout.startSecond--
        if (pkLayout.startSecond < 0 && pkLayout.startMin > 0) {
            pkLayout.startMin--
            pkLayout.startSecond = 59
        }
        // Values 0 to 9 get a leading zero so the display keeps two digits, e.g. 5 becomes "05".
        if (pkLayout.startMin in 0..9) {
            pkLayout.min = "0" + pkLayout.startMin
        } else pkLayout.min = pkLayout.startMin.toString()
        if (pkLayout.startSecond in 0..9) {
            pkLayout.second = "0" + pkLayout.startSecond
        } else pkLayout.second = pkLayout.startSecond.toString()

        // Only types 1 and 2 set a title; any other type keeps whatever title text is already
        // shown.
        if (pkLayout.type == 1) {
            pkLayout.mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTitle?.text = "PK开始"
        } else if (pkLayout.type == 2) {
            pkLayout.mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTitle?.text = "惩罚阶段"
        }
        pkLayout.mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTime?.text = pkLayout.min + ":" + pkLayout.second
        // When time runs out in type 2, listener code 3 fires before the countdown stops.
        // Reposting only happens while time remains and a handler exists.
        if (pkLayout.startMin <= 0 && pkLayout.startSecond <= 0) {
            if (pkLayout.type == 2) {
                if (pkLayout.onVieoLivePkListener != null) {
                    pkLayout.onVieoLivePkListener?.onButtonClick(3, null)
                }
            }
            // stopCountdown runs in both phases, so phase 1 ends quietly without any listener
            // call.
            pkLayout.stopCountdown()
        } else {
            if (pkLayout.handler != null) {
                pkLayout.handler?.postDelayed(this, 1000)
            }
        }
    }

}
