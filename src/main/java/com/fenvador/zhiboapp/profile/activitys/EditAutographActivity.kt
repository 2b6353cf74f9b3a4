/*
 * Lets the user edit a one-line signature. The screen is filled from the "signContent" extra and
 * shows a live count against 30. Save and Back both compare the original with the trimmed current
 * text. If nothing changed, they just finish. Otherwise Save calls the presenter and Back asks for
 * confirmation. When the presenter succeeds, it calls onAutographUpdated, which returns the
 * trimmed text to the caller under "changeSignContent" with RESULT_OK. The keyboard opens 200 ms
 * after listeners are set, with the cursor at the end of the text.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityEditAutographBinding
import com.fenvador.zhiboapp.profile.presenters.EditAutographPresenter
import com.fenvador.zhiboapp.profile.presenters.EditAutographView
import com.meltavex.util.dp2px
import com.meltavex.util.hideKeyboard
import com.meltavex.util.showKeyboard

class EditAutographActivity :
    BaseViewBindingActivity<ActivityEditAutographBinding, EditAutographPresenter>(),
    EditAutographView {

    override fun createPresenter(): EditAutographPresenter = EditAutographPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityEditAutographBinding {
        return ActivityEditAutographBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int = com.fenvador.zhiboapp.R.layout.activity_edit_autograph

    /**
     * Sends the trimmed editor text back through the result intent, not the stored original, then
     * closes the screen.
     */
    override fun onAutographUpdated() {
        T.show("修改成功")
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("changeSignContent", getAutograph())
        })
        finish()
    }

    /**
     * Trims surrounding whitespace, so "  hi " becomes "hi". Saving, the change check and cursor
     * placement all use this trimmed value.
     */
    override fun getAutograph(): String {
        return viewBinding?.etEditSignContent?.text.toString().trim()
    }

    /**
     * Stays null when there are no extras. TextUtils.equals(null, "") is false, so even an empty
     * editor then counts as changed.
     */
    private var signContent: String? = null

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        if (extras != null) {
            signContent = extras.getString("signContent")
            // An empty or missing original leaves the editor blank and the counter at its layout
            // default.
            if (!TextUtils.isEmpty(signContent)) {
                viewBinding?.etEditSignContent?.setText(signContent)
                // Shows the original's length, so "hello" shows "5/30". 30 is only the displayed
                // denominator, and nothing in this class limits input.
                viewBinding?.tvEditSignContentCount?.text = "${signContent?.length}/30"
            }
        }
    }

    /**
     * Wires the live counter and schedules keyboard display through the application handler rather
     * than calling it immediately.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.etEditSignContent?.addTextChangedListener(object : DiyTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Counts untrimmed text, so "hi " shows "3/30" even though saving would send "hi".
                viewBinding?.tvEditSignContentCount?.text = "${s.toString().length}/30"
            }
        })
        //处理软键盘的显示问题
        RenRenApplication.getApplicationHandler().postDelayed({ this.showKeyboardAtEnd() }, 200L)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("个性签名")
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
    }

    /**
     * The selection index is the trimmed length. With trailing spaces, the cursor lands before
     * them rather than at the true end.
     */
    private fun showKeyboardAtEnd() {
        showKeyboard(viewBinding?.etEditSignContent, this)
        viewBinding?.etEditSignContent?.requestFocus()
        viewBinding?.etEditSignContent?.setSelection(getAutograph().length)
    }

    /**
     * Changes differing only in surrounding whitespace count as unchanged. For example, original
     * "hi" with current text "hi " finishes without a request.
     */
    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        hideKeyboard(viewBinding?.etEditSignContent, this)
        if (TextUtils.equals(signContent, getAutograph())) {
            finish()
        } else {
            presenter?.submitAutograph()
        }
    }

    /**
     * Uses the same comparison as the save button, but guards unsaved edits with a dialog instead
     * of submitting.
     */
    override fun onBackPressed() {
        hideKeyboard(viewBinding?.etEditSignContent, this)
        if (TextUtils.equals(signContent, getAutograph())) {
            finish()
        } else {
            showExitConfirmDialog()
        }
    }

    private fun showExitConfirmDialog() {
        // The listener is attached after show(), which is fine because a choice can only arrive on
        // a later click.
        val dialog = IOSChooseDialog(this, "是否取消编辑？", "否", "是\"")
        if (!isFinishing) {
            dialog.show()
        }
        // Only CONFIRM (100) closes the screen. Any other result leaves the editor open.
        dialog.setOnItemClickListener { which ->
            if (which == IOSChooseDialog.CONFIRM) {
                finish()
            }
        }
    }

    /**
     * Left empty, so status calls made through the view interface do not change this screen.
     */
    override fun showRootLayoutStatus(status: Int) {}
}
