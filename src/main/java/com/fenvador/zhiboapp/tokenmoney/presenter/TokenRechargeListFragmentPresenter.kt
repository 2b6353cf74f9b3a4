/*
 * Loads one page of the token change list and maps the outcome to view states. A good response
 * sets status 1 and shows the list. A server error or failure on page 0 sets status 3, and on any
 * later page reports a load-more failure instead.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class TokenRechargeListFragmentPresenter(context: Context, baseView: TokenRechargeListFragmentView) :
    BasePresenter<TokenRechargeListFragmentView>(context, baseView) {

    /**
     * Page 0 is the first page. For example, a failure on page 0 shows status 3, while a failure
     * on page 2 calls showLoadMoreFailure and keeps the list already shown.
     */
    fun loadConsumeList(page: Int) {
        MoneyNetUtils.getChangeList(1,page, object : CommonResponseListener<TokenConsumeListBean?>() {
            override fun onSuccess(successOb: TokenConsumeListBean?,
                                   result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showConsumeList(successOb!!)
                }else if (page==0){
                    baseView?.showRootLayoutStatus(3)
                }else{
                    baseView?.showLoadMoreFailure()
                }
            }

            override fun onFailure(failureObj: Any?) {
                if (page==0){
                    baseView?.showRootLayoutStatus(3)
                }else{
                    baseView?.showLoadMoreFailure()
                }
            }
        })
    }
}
