/*
 * Shows the outcome of an account-cancellation eligibility check and then either lets the user
 * continue or sends them back. initData asks the presenter for the check list, and the result
 * arrives in initData2View. That method fills the list, tip text, icon and button label according
 * to flag, where 1 means passed, and records the outcome in isCanNext. A button click then either
 * asks the presenter to check phone binding, whose result arrives in
 * startAccountLogoutConfirmActivity, or finishes the screen.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.databinding.ActivityAccountLogoutCheckBinding
import com.fenvador.zhiboapp.profile.adapters.AccountLogoutCheckListAdapter
import com.fenvador.zhiboapp.profile.model.AccountLogoutCheckBean
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutCheckPresenter
import com.fenvador.zhiboapp.profile.presenters.AccountLogoutCheckView

@Keep
class AccountLogoutCheckActivity :
    BaseViewBindingActivity<ActivityAccountLogoutCheckBinding, AccountLogoutCheckPresenter>(),
    AccountLogoutCheckView, View.OnClickListener {
    override fun initData(extras: Bundle?) {
        presenter?.getCheckList()
    }

    override fun initData2View(successOb: AccountLogoutCheckBean?) {
        // The bottom button is enabled here once a check result has arrived.
        viewBinding?.btAccountLogoutCheckBottom?.isEnabled = true
        viewBinding?.rcvAccountLogoutCheckList?.layoutManager = LinearLayoutManager(this)

        viewBinding?.apply {
            val adapter = AccountLogoutCheckListAdapter(this@AccountLogoutCheckActivity)
            adapter.data = successOb!!.data.items
            rcvAccountLogoutCheckList.adapter = adapter
        }

        // flag 1 means the account passed; any other value shows the failure text, and the button
        // and icon below follow the same test.
        viewBinding?.tvAccountLogoutCheckTopTip?.text = if (successOb!!.data.flag==1){
            "您的账号已通过安全检测！"
        }else{
            "抱歉，由于下列原因，该账号无法注销。"
        }

        viewBinding?.btAccountLogoutCheckBottom?.apply {
            text = if (successOb!!.data.flag==1){
                // Setting isCanNext inside the label expression ties the click behaviour to the
                // same flag test that picks the label.
                isCanNext = true
                "下一步"
            }else{
                isCanNext = false
                "返回首页"
            }
        }

        viewBinding?.ivAccountLogoutCheckTop?.setImageResource(if (successOb!!.data.flag==1) R.drawable.icon_account_logout_check_top_success else R.drawable.icon_account_logout_check_top_fail)
    }

    /**
     * Stays false until initData2View sees flag 1, so until then a button click just closes the
     * screen.
     */
    private var isCanNext = false

    override fun createPresenter(): AccountLogoutCheckPresenter {
        return AccountLogoutCheckPresenter(this, this)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_account_logout_check
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAccountLogoutCheckBinding {
        return ActivityAccountLogoutCheckBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.btAccountLogoutCheckBottom?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("注销账号")
    }

    override fun onClick(v: View?) {
        if (v?.id == com.fenvador.zhiboapp.R.id.bt_account_logout_check_bottom){
            if (isCanNext){
                presenter?.checkBindPhone()
            }else{
                finish()
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun startAccountLogoutConfirmActivity(successOb: AccountLogoutIsBindPhone) {
        val bundle = Bundle()
        // These keys must match the ones read in AccountLogoutConfirmActivity.initData. This
        // screen then finishes, so back navigation skips it.
        bundle.putInt("isBindMobile",successOb.data.bindInfo.isBindMobile)
        bundle.putString("mobile",successOb.data.bindInfo.mobile)
        intent2Activity(AccountLogoutConfirmActivity::class.java, bundle)
        finish()
    }
}
