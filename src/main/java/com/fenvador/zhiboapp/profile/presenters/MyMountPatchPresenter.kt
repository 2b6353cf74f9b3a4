/*
 * Loads the current user's mount chips and either fills the view or falls back to root status 3.
 * The presenter never sets status 1 itself. An error response, an empty or null chip list and a
 * failed request all end in the same status 3, so the view cannot tell them apart.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.MyMountPatchListBean
import com.fenvador.zhiboapp.profile.utils.MountNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyMountPatchPresenter(context: Context?, baseView: MyMountPatchView?) : BasePresenter<MyMountPatchView>(context, baseView) {
    fun loadMountPatches() {
        MountNetUtils().getMountListForUser(object : CommonResponseListener<MyMountPatchListBean>() {
            override fun onSuccess(successOb: MyMountPatchListBean?, result: String) {
                // Because emptiness is checked here, initData2View is reached only with a
                // userCarChips list that ListUtils does not report as empty.
                if (ResponseUtils.getInstance().isNoError(successOb) && !ListUtils.isEmpty(successOb?.data?.userCarChips)) {
                    baseView?.initData2View(successOb?.data?.userCarChips)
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
