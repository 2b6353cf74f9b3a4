/*
 * Declares the callbacks that VideoLiveRoomPkIngStatusPresenter makes: line info, the handled line
 * type passed back, the PK stopping, and a pending position.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoDataBean

interface VideoLiveRoomPkIngStatusView:IBaseView {

    fun showLineInfo(currentLiveLineInfoDataBean: CurrentLiveLineInfoDataBean?)
    fun onLineHandled(handleLineLiveType: Int)

    fun onPkStopped()

    fun showPendingPosition(position:Int)
}
