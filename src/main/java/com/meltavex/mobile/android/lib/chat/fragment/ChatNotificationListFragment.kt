package com.meltavex.mobile.android.lib.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.meltavex.mobile.android.lib.chat.activity.ChatFollowListActivity
import com.meltavex.mobile.android.lib.chat.activity.ChatStarAndCommentListActivity
import com.meltavex.mobile.android.lib.chat.adapter.ChatNotificationListAdapter
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatNotificationListPresenter
import com.meltavex.mobile.android.lib.chat.presenter.ChatNotificationListView
import com.meltavex.mobile.databinding.ChatFragmentNotificationBinding
import com.tencent.imsdk.v2.V2TIMConversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 名字：通知，新增关注（975929445）和赞和评论（975945005）两个系统会话；点一行打开对应的列表
 */
@Keep
class ChatNotificationListFragment : BaseViewBindingFragment<ChatFragmentNotificationBinding, ChatNotificationListPresenter>(),
    ChatNotificationListView {

    private var adapter: ChatNotificationListAdapter? = null

    override fun getContentLayout() = com.meltavex.mobile.R.layout.chat_fragment_notification

    override fun isUseMultiLayerLayout(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        adapter = ChatNotificationListAdapter(requireContext())
        // 行布局不带父布局加载，由列表给它整行的宽度
        viewBinding?.notificationList?.layoutManager = object : LinearLayoutManager(activity) {
            override fun generateDefaultLayoutParams() =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        viewBinding?.notificationList?.adapter = adapter
        adapter?.setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener { item, _, _ ->
            when (item.userID) {
                "975929445" -> intent2Activity(ChatFollowListActivity::class.java)
                "975945005" -> intent2Activity(ChatStarAndCommentListActivity::class.java)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadConversations()
    }

    override fun initData2View(infoList: List<V2TIMConversation>) {
        adapter?.setData(ArrayList(infoList))
    }

    /**
     * 收到新消息时重新拉两个会话，未读数随之更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent?) {
        presenter?.loadConversations()
    }

    override fun isOpenEventBus(): Boolean = true

    override fun createPresenter(): ChatNotificationListPresenter {
        return ChatNotificationListPresenter(activity, this)
    }

    override fun showRootLayoutStatus(rootStatus: Int) {
        this.showLayoutStatus(rootStatus)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ChatFragmentNotificationBinding {
        return ChatFragmentNotificationBinding.inflate(inflater)
    }
}
