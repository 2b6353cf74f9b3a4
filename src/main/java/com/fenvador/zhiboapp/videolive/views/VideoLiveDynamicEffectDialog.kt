/*
 * Shows two switches that mirror the live presenter's autoPlay and linkEnabled flags and lets the
 * user flip them. A tap on either row view toggles the matching flag on the presenter, shows a
 * toast and re-reads both flags into the switches. It then tells the base dialog's button listener
 * which row changed, with code 1 or 2. With a null presenter nothing toggles, but the listener is
 * still notified.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveDynamicEffectBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.meltavex.util.dpToPx

class VideoLiveDynamicEffectDialog(var livePresenter: VideoLivePresenter?): BaseDialogFragment<DialogVideoLiveDynamicEffectBinding,NullPresenter>(),View.OnClickListener {

    override fun inflateViewBinding(layoutInflater: LayoutInflater):
            DialogVideoLiveDynamicEffectBinding {
        return DialogVideoLiveDynamicEffectBinding.inflate(layoutInflater)
    }


    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_video_live_dynamic_effect
    }


    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getDialogDimAmount(): Float {
        return 0f
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getHeightValue(): Int {
        // The dialog's height is a fixed 217 dp, converted to pixels.
        return dpToPx(217)
    }


    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        refreshSwitchStatus()
    }

    /**
     * Syncs both switches with the presenter's current effect settings.
     */
    private fun refreshSwitchStatus() {
        livePresenter?.let {
            viewBinding?.scDialogVideoLiveDynamicEffect01?.isChecked = it.autoPlay
        }

        livePresenter?.let {
            viewBinding?.scDialogVideoLiveDynamicEffect02?.isChecked = it.linkEnabled
        }
    }

    override fun initListener() {
        super.initListener()
        // Clicks are handled on the row views. The switches are set only from presenter state in
        // refreshSwitchStatus.
        viewBinding?.vDialogVideoLiveDynamicEffect01?.setOnClickListener(this)
        viewBinding?.vDialogVideoLiveDynamicEffect02?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.v_dialog_video_live_dynamic_effect_01){
            livePresenter?.let {
                it.autoPlay = !it.autoPlay
                if(it.autoPlay){
                    // The toast reads "effect turned on" and the else branch reads "effect turned
                    // off". The second row uses the same two texts.
                    T.show("动效已开启")
                }else{
                    T.show("动效已关闭")
                }

            }
            // Re-reading after the toggle keeps the switch equal to the presenter. For example,
            // autoPlay false becomes true, and switch 01 turns checked.
            refreshSwitchStatus()
            // Code 1 tells the listener the autoPlay row changed. The linkEnabled row sends 2.
            mOnButtonClickListener?.onButtonClick("",1)

        }else if(v?.id == R.id.v_dialog_video_live_dynamic_effect_02){
            livePresenter?.let {
                it.linkEnabled = !it.linkEnabled
                if(it.linkEnabled){
                    T.show("动效已开启")
                }else{
                    T.show("动效已关闭")
                }

            }
            refreshSwitchStatus()
            mOnButtonClickListener?.onButtonClick("",2)
        }
    }
}
