/*
 * Callbacks for the search fragment's presenter: result data, a toggled entry with its position,
 * and a search entry point that takes the input text.
 */
package com.fenvador.zhiboapp.friends.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.friends.beans.FollowListDataBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

interface SearchFollowListFragmentView : IBaseView {
    fun initData2View(mFollowListDataBean: FollowListDataBean)

    fun changeRelation(bean: FollowListFollowerBean?, position: Int)
    fun search(inputText: String)
}
