/*
 * Shows one image from the URL passed in the "Url" extra and lets the user save it. initData loads
 * the URL into browseImageContent with disk caching turned off. onClick handles both buttons by
 * view id: back finishes the activity, and save loads the same URL again as a Bitmap, writes it to
 * the album and shows a toast.
 */
package com.meltavex.mobile.android.lib.chat.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.saveToAlbum
import com.meltavex.mobile.R
import com.meltavex.mobile.databinding.ChatActivityBrowseImageBinding

@Keep
class BrowseImageActivity : BaseViewBindingActivity<ChatActivityBrowseImageBinding, NullPresenter>(),
    View.OnClickListener {

    /**
     * Stays null if the extra is missing. Both the display load and the save load read this same
     * value.
     */
    private var url: String? = null

    override fun getContentLayout(): Int = R.layout.chat_activity_browse_image

    override fun initData(extras: Bundle?) {
        url = extras?.getString("Url")
        // With DiskCacheStrategy.NONE this load writes nothing to the disk cache, so the save path
        // cannot reuse a disk copy from it.
        viewBinding?.browseImageContent?.let { view ->
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view)
        }
    }

    override fun initListener() {
        super.initListener()
        // Both listeners point to this activity, so every click goes to onClick and is told apart
        // only by view id.
        viewBinding?.actionbarBack?.setOnClickListener(this)
        viewBinding?.browseImageSave?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBarMarginTop()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_browse_image_actionbar_left_back) {
            finish()
        } else if (v.id == R.id.iv_browse_image_save) {
            // Glide's default options, with nothing added, so this request is independent of the
            // display request's cache settings.
            Glide.with(this).asBitmap().load(url).apply(RequestOptions())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The file name uses the current time in milliseconds, so two saves in the
                        // same millisecond produce the same name.
                        resource.saveToAlbum(
                            this@BrowseImageActivity,
                            "RenRen_${System.currentTimeMillis()}.jpg"
                        )
                        T.show("保存成功")
                    }

                    // Nothing needs releasing here, because the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ChatActivityBrowseImageBinding =
        ChatActivityBrowseImageBinding.inflate(layoutInflater)
}
