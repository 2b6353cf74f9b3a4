package com.meltavex.mobile.android.lib.chat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.meltavex.mobile.android.lib.chat.activity.ChatActivity
import com.meltavex.mobile.android.lib.chat.adapter.ChatListAdapter
import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.events.SessionUpdateEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatListFragmentPresenter
import com.meltavex.mobile.android.lib.chat.presenter.ChatListFragmentView
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils
import com.meltavex.mobile.android.lib.chat.utils.UserInfoThreadUtils
import com.meltavex.mobile.databinding.ChatFragmentListBinding
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 名字：私信会话列表
 * 参数 "anchor_uid"：直播间里主播的id，"is_live"：是否在直播间里
 */
@Keep
class ChatListFragment : BaseViewBindingFragment<ChatFragmentListBinding, ChatListFragmentPresenter>(), ChatListFragmentView {

    interface OnItemClickListener {
        fun onItemClick(info: ConversationInfo?, position: Int, type: Int)
    }

    private var isLive = false
    private var anchorUid: String? = null
    private var adapter: ChatListAdapter? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun getContentLayout() = com.meltavex.mobile.R.layout.chat_fragment_list

    override fun isUseMultiLayerLayout(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        isLive = arguments?.getBoolean("is_live") ?: false
        anchorUid = arguments?.getString("anchor_uid")
        initList()
    }

    override fun initList() {
        viewBinding?.rvListChat?.layoutManager = LinearLayoutManager(activity)
        viewBinding?.rvListChat?.setPullRefreshEnabled(false)
        viewBinding?.rvListChat?.setLoadMoreEnabled(false)
        adapter = ChatListAdapter(requireContext())
        @Suppress("UNCHECKED_CAST")
        viewBinding?.rvListChat?.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter?.setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener { info, position, type ->
            onConversationClick(info, position, type)
        })
    }

    override fun onResume() {
        super.onResume()
        loadSessions()
    }

    private fun loadSessions() {
        presenter?.getSessionList(isLive, anchorUid)
    }

    /**
     * type 1 删除会话；其余有监听者（直播间里）时交给它，否则打开和对方的会话
     */
    private fun onConversationClick(info: ConversationInfo, position: Int, type: Int) {
        if (type == 1) {
            deleteConversation(info)
            return
        }
        if (onItemClickListener != null) {
            onItemClickListener?.onItemClick(info, position, type)
            return
        }
        val bundle = Bundle()
        if (info.conversation == null) {
            bundle.putString("ChatId", info.chatId)
        } else {
            bundle.putString("ConversationID", info.conversation!!.conversationID)
            bundle.putString("ChatId", info.conversation!!.userID)
            // 标题用拉到的对方昵称，没拉到时用会话名
            val userInfo = info.conversation!!.userID?.toLongOrNull()?.let { UserInfoThreadUtils.getInstance().getUserInfo(it) }
            bundle.putString("UserName", userInfo?.data?.nickname ?: info.conversation!!.showName)
        }
        bundle.putBoolean("is_live", isLive)
        intent2Activity(ChatActivity::class.java, bundle)
    }

    /**
     * 删掉和对方的会话（连同消息），列表和未读数随之更新
     */
    private fun deleteConversation(info: ConversationInfo) {
        val chatId = info.conversation?.userID ?: info.chatId ?: return
        V2TIMManager.getConversationManager().deleteConversation("c2c_$chatId", null)
        presenter?.removeConversation(chatId)
    }

    override fun initListData2View(infoList: List<ConversationInfo>) {
        adapter?.setData(ArrayList(infoList))
        viewBinding?.clChatListFragmentEmpty?.visibility =
            if (ListUtils.isEmpty(infoList)) View.VISIBLE else View.GONE
        UnreadCountUtils.getInstance().updateUnreadCount(infoList)
    }

    /**
     * 收到新消息时重新拉会话列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent?) {
        if (presenter?.isBusy() != true) {
            loadSessions()
        }
    }

    /**
     * 用户资料拉到后刷新名字和头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionUpdate(sessionUpdateEvent: SessionUpdateEvent?) {
        adapter?.notifyDataSetChanged()
    }

    override fun isOpenEventBus(): Boolean = true

    override fun createPresenter(): ChatListFragmentPresenter {
        return ChatListFragmentPresenter(activity, this)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun showRootLayoutStatus(rootStatus: Int) {
        this.showLayoutStatus(rootStatus)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ChatFragmentListBinding {
        return ChatFragmentListBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(args: Bundle?): ChatListFragment {
            return ChatListFragment().apply {
                arguments = args
            }
        }
    }
}
