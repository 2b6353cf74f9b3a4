/*
 * Shows the outcome of a real-name verification, driven by the Bundle extras "status", "fromType"
 * and "errorMsg". initData copies the extras into the three fields and then calls initPreview,
 * which chooses the icon, title, description, button label and the visibility of the re-verify
 * link. Status 0 means passed, 1 means failed, and any other value (2 in the checks) means the
 * review was submitted. The bottom button goes through onBackPressed, which uses fromType and
 * status to pick what to return or open before finishing. The link instead returns RESULT_OK with
 * status 1.
 */
package com.fenvador.zhiboapp.setting.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.databinding.ActivityVerifiedResultBinding
import com.fenvador.zhiboapp.setting.presenters.VerifiedResultPresenter
import com.fenvador.zhiboapp.setting.presenters.VerifiedResultView

@Keep
class VerifiedResultActivity : BaseViewBindingActivity<ActivityVerifiedResultBinding, VerifiedResultPresenter>(),
    VerifiedResultView, View.OnClickListener {
    /**
     * These defaults stay in place when no extras arrive, so a null Bundle renders the "passed"
     * screen with an empty description.
     */
    var fromType = 0
    var errorMsg = ""
    var status = 0
    override fun initData(extras: Bundle?) {
        if (extras != null) {
            fromType = extras.getInt("fromType", 0)
            errorMsg = extras.getString("errorMsg", "")
            status = extras.getInt("status", 0)
        }
        // This must run after the fields are filled, or the views would show the defaults instead
        // of the passed values.
        initPreview()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.bottomButton?.setOnClickListener(this)
        viewBinding?.peopleVerifiedText?.setOnClickListener(this)
    }

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.activity_verified_result
    override fun initPreview() {
        viewBinding?.topImage?.setImageResource(
            when (status) {
                0 -> R.drawable.icon_verified_result_result_success
                1 -> R.drawable.icon_verified_result_result_failure
                else -> R.drawable.icon_verified_result_result_ing
            }
        )
        viewBinding?.titleText?.text = when (status) {
            0 -> "实名认证已通过！"
            1 -> "认证失败"
            else -> "审核已提交"
        }
        viewBinding?.descText?.text = if (errorMsg.isNotEmpty()) errorMsg else ""
        viewBinding?.bottomButton?.text = when (status) {
            0, 2 -> "返回个人中心"
            else -> "重新认证"
        }
        // The link is visible only for status 1 (or another value that is not 0 or 2) when
        // fromType is nonzero; for example, status 1 with fromType 0 hides it.
        viewBinding?.peopleVerifiedText?.visibility =
            if (status == 0 || status == 2 || fromType == 0) View.GONE else View.VISIBLE
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("实名认证")
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVerifiedResultBinding {
        return ActivityVerifiedResultBinding.inflate(layoutInflater);
    }

    /**
     * With fromType 0, status 2 sets RESULT_OK and status 1 opens the input screen again. With a
     * nonzero fromType, only status 0 sets RESULT_OK. Every path ends in finish.
     */
    override fun onBackPressed() {
        if (fromType == 0) {
            if (status == 2) {
                setResult(Activity.RESULT_OK, Intent())
            } else if (status == 1) {
                intent2Activity(PeopleVerifiedInputInfoActivity::class.java)
            }
        } else if (status == 0) {
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.bt_verified_result_bottom -> {//底部按钮
                // The bottom button shares the back logic, so its label and its action follow the
                // same status cases.
                onBackPressed()
            }
            com.fenvador.zhiboapp.R.id.tv_verified_result_people_verified -> {//身份信息审核
                // Returns status 1 so the caller can tell this exit apart from the plain RESULT_OK
                // set in onBackPressed.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("status", 1)
                })
                finish()
            }
        }
    }
}
