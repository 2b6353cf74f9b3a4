/*
 * Displays the installed version name and asks the presenter to check for an update when the
 * screen starts. The presenter's callback showVersionUpdate stores the result in versionUpdate and
 * updates the tip row. Tapping the tip calls onUpdateCheckFinished, which shows a non-cancellable
 * choice dialog when an update exists, and the confirm button opens the update URL. Until the
 * callback arrives, versionUpdate is null, so a tap does nothing.
 */
package com.fenvador.zhiboapp.setting.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVersionInfoBinding
import com.fenvador.zhiboapp.setting.beans.VersionUpdateBean
import com.fenvador.zhiboapp.setting.presenters.VersionInfoPresenter
import com.fenvador.zhiboapp.setting.presenters.VersionInfoView
import com.fenvador.zhiboapp.utils.Methods
import com.meltavex.util.getVersionName

class VersionInfoActivity : BaseViewBindingActivity<ActivityVersionInfoBinding, VersionInfoPresenter>(),
    VersionInfoView, View.OnClickListener {
    private var versionUpdate: VersionUpdateBean? = null

    override fun createPresenter(): VersionInfoPresenter {
        return VersionInfoPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVersionInfoBinding {
        return ActivityVersionInfoBinding.inflate(layoutInflater)
    }

    override fun onUpdateCheckFinished() {
        // Type 0 means the app is current, so no dialog is shown. For type 1 the right label is
        // passed as an empty string instead of configInfo.rightKey.
        if (versionUpdate != null && versionUpdate!!.type != 0) {
            val dialog = IOSChooseDialog(
                this,
                versionUpdate?.info,
                if (versionUpdate?.type == 1) "" else versionUpdate?.configInfo?.rightKey,
                versionUpdate?.configInfo?.leftKey
            )
            // The dialog cannot be dismissed by back or by an outside touch, so it closes only
            // through its buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Showing a dialog on a finishing activity can fail because its window is going away.
            if (!isFinishing) {
                dialog.show()
            }
            dialog.setOnItemClickListener { which ->
                if (which == IOSChooseDialog.CONFIRM) {
                    // Only the CONFIRM choice opens the URL; any other choice does nothing here.
                    Methods.openUrl(versionUpdate?.url, this)
                }
            }
        }
    }


    override fun getContentLayout() = R.layout.activity_version_info

    override fun initData(extras: Bundle?) {
        initPreview()
        // The version name is shown first, so the label is filled before the check result arrives.
        presenter?.checkVersion()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tipText?.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    override fun initPreview() {
        viewBinding?.codeText?.text = "V  " + getVersionName(this, packageName)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("版本信息")
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_version_info_tip -> {
                // The tip tap reuses the same method, so before the check completes, or when type
                // is 0, it does nothing.
                onUpdateCheckFinished()
            }
        }
    }

    override fun showVersionUpdate(successOb: VersionUpdateBean) {
        this.versionUpdate = successOb
        // For example, type 0 hides the image and shows "已是最新版本" in gray, while type 2 with
        // version "1.2" shows "有新版本   V1.2" in black.
        val isLatestVersion = successOb.type == 0
        viewBinding?.tipNewImage?.visibility = if (isLatestVersion) View.GONE else View.VISIBLE
        viewBinding?.tipText?.text =
            if (isLatestVersion) "已是最新版本" else "有新版本" + "   V" + successOb.version
        viewBinding?.tipText?.setTextColor(
            if (isLatestVersion) ContextCompat.getColor(this, com.obvadex.renren.android.lib.base.R.color.c_999999) else Color.BLACK
        )
    }
}
