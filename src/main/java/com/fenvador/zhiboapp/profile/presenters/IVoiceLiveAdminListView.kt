/*
 * View contract that receives a voice room's manager list as a non-null list.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.RoomManagersBean

interface IVoiceLiveAdminListView:IBaseView {
    fun showAdminList(data: List<RoomManagersBean>)
}
