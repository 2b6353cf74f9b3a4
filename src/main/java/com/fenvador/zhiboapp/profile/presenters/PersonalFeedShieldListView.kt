/*
 * Callbacks for the shield-list presenter: show one loaded page, or drop the row at a given
 * position after a successful removal.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.PersonalFeedShieldListDataBean

interface PersonalFeedShieldListView:IBaseView {
    fun removeShieldItem(position: Int)
    fun showShieldListData(mPersonalFeedShieldListDataBean: PersonalFeedShieldListDataBean)

}
