/*
 * An about screen that sets the version label and handles taps on five rows through one onClick
 * switch on view id. Three rows open fixed pages in CommonWebViewActivity. The fourth builds a
 * feedback page URL from device, app and UserManager user data. The fifth row, which is also the
 * version label, opens VersionInfoActivity. Binding access uses safe calls throughout, so a null
 * viewBinding leaves the screen unfilled and without listeners rather than throwing.
 */
package com.fenvador.zhiboapp.setting.activitys

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.AppConfig
import com.fenvador.zhiboapp.databinding.ActivityAboutRenrenBinding
import com.fenvador.zhiboapp.utils.ConstantUrls
import com.fenvador.zhiboapp.webview.CommonWebViewActivity

@Keep
class AboutRenRenActivity : BaseViewBindingActivity<ActivityAboutRenrenBinding, NullPresenter>(), View.OnClickListener {
    override fun getContentLayout(): Int {
        return R.layout.activity_about_renren
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("关于示例应用")
    }

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        // For example, a version name of 2.1.0 shows as V2.1.0; this same view is the row that
        // opens VersionInfoActivity.
        viewBinding?.tvAboutRenrenTitle05?.text = "V" + AppConfig.getVersionName()
    }

    override fun initListener() {
        super.initListener()
        // All rows share this activity as listener, so any row added here also needs a branch in
        // onClick.
        viewBinding?.tvAboutRenrenTitle01?.setOnClickListener(this)
        viewBinding?.tvAboutRenrenTitle02?.setOnClickListener(this)
        viewBinding?.tvAboutRenrenTitle03?.setOnClickListener(this)
        viewBinding?.tvAboutRenrenTitle04?.setOnClickListener(this)
        viewBinding?.tvAboutRenrenTitle05?.setOnClickListener(this)
    }

    /**
     * 反馈
     */
    private fun gotoFeedBack() {
        val c = 8000097
        val ticket = UserManager.userInfo.ticket
        // Joins model, SDK level and release with dashes, for example MODEL-33-13.
        val mode = "${Build.MODEL}-${Build.VERSION.SDK}-${Build.VERSION.RELEASE}"
        val versionName = AppConfig.getVersionName()
        val uid = UserManager.userInfo.uid
        val name = UserManager.userInfo.user_name
        val device = "android_concept"

        // The values are put into the query string as they are. The page receives the user's
        // ticket, uid and name.
        val webUrl = "https://events.example/common/staticfile/liveFeedback.html" +
                "?c=$c" +
                "&sid=$ticket" +
                "&mode=$mode" +
                "&ver=$versionName" +
                "&stage=client" +
                "&device=$device" +
                "&uid=$uid" +
                "&name=$name"

        // The web activity receives the finished URL, with the query built in the lines above.
        CommonWebViewActivity.launch(this, webUrl)
    }


    /**
     * A null view or an unmatched id falls through the when with no action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_about_renren_title01 -> {
                CommonWebViewActivity.launch(this, ConstantUrls.USER_PROTOCOL_URL)
            }
            R.id.tv_about_renren_title02 -> {
                CommonWebViewActivity.launch(this, ConstantUrls.PRIVACY_PROTOCOL_URL)
            }
            R.id.tv_about_renren_title03 -> {
                val webUrl = ConstantUrls.SECURITY_URL
                CommonWebViewActivity.launch(this, webUrl)
            }
            R.id.tv_about_renren_title04 -> {
                // Feedback is the only row whose target URL is built at tap time rather than taken
                // from ConstantUrls.
                gotoFeedBack()
            }
            R.id.tv_about_renren_title05 -> {
                intent2Activity(VersionInfoActivity::class.java)
            }
        }
    }

    /**
     * Returns the binding that the base class keeps as viewBinding, which the other methods reach
     * through safe calls.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAboutRenrenBinding {
        return ActivityAboutRenrenBinding.inflate(layoutInflater)
    }


}
