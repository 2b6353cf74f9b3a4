/*
 * Loads one page of an album's photos and routes each outcome to the view. A tailId of 0 marks the
 * first page: its errors set the whole layout status, while errors on later pages only report a
 * load-more failure. The tail_id returned with each successful page is handed to the view with the
 * photos, ready to be passed back as tailId for the next page.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.MineAlbumPhotoListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MineAlbumDetailsPresenter(context: Context, baseView: MineAlbumDetailsView) :
    BasePresenter<MineAlbumDetailsView>(context, baseView) {
    fun loadAlbumPhotos(albumId: String?, tailId: Long) {
        ProfileNetUtils.fetchAlbumPhotos(
            albumId,
            tailId,
            object : CommonResponseListener<MineAlbumPhotoListBean>() {
                override fun onSuccess(successOb: MineAlbumPhotoListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showRootLayoutStatus(1)
                        baseView?.showAlbumPhotos(successOb!!.data, successOb.tail_id)
                    } else {
                        if (tailId == 0L) {
                            baseView?.showRootLayoutStatus(3)
                            // Status 3 is set first and then replaced by 2 when the error code is
                            // 2010204, so that code is the only error that ends at status 2.
                            if (successOb != null && successOb.errorCode == 2010204) {
                                baseView?.showRootLayoutStatus(2)
                            }
                        } else {
                            baseView?.showLoadMoreFailure()
                        }
                    }
                }

                // A transport failure shows status 3 on the first page; on later pages only
                // load-more fails, as in the path above.
                override fun onFailure(failureObj: Any?) {
                    if (tailId == 0L) {
                        baseView?.showRootLayoutStatus(3)
                    } else {
                        baseView?.showLoadMoreFailure()
                    }
                }
            })
    }
}
