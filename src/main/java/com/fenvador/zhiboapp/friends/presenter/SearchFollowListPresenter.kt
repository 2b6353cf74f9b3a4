/*
 * Presenter for SearchFollowListView whose init does nothing; it only binds the context and view
 * through BasePresenter.
 */
package com.fenvador.zhiboapp.friends.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class SearchFollowListPresenter(context: Context?, baseView: SearchFollowListView?) :
    BasePresenter<SearchFollowListView>(context, baseView) {
    fun init() {}
}
