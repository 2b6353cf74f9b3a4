/*
 * Declares the callback a consume-details screen implements to show one nullable list entry along
 * with a fromType code.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean

interface TokenConsumeDetailsView : IBaseView {
    fun showConsumeDetails(listData: TokenConsumeListDataBean?, fromType: Int)
}
