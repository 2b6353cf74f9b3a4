/*
 * Shows a fixed-size popup whose whole content comes from its inflated layout. It has no data,
 * listeners or click handling of its own, and initData only sets its size to dp(260) wide by
 * dp(49) high.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.PopupWindowVideoLiveRoomWeekRankQaBinding
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.meltavex.util.dp

/**
 * 直播间周榜问号弹窗
 */
class VideoLiveRoomWeekRankQAPopupWindow(context: Context?) :
    BaseViewBindingPopupWindow<PopupWindowVideoLiveRoomWeekRankQaBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopupWindowVideoLiveRoomWeekRankQaBinding {
        return PopupWindowVideoLiveRoomWeekRankQaBinding.inflate(layoutInflater)
    }

    override fun initData() {
        width = dp(260)
        height = dp(49)
    }

    override fun getContentViews(): Int = R.layout.popup_window_video_live_room_week_rank_qa

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    override fun initView(findViewById: View?) {

    }
}
