/*
 * Shows a centered web page for a gift bag purchase and, when the dialog closes, asks the server
 * for the payment result tied to roomId. The page is loaded with the user's web ticket appended,
 * and the web view is made visible once the page reports action 204. Every close path runs through
 * dismiss, which starts the result query before the base dialog closes. Callers set roomId through
 * updateRoomId beforehand and receive the outcome through LiveRoomGiftBagDialogCloseListener.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogLiveRoomGiftBagBinding
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.fenvador.zhiboapp.webview.CommonWebViewUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx
import com.meltavex.util.getScreenPixels

class LiveRoomGiftBagDialog(val url: String,
                            var closeListener: LiveRoomGiftBagDialogCloseListener?): BaseDialogFragment<DialogLiveRoomGiftBagBinding,NullPresenter>() {

    /**
     * A value of 0 means there is nothing to check, and dismiss then skips the server query.
     */
    var roomId:Long = 0L

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        showLayoutStatus(1)
        CommonWebViewUtils.initWebView(viewBinding?.webView,viewBinding?.progressBar,context,this,object : CommonWebViewUtils.OnWebViewActionListener{
            override fun onWebViewAction(action: Int, data: Any?, valueCallbacks: ValueCallback<Array<Uri>>?) {
                if (action == 204) {
                    viewBinding?.webView?.visibility = View.VISIBLE
                }
            }

        })
        // The ticket is joined with "&", so url is expected to already carry a query string.
        viewBinding?.webView?.loadUrl(url + "&t=" + UserManager.getUserInfo().web_ticket)
    }

    /**
     * Reports success at once, then clears the listener. If roomId is non-zero, the query that
     * dismiss still starts has no listener to report to.
     */
    fun closeAndDismiss(){
        closeListener?.onPaySuccess()
        closeListener = null
        dismiss()
    }

    fun resetAndDismiss(){
        // Clearing roomId before dismiss makes queryGiftBagResult return without a request.
        closeListener = null
        roomId = 0L
        dismiss()
    }

    fun updateRoomId(rid:Long){
        roomId = rid
    }

    override fun dismiss() {
        // This runs on every close path, including the close icon, and the request is sent before
        // super.dismiss closes the dialog.
        queryGiftBagResult()
        super.dismiss()
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_live_room_gift_bag
    }

    override fun getHeightValue(): Int {
        // The integer division happens first. For a screen value of 1080, 1080 / 15 is 72, times
        // 16.4 is 1180.8, plus dpToPx(60) of, say, 180 gives 1360.8, which becomes 1360.
        return (getScreenPixels(requireContext(),true) / 15 * 16.4 + dpToPx(60)).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogDimAmount(): Float {
        return 0.7f
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater)
            : DialogLiveRoomGiftBagBinding {
        return DialogLiveRoomGiftBagBinding.inflate(layoutInflater)
    }


    override fun initListener() {
        super.initListener()
        viewBinding?.closeIcon?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Looks up the payment result of the current record and reports it to the close listener.
     */
    private fun queryGiftBagResult(){
        if (roomId == 0L){
            return
        }

        MoneyNetUtils.getPayResultByRecordId(roomId, object :
            CommonResponseListener<FirstChargeGiftBagBean?>() {
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if(ResponseUtils.getInstance().isNoError(successOb)){
                    successOb?.apply{
                        // Only payResult 1 counts as paid. Any other value, a null body or an
                        // error response reports failure.
                        if (data.payResult == 1){
                            closeListener?.onPaySuccess()
                        }else{
                            closeListener?.onPayFailed()
                        }
                    }?: run {
                        closeListener?.onPayFailed()
                    }
                }else{
                    closeListener?.onPayFailed()
                }
            }

            // A network failure calls neither listener method, so the caller hears nothing in that
            // case.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed after the base class has finished tearing down the view.
        viewBinding?.webView?.destroy()
    }

    interface LiveRoomGiftBagDialogCloseListener{
        fun onPaySuccess()
        fun onPayFailed()
    }


}
