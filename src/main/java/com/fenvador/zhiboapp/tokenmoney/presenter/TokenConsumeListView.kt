/*
 * Declares the single callback by which a consume-list screen sets up its view pager.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface TokenConsumeListView : IBaseView {
    fun initViewPager()
}
