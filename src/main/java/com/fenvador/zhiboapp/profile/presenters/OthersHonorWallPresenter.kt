/*
 * Loads another user's honor wall by detailUserId and passes the whole bean to
 * OthersHonorWallView. Unlike the current user's wall, no response ever sets root status 1 here.
 * An error response makes no view call at all, and only a failed request sets status 3.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.OthersHonorWallBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class OthersHonorWallPresenter(context: Context, othersHonorWallView: OthersHonorWallView) :
    BasePresenter<OthersHonorWallView>(context, othersHonorWallView) {
    fun loadOthersHonorWall(detailUserId: Long) {
        ProfileNetUtils.fetchUserHonorWall(detailUserId, object : CommonResponseListener<OthersHonorWallBean?>() {
            override fun onSuccess(successOb: OthersHonorWallBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showOthersHonorWall(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }
        })
    }
}
