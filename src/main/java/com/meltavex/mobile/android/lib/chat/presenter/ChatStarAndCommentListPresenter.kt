/*
 * Pages the IM one-to-one message history for a fixed peer ID, 20 messages per request, and hands
 * each page to ChatStarAndCommentListView.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatStarAndCommentListPresenter(context: Context?, baseView: ChatStarAndCommentListView?) : BasePresenter<ChatStarAndCommentListView>(context, baseView) {
    // 加载IM的历史消息首页数据
    fun loadMessageHistory(startMsg: V2TIMMessage?) {
        // startMsg is the paging anchor: null asks the SDK for the newest messages, and passing
        // the oldest message of the previous page fetches the next older page.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("975945005", 20, startMsg,
                object : V2TIMValueCallback<List<V2TIMMessage?>?> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage?>?) {
                        baseView?.showRootLayoutStatus(1)
                        baseView?.initData2View(v2TIMMessages)
                    }

                    // Errors still switch the root layout to status 1, as success does, but no
                    // data is passed on.
                    override fun onError(code: Int, desc: String) {
                        baseView?.showRootLayoutStatus(1)
                    }
                })
    }
}
