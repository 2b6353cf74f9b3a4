/*
 * Sends a chat screen's blacklist and friendship requests through ChatNetUtils and reports the
 * results to the IChatView. Each method starts one asynchronous request. Only addOrDeleteBlackList
 * shows a progress dialog, and both of its callbacks dismiss it.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.beans.CommonResultBean
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean
import com.meltavex.mobile.android.lib.chat.utils.ChatNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class ChatPresenter(context: Context?, baseView: IChatView?) : BasePresenter<IChatView>(context, baseView) {

    /**
     * res is passed to updateBlacklist unchanged. Only a response with no error and a result of 1
     * makes the view refresh, with !res; any other outcome tells the view nothing.
     */
    fun addOrDeleteBlackList(res: Boolean, chatId: String?) {
        var progressDialog = CommonProgressDialog.makeDialog(context, "loading");
        progressDialog.show()
        ChatNetUtils.updateBlacklist(chatId, res, object : CommonResponseListener<CommonResultBean>() {
            override fun onFailure(failureObj: Any?) {
                progressDialog.dismiss()
            }

            override fun onSuccess(successOb: CommonResultBean?, result: String) {
                progressDialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (successOb!!.result == 1) {
                        baseView?.refreshBlackListStatus(!res)
                    }
                }
            }
        })
    }

    fun loadFriendShip(chatId: String?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        // Empty IDs and the IDs "1", "6" and "8" return before any request is sent.
        if (!TextUtils.isEmpty(chatId) && chatId == "1") {
            return
        }
        if (!TextUtils.isEmpty(chatId) && chatId == "6") {
            return
        }
        if (!TextUtils.isEmpty(chatId) && chatId == "8") {
            return
        }
        ChatNetUtils.getFriendShip(chatId, object : CommonResponseListener<FriendShipBean>() {
            // A failure is ignored and the view is not told.
            override fun onFailure(failureObj: Any?) {

            }

            override fun onSuccess(successOb: FriendShipBean?, result: String) {
                // Only a response that ResponseUtils reports as free of errors reaches the view.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.initFriendShipData2View(successOb)
                }
            }
        })
    }

}
