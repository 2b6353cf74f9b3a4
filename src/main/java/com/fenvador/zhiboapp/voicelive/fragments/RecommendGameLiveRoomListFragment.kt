/*
 * Shows a paged list of recommended game rooms and lets the user create a room or join one. Data
 * flows from the presenter, which is asked for a page by initData, refresh or load-more, back into
 * showRecommendGameRooms. That method either replaces or appends rows depending on pageNum. The
 * banner, room-list and empty-state adapters are all stacked inside one ConcatAdapter on the
 * RecyclerView. The adapters are only built in initListener, so that must run before the first
 * page arrives, since showRecommendGameRooms dereferences them with !!.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentRecommendGameLiveRoomListBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.adapters.RecommendGameLiveRoomEmptyAdapter
import com.fenvador.zhiboapp.voicelive.adapters.RecommendGameLiveRoomListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.RecommendGameLiveRoomTopBannerAdapter
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListDataBean
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.IRecommendGameLiveRoomListView
import com.fenvador.zhiboapp.voicelive.presenters.RecommendGameLiveRoomListPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.JoinCarPartyPwdDialog
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class RecommendGameLiveRoomListFragment :
    BaseViewBindingFragment<FragmentRecommendGameLiveRoomListBinding, RecommendGameLiveRoomListPresenter>(),
    IRecommendGameLiveRoomListView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Page last requested from the presenter; the value 1 makes showRecommendGameRooms replace the
     * list instead of appending to it.
     */
    private var pageNum = 1


    /**
     * Null until initListener creates them, and later code uses !! on them.
     */
    private var listAdapter: RecommendGameLiveRoomListAdapter? = null
    private var topBannerAdapter: RecommendGameLiveRoomTopBannerAdapter? = null
    private var emptyAdapter: RecommendGameLiveRoomEmptyAdapter? = null
    /**
     * The RecyclerView's only adapter; the banner, list and empty adapters are added into it as
     * results arrive.
     */
    private val concatAdapter = ConcatAdapter()
    /**
     * Asks the server to create a room named after the current user's user_name, passing live type
     * 6, which is also the type used to launch the room. A result of -1 in the data sends the user
     * to face verification; otherwise a non-null fleetRoomId opens the room. A server error shows
     * errorMsg, while a transport failure only hides the progress dialog.
     */
    private fun createRoom() {
        presenter?.showProgressDialog("创建中")
        VoiceLiveRoomNetUtils.createFleetRoom(
            0,
            0, 0, UserManager.getUserInfo().user_name + "的你画我猜房间", "",
            arrayListOf(), 6,
            object : CommonResponseListener<FleetRoomUserListBean>() {
                override fun onSuccess(successOb: FleetRoomUserListBean?, result: String) {
                    presenter?.hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // 人脸没有认证
                        if (successOb?.data?.result == -1) {
                            PeopleVerifiedInputInfoActivity.start(context)
                        } else {
                            if (successOb?.data?.fleetRoomId != null) {
                                GameBoardVoiceLiveRoomActivity.launch(
                                    context,
                                    successOb.data.fleetRoomId,
                                    6
                                )
                            }
                        }
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    presenter?.hideProgressDialog()
                }
            }
        )
    }

    override fun createPresenter(): RecommendGameLiveRoomListPresenter {
        return RecommendGameLiveRoomListPresenter(context, this)
    }

    /**
     * Ends both refresh and load-more spinners, then adds the banner if it is non-empty. On page 1
     * with no rooms, the list adapter is swapped for the empty adapter holding one placeholder
     * row, and load-more and the create button are turned off. On page 1 with rooms, the list data
     * is replaced; on a later page, for example pageNum 2 after one scroll, the rooms are
     * appended.
     */
    override fun showRecommendGameRooms(hotVoiceLiveRoomListDataBean: HotVoiceLiveRoomListDataBean?) {
        showLayoutStatus(1)
        getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setRefreshComplete()
        getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setLoadMoreComplete()
        hotVoiceLiveRoomListDataBean?.indexBanner?.let { bannerBean ->
            if (bannerBean.isNotEmpty()) {
                topBannerAdapter?.removeAllData()
                topBannerAdapter?.setData(arrayListOf(bannerBean))
                // The banner adapter holds a single row: the whole banner list wrapped in one
                // ArrayList.
                concatAdapter.addAdapter(topBannerAdapter!!)
            }
        }

        getViewBinding()?.tvCreateGameRoom?.visibility = View.VISIBLE

        if (pageNum == 1) {
            if (hotVoiceLiveRoomListDataBean == null || hotVoiceLiveRoomListDataBean.roomList.isEmpty()) {
                concatAdapter.removeAdapter(listAdapter!!)
                listAdapter?.removeAllData()
                emptyAdapter?.removeAllData()
                // A blank BaseResponseBean serves only as the single placeholder item that makes
                // the empty adapter render one row.
                emptyAdapter?.setData(arrayListOf(BaseResponseBean()))
                concatAdapter.addAdapter(emptyAdapter!!)
                getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setLoadMoreEnabled(false)
                // The empty row offers its own create action, which is wired to createRoom in
                // initListener, so the header button is hidden here.
                getViewBinding()?.tvCreateGameRoom?.visibility = View.GONE
            } else {
                getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setLoadMoreEnabled(true)
                listAdapter?.removeAllData()
                emptyAdapter?.removeAllData()
                listAdapter?.setData(hotVoiceLiveRoomListDataBean.roomList)
                concatAdapter.addAdapter(listAdapter!!)
            }
        } else {
            listAdapter?.addData(hotVoiceLiveRoomListDataBean?.roomList)
            concatAdapter.addAdapter(listAdapter!!)
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentRecommendGameLiveRoomListBinding {
        return FragmentRecommendGameLiveRoomListBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Asks the user to bind a phone number. The dialog is shown only while the host activity is
     * not finishing, and choosing item 101 opens BindMobileActivity with an empty Bundle.
     */
    override fun hideRecommendGameLoading() {
        val chooseDialog = IOSChooseDialog(
            requireContext(),
            "是否绑定手机号",
            "确定",
            ""
        )

        if (!requireActivity().isFinishing){
            chooseDialog.show()
        }
        chooseDialog.setOnItemClickListener {
            if (it == 101) {
                BindMobileActivity.start(chooseDialog.context, Bundle())
            }
        }
    }

    /**
     * Loads the first page, since pageNum starts at 1.
     */
    override fun initData(extras: Bundle?) {
        presenter?.getHotVoiceLiveRoomList(pageNum)
    }


    override fun initListener() {
        super.initListener()
        getViewBinding()?.tvCreateGameRoom?.setOnClickListener {
            createRoom()
        }
        // Sets up the layout manager, refresh listener and concat adapter before the child
        // adapters exist, because they are added to concatAdapter only when data arrives.
        getViewBinding()?.rcvRecommendVoiceLiveRoomList?.layoutManager = LinearLayoutManager(requireContext())
        getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        getViewBinding()?.rcvRecommendVoiceLiveRoomList?.setAdapter(concatAdapter)
        topBannerAdapter = RecommendGameLiveRoomTopBannerAdapter(requireContext())

        listAdapter = RecommendGameLiveRoomListAdapter(requireContext())
        // Blocks entry in youth mode. Otherwise, a room whose fleetPrivacy is 0 is joined through
        // the presenter with an empty password. Any other value shows a password dialog, which on
        // success opens the room directly.
        listAdapter?.setOnItemClickListener { any, _, _ ->
            if (SettingManager.getInstance().isYoungModel) {
                T.show("当前为青少年模式，其他界面暂不能访问！")
                return@setOnItemClickListener
            }
            val bean = any as HotVoiceLiveRoomListInfoBean
            // 0 是公开
            // 1 是未公开
            if (bean.fleetPrivacy == 0) {
                presenter?.joinRoomWithPassword(bean.roomId, "", bean.liveType)
            } else {
                var dialog = JoinCarPartyPwdDialog(requireContext(), bean.roomId, bean.liveType)
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                dialog.listener = object : JoinCarPartyPwdDialog.OnJoinCarPartyPwdListener {
                    override fun onJoinSuccess() {
                        enterRoom(bean.roomId, bean.liveType)
                    }

                }
            }
        }

        // Clicking create in the empty-state row follows the same createRoom path as the header
        // button.
        emptyAdapter = RecommendGameLiveRoomEmptyAdapter(requireContext())
        emptyAdapter?.setCreateGameRoomClickListener(object :
            RecommendGameLiveRoomEmptyAdapter.CreateGameRoomClickListener {
            override fun onCreateGameRoomClick() {
                createRoom()
            }

        })
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    fun enterRoom(roomId: Long, liveType: Int) {
        GameBoardVoiceLiveRoomActivity.launch(context, roomId, liveType)
    }

    /**
     * Presenter callback; it shares the launch path used after a successful password dialog.
     */
    override fun enterGameRoom(roomId: Long, liveType: Int) {
        enterRoom(roomId, liveType)
    }

    /**
     * Moves to the next page; the presenter's reply is appended because pageNum is no longer 1.
     */
    override fun onRecyclerviewLoadMore() {
        pageNum++
        presenter?.getHotVoiceLiveRoomList(pageNum)
    }

    /**
     * Resets to page 1 so the next result replaces the current rows.
     */
    override fun onRecyclerviewRefresh() {
        pageNum = 1
        presenter?.getHotVoiceLiveRoomList(pageNum)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_recommend_game_live_room_list
    }

    companion object {

        /**
         * Builds the fragment with the given arguments Bundle, which may be null.
         */
        fun newInstance(args: Bundle?): RecommendGameLiveRoomListFragment {
            return RecommendGameLiveRoomListFragment().apply { arguments = args }
        }
    }
}
