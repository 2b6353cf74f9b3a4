/*
 * Receives each photo page with the tail id for the next request, or a load-more failure.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.MineAlbumPhotoListDataBean

interface MineAlbumDetailsView : IBaseView {
    fun showAlbumPhotos(dataList: ArrayList<MineAlbumPhotoListDataBean>, tailId: Long)
    
    fun showLoadMoreFailure()
}
