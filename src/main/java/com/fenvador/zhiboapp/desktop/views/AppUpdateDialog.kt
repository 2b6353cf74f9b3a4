package com.fenvador.zhiboapp.desktop.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogAppUpdateBinding
import com.fenvador.zhiboapp.profile.beans.LiveConfigForceUoDateDataBean

class AppUpdateDialog :
    BaseViewBindingDialog<DialogAppUpdateBinding> {

    /**
     * Nullable so that initData does nothing while it is unset.
     */
    private var updateData: LiveConfigForceUoDateDataBean? = null

    constructor(
        context: Context,
        forceUpdate: LiveConfigForceUoDateDataBean,
    ) : super(context) {
        // Must be assigned before initData runs, because initData reads it to fill the views.
        this.updateData = forceUpdate
        initData()
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogAppUpdateBinding {
        return DialogAppUpdateBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_app_update
    }


    override fun initData() {
        this.updateData?.let { data ->
            if (data.type == 0) {

                viewBinding?.appUpdateDismiss?.visibility = View.VISIBLE
                viewBinding?.appUpdateDismiss?.visibility = View.VISIBLE

            } else {
                viewBinding?.appUpdateDismiss?.visibility = View.GONE
                // With both flags off, neither a tap outside the dialog nor the back key closes
                // it.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                viewBinding?.appUpdateDismiss?.visibility = View.GONE
            }
            Glide.with(context).load(updateData!!.imgUrl).into(viewBinding!!.appUpdateIcon)
            viewBinding?.appUpdateTitle?.text = updateData!!.theme
            viewBinding?.appUpdateContent?.text = updateData!!.description
            Glide.with(context).load(updateData!!.button).into(viewBinding!!.appUpdateGo)
            viewBinding?.appUpdateGo?.setOnClickListener(View.OnClickListener {
                openDownloadUrl(it)
            })
            viewBinding?.appUpdateDismiss?.setOnClickListener(View.OnClickListener {
                onCloseClick(it)
            })
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initView(view: View?) {
    }

    override fun initListener() {
    }

    private fun openDownloadUrl(view: View) {
        // Only http and https links are launched; any other scheme or a blank string leaves the
        // tap with no effect.
        if (this.updateData!!.buttonUrl!!.startsWith("https://") || this.updateData!!.buttonUrl!!.startsWith(
                "http://"
            )
        ) {
            var intent: Intent? = Intent()
            intent!!.setAction("android.intent.action.VIEW")
            var content_url: Uri = Uri.parse(this.updateData!!.buttonUrl)
            // 设置Intent的data
            intent!!.setData(content_url)
            context.startActivity(intent)
        }
    }

}
