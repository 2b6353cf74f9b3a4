/*
 * Hosts one binding-backed page inside YoungModelDialog, with no presenter logic and an empty
 * initData. newInstance stores the given bundle, which may be null, as the fragment's arguments.
 * getParentDialog reaches the enclosing dialog through the parent fragment.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater

import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentYoungModel05Binding
import com.fenvador.zhiboapp.desktop.views.YoungModelDialog

class YoungModelFragment05 : BaseViewBindingFragment<FragmentYoungModel05Binding, NullPresenter>() {
    companion object {
        fun newInstance(bundle: Bundle?): YoungModelFragment05 {
            val fragment: YoungModelFragment05 = YoungModelFragment05()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayout(): Int = R.layout.fragment_young_model_01

    override fun initData(bundle: Bundle?) {

    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentYoungModel05Binding {
        return FragmentYoungModel05Binding.inflate(inflater);
    }

    public fun getParentDialog(): YoungModelDialog? {
        if (this.parentFragment != null) {
            // The parent must be a YoungModelDialog, or this cast throws. A fragment with no
            // parent fragment gets null instead.
            return parentFragment as YoungModelDialog
        } else {
            return null;
        }
    }
}
