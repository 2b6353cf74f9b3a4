/*
 * Shows a screen with no presenter logic. It inflates its layout through view binding, and on data
 * init it pushes the action bar down by the status bar height.
 */
package com.fenvador.zhiboapp.login.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVisitorBinding
import com.meltavex.base.utils.StatusBarUtil

class VisitorActivity : BaseViewBindingActivity<ActivityVisitorBinding,NullPresenter>() {
    override fun getContentLayout(): Int {
        return R.layout.activity_visitor
    }

    override fun initData(extras: Bundle?) {
        setActionBarMarginTop(StatusBarUtil.getStatusBarHeight(this))
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVisitorBinding {
        return ActivityVisitorBinding.inflate(layoutInflater)
    }

    companion object{
        /**
         * Launches with a plain Intent that carries no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, VisitorActivity::class.java));
        }
    }
}
