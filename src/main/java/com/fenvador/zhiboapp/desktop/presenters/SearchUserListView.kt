/*
 * Search screen contract. The shown presenter calls initListData2View with results and
 * changeRelation after a successful follow toggle.
 */
package com.fenvador.zhiboapp.desktop.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

interface SearchUserListView : IBaseView {
    fun initListData2View(list: List<FollowListFollowerBean>?)
    fun showSearchKeyword(inputText: String)
    fun changeRelation(bean: FollowListFollowerBean?, position: Int)
}
