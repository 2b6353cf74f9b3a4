/*
 * Publishes a live notice from its title, start time and fan-notify flag. It reports only a
 * success message to the view and stays silent on errors or failures.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PublishLiveNoticePresenter(context: Context, baseView: PublishLiveNoticeView) : BasePresenter<PublishLiveNoticeView>(context, baseView) {
    fun publishNotice(notifyFans: Int, startTime: String, title: String) {
        VideoLiveHomeNetUtils.releaseNotice(notifyFans, startTime, title, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The success text shown is the errorMsg field of the response bean.
                    baseView?.showPublishResult(successOb!!.errorMsg)
                }
            }

            // Failures are dropped; the view gets no message.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }
}
