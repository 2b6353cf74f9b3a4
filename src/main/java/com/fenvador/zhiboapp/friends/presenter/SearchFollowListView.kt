/*
 * Declares a fragment setup step and a getter for the possibly null input text.
 */
package com.fenvador.zhiboapp.friends.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface SearchFollowListView : IBaseView {
    fun initSearchFollowListFragment()
    fun getInputText(): String?
}
