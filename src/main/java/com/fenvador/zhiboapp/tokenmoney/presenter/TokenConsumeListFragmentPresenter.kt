package com.fenvador.zhiboapp.tokenmoney.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class TokenConsumeListFragmentPresenter(context: Context, baseView: TokenConsumeListFragmentView) : BasePresenter<TokenConsumeListFragmentView>(context, baseView) {

    /**
     * Page 0 is the first page; a failed later page leaves the already-shown list and layout
     * untouched and only ends the list's load-more.
     */
    fun loadConsumeList(page: Int) {
        // The 2 selects the consume list from getChangeList; page is passed through unchanged.
        MoneyNetUtils.getChangeList(2, page, object : CommonResponseListener<TokenConsumeListBean>() {
            override fun onSuccess(successOb: TokenConsumeListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    // isNoError has passed here, so successOb is treated as non-null; status 1 is
                    // set before the list is shown.
                    baseView?.showConsumeList(successOb!!)
                } else {
                    // Only the first page switches the whole layout to the error state
                    if (page == 0) {
                        baseView?.showRootLayoutStatus(3)
                    } else {
                        baseView?.showLoadMoreFailure()
                    }
                }
            }

            // Network failures follow the same rule as error responses: only page 0 shows status
            // 3.
            override fun onFailure(failureObj: Any?) {
                if (page == 0) {
                    baseView?.showRootLayoutStatus(3)
                } else {
                    baseView?.showLoadMoreFailure()
                }
            }

        })
    }
}
