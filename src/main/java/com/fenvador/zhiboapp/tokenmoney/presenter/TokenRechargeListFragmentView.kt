/*
 * Callbacks for showing a loaded page of changes or a failed load of further pages.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean

interface TokenRechargeListFragmentView:IBaseView {
    fun showConsumeList(successOb: TokenConsumeListBean)
    fun showLoadMoreFailure()
}
