/*
 * Shows a lightly dimmed PK panel of fixed height. Its pages come from
 * VideoLiveRoomPkPagerAdapter, which is built from the player id, the room id and the line id
 * carried in the event bean. Swiping is turned off, so the caller switches pages through
 * selectTab. confirmInvite passes the bean's content to the inherited button listener and then
 * closes the dialog.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomPkBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomPkPagerAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.meltavex.util.dpToPx

class VideoLiveRoomPkDialog(
    var playerId: String,
    var roomId: String,
    var mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?
) : BaseDialogFragment<DialogVideoLiveRoomPkBinding, NullPresenter>() {

    /**
     * No-argument form the fragment framework uses to recreate the dialog; it leaves both ids
     * empty and the bean null.
     */
    constructor() : this("", "", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost its room, bean and
        // listener, so it closes; the activity opens a new one when needed.
        if (savedInstanceState != null) dismiss()
    }

    private fun initTabLayout() {
        viewBinding?.vpDialogVideoLiveRoomPk?.isUserInputEnabled = false
        // This is null when the bean or its content is null, and the adapter then receives a null
        // line id.
        val lineId = mVoiceLiveRoomDiyEvenMsgBean?.content?.lineId
        viewBinding?.vpDialogVideoLiveRoomPk?.adapter = VideoLiveRoomPkPagerAdapter(
            this,
            playerId,
            roomId,
            lineId
        )
    }

    fun selectTab(position: Int) {
        // The second page may be dismissed by the user
        if (position == 1) {
            // Nothing here sets it back to false, so once page 1 has been shown the dialog stays
            // cancelable on every later page too.
            isCancelable = true
        }
        // smoothScroll false jumps straight to the page without the sliding animation.
        viewBinding?.vpDialogVideoLiveRoomPk?.setCurrentItem(position, false)
    }

    fun confirmInvite() {
        val content = mVoiceLiveRoomDiyEvenMsgBean?.content
        if (content != null) {
            // The listener is called with code 1 only when both inviteInfo and beInviteInfo are
            // non-null; in every other case the dialog just closes without reporting anything.
            if (content.inviteInfo != null && content.beInviteInfo != null) {
                mOnButtonClickListener?.onButtonClick(content, 1)
            }
        }
        dismiss()
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_video_live_room_pk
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
        // The height is fixed at 270 dp, converted to pixels.
        return dpToPx(270)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        initTabLayout()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomPkBinding {
        return DialogVideoLiveRoomPkBinding.inflate(layoutInflater)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }
}
