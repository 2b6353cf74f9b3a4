/*
 * Shows a menu of four actions for another user's profile. It reports the chosen action to
 * mOnButtonClickListener as an index from 0 to 3, then dismisses itself. initData picks the block
 * and blacklist labels from relation codes in mainUserData. initListener routes all four rows to
 * this dialog's onClick. The caller acts on the index.
 */
package com.fenvador.zhiboapp.profile.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogPersonalIndexMoreBottomBinding
import com.fenvador.zhiboapp.profile.model.MainUserDataBean

class PersonalIndexMoreBottomDialog(
    var userId: String,
    var mainUserData: MainUserDataBean?
) : BaseDialogFragment<DialogPersonalIndexMoreBottomBinding, NullPresenter>(),
    View.OnClickListener {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogPersonalIndexMoreBottomBinding {
        return DialogPersonalIndexMoreBottomBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)

        viewBinding?.tvDialogPersonalIndexMoreShield?.apply {
            // A shieldRelation of 2 or 4 shows the undo wording. Any other value, or a null
            // mainUserData, shows the plain block wording.
            text = if (mainUserData?.shieldRelation == 2 || mainUserData?.shieldRelation == 4) {
                "解除屏蔽"
            } else {
                "屏蔽"
            }
        }

        viewBinding?.tvDialogPersonalIndexMoreBlack?.apply {
            // Same pattern for the blacklist row: 1 or 3 shows the undo wording, and anything
            // else, including null data, shows the plain wording.
            text = if (mainUserData?.blacklistRelation == 1 || mainUserData?.blacklistRelation == 3) {
                "解除拉黑"
            } else {
                "拉黑"
            }
        }
    }


    override fun initListener() {
        // Keeps the base class's listener setup before adding the four row clicks.
        super.initListener()

        viewBinding?.tvDialogPersonalIndexMoreGuard?.setOnClickListener(this)
        viewBinding?.tvDialogPersonalIndexMoreShield?.setOnClickListener(this)
        viewBinding?.tvDialogPersonalIndexMoreBlack?.setOnClickListener(this)
        viewBinding?.tvDialogPersonalIndexMoreFeedBack?.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Index mapping: guard is 0, shield 1, black 2, feedback 3. The first argument is always
        // null, and the listener is notified before dismiss.
        when (v?.id) {
            R.id.tv_dialog_personal_index_more_guard -> {
                mOnButtonClickListener?.onButtonClick(null, 0)
                dismiss()
            }

            R.id.tv_dialog_personal_index_more_shield -> {
                mOnButtonClickListener?.onButtonClick(null, 1)
                dismiss()
            }

            R.id.tv_dialog_personal_index_more_black -> {
                mOnButtonClickListener?.onButtonClick(null, 2)
                dismiss()
            }

            R.id.tv_dialog_personal_index_more_feed_back -> {
                mOnButtonClickListener?.onButtonClick(null, 3)
                dismiss()
            }

            else -> {}
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.dialog_personal_index_more_bottom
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
