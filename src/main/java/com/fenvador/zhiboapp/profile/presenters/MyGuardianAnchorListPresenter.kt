/*
 * Fetches the current user's guard list once and feeds it to the view. Any response, error or not,
 * first sets root status 1. Only a no-error response then reaches initListData2View, so an error
 * response leaves status 1 with no list delivered. A failed request sets status 3 and never
 * touches the view's list.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.MyGuardianAnchorListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyGuardianAnchorListPresenter(context: Context?, baseView: MyGuardianAnchorListActivityView?) : BasePresenter<MyGuardianAnchorListActivityView?>(context, baseView) {

    fun loadGuardianAnchors() {
        ProfileNetUtils.fetchMyGuardList(object : CommonResponseListener<MyGuardianAnchorListBean>() {
            override fun onSuccess(successOb: MyGuardianAnchorListBean?, result: String) {
                showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // toMutableList hands the view a new list, so changes the view makes do not
                    // alter the response bean.
                    baseView?.initListData2View(successOb!!.data.guardVOS.toMutableList())
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }

        })
    }
}
