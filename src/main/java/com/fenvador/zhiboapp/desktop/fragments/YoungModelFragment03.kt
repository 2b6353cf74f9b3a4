/*
 * Static page of the YoungModelDialog flow with no click handling, supplying only its layout, its
 * view binding and a factory.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentYoungModel03Binding
import com.fenvador.zhiboapp.desktop.views.YoungModelDialog

class YoungModelFragment03 : BaseViewBindingFragment<FragmentYoungModel03Binding, NullPresenter>() {

    /**
     * Gives null without a parent fragment, and a parent of any type other than YoungModelDialog
     * makes the cast throw.
     */
    fun getParentDialog(): YoungModelDialog? {
        return if (parentFragment != null) parentFragment as YoungModelDialog else null
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_young_model_01
    }

    override fun initData(extras: Bundle?) {
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentYoungModel03Binding {
        return FragmentYoungModel03Binding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Null args are accepted and leave the fragment without arguments.
         */
        fun newInstance(args: Bundle?): YoungModelFragment03 {
            val fragment = YoungModelFragment03()
            fragment.arguments = args
            return fragment
        }
    }

}
