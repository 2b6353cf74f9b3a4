/*
 * Asks the viewer to confirm leaving a live video room, showing the host's avatar and name, and
 * passes the choice to the caller's listener. The size overrides give the dialog a fixed height
 * with 0.1 dimming. initData fills the views and initListener wires the two buttons. Each button
 * notifies the listener first and then dismisses the dialog.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveQuiteRoomBinding
import com.meltavex.util.dpToPx

class VideoLiveQuiteRoomDialog(
    val head: String?,
    val name: String?,
    val listener: VideoLiveQuiteRoomDialogClickListener
) :
    BaseDialogFragment<DialogVideoLiveQuiteRoomBinding, NullPresenter>() {

    /**
     * Supplied by the owner through the constructor; each button calls exactly one of these
     * methods and then closes the dialog.
     */
    interface VideoLiveQuiteRoomDialogClickListener {
        fun onLeave()
        fun onCancel()
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_video_live_quite_room
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        return dpToPx(188)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun initData(extras: Bundle?) {
        // Clears the root view's background so only the layout's own drawn shapes appear inside
        // the dialog window.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // A null or empty name falls back to a fixed label instead of leaving the text blank.
        viewBinding?.tvDialogVideoLiveQuiteRoomName?.text = if (TextUtils.isEmpty(this.name)) "主播" else this.name
        // The image request is only built when an avatar URL exists; otherwise the image view
        // keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(head)) {
            GlideBuild.create().setImageView(viewBinding?.civDialogVideoLiveQuiteRoomHead)
                .setUrl(head)
                .request()
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvDialogVideoLiveQuiteRoomQuite?.setOnClickListener(this::onLeaveClick)
        viewBinding?.tvDialogVideoLiveQuiteRoomFollowQuite?.setOnClickListener(this::onCancelClick)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveQuiteRoomBinding {
        return DialogVideoLiveQuiteRoomBinding.inflate(layoutInflater)
    }

    private fun onLeaveClick(view: View) {
        listener.onLeave()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener.onCancel()
        dismiss()
    }
}
