/*
 * Drives the account management screen. It lists locally stored accounts, deletes them, switches
 * login to a stored account, and loads or unbinds third-party bindings. Database work runs in
 * coroutines on a main-thread scope, moves to the IO dispatcher for ObjectBox, then reports to the
 * view. Network calls use callbacks that hide the progress dialog. Unbinding chains into
 * loadBindInfo, which reloads the account list, so one unbind refreshes both.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.beans.AccountBindInfoBean
import com.fenvador.zhiboapp.login.beans.AccountManagerSettingListBean
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.fenvador.zhiboapp.login.utils.LoginSuccessUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.utils.Variables
import com.meltavex.net.listeners.CommonResponseListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 账号管理
 * */
class AccountManagerPresenter(context: Context?, baseView: AccountManagerView?) :
    BasePresenter<AccountManagerView>(context, baseView) {
    /**
     * Main dispatcher, so view calls land on the UI thread; the suspend helpers below switch to IO
     * themselves.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private suspend fun deleteAccountByIo(accountBean: AccountEntryBean?) = withContext(Dispatchers.IO) {
        // A null bean skips the database and yields false; otherwise removal runs only when the
        // box store is non-null.
        if (accountBean == null) return@withContext false
        ObjectBox.getAccountEntryBeanBoxStore()?.remove(accountBean)
    }

    private suspend fun getAllAccountByIo() = withContext(Dispatchers.IO) {
        // Queries stored accounts through getAccountByIgnoreId, keyed on the current user's uid.
        ObjectBox.getAccountByIgnoreId(UserManager.getUserInfo().uid)
    }

    /**
     * 切换账号
     */
    private fun switchAccount(b: AccountEntryBean, c: Context) {
        // Both callbacks hide this dialog, so it does not outlive the request.
        showProgressDialog("切换中")
        LoginNetUtils.getLoginInfo(object : CommonResponseListener<LoginSuccessBean?>() {
            override fun onSuccess(successOb: LoginSuccessBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Local credentials and registration fields are copied into the response
                    // before it is saved and the app enters, replacing whatever the server sent.
                    successOb!!.data.account = b.account
                    successOb.data.pwd = b.pwd
                    successOb.data.register_time = b.registerTime
                    successOb.data.register_time_away_now = b.registerTimeAwayNow
                    LoginSuccessUtils.saveAccountAndEnter(successOb, c)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    fun deleteAccount(d: AccountEntryBean?) {
        scope.launch {
            // The suspend call finishes the removal before the reload starts, so the refreshed
            // list reflects the deletion.
            deleteAccountByIo(d)
            //重新加载账号列表
            loadAccounts()
        }
    }

    fun getSettingItems(): ArrayList<AccountManagerSettingListBean> {
        // Builds a new list on each call with two fixed rows: phone number first, then login
        // password.
        val list = ArrayList<AccountManagerSettingListBean>()
        list.add(AccountManagerSettingListBean(R.drawable.telephone_icon, "手机号"))
        list.add(AccountManagerSettingListBean(R.drawable.login_password, "登录密码"))
        return list
    }

    /**
     * 账号列表
     * */
    fun loadAccounts() {
        scope.launch {
            val list = getAllAccountByIo()
            // Null or empty results become an empty list, so the view always receives a non-null
            // list.
            if (list.isNullOrEmpty()) {
                //没有存储账号
                baseView?.showAccounts(ArrayList())
            } else {
                baseView?.showAccounts(list)
            }
        }
    }

    /**
     * 获取绑定信息
     * */
    fun loadBindInfo() {
        MineNetUtils.getAccountBindInfo(object : CommonResponseListener<AccountBindInfoBean?>() {
            override fun onSuccess(successOb: AccountBindInfoBean?, result: String) {
                // This method opens no dialog. The hide closes the one opened by unbindThirdParty.
                // Both callbacks reload accounts whatever the outcome.
                hideProgressDialog()
                loadAccounts()
                // Bind info reaches the view only when the response has no error.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showBindInfo(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
                loadAccounts()
            }
        })
    }

    /**
     * 用指定账号登录
     * */
    fun loginWithAccount(accountBean: AccountEntryBean?, context: Context) {
        // The account is stored via Variables before the network switch begins; switchAccount
        // requires the bean to be non-null.
        Variables.saveAccount(accountBean)
        switchAccount(accountBean!!, context)
    }

    /**
     * 解绑第3方
     * */
    fun unbindThirdParty(thirdType: Int) {
        showProgressDialog("解绑中")
        MineNetUtils.unbindThirdParty(thirdType, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                // On success the dialog stays open until loadBindInfo hides it when bind info
                // returns; an error response hides it here.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadBindInfo()
                } else {
                    hideProgressDialog()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
