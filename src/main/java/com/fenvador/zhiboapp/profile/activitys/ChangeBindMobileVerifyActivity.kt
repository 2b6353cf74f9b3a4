/*
 * Handles the check on the currently bound mobile before it is changed. The screen shows the
 * number from the "mobile" extra in masked form, requests an SMS code through the presenter and
 * submits the code the user types. The submit button is enabled only while the code field has
 * text. The activity implements ChangeBindMobileVerifyView and is passed to the presenter. The
 * presenter can call back to show the graphic-code dialog, to start the 60-second resend
 * countdown, or to move on to ChangeBindMobileActivity, which also closes this screen.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.CountDownTimerUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityChangeBindMobileVerifyBinding
import com.fenvador.zhiboapp.login.views.LoginGraphicVerificationCodeDialog
import com.fenvador.zhiboapp.profile.presenters.ChangeBindMobileVerifyPresenter
import com.fenvador.zhiboapp.profile.presenters.ChangeBindMobileVerifyView

@Keep
class ChangeBindMobileVerifyActivity : BaseViewBindingActivity<ActivityChangeBindMobileVerifyBinding, ChangeBindMobileVerifyPresenter>(),
    ChangeBindMobileVerifyView, View.OnClickListener {

    // Masks the middle four digits of an 11-digit mobile number.
    fun getMobil(mobile: String?): String {
        // A null or empty input returns an empty string here, so the !! below never sees null.
        if (TextUtils.isEmpty(mobile)) {
            return ""
        }

        var result = mobile!!
        // Only a length of exactly 11 is masked. For example, "13812345678" gives "138" + "****" +
        // "5678". Any other length is returned unchanged.
        if (result.length == 11) {
            val startStr = result.substring(0, 3)
            val endStr = result.substring(7, 11)
            result = "$startStr****$endStr"
        }
        return result
    }

    override fun getVerifyCode(): String {
        // This is the same value that decides below whether the submit button is enabled.
        return viewBinding?.etChangeBindMobileVerifyCode?.text.toString()
    }

    override fun initData(extras: Bundle?) {
        // If the extras or the key are missing, mobil is null and the label is set to an empty
        // string.
        val mobil: String? = extras?.getString("mobile")
        viewBinding?.tvChangeBindMobileVerifyTop02?.text = getMobil(mobil)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvChangeBindMobileVerifyGetVerifyCode?.setOnClickListener(this)
        viewBinding?.btChangeBindMobileVerifyBottom?.setOnClickListener(this)
        viewBinding?.etChangeBindMobileVerifyCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs on every edit, so the submit button follows whether any code has been
            // typed. Until the first edit, the button keeps its starting state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding?.btChangeBindMobileVerifyBottom?.isEnabled = getVerifyCode().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("更换手机号")
    }

    override fun onClick(v: View?) {
       when(v?.id) {
           R.id.tv_change_bind_mobile_verify_get_verify_code -> {
               // The first request sends empty values for both parameters. The graphic-code dialog
               // path sends the values the user entered.
               presenter?.getNowBindPhoneVerifyCode("","")
           }
           R.id.bt_change_bind_mobile_verify_bottom -> {
               presenter?.verifyNowBindPhoneVerifyCode()
           }
       }
    }

    override fun showInputImgCodeDialog() {
        // The dialog is shown before its listener is set. On submit, it asks for the code again
        // with the image key and the typed characters.
        val dialog = LoginGraphicVerificationCodeDialog(this)
        dialog.show()
        dialog.setListener(object : LoginGraphicVerificationCodeDialog.OnLoginGraphicVerificationCodeDialogListener{
            override fun onSubmit(verificationCode: String, imgIck: String) {
               presenter?.getNowBindPhoneVerifyCode(imgIck,verificationCode)
            }

        })
    }

    override fun showRootLayoutStatus(status: Int) {
        super.showLayoutStatus(status)
    }

    override fun startChangeBindMobileActivity() {
        val bundle = Bundle()
        // The extra carries the text shown in tvChangeBindMobileVerifyTop02, so an 11-digit number is passed in its
        // masked form.
        bundle.putString("mobile", viewBinding?.tvChangeBindMobileVerifyTop02?.text.toString())
        // finish() runs right after the next screen starts, so Back does not return to this
        // verification step.
        intent2Activity(ChangeBindMobileActivity::class.java,bundle)
        finish()
    }

    override fun startCountTime() {
       // The countdown lasts 60000 ms with a tick every 1000 ms, which gives 60 one-second steps
       // shown on the get-code text view. Each call creates and starts a new timer.
       val timer: CountDownTimer = CountDownTimerUtils(viewBinding?.tvChangeBindMobileVerifyGetVerifyCode,60000, 1000)
        timer.start()
    }

    override fun createPresenter(): ChangeBindMobileVerifyPresenter {
      return ChangeBindMobileVerifyPresenter(this,this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityChangeBindMobileVerifyBinding {
        return ActivityChangeBindMobileVerifyBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
       return R.layout.activity_change_bind_mobile_verify
    }
}
