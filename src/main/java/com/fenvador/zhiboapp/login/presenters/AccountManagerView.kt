/*
 * Callbacks the account management presenter uses to update its screen: account list, bind info,
 * and results of deleting, switching and unbinding. The presenter passes showAccounts a non-null
 * list, empty when no accounts are stored. It calls showBindInfo only for error-free responses.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.login.beans.AccountBindInfoBean
import com.fenvador.zhiboapp.login.beans.AccountBindInfoDataBean

interface AccountManagerView : IBaseView {
    /**
     * 显示账号列表
     */
    fun showAccounts(accountList: List<AccountEntryBean>)

    /**
     * 显示绑定信息列表
     */
    fun showBindInfo(successOb: AccountBindInfoBean?)

    /**
     *账号删除成功
     * */
    fun showAccountDeleted()

    /**
     * 切换账号成功
     * */
    fun showSwitchSuccess()

    /***
     * 解绑成功
     * */
    fun onUnbindSuccess(thirdType: Int)

    //显示绑定提示
    fun showBindTip(tip: String, fromType: Int, mAccountBindInfoBean: AccountBindInfoDataBean?)
    //显示绑定手机号
    fun showBindMobile(bindMobile: String?)

    //显示解绑失败
    fun showUnbindFailed()
}
