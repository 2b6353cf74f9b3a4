/*
 * Shows a dialog with a title bar, a WebView that loads the given page, and a back button that
 * dismisses it. The page, title and height survive re-creation by passing through the fragment
 * arguments. init stores them, onCreate reads them back, and initData then applies them to the
 * views.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomWeekStarDescBinding
import com.fenvador.zhiboapp.webview.CommonWebViewUtils
import com.meltavex.util.dp

/**
 * 周星介绍
 */
class VideoLiveRoomWeekStarDescDialog(
    var url: String,
    var title: String,
    private var height: Int
) : BaseDialogFragment<DialogVideoLiveRoomWeekStarDescBinding, NullPresenter>(),
    View.OnClickListener {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; onCreate then reads the page, title and height back from the arguments.
     */
    constructor() : this("", "", 0)

    init {
        // On restore, the fragment manager replaces this bundle with the saved one, so the values
        // the first instance wrote here still reach onCreate.
        arguments = Bundle().apply { putString("url", url); putString("title", title); putInt("height", height) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string key falls back to the field's current value; a missing height reads as
        // 0.
        url = requireArguments().getString("url", url)
        title = requireArguments().getString("title", title)
        height = requireArguments().getInt("height")
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomWeekStarDescBinding {
        return DialogVideoLiveRoomWeekStarDescBinding.inflate(layoutInflater)
    }

    /**
     * Height is given in dp and converted here, so a height of 380 becomes dp(380).
     */
    override fun getHeightValue(): Int = dp(height)

    override fun initData(savedInstanceState: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        viewBinding?.tvDialogVideoLiveRoomWeekStarDescTitle?.text = title
        CommonWebViewUtils.initWebView(
            viewBinding?.wvDialogVideoLiveRoomWeekStarDescWebview,
            viewBinding?.pbDialogCommonWebView,
            context,
            null,
            null
        )
        viewBinding?.wvDialogVideoLiveRoomWeekStarDescWebview?.loadUrl(url)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.ivDialogVideoLiveRoomWeekStarDescBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_video_live_room_week_star_desc_back -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed together with the view, so its page does not outlive the
        // dialog.
        viewBinding?.wvDialogVideoLiveRoomWeekStarDescWebview?.destroy()
    }

    override fun getContentLayout(): Int = R.layout.dialog_video_live_room_week_star_desc
    override fun getDialogDimAmount(): Float = 0.1f
    override fun getWidthRatio(): Float = 0.toFloat()
    override fun getHeightRatio(): Float = 0.toFloat()
    override fun isUserHeightRatio(): Boolean = false
    override fun isUseMultiLayerLayout(): Boolean = false
}
