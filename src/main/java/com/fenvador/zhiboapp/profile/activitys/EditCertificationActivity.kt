/*
 * Edits a certification text for a category given by the "mainType" and "subType" extras, plus the
 * current "userVerifyInfo". A counter out of 16 follows the trimmed input. The save button is
 * enabled only while the trimmed input is non-empty. Saving skips the request when the text is
 * unchanged, and otherwise passes the input and both type values to the presenter. The presenter
 * reports success through editSuccess, which closes the screen without setting a result.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.fenvador.zhiboapp.databinding.ActivityEditCertificationBinding
import com.fenvador.zhiboapp.profile.presenters.EditCertificationPresenter
import com.fenvador.zhiboapp.profile.presenters.EditCertificationView
import com.meltavex.util.dp2px
import com.meltavex.util.hideKeyboard

@Keep
class EditCertificationActivity :
    BaseViewBindingActivity<ActivityEditCertificationBinding, EditCertificationPresenter>(),
    EditCertificationView {

    companion object {
        /**
         * Does nothing when context is null. The caller's bundle becomes the extras read in
         * initData, so it should carry the three keys used there.
         */
        fun launch(context: Context?, bundle: Bundle) {
            context?.let {
                val starter = Intent(context, EditCertificationActivity::class.java)
                starter.putExtras(bundle)
                context.startActivity(starter)
            }
        }
    }

    private var mainType: Int = 0
    private var subType: Int = 0
    private var userVerifyInfo: String? = null

    /**
     * Finishes without setResult, so a caller started for a result receives no data from this
     * screen.
     */
    override fun editSuccess() {
        finish()
    }

    /**
     * Returns null only if the binding or field is missing. Otherwise it returns the text with
     * surrounding whitespace removed.
     */
    fun getInputContent(): String? {
        return viewBinding?.etEditCertificationContent?.text?.toString()?.trim()
    }

    override fun initData(extras: Bundle?) {
        userVerifyInfo = extras?.getString("userVerifyInfo")
        // Bundle.getInt returns 0 for a missing key, so absent types are sent as 0.
        mainType = extras?.getInt("mainType")!!
        subType = extras.getInt("subType")
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.etEditCertificationContent?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Uses the trimmed length, so "  ab " shows "2/16" and enables save, while spaces
                // alone show "0/16" and disable it.
                val length = getInputContent()?.length
                if (length != null && length != 0) {
                    actionBarRightText?.isEnabled = true
                    viewBinding?.tvEditCertificationCount?.text = "${length}/16"
                } else {
                    actionBarRightText?.isEnabled = false
                    viewBinding?.tvEditCertificationCount?.text = "0/16"
                }
            }
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("修改认证")
        actionBarRightText?.let {
            it.text = "保存"
            it.textSize = 12f
            it.setTextColor(Color.WHITE)
            it.background = ContextCompat.getDrawable(
                this,
                R.drawable.common_btn_blue_selector
            )
            it.setPadding(dp2px(9), dp2px(4), dp2px(9), dp2px(4))
        }
        // Enabled unconditionally here. Afterwards, only the text watcher turns it off, when
        // trimmed input is empty.
        actionBarRightText?.isEnabled = true
        if (!userVerifyInfo.isNullOrEmpty()) {
            // This runs before initListener attaches the watcher, so the counter is set here.
            viewBinding?.etEditCertificationContent?.setText(userVerifyInfo)
            // The count uses the trimmed input, so it can be shorter than the stored string.
            viewBinding?.tvEditCertificationCount?.text = "${getInputContent()?.length}/16"
        }
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        hideKeyboard(viewBinding?.etEditCertificationContent, this)
        // Compares the untrimmed stored text with the trimmed input. A stored "abc " against
        // unchanged input therefore reads as different and is submitted.
        if (!userVerifyInfo.isNullOrEmpty()) {
            if (userVerifyInfo == getInputContent()) {
                finish()
            } else {
                presenter?.submitCertification(getInputContent(), mainType, subType)
            }
        } else {
            // 当前无认证
            presenter?.submitCertification(getInputContent(), mainType, subType)
        }
    }

    /**
     * Passes presenter status straight to the base layout-status handling, unlike the signature
     * screen, which ignores it.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): EditCertificationPresenter {
        return EditCertificationPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityEditCertificationBinding {
        return ActivityEditCertificationBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_edit_certification
    }

}
