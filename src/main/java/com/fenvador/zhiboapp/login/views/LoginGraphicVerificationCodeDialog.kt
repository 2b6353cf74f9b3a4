/*
 * Dialog that asks for a picture verification code: it fetches a Base64 image for "CLIENT_LOGIN"
 * on setup and keeps the returned ick in imgIck. A text watcher enables the commit button once
 * four or more characters are typed. Commit closes the dialog and hands the typed code plus the
 * last stored ick to the registered listener. If no listener was set, the submission is dropped.
 */
package com.fenvador.zhiboapp.login.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.DialogLoginGraphicVerificationCodeBinding
import com.fenvador.zhiboapp.login.beans.Base64ImageCodeBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LoginGraphicVerificationCodeDialog : BaseViewBindingDialog<DialogLoginGraphicVerificationCodeBinding>, View.OnClickListener {
    constructor(context: Context) : super(context)

    /**
     * Token paired with the image on screen. It starts empty and is replaced only when a
     * successful load carries both image data and a non-null ick, so a load without an ick keeps
     * the earlier value.
     */
    var imgIck: String = ""


    private var listener: OnLoginGraphicVerificationCodeDialogListener? = null

    fun setListener(onLoginGraphicVerificationCodeDialogListener: OnLoginGraphicVerificationCodeDialogListener) {
        listener = onLoginGraphicVerificationCodeDialogListener
    }


    /**
     * Toggles the button's enabled state and recolours its existing GradientDrawable background in
     * place, using the active or muted colour from the library's resources.
     */
    fun setCommitEnabled(isCanCommit: Boolean) {
        val background = viewBinding?.commitButton?.background as GradientDrawable
        if (isCanCommit) {
            viewBinding?.commitButton?.isEnabled = true
            background.setColor(ContextCompat.getColor(context, R.color.c_FF4C84FF))
        } else {
            viewBinding?.commitButton?.isEnabled = false
            background.setColor(ContextCompat.getColor(context, R.color.c_FFE6E8F4))
        }
    }

    fun getVerificationCode(): String {
        return viewBinding?.codeInput?.text?.toString() ?: ""
    }

    override fun getContentLayout(): Int = com.fenvador.zhiboapp.R.layout.dialog_login_graphic_verification_code
    override fun initView(view: View?) {
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogLoginGraphicVerificationCodeBinding {
        return DialogLoginGraphicVerificationCodeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Tapping outside cannot close the dialog. The button starts disabled because the input is
        // empty, and the first image is requested right away.
        setCanceledOnTouchOutside(false)


        setCommitEnabled(false)
        // Assigning flags replaces every other paint flag, so anti-aliasing is switched back on in
        // the next line.
        viewBinding?.getCodeText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding?.getCodeText?.paint!!.isAntiAlias = true
        loadVerificationImage("CLIENT_LOGIN")
    }


    override fun initListener() {
        viewBinding?.dismissImage?.setOnClickListener(this)
        viewBinding?.getCodeText?.setOnClickListener(this)
        viewBinding?.commitButton?.setOnClickListener(this)
        viewBinding?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Four characters is the threshold: "12" keeps the button disabled, "1234" or
                // "12345" enables it, and deleting back to three characters disables it again.
                if (getVerificationCode().length >= 4) {
                    setCommitEnabled(true)
                } else {
                    setCommitEnabled(false)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_dalog_login_graphic_verfision_code_dismiss -> {
                dismiss()
            }
            com.fenvador.zhiboapp.R.id.tv_dalog_login_graphic_verfision_code_get -> {
                // Quick repeated taps are filtered out, so rapid clicks do not send several image
                // requests.
                if (FastClickUtils.isNotFastClick(viewBinding?.getCodeText)) {
                    loadVerificationImage("CLIENT_LOGIN")
                }
            }
            com.fenvador.zhiboapp.R.id.btn_dalog_login_graphic_verfision_code_commit -> {
                // The dialog closes first; the code and ick are then read from the input and the
                // field and passed on.
                dismiss()
                listener?.onSubmit(getVerificationCode(), imgIck)
            }
        }
    }

    /**
     * Requests a new image for the given type. A response changes anything only if it passes the
     * shared no-error check and has non-null image data; the bytes are then Base64-decoded into a
     * bitmap and shown. Failures are ignored, so the previous image and ick stay in place.
     */
    private fun loadVerificationImage(type: String) {
        LoginNetUtils.getBase64ImgCode(type, object : CommonResponseListener<Base64ImageCodeBean>() {
            override fun onSuccess(successOb: Base64ImageCodeBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    successOb?.let {
                        val base64Data = successOb.data.imageBase64String
                        if (base64Data != null) {
                            val b: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
                            val bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
                            viewBinding?.codeImage?.setImageBitmap(bitmap)

                            if (successOb.data.ick != null) {
                                imgIck = successOb.data.ick
                            }
                        }

                    }
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    /**
     * Receives the typed code together with the ick of the image it answers, so the caller gets
     * them as a pair.
     */
    interface OnLoginGraphicVerificationCodeDialogListener {
        fun onSubmit(verificationCode: String, imgIck: String)
    }
}
