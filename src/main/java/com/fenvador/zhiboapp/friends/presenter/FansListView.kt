/*
 * Callbacks that FansListPresenter drives: one takes a loaded fan page's data, the other a bean
 * whose relation changed, plus its position.
 */
package com.fenvador.zhiboapp.friends.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.friends.beans.FansListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

interface FansListView : IBaseView {
    fun initData2View(mFansListDataBean: FansListDataBean)

    fun changeRelation(
        bean: FollowListFollowerBean?,
        position: Int
    )
}
