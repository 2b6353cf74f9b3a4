/*
 * Loads the list for one topic and hands it to the view. On failure it shows a toast and sets root
 * layout status 3.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.LiveTopicListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LiveTopicListPresenter(context: Context?, baseView: ILiveTopicListView?) : BasePresenter<ILiveTopicListView>(context, baseView) {
    fun loadTopicList(topicId: Int) {
        // Asks for a single batch of 50 items from offset 0, with no paging.
        VideoLiveHomeNetUtils.getTopicList(50, 0, topicId, object : CommonResponseListener<LiveTopicListBean>() {
            override fun onSuccess(successOb: LiveTopicListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    showRootLayoutStatus(1)
                    // Status 1 is set on any error-free response, but the view gets the list only
                    // when the bean is not null.
                    successOb?.run { baseView?.showTopicList(successOb) }
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
                showRootLayoutStatus(3)
            }
        })
    }
}
