package com.meltavex.mobile.android.lib.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.meltavex.mobile.android.lib.chat.adapter.ChatStarAndCommentListAdapter
import com.meltavex.mobile.android.lib.chat.events.SessionUpdateEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatStarAndCommentListPresenter
import com.meltavex.mobile.android.lib.chat.presenter.ChatStarAndCommentListView
import com.meltavex.mobile.databinding.ChatFragmentStarCommentListBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 名字：赞和评论
 */
@Keep
class ChatStarAndCommentListFragment : BaseViewBindingFragment<ChatFragmentStarCommentListBinding, ChatStarAndCommentListPresenter>(), ChatStarAndCommentListView {
   private var isLive = false
   private var adapter: ChatStarAndCommentListAdapter? = null
   private var onItemClickListener: ChatFragment.OnItemClickListener? = null
   private var page = 1 // 分页

   override fun getContentLayout() = com.meltavex.mobile.R.layout.chat_fragment_star_comment_list

   override fun initData(savedInstanceState: Bundle?) {
      isLive = arguments?.getBoolean("isLive") ?: false
      initList()
      presenter?.loadMessageHistory(null)
   }

   override fun initList() {
      viewBinding?.rcvFragmentStarCommentList?.layoutManager = LinearLayoutManager(activity)
      viewBinding?.rcvFragmentStarCommentList?.setPullRefreshEnabled(false)
      viewBinding?.rcvFragmentStarCommentList?.setLoadingListener(object : XRecyclerView.LoadingListener {
         override fun onRefresh() {}
         override fun onLoadMore() {
            page++
            if (!ListUtils.isEmpty(adapter?.data)) {
               presenter?.loadMessageHistory(adapter?.data?.let { it[it.size - 1] })
            }
         }
      })
      // 打开列表即把这个会话标为已读
      V2TIMManager.getMessageManager().markC2CMessageAsRead("975945005", null)
   }

   override fun initData2View(v2TIMMessages: List<V2TIMMessage>?) {
      viewBinding?.rcvFragmentStarCommentList?.reset()
      if (null == adapter) {
         activity?.let {
            adapter = ChatStarAndCommentListAdapter(it)
            viewBinding?.rcvFragmentStarCommentList?.adapter = adapter
         }
      }
      if (page == 1) {
         if (ListUtils.isEmpty(v2TIMMessages)) {
            showEmptyLayout(R.drawable.icon_chat_star_comment_list_empty, "暂时还没有更多的赞和评论噢", false)
         }
         adapter?.setData(v2TIMMessages)
      } else {
         adapter?.addData(v2TIMMessages)
      }
   }

   companion object {
      fun newInstance(args: Bundle?): ChatStarAndCommentListFragment {
         return ChatStarAndCommentListFragment().apply {
            arguments = args
         }
      }
   }

   override fun initToolbarData() {
      super.initToolbarData()
      showActionBar()
      setActionBarTitleText("赞和评论")
      setActionBarBottomLineIsShow(true)
   }

   override fun onActionbarLeftClick() {
      super.onActionbarLeftClick()
      // 直播间里返回交给监听者，否则关掉页面
      if (isLive) {
         onItemClickListener?.onItemClick(null, 0, 0)
      } else {
         activity?.finish()
      }
   }

   @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
   fun onSessionUpdate(sessionUpdateEvent: SessionUpdateEvent?) {
      adapter?.notifyDataSetChanged()
   }

   override fun isOpenEventBus(): Boolean {
      return true
   }

   override fun createPresenter(): ChatStarAndCommentListPresenter {
      return ChatStarAndCommentListPresenter(activity, this)
   }

   fun setOnItemClickListener(listener: ChatFragment.OnItemClickListener?) {
      onItemClickListener = listener
   }

   override fun showRootLayoutStatus(rootStatus: Int) {
      this.showLayoutStatus(rootStatus)
   }

   override fun inflateViewBinding(inflater: LayoutInflater): ChatFragmentStarCommentListBinding {
      return ChatFragmentStarCommentListBinding.inflate(inflater)
   }
}
