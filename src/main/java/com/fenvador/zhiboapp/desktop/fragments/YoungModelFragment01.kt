/*
 * First page of the YoungModelDialog flow: one button moves the hosting dialog to page 1 and the
 * other dismisses it. initListener routes both clicks to onClick, and onClick reaches the dialog
 * through getParentDialog.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentYoungModel01Binding
import com.fenvador.zhiboapp.desktop.views.YoungModelDialog

class YoungModelFragment01 : BaseViewBindingFragment<FragmentYoungModel01Binding, NullPresenter>() , View.OnClickListener{

    companion object {
        /**
         * The bundle may be null, and the fragment is then left without arguments.
         */
        fun newInstance(args: Bundle?): YoungModelFragment01 {
            val fragment = YoungModelFragment01()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_young_model_01
    }

    override fun initData(extras: Bundle?) {
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.apply {
            tvJumpYoungModel.setOnClickListener(this@YoungModelFragment01)
            tvClose.setOnClickListener(this@YoungModelFragment01)
        }
    }

    override fun onClick(v: View?) {
        // Branches on the view id, and taps whose id matches neither button are ignored.
        when(v?.id) {
            R.id.tv_dialog_young_model_jump_young_model_01 -> {
                getParentDialog()?.setCurrentPosition(1)
            }
            R.id.tv_dialog_young_model_close -> {
                getParentDialog()?.dismiss()
            }
        }
    }

    /**
     * Returns null when there is no parent fragment. Any parent that is not a YoungModelDialog
     * makes the cast throw, so this page must be added as a child of that dialog.
     */
    private fun getParentDialog(): YoungModelDialog? {
        return if (parentFragment != null) parentFragment as YoungModelDialog else null
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentYoungModel01Binding {
        return FragmentYoungModel01Binding.inflate(layoutInflater)
    }


}
