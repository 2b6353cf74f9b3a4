/*
 * Shows a dialog with a title and a web page loaded from desc as a URL. Agreeing sends the
 * agreement to the server and, only on an error-free response, notifies the button listener and
 * closes. The close icon dismisses without sending anything.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.ValueCallback

import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogLiveAgreementBinding
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.webview.CommonWebViewUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx

/**
 * 免责申明弹窗
 */
class LiveAgreementDialog(
    var title: String?,
    var desc: String?
) : BaseDialogFragment<DialogLiveAgreementBinding?, NullPresenter?>() {
    override fun isUseMultiLayerLayout(): Boolean = false

    override fun isUserHeightRatio(): Boolean = false

    override fun getWidthRatio(): Float = 0f

    override fun getHeightRatio(): Float = 0f

    /**
     * The height is a fixed 500 dp converted to pixels, while both ratio values are zero.
     */
    override fun getHeightValue(): Int = dpToPx(500)

    override fun getContentLayout(): Int = R.layout.dialog_live_agreement

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogLiveAgreementBinding =
        DialogLiveAgreementBinding.inflate(layoutInflater)

    override fun initData(extras: Bundle?) {
        // Clears the root background so only the layout's own drawing shows over the 0.1 dim set
        // below.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        viewBinding?.titleText?.text = title
        // The action listener has an empty body, so page actions reported through it are ignored.
        CommonWebViewUtils.initWebView(
            viewBinding?.webView,
            viewBinding?.progressBar,
            context,
            null,
            object :
                CommonWebViewUtils.OnWebViewActionListener {
                override fun onWebViewAction(
                    action: Int,
                    data: Any?,
                    valueCallback: ValueCallback<Array<Uri>>?
                ) {

                }
            })
        // desc is used as the URL; when it is null the web view loads nothing.
        desc?.let { viewBinding?.webView?.loadUrl(it) }
        viewBinding?.agreeText?.setOnClickListener {
            submitAgreement()
        }
        viewBinding?.closeIcon?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 提交同意协议
     */
    private fun submitAgreement() {
        // On failure or an error response nothing happens: the dialog stays open and the user can
        // tap agree again.
        LiveNetUtils.agreeAgreement(object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Reports the agreement with an empty string and code 1 before dismissing.
                    mOnButtonClickListener?.onButtonClick("", 1)
                    dismiss()
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    override fun getDialogDimAmount(): Float = 0.1f
}
