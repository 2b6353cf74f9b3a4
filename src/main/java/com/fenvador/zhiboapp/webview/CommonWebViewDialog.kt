/*
 * Shows a web page in a dialog fragment. The constructor stores the url and ids in the arguments,
 * and initData reads them back, sets up the web view and loads the page with extra query
 * parameters. When the page asks for a file (action 205), its callback is kept in uploadMessage.
 * Storage permission is then checked or requested, and the album picker opens for one image under
 * request code 60202. onActivityResult hands the picked file's Uri, or null, back to that
 * callback.
 */
package com.fenvador.zhiboapp.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.ValueCallback
import androidx.core.os.bundleOf
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogCommonWebViewBinding
import java.io.File

/**
 * <pre>
 * 通用H5页面
 * </pre>
 */
class CommonWebViewDialog(var url: String?, var roomId: Long?, var playerId: Long?, var liveType: Int?) :
    BaseDialogFragment<DialogCommonWebViewBinding, NullPresenter>() {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; initData then reads the page and its ids back from the arguments.
     */
    constructor() : this(null, null, null, null)

    init {
        // Packing the four values into the arguments bundle is what lets initData read them back
        // from its extras; an instance made with the no-arg constructor starts with all four as
        // null.
        arguments = bundleOf("url" to url, "roomId" to roomId, "playerId" to playerId, "liveType" to liveType)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogCommonWebViewBinding {
        return DialogCommonWebViewBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_common_web_view
    }

    override fun initData(extras: Bundle?) {
        url = extras?.getString("url")
        // The casts keep null as null but would throw if a stored value had another type, so the
        // keys must hold exactly Long and Int.
        roomId = extras?.get("roomId") as Long?
        playerId = extras?.get("playerId") as Long?
        liveType = extras?.get("liveType") as Int?
        showLayoutStatus(1)
        // The web view and its action listener are set up before the first load, so a file request
        // from the page already has a handler.
        initWebView()
        loadUrlWithParams()
    }


    /**
     * 文件选择回调
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * url后加查询参数roomId，playerId
     */
    private fun loadUrlWithParams() {
        if (url != null) {
            // The separator depends on whether the url already has a query: "h/p?a=1" gets
            // "&time=…", while "h/p" gets "?time=…". A null roomId, playerId or liveType is
            // written as the text "null".
            if (url!!.contains("?")) {
                var userId = UserManager.getUserInfo().uid
                // The time value changes on every load. The user flag is 0 only when playerId
                // equals the current uid (for example playerId 42 and uid 42), and 1 when playerId
                // is null or differs.
                var url2 = "$url&time=" + System.currentTimeMillis() + "&roomId=" + roomId +
                        "&playerId=" + playerId + "&user=" + (if (playerId == null || playerId != userId) 1 else 0) +
                        "&t=" + UserManager.getUserInfo().web_ticket +
                        "&liveType=" + liveType
                // 日志中不输出票据
                L.d("CommonWebViewDialog", url2.substringBefore("&t="))
                // If the binding is already gone, nothing is loaded.
                viewBinding?.wvDialogCommonWebView?.loadUrl(url2)
            } else {
                var userId = UserManager.getUserInfo().uid
                var url2 = "$url?time=" + System.currentTimeMillis() + "&roomId=" + roomId +
                        "&playerId=" + playerId + "&user=" + (if (playerId == null || playerId != userId) 1 else 0) +
                        "&t=" + UserManager.getUserInfo().web_ticket +
                        "&liveType=" + liveType
                // 日志中不输出票据
                L.d("CommonWebViewDialog", url2.substringBefore("&t="))
                viewBinding?.wvDialogCommonWebView?.loadUrl(url2)
            }
        }
    }

    /**
     * 初始化，设置显示的事件回调
     */
    private fun initWebView() {
        CommonWebViewUtils.initWebView(
            viewBinding?.wvDialogCommonWebView, viewBinding?.pbDialogCommonWebView, context, null, object : CommonWebViewUtils
            .OnWebViewActionListener {
                override fun onWebViewAction(action: Int, data: Any?, filePathCallback: ValueCallback<Array<Uri>>?) {
                    // 205：选择文件
                    if (action == 205 && filePathCallback != null) {
                        // The callback is held until the album result or a refusal answers it; a
                        // newer request replaces an older one still waiting.
                        uploadMessage = filePathCallback
                        // 选择相册
                        checkPermissionAndOpenAlbum()
                    }
                }
            })
    }

    /**
     * With read permission already granted, the picker opens at once. Without it, an explanation
     * dialog comes first, and every path out of that dialog either opens the picker or answers the
     * callback with null.
     */
    private fun checkPermissionAndOpenAlbum() {
        //代码里面检测一次权限
        val checkPermission = PermissionUtils.checkPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        //如果检测到没有权限
        if (!checkPermission) {
            //底部弹框一个提示框，并提示用户去开启权限
            val iosChooseDialog = IOSChooseDialog(
                requireActivity(),
                "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限",
                "取消", "开启"
            )
            // 确保窗口依附于存活的Activity
            if (!(activity != null && activity!!.isFinishing)) {
                // The prompt is skipped only when a host activity exists and is finishing.
                iosChooseDialog.show()
            }
            //权限提示弹窗的点击事件监听
            iosChooseDialog.setOnItemClickListener { which: Int ->
                if (which == 100) {
                    // For item value 100, both storage permissions are requested. Granting opens
                    // the picker; refusing answers the page with null so its chooser is released,
                    // then shows a toast and the permission dialog.
                    PermissionUtils.getInstance().requestPermission(
                        requireActivity(),
                        { isAllGranted: Boolean ->
                            if (isAllGranted) {
                                ImageBundleBuilder.doAlbum()
                                    .setMaxCheckImage(1)
                                    .startActivityForResult(this, 60202)
                            } else {
                                uploadMessage?.onReceiveValue(null)
                                uploadMessage = null
                                T.show("请打开读写SD卡的权限")
                                PermissionUtils.showPermissionDialog(activity)
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    // Any other choice cancels the page's file request with null.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
            }
            return
        } else {
            ImageBundleBuilder.doAlbum()
                .setMaxCheckImage(1)
                .startActivityForResult(this, 60202)
        }
    }

    /**
     * A successful 60202 result passes one file Uri to the page; any other result code for 60202
     * answers null and clears the callback. Results with other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                60202 -> {
                    val mediaBeans: ArrayList<LocalMediaInfoBean>? =
                        data?.getParcelableArrayListExtra("ResultData")
                    if (mediaBeans != null) {
                        // Only the first entry is read, which matches the picker's limit of one
                        // image.
                        val mediaBean: LocalMediaInfoBean = mediaBeans[0]
                        val imageUri = Uri.fromFile(File(mediaBean.path))
                        uploadMessage?.onReceiveValue(arrayOf(imageUri))
                    }
                }
                else -> {
                }
            }
        } else if (requestCode == 60202) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed once its view is gone, releasing its resources together with
        // the dialog's view.
        viewBinding?.wvDialogCommonWebView?.destroy()
    }

    override fun onStop() {
        super.onStop()
        // A window animation of 0 means that later show and hide transitions of this dialog window
        // run without animation.
        dialog?.window?.setWindowAnimations(0)
    }
}
