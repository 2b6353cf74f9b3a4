/*
 * Sends the chat-setting actions of one conversation (blacklist change, follow change and
 * friendship lookup) through ChatNetUtils and reports the results to the optional ChatSettingView.
 * The two update methods show a "loading" progress dialog before the request and dismiss it in
 * both onSuccess and onFailure. The view is refreshed only when ResponseUtils reports no error, so
 * a failure leaves it unchanged.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean
import com.meltavex.mobile.android.lib.chat.utils.ChatNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class ChatSettingPresenter(context: Context, baseView: ChatSettingView?) : BasePresenter<ChatSettingView>(context, baseView) {
    fun addOrDeleteBlackList(isChecked: Boolean, chatId: String?) {
        // A new dialog is made on each call, and the listener captures it, so each response
        // dismisses its own dialog even when calls overlap.
        val dialog = CommonProgressDialog.makeDialog(context, "loading")
        dialog.show()
        // The negation is passed as is: a checked box sends false to ChatNetUtils.updateBlacklist.
        ChatNetUtils.updateBlacklist(chatId, !isChecked, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The view gets the original isChecked rather than the negated value that was
                    // sent, so it mirrors the checkbox once the server accepts.
                    baseView?.refreshBlackListStatus(isChecked)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * flag is sent to the server as given, and status is only echoed back to the view on success;
     * neither value is derived from the other here.
     */
    fun followOrUnFollow(flag: Int, pId: String?, status: Int) {
        val dialog = CommonProgressDialog.makeDialog(context, "loading")
        dialog.show()
        ChatNetUtils.updateFollow(flag, pId, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.refreshFollowStatus(status)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Runs without a progress dialog and ignores failures, so on error the view keeps whatever it
     * showed before.
     */
    fun loadFriendShip(chatId: String?) {
        ChatNetUtils.getFriendShip(chatId, object : CommonResponseListener<FriendShipBean?>() {
            override fun onSuccess(successOb: FriendShipBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initFriendShipData2View(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }
}
