package com.meltavex.mobile.android.lib.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.meltavex.mobile.databinding.ChatFragmentChatContentBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 名字：消息页，分页里是私信会话列表和通知（新增关注、赞和评论）；参数原样交给会话列表
 */
@Keep
class ChatContentFragment : BaseViewBindingFragment<ChatFragmentChatContentBinding, NullPresenter>() {

    private var chatListFragment: ChatListFragment? = null
    private var onItemClickListener: ChatListFragment.OnItemClickListener? = null

    override fun getContentLayout() = com.meltavex.mobile.R.layout.chat_fragment_chat_content

    override fun isUseMultiLayerLayout(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding?.rlChatFragmentListUnOpenNotification?.visibility = View.GONE
        viewBinding?.tvIsStart?.visibility = View.GONE
        viewBinding?.vpChatContent?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                if (position == 1) {
                    return ChatNotificationListFragment()
                }
                return ChatListFragment.newInstance(arguments).also {
                    it.setOnItemClickListener(onItemClickListener)
                    chatListFragment = it
                }
            }
        }
        val tabLayout = viewBinding?.tbChatContent ?: return
        val viewPager = viewBinding?.vpChatContent ?: return
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = if (position == 1) "通知" else "私信" }.attach()
    }

    fun setOnItemClickListener(listener: ChatListFragment.OnItemClickListener?) {
        onItemClickListener = listener
        chatListFragment?.setOnItemClickListener(listener)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ChatFragmentChatContentBinding {
        return ChatFragmentChatContentBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(args: Bundle?): ChatContentFragment {
            return ChatContentFragment().apply {
                arguments = args
            }
        }
    }
}
