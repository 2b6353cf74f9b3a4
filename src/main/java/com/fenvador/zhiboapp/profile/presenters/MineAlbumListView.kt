/*
 * Receives the album list once the presenter has a successful response.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.MineAlbumListDataBean

interface MineAlbumListView : IBaseView {
    fun showAlbumList(albumList: ArrayList<MineAlbumListDataBean>)
}
