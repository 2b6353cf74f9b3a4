/*
 * Shows a centred, dimmed dialog that plays a GIF from the URL it was built with, then closes
 * itself after a fixed delay. The URL travels through the fragment arguments under the key
 * "playUrl": it is written at construction and read back in initData, so it survives re-creation.
 * initData starts the load and schedules the dismissal on a handler. onDestroyView clears that
 * handler, so no dismissal runs after the view is gone.
 */
package com.fenvador.zhiboapp.profile.dialog

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.GlideUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogMountPlayBinding
import com.meltavex.util.dpToPx

class MountPlayDialog(val playUrl: String) :
    BaseDialogFragment<DialogMountPlayBinding, NullPresenter>() {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; initData then reads playUrl back from the arguments.
     */
    constructor() : this("")

    init {
        // Writes the same key that initData reads, so renaming either side leaves the image with a
        // null URL.
        arguments = Bundle().apply { putString("playUrl", playUrl) }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogMountPlayBinding {
        return DialogMountPlayBinding.inflate(layoutInflater)
    }

    override fun getHeightValue(): Int {
        return dpToPx(370)
    }

    /**
     * Handler() binds to the looper of the thread that builds the dialog, so the delayed dismissal
     * runs on that thread.
     */
    private val handler = Handler()

    override fun initData(extras: Bundle?) {
        GlideUtils.getInstance().loadGildeGif(requireContext(),extras?.getString("playUrl"),viewBinding?.ivDialogMountPlay)
        // Close the dialog automatically after 4.5 seconds, also when the screen is away by then
        handler.postDelayed({
            dismissAllowingStateLoss()
        },4500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_mount_play
    }

    override fun getDialogDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0.58f
    }

}
