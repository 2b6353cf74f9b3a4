/*
 * A run-way click listener for the video live room that drops every click, leaving the current
 * room and screen unchanged.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.fenvador.zhiboapp.voicelive.views.VideoLiveRoomRunWayView

class IgnoredRunWayClickListener : VideoLiveRoomRunWayView.OnRunWayClickListener {


    /**
     * Run-way clicks are accepted and ignored here, so tapping one never leaves the room.
     */
    override fun onRunWayClick(roomId: Long, liveType: Int) {
    }
}
