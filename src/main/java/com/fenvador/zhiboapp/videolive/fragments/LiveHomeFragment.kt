/*
 * Shows a live-streaming home screen as one two-column grid built from three adapters stacked in a
 * ConcatAdapter: the first hot rooms, a banner carousel, and the remaining hot rooms. The
 * presenter loads hot rooms by offset, and showHotRooms uses the shared pageOffset to decide
 * whether a response replaces the grid or is appended to the bottom block. Banner entries arrive
 * separately through showLiveList and are kept in voList, so a banner tap can be routed by its
 * bannerType. Room taps first check youth mode, then open a voice room for liveType 2 to 4, or a
 * video room for liveType 1 as guest or manager depending on liveState.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentLiveHomeBinding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.videolive.activitys.LiveNoticeListActivity
import com.fenvador.zhiboapp.videolive.activitys.LiveTopicListActivity
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.adapters.LiveHomeBannerAdapter
import com.fenvador.zhiboapp.videolive.adapters.LiveHomeLiveListAdapter
import com.fenvador.zhiboapp.videolive.adapters.LiveHomeLiveSecondListAdapter
import com.fenvador.zhiboapp.videolive.adapters.LiveHomeNoticeAdapter
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeDataInfoBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomevoListBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomevoListDataInfoBean
import com.fenvador.zhiboapp.videolive.presenters.ILiveHomeView
import com.fenvador.zhiboapp.videolive.presenters.LiveHomePresenter
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView
import org.json.JSONObject

/**
 * 直播首页
 */
