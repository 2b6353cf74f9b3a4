/*
 * Backs the mount mall screen with two independent requests, the user's amount and the mount
 * categories, which may be issued in any order since neither depends on the other. Results reach
 * the view only when isNoError passes.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.MountCategoryBean
import com.fenvador.zhiboapp.profile.utils.MountNetUtils
import com.fenvador.zhiboapp.voicelive.beans.UserAmountBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MountMallPresenter(context: Context?, baseView: MountMallView?) :
    BasePresenter<MountMallView?>(context, baseView) {
    fun loadUserAmount() {
        VoiceLiveRoomNetUtils
            .getUserAmount(object : CommonResponseListener<UserAmountBean?>() {
                override fun onSuccess(successOb: UserAmountBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showUserAmount(successOb?.data)
                    }
                }

                // A failed amount request is ignored: the view gets no call and no status change.
                override fun onFailure(failureObj: Any?) {
                }
            })
    }

    fun loadMountCategories() {
        // A new MountNetUtils instance is created for each call. A response error and a request
        // failure both set status 3, and only this request changes the layout status.
        MountNetUtils().getMountCategoryList(object :
            CommonResponseListener<MountCategoryBean>() {
            override fun onSuccess(successOb: MountCategoryBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showMountCategories(successOb?.data)
                } else {
                    showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }
        })
    }
}
