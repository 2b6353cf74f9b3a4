/*
 * Loads the roof tags for the live main screen and passes them to the view. An error response or a
 * request failure sends null, so the view must handle a missing tag list.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.LiveHomeRoofTagBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LiveMainPresenter(context: Context?, baseView: ILiveMainView?) : BasePresenter<ILiveMainView>(context, baseView) {
    fun loadRoofTags() {
        VideoLiveHomeNetUtils.getRoofTag(object : CommonResponseListener<LiveHomeRoofTagBean>() {
            override fun onSuccess(successOb: LiveHomeRoofTagBean?, result: String) {
                // The view gets the bean only when ResponseUtils reports no error.
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showRoofTags(successOb)
                }else{
                    baseView?.showRoofTags(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRoofTags(null)
            }
        })
    }
}
