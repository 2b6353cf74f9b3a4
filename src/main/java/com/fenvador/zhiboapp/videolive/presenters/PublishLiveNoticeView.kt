/*
 * One callback carries the message shown after publishing.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface PublishLiveNoticeView : IBaseView {
    fun showPublishResult(msg: String)
}
