/*
 * Loads the current user's honor wall and passes the whole response bean to MyHonorWallView. Any
 * response sets root status 1 before the error check, so an error response shows status 1 without
 * calling showHonorWall. A failed request sets status 3.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyHonorWallPresenter(context: Context, myHonorWallView: MyHonorWallView) : BasePresenter<MyHonorWallView?>(context, myHonorWallView) {
    fun loadHonorWall() {
        ProfileNetUtils.fetchMyHonorWall(object :
            CommonResponseListener<HonorWallInfoBean>() {
            override fun onSuccess(successOb: HonorWallInfoBean?, result: String) {
                showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showHonorWall(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }
        })
    }
}
