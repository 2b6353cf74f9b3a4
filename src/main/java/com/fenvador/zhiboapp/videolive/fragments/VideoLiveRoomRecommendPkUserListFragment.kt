/*
 * Shows the users that can be invited to a PK and shows an empty state when there are none.
 * initData reads playerId, roomId and position from the arguments and asks the presenter to load
 * the list for that position. The presenter answers through initListData2View, which builds the
 * list and sends invite taps back to the presenter with the stored roomId. When the presenter
 * reports onInviteSent, the parent fragment is told about position 0. Load-state changes from the
 * presenter reach the base layout through showRootLayoutStatus.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomRecommendPkUserListBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomRecommendPkUserListAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomRecommendPkUserListDataBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomRecommendPkUserListPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomRecommendPkUserListView
import org.greenrobot.eventbus.EventBus

class VideoLiveRoomRecommendPkUserListFragment :
    BaseViewBindingFragment<FragmentVideoLiveRoomRecommendPkUserListBinding, VideoLiveRoomRecommendPkUserListPresenter>(),
    VideoLiveRoomRecommendPkUserListView {

    companion object {
        fun newInstance(args: Bundle?) = VideoLiveRoomRecommendPkUserListFragment().apply {
            arguments = args
        }
    }

    var playerId: String? = ""
    var roomId: String? = ""
    var position: Int? = 0
    override fun createPresenter() = VideoLiveRoomRecommendPkUserListPresenter(context, this)

    override fun getContentLayout(): Int =
        com.fenvador.zhiboapp.R.layout.fragment_video_live_room_recommend_pk_user_list

    override fun initData(extras: Bundle?) {
        playerId = extras?.getString("playerId")
        roomId = extras?.getString("roomId")
        // getInt gives 0 when the key is missing, so a bundle without a position acts as the
        // friends list. Null extras leave position null, which takes the non-zero branch below.
        position = extras?.getInt("position")

        presenter?.loadPkUserList(position)
    }

    override fun initListData2View(mVideoLiveRoomRecommendPkUserList: MutableList<VideoLiveRoomRecommendPkUserListDataBean>) {
        showLayoutStatus(1)

        viewBinding?.let {
            // The empty view is hidden on every call and is shown again only when the list turns
            // out empty.
            it.vsVideoLiveRoomRecommendPkUserListEmpty.clObvadexBaseEmpty.visibility = View.GONE

            it.rcvVideoLiveRoomRecommendPkUserList.apply {
                layoutManager = LinearLayoutManager(this@VideoLiveRoomRecommendPkUserListFragment.context)

                this.adapter = VideoLiveRoomRecommendPkUserListAdapter(requireContext()).apply {
                    setData(mVideoLiveRoomRecommendPkUserList)
                    // This lambda's position shadows the fragment field. Only viewId 1 triggers an
                    // action; every other id is ignored.
                    setOnItemClickListener { data, position, viewId ->
                        when (viewId) {
                            1 -> {
                                // 邀请
                                presenter?.invitePkUser(data, roomId)
                                // The refresh event is posted as soon as the invite is requested,
                                // before the presenter's result arrives. Receivers match this
                                // exact string.
                                EventBus.getDefault().post("REFRESH_ICON_VICEO_LIVE_PK_BOTTOM")
                            }

                            else -> {}
                        }
                    }
                }
            }

            // The adapter is installed even for an empty list, so the empty view appears along
            // with a list that has no rows.
            if (mVideoLiveRoomRecommendPkUserList.isEmpty()) {
                viewBinding?.vsVideoLiveRoomRecommendPkUserListEmpty?.clObvadexBaseEmpty?.visibility = View.VISIBLE

                // Any value other than 0, including null, picks the anchor-recommend icon and tip;
                // only 0 picks the friends-list ones.
                if (position != 0) {
                    //主播推荐列表
                    viewBinding?.vsVideoLiveRoomRecommendPkUserListEmpty?.ivCommonBaseEmptyIcon?.setImageResource(R.drawable.icon_dialog_video_live_room_pk_anchor_list_empty)
                    viewBinding?.vsVideoLiveRoomRecommendPkUserListEmpty?.tvCommonBaseEmptyTip?.text= "当前暂无推荐主播，稍后再来试试吧～"
                }else {
                    //好友列表
                    viewBinding?.vsVideoLiveRoomRecommendPkUserListEmpty?.ivCommonBaseEmptyIcon?.setImageResource(R.drawable.icon_dialog_video_live_room_pk_user_list_empty)
                    viewBinding?.vsVideoLiveRoomRecommendPkUserListEmpty?.tvCommonBaseEmptyTip?.text = "当前暂无符合条件的好友"

                }
            }
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomRecommendPkUserListBinding =
        FragmentVideoLiveRoomRecommendPkUserListBinding.inflate(layoutInflater)

    override fun onInviteSent() {
        refreshParentList(0)
    }

    fun refreshParentList(position: Int) {
        // This assumes the parent is a VideoLiveRoomRecommendPkUserFragment. A parent of another
        // type makes the cast throw, and with no parent nothing happens.
        if (parentFragment != null) {
            (parentFragment as VideoLiveRoomRecommendPkUserFragment).notifyPlayPosition(position)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
