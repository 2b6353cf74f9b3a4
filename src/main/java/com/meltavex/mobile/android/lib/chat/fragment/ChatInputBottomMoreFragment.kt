/*
 * Provides the panel under the chat input whose only wired action is picking a single image from
 * the album and turning it into an image message. A tap on the image entry checks read-storage
 * permission, asks for it through a confirmation dialog if needed, and starts the album picker for
 * a result. onActivityResult then builds the message from the first picked item's path and size
 * and hands it to the registered InputMoreCallBack. The host must set that callback before a
 * picture is chosen, or the result is dropped.
 */
package com.meltavex.mobile.android.lib.chat.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.meltavex.mobile.R
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo
import com.meltavex.mobile.android.lib.chat.presenter.ChatInputBottomMoreFragmentPresenter
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil
import com.meltavex.mobile.databinding.ChatInputLayoutBottomMoreLayoutBinding

@Keep
class ChatInputBottomMoreFragment :
    BaseViewBindingFragment<ChatInputLayoutBottomMoreLayoutBinding, ChatInputBottomMoreFragmentPresenter>(),
    View.OnClickListener {

    /**
     * Receives the built image message. While it is null, a picked image is discarded without
     * notice.
     */
    private var inputMoreCallBack: InputMoreCallBack? = null

    companion object {
        fun newInstance(args: Bundle?): ChatInputBottomMoreFragment {
            val fragment = ChatInputBottomMoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.chat_input_layout_bottom_more_layout
    }

    /**
     * Only the image entry gets a click handler; the extras are not read.
     */
    override fun initData(extras: Bundle?) {
        getViewBinding()?.tvChatInputLayoutMoreImage?.setOnClickListener(this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ChatInputLayoutBottomMoreLayoutBinding {
        return ChatInputLayoutBottomMoreLayoutBinding.inflate(layoutInflater)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks return here without reaching the callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        when (requestCode) {
            ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE -> { //相册选择
                // The picker returns its selection under ResultData. Only element 0 is used,
                // matching the one-image limit set when the picker starts, and it must be a
                // LocalMediaInfoBean or the cast throws.
                val resultDta = data?.getParcelableArrayListExtra<Parcelable>("ResultData")
                resultDta?.let {
                    val localMediaInfoBean: LocalMediaInfoBean = it[0] as LocalMediaInfoBean
                    val info = MessageInfoUtil.buildImageMessage(localMediaInfoBean.path, localMediaInfoBean.width, localMediaInfoBean.height, true)
                    inputMoreCallBack?.onImageSelected(info)
                }

            }

            else -> {

            }
        }
    }

    /**
     * Only the image entry id is handled; taps on other views are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_chat_input_layout_more_image -> {
                startAlbum()
            }

            else -> {

            }
        }
    }

    /**
     * 有存储权限时直接打开相册，否则先提示并申请权限
     */
    private fun startAlbum() {
        // Only read permission is checked here, while the request below asks for both read and
        // write.
        val permissionRead: Boolean = PermissionUtils.checkPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (!permissionRead) {
            val dialog = IOSChooseDialog(
                requireActivity(),
                "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限",
                "取消", "开启"
            )
            val activity = activity
            if (activity == null || !activity.isFinishing) {
                dialog.show()
            }
            dialog.setOnItemClickListener(object : IOSChooseDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Position 100 triggers the permission request. If granted, the album opens
                    // limited to one image; if refused, a toast and a permission dialog are shown.
                    if (position == 100) {
                        PermissionUtils.getInstance().requestPermission(requireActivity(), PermissionUtils.OnRequestPermissionListener { b ->
                            if (b) {
                                ImageBundleBuilder.doAlbum().setMaxCheckImage(1)// 设置最大可选图片数量
                                    .setAlbumCheckType(AlbumCheckType.ONLY_IMAGE).startActivityForResult(this@ChatInputBottomMoreFragment, ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE)
                            } else {
                                T.show("请打开读写SD卡的权限")
                                PermissionUtils.showPermissionDialog(this@ChatInputBottomMoreFragment.activity)
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            })
        } else {
            // When permission is already held, the album opens directly with the same limits and
            // the request code that onActivityResult checks.
            ImageBundleBuilder.doAlbum().setMaxCheckImage(1)// 设置最大可选图片数量
                .setAlbumCheckType(AlbumCheckType.ONLY_IMAGE).startActivityForResult(this@ChatInputBottomMoreFragment, ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE)
        }
    }

    /**
     * 选图后回传生成的图片消息
     */
    interface InputMoreCallBack {
        fun onImageSelected(messageInfo: MessageInfo?)
    }

    /**
     * The host must call this before an image is picked, otherwise onImageSelected is never
     * delivered.
     */
    fun setInputMoreCallBack(inputMoreCallBack: InputMoreCallBack?) {
        this.inputMoreCallBack = inputMoreCallBack
    }
}
