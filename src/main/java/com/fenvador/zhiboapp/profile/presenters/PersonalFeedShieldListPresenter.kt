/*
 * Presents a paged list of shielded feed users, loading 20 per page, and removes single entries
 * from it. Any success callback first sets root layout status 1. Status 3 is set only when page 1
 * fails, so a failed later page leaves the existing rows in place.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.PersonalBlackListBean
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldBean
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldListBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalFeedShieldListPresenter(
    context: Context?,
    baseView: PersonalFeedShieldListView?
) : BasePresenter<PersonalFeedShieldListView>(context, baseView) {
    /**
     * On a page-1 error response, status 1 is shown and then immediately replaced by 3. An error
     * on a later page keeps status 1 and adds no data.
     */
    fun loadShieldList(page:Int){
        MineNetUtils.getShieldIdList(page,20,object :
            CommonResponseListener<PersonalFeedShieldListBean>() {
            override fun onSuccess(successOb: PersonalFeedShieldListBean?, result: String) {
                baseView?.showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showShieldListData(successOb!!.data)
                } else if (page==1){
                    baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                if (page==1){
                    baseView?.showRootLayoutStatus(3)
                }
            }

        })
    }

    /**
     * Uses its own CommonProgressDialog rather than the presenter's, and dismisses it in both
     * callbacks. The position is passed back unchanged, so the view removes the row it asked
     * about, and only after a response with no error.
     */
    fun removeFromShieldList(personalFeedShieldBean: PersonalFeedShieldBean, position:Int) {
        var dialog = CommonProgressDialog.makeDialog(context,"移除中...")
        dialog.show()
        MineNetUtils.removeShield(personalFeedShieldBean.user_id, object :
            CommonResponseListener<PersonalBlackListBean>() {
            override fun onSuccess(successOb: PersonalBlackListBean?, result: String) {
                dialog.dismiss()
                if(ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.removeShieldItem(position)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }

        })
    }

}
