/*
 * Declares the consume-list fragment callbacks: TokenConsumeListFragmentPresenter calls
 * showConsumeList with a page that passes its error check, and calls showLoadMoreFailure when any
 * page after page 0 fails.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean

interface TokenConsumeListFragmentView : IBaseView {
    fun showConsumeList(successOb: TokenConsumeListBean)
    fun showConsumeListData(data: TokenConsumeListDataBean?)
    fun showLoadMoreFailure()

}
