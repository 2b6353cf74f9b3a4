/*
 * Listens for the submitted picture code and passes it, with the code's key, to the activity's
 * presenter. The flag chosen at construction decides whether that means sending an SMS code or
 * logging in with the code.
 */
package com.fenvador.zhiboapp.login.activitys

import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog

/**
 * The picture code typed in the dialog goes on to sending the SMS code or to the code login,
 * whichever asked for it.
 */
class GraphicVerificationCodeListener(
    private val isSendSmsCode: Boolean,
    private val activity: LoginVerifyCodeActivity
) : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener {
    override fun onSubmit(verificationCode: String, imgIck: String) {
        if (isSendSmsCode) {
            // The phone number is read from the activity at submit time, not when the listener was
            // made. A null presenter drops the submit silently.
            activity.presenter?.sendVerifyCode(activity.getInputPhoneNumber(), verificationCode, imgIck)
        } else {
            activity.presenter?.loginByVerifyCode(verificationCode, imgIck)
        }
    }
}
