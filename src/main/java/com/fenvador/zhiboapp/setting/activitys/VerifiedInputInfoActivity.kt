/*
 * Runs the first identity step: the user enters a name and ID number, and the bottom button is
 * enabled only while both are non-empty. Tapping it asks the presenter for signature info, and the
 * presenter later reports the outcome through startVerifiedResultActivity. The result screen is
 * opened for a result with code 300, and when it returns OK this screen closes. If the returned
 * status is 1, the manual flow in PeopleVerifiedInputInfoActivity is opened first.
 */
package com.fenvador.zhiboapp.setting.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVerifiedInputInfoBinding
import com.fenvador.zhiboapp.setting.presenters.VerifiedInputInfoPresenter
import com.fenvador.zhiboapp.setting.presenters.VerifiedInputInfoView

/**
 *  实名认证（确认信息）界面
 */
@Keep
class VerifiedInputInfoActivity :
    BaseViewBindingActivity<ActivityVerifiedInputInfoBinding, VerifiedInputInfoPresenter>(),
    VerifiedInputInfoView, View.OnClickListener {

    /**
     * START_VERIFIED_RESULT_ACTIVITY is the request code that onActivityResult checks to spot the
     * result screen's reply.
     */
    companion object{

        // 请求码
        const val START_VERIFIED_RESULT_ACTIVITY = 300

        fun start(context: Context?) {
            context?.startActivity(Intent(context, VerifiedInputInfoActivity::class.java))
        }
    }

    override fun getIdCard(): String {
        return viewBinding?.idCardEditText?.text.toString()
    }

    override fun getUserName(): String {
        return viewBinding?.usernameEditText?.text.toString()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.bottomButton?.setOnClickListener(this)
        viewBinding?.usernameEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the manual screen, no photo is needed, so the rule checks only the two
                // text fields.
                viewBinding?.bottomButton?.isEnabled = getIdCard().isNotEmpty() && getUserName().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        viewBinding?.idCardEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.bottomButton?.isEnabled =  getIdCard().isNotEmpty() && getUserName().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()

        showActionBar()
        setActionBarTitleText("实名认证")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other codes, or without RESULT_OK, are ignored and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == START_VERIFIED_RESULT_ACTIVITY) {
            // A missing Intent gives null, and an absent extra gives the default 0; neither equals
            // 1, so both cases just close the screen.
            val integer = data?.getIntExtra("status", 0)
            if (integer == 1) {
                // 跳转到人工认证界面
                intent2Activity(PeopleVerifiedInputInfoActivity::class.java)
            }

            // Runs for every OK result from the result screen, whether or not the manual flow was
            // opened.
            this@VerifiedInputInfoActivity.finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.bt_verified_input_info_bottom -> {
                // 开始认证 获取签名信息
                presenter?.getSignInfo()
            }

        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * 跳转到认证结果界面
     */
    override fun startVerifiedResultActivity(errorMsg: String, isSuccess: Boolean) {
        val bundle = Bundle()
        bundle.putInt("fromType", 1)
        bundle.putString("errorMsg", errorMsg)
        // 注意此页面逻辑 认证成功是0 认证失败是1
        bundle.putInt("status", if (isSuccess) 0 else 1)

        // The request code makes the result screen's reply come back to onActivityResult.
        intent2Activity(VerifiedResultActivity::class.java, bundle, START_VERIFIED_RESULT_ACTIVITY)
    }

    /**
     * Left empty: no launch extras are read, because start passes none.
     */
    override fun initData(extras: Bundle?) {

    }

    override fun createPresenter(): VerifiedInputInfoPresenter {
        return VerifiedInputInfoPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVerifiedInputInfoBinding {
        return ActivityVerifiedInputInfoBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_verified_input_info
    }
}
