/*
 * Sets up a two-tab pager for choosing a PK opponent, built from playerId and roomId read out of
 * the fragment arguments. TabLayoutMediator links the tab bar to the pager, and the pager adapter
 * receives this fragment plus both ids. The question-mark icon and notifyPlayPosition both reach
 * back to the parent VideoLiveRoomPkDialog.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomRecommendPkUserBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomRecommendPkUserListPagerAdapter
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog

/**
 * 推荐PK用户
 */
class VideoLiveRoomRecommendPkUserFragment : BaseViewBindingFragment<FragmentVideoLiveRoomRecommendPkUserBinding, NullPresenter>() {

    companion object {
        fun newInstance(extras: Bundle?): VideoLiveRoomRecommendPkUserFragment {
            val videoLiveRoomRecommendPkUserFragment = VideoLiveRoomRecommendPkUserFragment()
            videoLiveRoomRecommendPkUserFragment.arguments = extras
            return videoLiveRoomRecommendPkUserFragment
        }
    }

    var playerId: String? = ""
    var roomId: String? = ""
    /**
     * The ids must be read before initTabLayout, because the pager adapter is built with them.
     */
    override fun initData(extras: Bundle?) {
        playerId = extras?.getString("playerId")
        roomId = extras?.getString("roomId")
        initTabLayout()
    }

    private fun initTabLayout() {
        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more)
        viewBinding?.vpDialogVideoLiveRoomRecommendPkUserList?.adapter = VideoLiveRoomRecommendPkUserListPagerAdapter(this, playerId, roomId)
        // Both bindings are asserted non-null here. Position 0 gets the "在线好友" label and every
        // other position gets "推荐主播"; attach() fills the tabs from the adapter.
        TabLayoutMediator(viewBinding?.tbDialogVideoLiveRoomRecommendPkUserList!!, viewBinding?.vpDialogVideoLiveRoomRecommendPkUserList!!, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = if (position == 0) "在线好友" else "推荐主播"
        }).attach()
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomRecommendPkUserBinding {
        return FragmentVideoLiveRoomRecommendPkUserBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()

        // Only acts when there is a parent fragment. It passes an empty string and code 2 to the
        // parent dialog's listener, if that listener is set.
        viewBinding?.ivDialogVideoLiveRoomRecommendPkDoubt?.setOnClickListener {
            if (parentFragment != null) {
                val mOnButtonClickListener = (parentFragment as VideoLiveRoomPkDialog).mOnButtonClickListener
                mOnButtonClickListener?.onButtonClick("", 2)
            }
        }
    }

    /**
     * 通知父类选中位置
     */
    fun notifyPlayPosition(position: Int) {
        // Forwards the position to the parent dialog's tab selection; does nothing without a
        // parent fragment.
        if (parentFragment != null) {
            (parentFragment as VideoLiveRoomPkDialog).selectTab(position)
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_video_live_room_recommend_pk_user
    }
}
