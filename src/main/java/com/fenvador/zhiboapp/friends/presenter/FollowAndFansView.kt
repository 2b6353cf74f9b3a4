/*
 * Callbacks for FollowAndFansPresenter: one receives a loaded follow page's data, the other a
 * toggled entry with its list position.
 */
package com.fenvador.zhiboapp.friends.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.friends.beans.FollowListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

interface FollowAndFansView : IBaseView {
    fun initData2View(mFollowListDataBean: FollowListDataBean)

    fun changeRelation(bean: FollowListFollowerBean?, position: Int)
}
