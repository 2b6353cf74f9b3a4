/*
 * Shows a dialog with one switch that mirrors a guard setting held on the server, where status 0
 * means the switch is on and any other value means off. initData clears the root background and
 * calls loadStatus, whose successful reply goes through applyStatus. The change listener is
 * attached only there, so the switch sends nothing until the first load succeeds. A user toggle
 * flows through onSwitchChanged into saveStatus, and a reply that fails isNoError sends
 * applyStatus the opposite of the status that was sent.
 */
package com.fenvador.zhiboapp.profile.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogMyGuardianAnchorListSettingBinding
import com.fenvador.zhiboapp.profile.model.MyGuardianAnchorStatusBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyGuardianAnchorListSettingDialog :
    BaseDialogFragment<DialogMyGuardianAnchorListSettingBinding, NullPresenter>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogMyGuardianAnchorListSettingBinding {
        return DialogMyGuardianAnchorListSettingBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Clears the root view's background so only the inflated layout's own drawing shows.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)

        loadStatus()
    }

    private fun applyStatus(status: Int) {
        // Detach the listener so the programmatic change does not send a request
        viewBinding?.switchGuardianAnchorList?.setOnCheckedChangeListener(null)

        // Status 0 checks the switch; 1 or any other value leaves it unchecked.
        viewBinding?.switchGuardianAnchorList?.isChecked = status == 0

        // Reattached only after isChecked is set, so from here on only user taps reach
        // onSwitchChanged.
        viewBinding?.switchGuardianAnchorList?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView ,isChecked)
        }

    }


    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The inverse of the mapping in applyStatus: checked sends 0 and unchecked sends 1.
        val status = if (!isChecked) {
            1
        } else {
            0
        }


        saveStatus(status)
    }

    /**
     * The captured status decides the revert. For example, a user checks the switch, 0 is sent,
     * and the server rejects it; applyStatus(1) then unchecks the switch without sending another
     * request.
     */
    fun saveStatus(status : Int) {
        ProfileNetUtils.setGuardSwitch(status,object :
            CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    T.show("设置成功")
                } else {
                    // Revert the switch when the server rejects the change
                    applyStatus(if (status == 0){
                        1
                    }else{
                        0
                    })
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    fun loadStatus() {
        ProfileNetUtils.fetchGuardSwitch(object :
            CommonResponseListener<MyGuardianAnchorStatusBean>() {
            override fun onSuccess(successOb: MyGuardianAnchorStatusBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Runs only when isNoError accepts the reply. The server's status sets the
                    // switch and arms the listener for the first time.
                    applyStatus(successOb!!.data.status)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_my_guardian_anchor_list_setting
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    /**
     * Dims the screen behind the dialog by 0.6.
     */
    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

}