class LiveHomeFragment : BaseViewBindingFragment<FragmentLiveHomeBinding, LiveHomePresenter>(),
    ILiveHomeView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener,
    LiveHomeNoticeAdapter.Companion.OnLiveHomeNoticeAdapterClickCallBack {
    //公告条数的adapter
    private var noticeAdapter: LiveHomeNoticeAdapter? = null

    //banner的adapter
    private var bannerAdapter: LiveHomeBannerAdapter? = null

    //热门列表前四条数据的adapter
    private var liveListAdapter: LiveHomeLiveListAdapter? = null

    //热门列表其余数据的adapter
    private var liveSecondListAdapter: LiveHomeLiveSecondListAdapter? = null

    //热门列表前四条数据
    private var topRoomList: List<HotRoomListDataInfoBean>? = null

    //热门列表其余数据
    var bottomRoomList: List<HotRoomListDataInfoBean>? = null
    /**
     * Holds the notices as a list of lists; showNotice always replaces it with exactly one inner
     * list.
     */
    var noticeList: ArrayList<ArrayList<LiveHomeNoticeDataInfoBean>>? = null
    /**
     * Banner entries from showLiveList; a banner tap position indexes this list directly, so it
     * must keep the same order as the banner data given to bannerAdapter.
     */
    var voList: List<LiveHomevoListDataInfoBean>? = null

    //分页偏移量
    var pageOffset = 0
    /**
     * The order of the addAdapter calls in initAdapters sets the order on screen: top rooms, then
     * the banner, then the remaining rooms.
     */
    private val concatAdapter = ConcatAdapter()

    //分类id
    private var categoryId: String? = ""

    companion object {
        fun newInstance(args: Bundle?): LiveHomeFragment {
            return LiveHomeFragment().apply {
                arguments = args
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_live_home
    }

    override fun createPresenter(): LiveHomePresenter {
        return LiveHomePresenter(context, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentLiveHomeBinding {
        return FragmentLiveHomeBinding.inflate(layoutInflater)
    }

    /**
     * Adds the three adapters to concatAdapter and wires their click listeners; it calls
     * requireContext(), so it must run while the fragment is attached.
     */
    private fun initAdapters() {
        //设置列表头部项目
        liveListAdapter = LiveHomeLiveListAdapter(requireContext())
        concatAdapter.addAdapter(liveListAdapter!!)
        liveListAdapter?.bindTopicClickListener(object :
            LiveHomeLiveListAdapter.OnLiveHomeLiveListTopicClickListener {
            override fun onTopicClick(hotRoomListDataInfoBean: HotRoomListDataInfoBean) {
                // tagName must be non-null here, or the !! throws a NullPointerException.
                LiveTopicListActivity.start(requireActivity(), hotRoomListDataInfoBean.tagId, hotRoomListDataInfoBean.tagName!!)
            }
        })

        liveListAdapter?.setOnItemClickListener { data, position, viewType ->
            onLiveRoomItemClick(data, position, viewType)
        }
        //设置banner轮播
        bannerAdapter = LiveHomeBannerAdapter(requireContext())
        concatAdapter.addAdapter(bannerAdapter!!)

        bannerAdapter?.registerItemClickListener(object :
            LiveHomeBannerAdapter.OnBannerItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap that TokenMoneyUtil reports as a repeated click is dropped before any
                // other check runs.
                if (TokenMoneyUtil.isRepeatedClick()) {
                    return
                }
                if (SettingManager.getInstance().isYoungModel()) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                // A null or empty voList makes the tap do nothing; otherwise position is used as
                // an index into voList.
                voList?.let {
                    if (it.isNullOrEmpty()) return@let
                    // bannerType decides how bannerGoto is read: 1 is opened in the web view, 2 is
                    // a numeric topic id, 3 and 4 are JSON carrying roomId, 5 is a uid; any other
                    // value is ignored.
                    when (it[position].bannerType) {
                        1 -> {
                            //跳转H5页面
                            CommonWebViewActivity.launch(activity,it[position].bannerGoto)
                        }
                        2 -> {
                            //跳转话题页
                            val topicId = it[position].bannerGoto.toInt()
                            LiveTopicListActivity.start(requireActivity(), topicId, "话题")
                        }
                        3 -> {
                            //视频直播
                            try {
                                // bannerGoto is expected to be JSON such as
                                // {"roomId":10,"playerId":3}; bad JSON or a missing key is caught
                                // and only printed, so the tap does nothing.
                                val obj = JSONObject(it[position].bannerGoto)
                                val roomId = obj.getLong("roomId")
                                val playerId = obj.getLong("playerId")
                                VideoLiveActivity.startLiveRoomAsGuest(context, roomId)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        4 -> {
                            //语音直播
                            try {
                                val obj = JSONObject(it[position].bannerGoto)
                                val roomId = obj.getLong("roomId")
                                val playerId = obj.getLong("playerId")
                                // The first argument 2 is passed as the liveType, one of the
                                // values (2 to 4) that the room item clicks also route to voice
                                // rooms.
                                BaseVoiceLiveRoomActivity.startRoomActivity(
                                    2,
                                    requireContext(),
                                    roomId,
                                    -1
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        5 -> {
                            //直接进入用户的个人资料页
                            val bundle = Bundle()
                            // bannerGoto is passed unchanged as the "uid" extra of the profile
                            // screen.
                            bundle.putString("uid", it[position].bannerGoto)
                            PersonalIndexActivity.start(requireContext(), bundle)
                        }
                    }
                }
            }
        })

        //设置其余列表内容
        liveSecondListAdapter = LiveHomeLiveSecondListAdapter(requireContext())
        concatAdapter.addAdapter(liveSecondListAdapter!!)
        liveSecondListAdapter?.bindTopicClickListener(object :
            LiveHomeLiveSecondListAdapter.OnLiveHomeLiveListTopicClickListener {
            override fun onTopicClick(hotRoomListDataInfoBean: HotRoomListDataInfoBean) {
                if (SettingManager.getInstance().isYoungModel()) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                LiveTopicListActivity.start(requireActivity(), hotRoomListDataInfoBean.tagId, hotRoomListDataInfoBean.tagName!!)
            }
        })
        liveSecondListAdapter?.setOnItemClickListener { data, position, viewType ->
            onLiveSecondRoomItemClick(data, position, viewType)
        }
    }

    /**
     * 热门列表前四条点击事件
     */
    private fun onLiveRoomItemClick(data: Any?, position: Int, viewType: Int) {
        // The cast throws ClassCastException if the adapter reports an item that is not a
        // HotRoomListDataInfoBean.
        val hotRoomListDataInfoBean = data as HotRoomListDataInfoBean
        if (SettingManager.getInstance().isYoungModel()) {
            T.show("当前为青少年模式，其他界面暂不能访问！")
            return
        }
        // liveType 2, 3 and 4 open a voice room and pass liveType on, 1 opens a video room, and
        // any other value only shows the upgrade hint.
        if (hotRoomListDataInfoBean.liveType == 2 || hotRoomListDataInfoBean.liveType == 3 || hotRoomListDataInfoBean.liveType == 4) {
            //语音直播
            BaseVoiceLiveRoomActivity.startRoomActivity(
                hotRoomListDataInfoBean.liveType,
                context,
                hotRoomListDataInfoBean.roomId,
                -1
            )
        } else if (hotRoomListDataInfoBean.liveType == 1) {
            // The video branch reads the entry again from the adapter's data at position, so
            // position must index liveListAdapter's own list.
            val dataList = liveListAdapter!!.data
            // Visitors who are not logged in are tracked with a UMUtils event before entering: one
            // event for liveState 0, another for any other state.
            if (!UserManager.isLogin()) {
                if (dataList[position].liveState == 0) {
                    UMUtils.onEvent("login_app_visitor_liveroom")
                } else {
                    UMUtils.onEvent("login_app_visitor_video")
                }
            }
            //视频直播
            if (dataList[position].liveState == 0) {
                VideoLiveActivity.startLiveRoomAsGuest(
                    requireContext(),
                    dataList[position].roomId
                )
            } else {
                VideoLiveActivity.startLiveRoomAsManager(
                    requireContext(),
                    dataList[position].roomId
                )
            }
        } else {
            T.show("升级最新版本才可以使用呦")
        }
    }

    /**
     * 热门列表第四条之后的点击事件
     */
    private fun onLiveSecondRoomItemClick(data: Any?, position: Int, viewType: Int) {
        // Same routing as onLiveRoomItemClick, but for the bottom block; here youth mode is
        // checked before the cast.
        if (SettingManager.getInstance().isYoungModel()) {
            T.show("当前为青少年模式，其他界面暂不能访问！")
            return
        }
        val hotRoomListDataInfoBean = data as HotRoomListDataInfoBean
        if (hotRoomListDataInfoBean.liveType == 2 || hotRoomListDataInfoBean.liveType == 3 || hotRoomListDataInfoBean.liveType == 4) {
            //语音直播
            BaseVoiceLiveRoomActivity.startRoomActivity(
                hotRoomListDataInfoBean.liveType,
                context,
                hotRoomListDataInfoBean.roomId,
                -1
            )
        } else if (hotRoomListDataInfoBean.liveType == 1) {
            // position must index liveSecondListAdapter's own list, since the roomId and liveState
            // are read from it.
            val dataList = liveSecondListAdapter!!.data
            if (!UserManager.isLogin()) {
                if (dataList[position].liveState == 0) {
                    UMUtils.onEvent("login_app_visitor_liveroom")
                } else {
                    UMUtils.onEvent("login_app_visitor_video")
                }
            }
            //视频直播
            if (dataList[position].liveState == 0) {
                VideoLiveActivity.startLiveRoomAsGuest(
                    requireContext(),
                    dataList[position].roomId
                )
            } else {
                VideoLiveActivity.startLiveRoomAsManager(
                    requireContext(),
                    dataList[position].roomId
                )
            }
        } else {
            T.show("升级最新版本才可以使用呦")
        }
    }

    override fun showNotice(successOb: LiveHomeNoticeBean?) {
        // A null response or an empty data list is turned into an empty list below, so the notice
        // adapter always gets one inner list, which may be empty.
        var liveHomeNoticeDataInfoBeans: ArrayList<LiveHomeNoticeDataInfoBean>? =
            successOb?.data?.data
        if (successOb == null || ListUtils.isEmpty(successOb.data.data)) {
            liveHomeNoticeDataInfoBeans = ArrayList<LiveHomeNoticeDataInfoBean>()
        }
        noticeList = ArrayList()
        // The branch above guarantees this list is non-null when it is wrapped.
        noticeList!!.add(liveHomeNoticeDataInfoBeans!!)
        noticeAdapter?.setData(noticeList)
    }

    override fun showLiveList(successOb: LiveHomevoListBean?) {
        // voList is replaced even when the response is null; the banner then gets an empty list
        // and banner taps do nothing.
        this.voList = successOb?.data?.voList
        var topBannerBeanList = mutableListOf<ObvaDexBannerData>()
        // Builds one banner item per voList entry in the same order, using only picUrl, so banner
        // position i matches voList[i].
        successOb?.data?.voList?.forEach {
            topBannerBeanList.add(ObvaDexBannerData(it.picUrl))
        }
        bannerAdapter?.setData(topBannerBeanList)
    }

    override fun onViewAllClicked() {
        //查看所有公告
        LiveNoticeListActivity.start(requireActivity())
    }

    /**
     * initList runs before initAdapters, then the first page is requested at offset 0; the second
     * argument is 1 for a logged-in user and 0 otherwise.
     */
    override fun initData(initData: Bundle?) {
        categoryId = initData?.getString("categoryId")

        initList()
        initAdapters()

        if (UserManager.isLogin()) {
            presenter?.getHotRoomList(pageOffset, 1, categoryId)
        } else {
            presenter?.getHotRoomList(pageOffset, 0, categoryId)
        }

    }

    /**
     * Sets up the grid and registers this fragment for refresh and load-more callbacks; it reads
     * viewBinding, so nothing happens while the binding is null.
     */
    override fun initList() {
        viewBinding?.run {
            // The grid has 2 columns. How many spans each section takes is decided by
            // LiveListSpanSizeLookup.
            liveList.layoutManager = GridLayoutManager(requireContext(), 2)
            liveList.adapter = concatAdapter
            liveList.mDiySpanSizeLookup = LiveListSpanSizeLookup()
            liveList.setOnRecyclerViewRefreshOrLoadMoreListener(this@LiveHomeFragment)
        }
    }

    /**
     * Retry from the failure layout: resets the status with 0 and reloads from offset 0, always
     * passing 0 as the second argument.
     */
    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        showRootLayoutStatus(0)
        pageOffset = 0
        presenter?.getHotRoomList(pageOffset, 0, categoryId)
    }

    /**
     * Hiding or showing the fragment through a transaction does not pause it, so this forwards to
     * onPause and onResume to stop or reload followLiveCount.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        L.d("是否隐藏", hidden.toString())
        if (hidden) {
            onPause()
        } else {
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.followLiveCount?.stopRefresh()
    }

    override fun onRecyclerviewLoadMore() {
        // Each load-more moves the offset by 20, for example 0 to 20 to 40; showHotRooms treats
        // any non-zero offset as a page to append.
        pageOffset += 20
        if (UserManager.isLogin()) {
            presenter?.getHotRoomList(pageOffset, 1, categoryId)
        } else {
            presenter?.getHotRoomList(pageOffset, 0, categoryId)
        }
    }

    override fun onRecyclerviewRefresh() {
        // Resetting the offset to 0 makes showHotRooms replace both blocks instead of appending;
        // the second argument is always 0 here.
        pageOffset = 0
        presenter?.getHotRoomList(pageOffset, 0, categoryId)
    }

    override fun onResume() {
        super.onResume()
        // Logged-in users reload the followed rooms on every resume; visitors have that view
        // hidden.
        if (UserManager.isLogin()) {
            viewBinding?.followLiveCount?.getFollowVideoLiveRoomList()
        } else {
            viewBinding?.followLiveCount?.visibility = View.GONE
        }
    }

    override fun showRootLayoutStatus(loadLayout: Int) {
        // Status 3 shows the failure empty layout; every other value is passed to showLayoutStatus
        // unchanged.
        if (loadLayout == 3) {
            showEmptyLayout(R.mipmap.empty, "加载失败了呦", true)
        } else {
            showLayoutStatus(loadLayout)
        }
    }

    override fun showHotRooms(successOb: HotRoomListBean?) {
        viewBinding?.run {
            // Both the refresh and the load-more indicators are stopped for every response,
            // including a null one.
            liveList.setRefreshComplete()
            liveList.setLoadMoreComplete()
        }
        var roomInfoBeansList = successOb?.data?.roomInfoList


        // The current pageOffset, not the response, decides placement: offset 0 rebuilds both
        // blocks, and any other offset appends to the bottom block.
        if (pageOffset == 0) {
            // With 10 rooms the top block gets indexes 0 to 3 and the bottom gets 4 to 9; with
            // exactly 4 rooms the bottom block is empty.
            if (roomInfoBeansList != null && roomInfoBeansList.size >= 4) {
                // subList returns views backed by the response list, not copies.
                topRoomList =
                    roomInfoBeansList.subList(0, 4)
                bottomRoomList =
                    roomInfoBeansList.subList(4, roomInfoBeansList.size)
                L.e(
                    "XXX",
                    "roomInfoSixList = " + (topRoomList as MutableList<HotRoomListDataInfoBean>).size + " roomInfoBottomList = " + (bottomRoomList as MutableList<HotRoomListDataInfoBean>).size
                )
                liveListAdapter?.removeAllData()
                liveListAdapter?.addData(topRoomList)
                liveSecondListAdapter?.removeAllData()
                liveSecondListAdapter?.addData(bottomRoomList)
            } else if (roomInfoBeansList != null) {
                topRoomList = roomInfoBeansList
                liveListAdapter?.removeAllData()
                liveListAdapter?.addData(topRoomList)
                liveSecondListAdapter?.removeAllData()
            }
        } else {
            // Later pages only extend the bottom block; the top four stay as they were loaded at
            // offset 0.
            liveSecondListAdapter?.addData(roomInfoBeansList)
        }
    }

}
