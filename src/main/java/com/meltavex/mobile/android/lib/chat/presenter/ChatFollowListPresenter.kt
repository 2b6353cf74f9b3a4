/*
 * Fetches one-to-one message history with a single hard-coded peer and passes it to the attached
 * view. Each loadHistory call asks for up to 20 messages, using the given message as the SDK's
 * paging anchor, and a successful result sets the view's status to 1 before the messages are
 * handed over.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatFollowListPresenter(context: Context?, baseView: ChatFollowFragmentListView?) :
        BasePresenter<ChatFollowFragmentListView>(context, baseView) {

    fun loadHistory(lastMsg: V2TIMMessage?) {

        V2TIMManager.getMessageManager()
                .getC2CHistoryMessageList(
                        "975929445",
                        20,
                        lastMsg,
                        object : V2TIMValueCallback<List<V2TIMMessage?>?> {
                            override fun onSuccess(v2TIMMessages: List<V2TIMMessage?>?) {
                                baseView?.showRootLayoutStatus(1)
                                baseView?.initData2View(v2TIMMessages)
                            }

                            override fun onError(code: Int, desc: String) {
                                // A failure sets the same status 1 but passes no data to the view.
                                baseView?.showRootLayoutStatus(1)
                            }
                        })
    }

}
