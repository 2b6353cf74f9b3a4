/*
 * Lets the user edit their nickname. The current name arrives as the "nickName" extra and is
 * placed in the text field, and the toolbar save button stays enabled only while the trimmed input
 * is non-empty. On save, unchanged input just closes the screen; otherwise EditNickNamePresenter
 * submits it. The presenter calls editSuccess back, which writes the new name to UserManager's
 * cached user info and to the ObjectBox account record. It then returns the name to the caller
 * under "changeName". The keyboard opens after a 200 ms delay and is hidden on save and on back.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityEditNicknameBinding
import com.fenvador.zhiboapp.profile.presenters.EditNickNamePresenter
import com.fenvador.zhiboapp.profile.presenters.EditNickNameView
import com.meltavex.util.dp2px
import com.meltavex.util.hideKeyboard
import com.meltavex.util.showKeyboard

/**
 * @Description  编辑用户昵称 Activity
 */
@Keep
class EditNickNameActivity : BaseViewBindingActivity<ActivityEditNicknameBinding, EditNickNamePresenter>(),
    EditNickNameView, View.OnClickListener {
    /**
     * Original nickname from the launch extras, compared with the input on save so that an
     * unchanged name is not submitted.
     */
    private var nickName: String? = null

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_edit_nickname
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityEditNicknameBinding {
        return ActivityEditNicknameBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EditNickNamePresenter {
        return EditNickNamePresenter(this, this)
    }

    override fun initData(extras: Bundle?) {
        // initToolbarData reads this value to prefill the field and set the save state, so it must
        // be set before that runs. It is null when the extra is absent.
        nickName = extras?.getString("nickName")
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.etEditNicknameContent?.addTextChangedListener(object : DiyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The input is trimmed first, so whitespace-only text such as "  " has length 0
                // and disables save.
                actionBarRightText?.isEnabled = (getInputContent()?.length ?: 0) != 0
                viewBinding?.ivEditNicknameDelete?.visibility =
                    if (TextUtils.isEmpty(getInputContent())) View.GONE else View.VISIBLE
            }
        })
        viewBinding?.ivEditNicknameDelete?.setOnClickListener(this)


        //延迟弹出键盘并获取焦点
        RenRenApplication.getApplicationHandler().postDelayed({
            showKeyboard(viewBinding?.etEditNicknameContent, this) //弹出键盘
            viewBinding?.etEditNicknameContent?.requestFocus()  //获取焦点
            //将光标移动到内容末尾
            if(getInputContent() != null){
                // The cursor goes to the trimmed length, so for text "ab  " it lands at position
                // 2, before the trailing spaces.
                viewBinding?.etEditNicknameContent?.setSelection(getInputContent()!!.length)
            }
        }, 200)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("昵称")
        actionBarRightText?.text = "保存"
        actionBarRightText?.setTextSize(12f)
        actionBarRightText?.setTextColor(Color.WHITE)
        actionBarRightText?.background = ContextCompat.getDrawable(this, R.drawable.common_btn_blue_selector)
        actionBarRightText?.setPadding(dp2px(9), dp2px(4), dp2px(9), dp2px(4))
        // A non-empty prefilled name lets the user save at once; with no name, save stays off
        // until something is typed.
        if (!nickName.isNullOrEmpty()) {
            actionBarRightText?.isEnabled = true
            viewBinding?.etEditNicknameContent?.setText(nickName)
        } else {
            actionBarRightText?.isEnabled = false
        }
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        hideKeyboard(viewBinding?.etEditNicknameContent, this)
        //与原昵称一致时直接关闭，否则提交修改
        if (TextUtils.equals(nickName, getInputContent())) {
            finish()
        } else {
            presenter?.submitNickName(getInputContent())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard(viewBinding?.etEditNicknameContent, this)
    }

    /**
     * Called by the presenter once the change is accepted. It updates the in-memory user first,
     * then the stored account row, then returns the result.
     */
    override fun editSuccess() {
        T.show("修改成功")
        val userInfo = UserManager.userInfo
        userInfo.user_name = getInputContent()
        UserManager.putUserManager(userInfo)
        // The account row is looked up by the current uid; if no row exists, only UserManager is
        // updated.
        val userEntry: AccountEntryBean? = ObjectBox.getAccountById(UserManager.userInfo.uid)
        if (userEntry != null) {
            userEntry.userName = getInputContent()!!
            ObjectBox.getAccountEntryBeanBoxStore()?.put(userEntry)
        }
        val intent = Intent()
        intent.putExtra("changeName", getInputContent())
        setResult(RESULT_OK, intent)
        finish()
    }

    //获取输入的内容
    fun getInputContent(): String? {
        // Trimming here means leading and trailing spaces never reach the presenter, the caches or
        // the result extra. It returns null when the binding or field is absent.
        return viewBinding?.etEditNicknameContent?.text?.toString()?.trim()
    }

    override fun clearContent() {
        viewBinding?.etEditNicknameContent?.setText("")
        viewBinding?.ivEditNicknameDelete?.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the delete icon registers this activity as its click listener, so every other
            // id is ignored.
            com.fenvador.zhiboapp.R.id.iv_edit_nickname_delete -> clearContent()
            else -> {}
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

}
