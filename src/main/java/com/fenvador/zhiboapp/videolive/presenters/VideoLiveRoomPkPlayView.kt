/*
 * Receives PK line-up updates: a line-live type code, a reset of PK state, and the current line
 * info, which may be null.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoDataBean

interface VideoLiveRoomPkPlayView : IBaseView {
    fun handleLineLiveType(code: Int)
    fun onPkStateReset()
    fun updateLineInfo(mCurrentLiveLineInfoDataBean: CurrentLiveLineInfoDataBean?)
}
