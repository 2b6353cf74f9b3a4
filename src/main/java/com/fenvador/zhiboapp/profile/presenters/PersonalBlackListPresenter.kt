/*
 * Pages through the personal blacklist and removes single entries from it. getBlackListData asks
 * for one page at a time, with a fixed size of 20. removeFromBlackList updates the server first
 * and only then asks the view to drop the row at the given position, so that position must still
 * point to the same row when the answer arrives.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.PersonalBlackListBean
import com.fenvador.zhiboapp.profile.model.PersonalBlackListBlackerDataBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalBlackListPresenter(context: Context?, baseView: PersonalBlackListView?) :
    BasePresenter<PersonalBlackListView?>(context, baseView) {

    fun getBlackListData(pageIndex: Int) {
        // On an error response or a failure, status 3 is shown only for page 1. For example, a
        // failure on page 3 leaves the rows already on screen unchanged.
        MineNetUtils.getBlackList(pageIndex, 20, object : CommonResponseListener<PersonalBlackListBean?>() {
            override fun onSuccess(successOb: PersonalBlackListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showBlackList(successOb!!.data)
                } else {
                    if (pageIndex == 1) baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                if (pageIndex == 1) baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /**
     * 从黑名单中移除
     * @param mPersonalBlackListBlackerDataBean
     * @param position
     */
    fun removeFromBlackList(mPersonalBlackListBlackerDataBean: PersonalBlackListBlackerDataBean, position: Int) {
        // The dialog is dismissed in both callbacks, so it stays up until the request answers
        // either way.
        val dialog = CommonProgressDialog.makeDialog(context, "移除中...")
        dialog.show()
        // The row is removed from the view only on a no-error response; an error response or a
        // failure just closes the dialog and keeps the row.
        MineNetUtils.updateBlacklist(mPersonalBlackListBlackerDataBean.userId, false, object : CommonResponseListener<PersonalBlackListBean?>() {
            override fun onSuccess(successOb: PersonalBlackListBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.removeItem(position)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }
}
