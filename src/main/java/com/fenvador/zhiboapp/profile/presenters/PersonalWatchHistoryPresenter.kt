/*
 * Loads the watch history and deletes selected entries from it. deleteHistory sends a full or a
 * partial delete request and, on success, calls loadHistory so the list is refreshed from the
 * server. The delete wraps its request in a progress dialog that closes on both outcomes.
 * loadHistory sets the root layout status instead.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.profile.model.PersonalWatchHistoryListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import java.util.ArrayList

class PersonalWatchHistoryPresenter(context: Context?, baseView: PersonalWatchHistoryView?) : BasePresenter<PersonalWatchHistoryView>(context, baseView) {

    /**
     * 删除观看历史
     */
    fun deleteHistory(totalSize: Int, checkIds: ArrayList<String>) {
        showProgressDialog("删除中...")

        // If every entry is selected, the request uses type 2 and serializes no ids. Otherwise
        // type 1 sends the ids as a JSON array. For example, totalSize 5 with checkIds ["7","9"]
        // gives type 1 and ["7","9"]. totalSize 0 with an empty selection also takes type 2.
        val type = if (totalSize == checkIds.size) 2 else 1

        val idsStr = if (type == 2) "" else Gson().toJson(checkIds)
        ProfileNetUtils.deleteWatchHistory(type, idsStr, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    //重新加载数据
                    loadHistory()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }


    /**
     * 加载历史
     */
    fun loadHistory() {
        ProfileNetUtils.fetchPlayersWatchedByUser( object : CommonResponseListener<PersonalWatchHistoryListBean>() {
            override fun onSuccess(successOb: PersonalWatchHistoryListBean?, result: String) {
                // Status 1 is set before the error check, so an error response keeps status 1 and
                // shows no history.
                baseView?.showRootLayoutStatus(1)

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showHistory(successOb!!)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }
}
