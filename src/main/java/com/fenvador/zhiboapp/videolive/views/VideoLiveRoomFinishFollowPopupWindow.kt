/*
 * A popup window that shows the follow tip layout through view binding, at a fixed size. It has no
 * click handling, view setup or listeners of its own.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fenvador.zhiboapp.R
import com.obvadex.renren.android.lib.base.databinding.PopupVideoLiveRoomFinishFollowTipBinding
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.meltavex.util.dpToPx

class VideoLiveRoomFinishFollowPopupWindow(context: Context?) :
    BaseViewBindingPopupWindow<PopupVideoLiveRoomFinishFollowTipBinding>(context) {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopupVideoLiveRoomFinishFollowTipBinding {
        return PopupVideoLiveRoomFinishFollowTipBinding.inflate(layoutInflater)
    }

    override fun getContentViews(): Int {
        return R.layout.popup_video_live_room_finish_follow_tip
    }

    override fun onClick(v: View?) {
    }

    override fun initView(view: View?) {
    }

    override fun initListener() {
    }

    override fun initData() {
        // Size is fixed at 110 by 30 dp, converted to pixels, whatever the content measures.
        width = dpToPx(110)
        height = dpToPx(30)
    }

}
