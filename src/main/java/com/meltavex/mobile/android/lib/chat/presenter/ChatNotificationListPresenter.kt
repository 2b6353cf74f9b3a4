/*
 * Loads two SDK conversations with hard-coded IDs and publishes them to a
 * ChatNotificationListView. loadConversations clears the shared list and sends both requests at
 * once. Each success appends its conversation and passes the whole list to the view, so the view
 * can be called twice, first with one item and then with two. The order of the items follows the
 * order in which the callbacks arrive.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.ArrayList

class ChatNotificationListPresenter(context: Context?, baseView: ChatNotificationListView?) :
        BasePresenter<ChatNotificationListView>(context, baseView) {

    /**
     * On each success this same object is passed to the view; getConversations also returns it.
     */
    private var conversations: MutableList<V2TIMConversation> = ArrayList()

    fun loadConversations() {
        conversations.clear()
        V2TIMManager.getConversationManager().getConversation("c2c_975929445",
                object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(v2TIMConversation: V2TIMConversation) {
                        conversations.add(v2TIMConversation)

                        baseView?.initData2View(conversations)
                    }

                    override fun onError(code: Int, desc: String) {
                        // A failure sets status 1 and logs, but the other request may still
                        // succeed and show its single conversation.
                        baseView?.showRootLayoutStatus(1)
                        L.d("关注列表失败", "$code***$desc")
                    }
                })
        V2TIMManager.getConversationManager().getConversation("c2c_975945005",
                object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(v2TIMConversation: V2TIMConversation) {
                        conversations.add(v2TIMConversation)

                        baseView?.initData2View(conversations)
                    }

                    override fun onError(code: Int, desc: String) {
                        baseView?.showRootLayoutStatus(1)
                        L.d("互动列表失败", "$code***$desc")
                    }
                })
    }

    fun getConversations(): MutableList<V2TIMConversation> {
        return conversations
    }

    fun setConversations(conversations: MutableList<V2TIMConversation>) {
        this.conversations = conversations
    }
}
