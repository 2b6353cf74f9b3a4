/*
 * Loads the album list for a uid and shows it, or sets an error status on the view when the
 * response has an error or the request fails.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.MineAlbumListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MineAlbumListPresenter(context: Context, baseView: MineAlbumListView) :
    BasePresenter<MineAlbumListView>(context, baseView) {
    fun loadAlbumList(uid: String?) {
        ProfileNetUtils.fetchMineAlbums(uid, object : CommonResponseListener<MineAlbumListBean>() {
            override fun onSuccess(successOb: MineAlbumListBean?, result: String) {
                // Status 1 is set before the list is shown.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showAlbumList(
                        (if (successOb != null) successOb.data else null)!!
                    )
                } else {
                    // On a response error status 3 is set, then swapped for status 2 only when the
                    // error code is 2010204. A transport failure always gets status 3.
                    baseView?.showRootLayoutStatus(3)
                    if (successOb != null && successOb!!.errorCode == 2010204) {
                        baseView?.showRootLayoutStatus(2)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }
}
