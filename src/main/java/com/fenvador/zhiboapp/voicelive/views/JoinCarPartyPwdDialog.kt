/*
 * Shows a password dialog for joining a fleet room. Each edit to pwdEdit recolours the commit
 * button according to whether the input is exactly four characters, and a commit tap with four
 * characters passes fleetRoomId, the password and liveType to VoiceLiveRoomNetUtils.joinFleetRoom.
 * A no-error response notifies the registered listener and closes the dialog. The error code
 * handled in onSuccess opens a bind-mobile prompt, and any other error shows errorMsg in infoText,
 * which a main-looper handler hides 2000 ms later. dismiss cancels that pending hide, drops the
 * handler and hides the soft keyboard.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogJoinCarPartyBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class JoinCarPartyPwdDialog(context: Context,
                            var fleetRoomId: Long,
                            var liveType: Int)
    : BaseViewBindingDialog<DialogJoinCarPartyBinding>(context),
    View.OnClickListener {

    /**
     * Bound to the main looper with no message handling of its own; it is used only to post
     * dismissRunnable with a delay.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler : Handler(Looper.getMainLooper()) {
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogJoinCarPartyBinding {
        return DialogJoinCarPartyBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_join_car_party
    }

    override fun initView(view: View?) {

    }

    /**
     * Nullable because dismiss sets it to null, after which the safe call in requestJoinRoom posts
     * nothing.
     */
    var handler: MyHandler? = MyHandler()

    override fun initData() {
        setDialogDimAmount(0.4f)
        // Focusing the field and forcing the soft keyboard visible lets the user type as soon as
        // the dialog opens.
        viewBinding?.pwdEdit?.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        viewBinding?.pwdEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including deletions, so the button colour always matches
            // the current input length.
            override fun afterTextChanged(s: Editable?) {
                updateCommitButtonBackground()
            }
        })
    }

    override fun initListener() {
        viewBinding?.commitText?.setOnClickListener(this)
        viewBinding?.dismissIcon?.setOnClickListener(this)
    }

    /**
     * initListener registers only commitText and dismissIcon, so v is one of those two views.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_dialog_join_car_party_commit -> {
                // Applies the same four-character rule as updateCommitButtonBackground, so "123"
                // is ignored and "1234" sends the request.
                if (!TextUtils.isEmpty(getInputPassword()) && getInputPassword().length == 4) {
                    requestJoinRoom(fleetRoomId,getInputPassword(),liveType)
                }
            }

            R.id.iv_dialog_join_car_party_dismiss -> {
                dismiss()
            }
        }
    }

    private fun getInputPassword() : String {
        // Reads the field afresh on each call, so repeated calls within one check see the same
        // text only because nothing edits it in between.
        return viewBinding?.pwdEdit?.text.toString()
    }

    /**
     * Casts context to Activity, so the dialog must be built with an Activity context or this
     * throws when it runs.
     */
    private val dismissRunnable : Runnable = Runnable {
        (context as Activity).runOnUiThread {
            viewBinding?.infoText?.visibility = View.GONE
        }
    }

    private fun requestJoinRoom(fleetRoomId: Long, pwd: String,liveType: Int) {
        VoiceLiveRoomNetUtils.joinFleetRoom(fleetRoomId,pwd,liveType,object : CommonResponseListener<FleetRoomListBean>(){
            override fun onSuccess(successOb: FleetRoomListBean?, result: String) {
                // ResponseUtils decides success from the bean itself, not from the raw result
                // string.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // onJoinSuccess and dismiss run only when a listener has been set.
                    if (listener != null){
                        listener?.onJoinSuccess()
                        dismiss()
                    }
                } else {
                    // this error code asks the user to bind a mobile number first
                    if (successOb != null && successOb.errorCode == 1338017) {
                        showBindMobileDialog()
                    } else {
                        // Shows the server's errorMsg, then schedules its hide; for example, a
                        // message shown at t=0 disappears at t=2000 ms.
                        viewBinding?.infoText?.visibility = View.VISIBLE
                        viewBinding?.infoText?.text = successOb?.errorMsg

                        handler?.postDelayed(dismissRunnable,2000)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    private fun showBindMobileDialog() {
        // Only a click reporting 101 launches BindMobileActivity with an empty Bundle from the
        // chooser's context, and any other value just returns.
        val dialog = IOSChooseDialog(context, "是否绑定手机号", "确定", "")
        dialog.show()
        dialog.setOnItemClickListener {
            if (it == 101) {
                val bundle = Bundle()
                BindMobileActivity.start(dialog.context, bundle)
            }
            return@setOnItemClickListener
        }
    }

    interface OnJoinCarPartyPwdListener {
        fun onJoinSuccess()
    }

    /**
     * Stays null until setListenerNonNull or a direct assignment sets it.
     */
    var listener: OnJoinCarPartyPwdListener? = null

    fun setListenerNonNull(onJoinCarPartyPwdListener: OnJoinCarPartyPwdListener) {
        this.listener = onJoinCarPartyPwdListener
    }

    /**
     * super.dismiss runs first. Removing the callback stops a pending hide from touching infoText
     * afterwards. The keyboard is hidden through the focused view's window token, a step skipped
     * when nothing has focus.
     */
    override fun dismiss() {
        super.dismiss()

        if (handler != null) {
            handler?.removeCallbacks(dismissRunnable)
            handler = null
        }

        val currentFocus = currentFocus
        currentFocus?.let {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Uses one drawable for any input not exactly four characters long and the other for exactly
     * four, matching the commit check in onClick.
     */
    fun updateCommitButtonBackground() {
        if (TextUtils.isEmpty(getInputPassword()) || getInputPassword().length != 4) {
            viewBinding?.commitText?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_22_ffe6e8f4)
        } else {
            viewBinding?.commitText?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_22_ff4c84ff)
        }
    }
}
