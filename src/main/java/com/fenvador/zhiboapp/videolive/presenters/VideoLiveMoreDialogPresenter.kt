/*
 * Presenter bound to VideoLiveMoreDialogView that adds nothing to BasePresenter, so all of its
 * behaviour comes from the base class.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class VideoLiveMoreDialogPresenter(context: Context?, baseView: VideoLiveMoreDialogView?) :
    BasePresenter<VideoLiveMoreDialogView>(context, baseView) {

}
