/*
 * Shows chat follow-notification messages in a paged list and lets the user delete them or open
 * the follower's profile. The presenter fetches history and calls initData2View with each page;
 * the page counter decides whether that page replaces the list or is appended. Load-more passes
 * the last shown message to the presenter as the anchor for the next page. Clicking a row either
 * asks to delete the message from local storage or reads a JSON payload to jump to a profile. The
 * back button either notifies the host listener when isLive is set or finishes the activity.
 */
package com.meltavex.mobile.android.lib.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.meltavex.mobile.android.lib.chat.adapter.ChatFollowListAdapter
import com.meltavex.mobile.android.lib.chat.events.SessionUpdateEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatFollowFragmentListView
import com.meltavex.mobile.android.lib.chat.presenter.ChatFollowListPresenter
import com.meltavex.mobile.databinding.ChatFragmentFollowListBinding
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * 名字：新增关注
 */
@Keep
class ChatFollowListFragment : BaseViewBindingFragment<ChatFragmentFollowListBinding, ChatFollowListPresenter>(), ChatFollowFragmentListView {
   /**
    * Chooses the back-button action; set through setIsLive or restored from the "isLive" key of
    * the saved state.
    */
   private var isLive = false
   private var chatFollowListAdapter: ChatFollowListAdapter? = null
   private var onItemClickListener: ChatFragment.OnItemClickListener? = null
   /**
    * A value of 1 makes the next result replace the list, and higher values append to it; it is
    * reset to 1 when deletion empties the list.
    */
   private var page = 1 // 分页

   // 删除消息
   private fun deleteMsg(v2TIMMessage: V2TIMMessage,position:Int) {
      // The message is removed only from local storage, and the adapter row is dropped only after
      // the SDK reports success.
      V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(v2TIMMessage, object : V2TIMCallback {
         override fun onSuccess() {
            chatFollowListAdapter?.removeDataByPosition(position)
            // Removing the last row resets paging and shows the same empty layout as an empty
            // first page.
            if (ListUtils.isEmpty(chatFollowListAdapter?.data)){
               page=1
               showEmptyLayout(R.drawable.icon_chat_follow_list_empty, "暂时还没有更多的关注消息噢", false)
            }
         }

         override fun onError(code: Int, desc: String) {
            T.show("删除失败")
         }
      })
   }

   override fun getContentLayout() = com.meltavex.mobile.R.layout.chat_fragment_follow_list

   /**
    * 初始化数据
    * 加载会话第一屏数据
    */
   override fun initData(savedInstanceState: Bundle?) {
      // The bundle is null on first creation, so isLive then keeps its current value.
      if (null!=savedInstanceState){
         isLive = savedInstanceState.getBoolean("isLive")
      }
      initList()
      // The first request passes a null anchor, whereas load-more passes the last loaded message.
      presenter?.loadHistory(null)
   }

   /**
    * 展示消息列表
    * @param v2TIMMessages 对应消息
    */
   override fun initData2View(v2TIMMessages: List<V2TIMMessage>) {
      viewBinding?.rcvFragmentFollowList?.reset()
      // The adapter and its click handler are built once, on the first result, and only while an
      // activity is attached.
      if (null == chatFollowListAdapter) {
         activity?.let {
            chatFollowListAdapter = ChatFollowListAdapter(it)
            viewBinding?.rcvFragmentFollowList?.adapter = this@ChatFollowListFragment.chatFollowListAdapter
         }
         chatFollowListAdapter?.setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener<V2TIMMessage> { data, position, type ->
            if (type==1) {
               this.activity?.let {
                  val dialog = IOSChooseDialog(it, "确认是否删除记录", "再想想", "确定")
                  if (!it.isFinishing()) {
                     dialog.show()
                  }
                  dialog.setOnItemClickListener {
                     // Only the dialog result 100 deletes the message; any other choice just
                     // closes the dialog.
                     if (it==100) {
                        //逻辑删除
                        this.deleteMsg(data,position)
                     }
                  }
               }
            }else{
               try {
                  // The custom element bytes are decoded as UTF-8 JSON, so a payload such as
                  // {"followInfo":{"accountOne":"a1"}} opens the profile for "a1". A missing
                  // element or key throws, and the catch turns the click into a no-op.
                  val dataString = JSONObject(String(data.customElem?.data!!, Charsets.UTF_8)).getJSONObject("followInfo")
                  if (null!=dataString){
                     ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(activity,dataString.getString("accountOne"))
                  }
               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }
         })
      }
      // For example, the first load arrives with page 1 and calls setData, and after one
      // onLoadMore page is 2, so the result goes through addData.
      if (page == 1) {
         if (ListUtils.isEmpty(v2TIMMessages)) {
            showEmptyLayout(R.drawable.icon_chat_follow_list_empty, "暂时还没有更多的关注消息噢", false)
         }

         chatFollowListAdapter?.setData(v2TIMMessages)
      } else {
         chatFollowListAdapter?.addData(v2TIMMessages)
      }
   }

