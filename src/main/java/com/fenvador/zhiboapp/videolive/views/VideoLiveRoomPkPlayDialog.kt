/*
 * Hosts the PK play pages from VideoLiveRoomPkPlayPagerAdapter in a pager whose swiping is turned
 * off, so pages change only through selectTab. The player id, room id and PK state flag are handed
 * to the adapter once, when the view data is set up. selectTab also resizes the dialog to fit the
 * page it shows.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomPkPlayBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomPkPlayPagerAdapter
import com.meltavex.util.dpToPx

class VideoLiveRoomPkPlayDialog(
    var playerId: String,
    var roomId: String,
    var isPkIng: Boolean
) : BaseDialogFragment<DialogVideoLiveRoomPkPlayBinding, NullPresenter>() {

    private fun initTabLayout() {
        viewBinding?.vpDialogVideoLiveRoomPkPlay?.isUserInputEnabled = false
        viewBinding?.vpDialogVideoLiveRoomPkPlay?.adapter = VideoLiveRoomPkPlayPagerAdapter(
            this,
            playerId,
            roomId,
            isPkIng
        )
    }

    fun selectTab(position: Int) {
        // Switches pages without animation, then adjusts the dialog height for the new page.
        viewBinding?.vpDialogVideoLiveRoomPkPlay?.setCurrentItem(position, false)
        // The first page is shorter than the others
        if (position == 0) {
            // 300 dp matches getHeightValue, so going back to page 0 restores the starting height;
            // every other position uses 490 dp.
            setHeight(dpToPx(300))
        } else {
            setHeight(dpToPx(490))
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_video_live_room_pk_play
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        // Starting height, equal to the page-0 height that selectTab sets.
        return dpToPx(300)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        initTabLayout()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomPkPlayBinding {
        return DialogVideoLiveRoomPkPlayBinding.inflate(layoutInflater)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }
}
