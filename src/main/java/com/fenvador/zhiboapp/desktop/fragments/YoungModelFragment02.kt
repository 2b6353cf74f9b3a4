/*
 * Second page of the YoungModelDialog flow: the open button moves the hosting dialog to page 2 and
 * the close icon dismisses it. Both views forward their clicks to onClick, registered in
 * initListener after the base setup has run.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentYoungModel02Binding
import com.fenvador.zhiboapp.desktop.views.YoungModelDialog

class YoungModelFragment02 : BaseViewBindingFragment<FragmentYoungModel02Binding, NullPresenter>() , View.OnClickListener {

    override fun getContentLayout(): Int {
        return R.layout.fragment_young_model_02
    }

    override fun initData(extras: Bundle?) {
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.ivClose?.setOnClickListener(this)
        viewBinding?.tvOpen?.setOnClickListener(this)
    }

    /**
     * Unknown view ids have no effect, and neither does any click when the fragment has no parent.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_dialog_young_model_02_close -> {
                getParentDialog()?.dismiss()
            }
            R.id.tv_dialog_young_model_02_open -> {
                getParentDialog()?.setCurrentPosition(2)
            }
        }
    }

    /**
     * Public here, unlike on the first page. A parent that is not a YoungModelDialog makes the
     * cast throw.
     */
    fun getParentDialog(): YoungModelDialog? {
        return if (parentFragment != null) parentFragment as YoungModelDialog else null
    }

    companion object {
        fun newInstance(args: Bundle?): YoungModelFragment02 {
            val fragment = YoungModelFragment02()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentYoungModel02Binding {
        return FragmentYoungModel02Binding.inflate(layoutInflater)
    }
}