   override fun initList() {
      viewBinding?.rcvFragmentFollowList?.layoutManager = LinearLayoutManager(activity)
      // Pull-to-refresh is turned off, which is why onRefresh is left empty.
      viewBinding?.rcvFragmentFollowList?.setPullRefreshEnabled(false)
      viewBinding?.rcvFragmentFollowList?.setLoadingListener(object : XRecyclerView.LoadingListener {
         override fun onRefresh() {}
         override fun onLoadMore() {
            // The page counter rises before the request so that the result is appended rather than
            // replacing the list.
            page++ // 获取更多数据
            if (!ListUtils.isEmpty(chatFollowListAdapter?.data)) {
               // The last adapter item is cast to V2TIMMessage and becomes the anchor for the next
               // page.
               presenter?.loadHistory(chatFollowListAdapter?.data?.let { it[it.size - 1] as V2TIMMessage })
            }
         }
      })
      initListener()
      // The one-to-one conversation with this fixed user ID is marked read each time the list is
      // set up, with no callback to report the outcome.
      V2TIMManager.getMessageManager().markC2CMessageAsRead("975929445",null)
   }

   companion object {
      fun newInstance(args: Bundle?):  ChatFollowListFragment {
         return ChatFollowListFragment().apply {
            arguments = args
         }
      }
   }

   /*********  管理按钮点击事件  */
   override fun initToolbarData() {
      super.initToolbarData()
      showActionBar()
      setActionBarTitleText("新增关注")
      setActionBarBottomLineIsShow(true)
   }

   override fun onActionbarLeftClick() {
      super.onActionbarLeftClick()
      // In live mode the host gets onItemClick(null, 0, 0) instead of the activity finishing.
      if (isLive) {
         onItemClickListener?.onItemClick(null, 0, 0)
      } else {
         activity?.finish()
      }
   }

   /************* 接收接口回调数据  */
   @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
   fun onSessionUpdateClear(sessionUpdateEvent: SessionUpdateEvent?) {
      //刷新列表
      chatFollowListAdapter?.notifyDataSetChanged()
   }

   /**
    * Opts into EventBus, so onSessionUpdateClear receives SessionUpdateEvent on the main thread
    * and redraws the rows without reloading them.
    */
   override fun isOpenEventBus(): Boolean {
      return true
   }

   override fun createPresenter(): ChatFollowListPresenter {
      return ChatFollowListPresenter(activity, this)
   }

   fun setIsLive(isLiveSelect: Boolean) {
      isLive = isLiveSelect
   }

   fun setOnItemClickListener(listener: ChatFragment.OnItemClickListener?) {
      onItemClickListener = listener
   }

   /**
    * Forwards the presenter's root status to the base fragment's layout-status display.
    */
   override fun showRootLayoutStatus(rootStatus: Int) {
      this.showLayoutStatus(rootStatus)
   }

   override fun inflateViewBinding(inflater: LayoutInflater): ChatFragmentFollowListBinding {
      return ChatFragmentFollowListBinding.inflate(inflater)
   }
}
