/*
 * Shows a small popup that displays one image loaded by URL and closes itself three seconds later.
 * initData fixes its size at 64 by 45 dp and turns off touch handling, and loadImage fills the
 * image and schedules the dismissal.
 */
package com.fenvador.zhiboapp.profile.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.PopGiftBagFirstBinding
import com.meltavex.util.dp

class FirstGiftBagPopWindow(context: Context):BaseViewBindingPopupWindow<PopGiftBagFirstBinding>(context) {
    override fun initView(contentView: View?) {

    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {

    }

    override fun initData() {
        width = dp(64)
        height = dp(45)
        isOutsideTouchable = false
        // With touch disabled the popup receives no touch events, so taps go to the window below
        // it.
        isTouchable = false
    }

    override fun getContentViews(): Int {
        return R.layout.pop_gift_bag_first
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopGiftBagFirstBinding {
        return PopGiftBagFirstBinding.inflate(layoutInflater)
    }

    fun loadImage(imgUrl: String) {
        GlideBuild.create().setUrl(imgUrl).setImageView(viewBinding?.giftBagImage).request()
        // The dismissal is posted on the image view, so if the binding is null no timer is set and
        // the popup stays until it is closed elsewhere.
        viewBinding?.giftBagImage?.postDelayed({
            dismiss()
        }, 3000)
    }
}
