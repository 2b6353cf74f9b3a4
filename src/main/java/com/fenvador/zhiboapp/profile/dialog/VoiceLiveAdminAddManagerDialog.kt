/*
 * Collects a numeric UID in a dialog and asks the server to add that user as a voice-live room
 * manager. initData greys the add button and focuses the input so the keyboard opens. A text
 * watcher then switches the button colour between active and grey as the input fills or empties. A
 * click on add trims and parses the text and sends it through VoiceLiveRoomNetUtils.addManager. On
 * a server-confirmed success it hides the error line, closes the keyboard and notifies the
 * attached listener, leaving the dialog open; an error response shows the server's message
 * instead.
 */
package com.fenvador.zhiboapp.profile.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UIUtils
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveAdminAddManagerBinding
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveAdminAddManagerDialog(context: Context) :
    BaseViewBindingDialog<DialogVoiceLiveAdminAddManagerBinding>(context), View.OnClickListener {

    /**
     * Must be called before a successful add comes back, because the lateinit field below throws
     * if it is read while still unset.
     */
    fun attachAddManagerSuccessListener(addManagerSuccessListener: AddManagerSuccessListener) {
        this.addManagerSuccessListener = addManagerSuccessListener
    }

    lateinit var addManagerSuccessListener: AddManagerSuccessListener
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveAdminAddManagerBinding {
        return DialogVoiceLiveAdminAddManagerBinding.inflate(layoutInflater)
    }

    /**
     * Hides the soft keyboard on close, but only when some view in the dialog window holds focus,
     * since that view's window token is needed.
     */
    override fun dismiss() {
        super.dismiss()
        currentFocus?.let {
            val manager: InputMethodManager =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun initData() {
        val backgroundDrawable = viewBinding?.addButton?.background
        // The add button's background must be a GradientDrawable or this cast throws; setColor
        // then changes its colour in place rather than replacing the drawable.
        val gradientDrawable: GradientDrawable = backgroundDrawable as GradientDrawable
        // Unqualified R here is the library's resource class; app resources are written with their
        // full package name elsewhere in this file.
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.c_ffe6e8f4))
        viewBinding?.input?.isFocusable = true
        viewBinding?.input?.isFocusableInTouchMode = true
        viewBinding?.input?.requestFocus()
        // The keyboard opens with the focused input.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initListener() {
        viewBinding?.cancelButton?.setOnClickListener(this)
        viewBinding?.addButton?.setOnClickListener(this)
        viewBinding?.input?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val backgroundDrawable = viewBinding?.addButton?.background
                val gradientDrawable: GradientDrawable = backgroundDrawable as GradientDrawable
                // Only emptiness is checked, so input of just spaces turns the button active even
                // though onClick rejects it after trimming.
                if (s!!.isNotEmpty()){
                    gradientDrawable.setColor(
                        ContextCompat.getColor(
                            context,
                            com.fenvador.zhiboapp.R.color.c_FF3600
                        )
                    )
                }else{
                    gradientDrawable.setColor(
                        ContextCompat.getColor(context, R.color.c_ffe6e8f4)
                    )
                }
            }

        })
    }

    override fun initView(view: View?) {

    }

    override fun onClick(v: View?) {
        // Matches the ids of the two views registered in initListener; a click from any other id
        // falls through and does nothing.
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_dialog_voice_live_admin_add_manager_cancel -> {
                dismiss()
            }

            com.fenvador.zhiboapp.R.id.tv_dialog_voice_live_admin_add_manager_add -> {
                val trim = viewBinding?.input?.text.toString().trim()
                // Empty or whitespace-only input stops here, before any parse or request.
                if (trim == "") {
                    T.show("\u8bf7\u8f93\u5165UID")
                    return
                }
                val uid: Long = trim.toLong()
                VoiceLiveRoomNetUtils.addManager(uid, object : CommonResponseListener<BaseResponseBean>(){
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        val isNoError =
                            ResponseUtils.getInstance().isNoError(successOb, false)
                        // On success the dialog is not dismissed here; closing it is left to the
                        // listener's owner.
                        if (isNoError) {
                            viewBinding?.tips?.visibility = View.GONE
                            UIUtils.closeKeybord(viewBinding?.input, context)
                            addManagerSuccessListener.onAddManagerSuccess()
                        } else {
                            viewBinding?.tips?.visibility = View.VISIBLE
                            viewBinding?.tips?.text = successOb?.errorMsg
                        }
                    }

                    override fun onFailure(failureObj: Any?) {

                    }

                })
            }
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_admin_add_manager
    }

    interface AddManagerSuccessListener {
        fun onAddManagerSuccess()
    }

}
