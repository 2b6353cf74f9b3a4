/*
 * Hosts a full-screen web page whose address comes from the launching Intent, adding the current
 * time and the user's web ticket to the query string before loading it. The WebView is set up
 * through CommonWebViewUtils, whose action callbacks drive the toolbar title, the close icon, the
 * progress bar and file picking. When a page asks for a file, the WebView's callback is kept in
 * uploadMessageAboveL while permission checks and the album picker run, and is resolved in
 * onActivityResult. Back presses step through the WebView's history before leaving the screen.
 */
package com.fenvador.zhiboapp.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder
import com.fenvador.zhiboapp.databinding.ActivityCommonWebviewBinding
import java.io.File

/**
 * @Title: 通用H5页面
 */
@Keep
class CommonWebViewActivity : BaseViewBindingActivity<ActivityCommonWebviewBinding, CommonWebViewPresenter>(),
    ICommonWebView {

    /**
     * Optional second URL; when non-empty, a right toolbar icon appears and opens it in a new
     * instance of this screen.
     */
    private var rightJumpUrl: String? = ""
    override fun createPresenter(): CommonWebViewPresenter {
        return CommonWebViewPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCommonWebviewBinding {
        return ActivityCommonWebviewBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_common_webview
    }

    /**
     * 文件选择回调
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * 初始化，设置显示的事件回调
     */
    private fun initWebView() {
        // Listeners must be in place before initData calls loadUrl, so the title, back state and
        // progress of the first page are reported.
        CommonWebViewUtils.initWebView(
            viewBinding?.wvCommonWebView, viewBinding?.pbCommonWebView, this, null, object : CommonWebViewUtils
            .OnWebViewActionListener {
                override fun onWebViewAction(action: Int, data: Any?, filePathCallback: ValueCallback<Array<Uri>>?) {
                    // Unknown action codes fall through and are ignored; each case also checks the
                    // data type, so a mismatched payload does nothing.
                    when (action) {
                        // 页面标题
                        203 -> {
                            if (data is String) {
                                setActionBarTitleText(data)
                            }
                        }
                        // 网页能否后退
                        204 -> {
                            if (data is Boolean) {
                                // The close icon shows only while the page has history, and
                                // finishes the whole screen when tapped.
                                actionBarSecondLeftIcon?.visibility = if (data) View.VISIBLE else View.GONE
                            }
                        }
                        // 选择文件
                        205 -> {
                            if (filePathCallback != null) {
                                // The WebView's callback must be answered exactly once with
                                // onReceiveValue; every later path passes a URI or null and then
                                // clears this field.
                                uploadMessageAboveL = filePathCallback
                                // 选择相册
                                startCheckImageActivity()
                            }
                        }
                        // 加载进度
                        206 -> {
                            if (data is Int) {
                                viewBinding?.pbCommonWebView?.progress = data
                            }
                        }
                    }
                }
            })
    }

    private fun startCheckImageActivity() {
        // Only READ_EXTERNAL_STORAGE is checked here, but the request below asks for both read and
        // write permissions.
        val checkPermission = PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!checkPermission) {
            val iosChooseDialog = IOSChooseDialog(
                this@CommonWebViewActivity,
                "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限",
                "取消", "开启"
            )
            // 确保窗口依附于存活的Activity
            if (!isFinishing) {
                // The dialog is shown only while the activity is not finishing, but the click
                // listener is attached either way.
                iosChooseDialog.show();
            }
            //权限提示弹窗的点击事件监听
            iosChooseDialog.setOnItemClickListener { which: Int ->
                if (which == 100) {
                    // A choice of 100 starts the system permission request; granting all opens the
                    // single-image album picker under request code 60202.
                    PermissionUtils.getInstance().requestPermission(this@CommonWebViewActivity, { isAllGranted: Boolean ->
                        if (isAllGranted) {
                            ImageBundleBuilder.doAlbum()
                                .setMaxCheckImage(1)
                                .startActivityForResult(this, 60202)
                        } else {
                            // On denial the pending chooser is resolved with null and the user is
                            // pointed to the settings dialog.
                            uploadMessageAboveL?.onReceiveValue(null)
                            uploadMessageAboveL = null
                            T.show("请打开读写SD卡的权限")
                            PermissionUtils.showPermissionDialog(this)
                        }
                    },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // Any other choice cancels the file selection.
                    uploadMessageAboveL?.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
            }
            // The picker is started asynchronously from the listener above, so this path ends
            // here.
            return
        } else {
            ImageBundleBuilder.doAlbum()
                .setMaxCheckImage(1)
                .startActivityForResult(this, 60202)
        }
    }

    override fun initData(extras: Bundle?) {
        initWebView()
        var url = extras?.getString("Url")
        rightJumpUrl = extras?.getString("rightJumpUrl")
        if (url != null) {
            // For example, "page" becomes "page?time=<millis>&t=<ticket>", while "page?a=1"
            // becomes "page?a=1&time=<millis>&t=<ticket>"; with no "Url" extra nothing is loaded.
            url = if (url.contains("?")) {
                "$url&time=" + System.currentTimeMillis() + "&t=" + UserManager.getUserInfo().web_ticket
            } else {
                "$url?time=" + System.currentTimeMillis() + "&t=" + UserManager.getUserInfo().web_ticket
            }
            // 日志中不输出票据
            L.d("加载的url", url.substringBefore("&t="))
            // The logged text is cut at "&t=", so the ticket never reaches the log.
            viewBinding?.wvCommonWebView?.loadUrl(url)
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarSecondLeftIcon(R.drawable.icon_common_black_close)
        // Hidden until action 204 reports that the page can go back.
        actionBarSecondLeftIcon?.visibility = View.GONE
        if (!TextUtils.isEmpty(rightJumpUrl)) {
            // TextUtils.isEmpty treats both null and "" as empty, so launch never shows this icon.
            setActionBarRightIcon(R.drawable.icon_common_web_view_right)
        }
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // Opens the URL through launch, so the new screen gets no right icon of its own.
        rightJumpUrl?.let { launch(this, it) }
    }

    override fun onActionbarSecondLeftClick() {
        super.onActionbarSecondLeftClick()
        finish()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for 60202 still resolves the chooser with null, so the page is never
        // left waiting.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                60202 -> {
                    val mediaBeans: ArrayList<LocalMediaInfoBean>? =
                        data?.getParcelableArrayListExtra("ResultData")
                    if (mediaBeans != null) {
                        // Only the first picked item is used, which matches the one-image limit
                        // set on the picker.
                        val mediaBean: LocalMediaInfoBean = mediaBeans[0]
                        val imageUri = Uri.fromFile(File(mediaBean.path))
                        uploadMessageAboveL?.onReceiveValue(arrayOf(imageUri))
                        uploadMessageAboveL = null
                    }
                }
                else -> {
                }
            }
        } else if (requestCode == 60202) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    override fun onBackPressed() {
        // Without a binding the method returns before calling super, so the back press does
        // nothing.
        val mWebView: WebView = viewBinding?.wvCommonWebView ?: return
        // Check if there's history
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the WebView when the window is detached.
        viewBinding?.wvCommonWebView?.destroy()
    }

    companion object {
        fun launch(context: Context?, url: String) {
            // Passes "" as the right jump URL, so no right icon is shown.
            launchWithRightJumpUrl(context, url, "")
        }

        fun launchWithRightJumpUrl(context: Context?, url: String, rightJumpUrl: String) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("Url", url)
            intent.putExtra("rightJumpUrl", rightJumpUrl)
            // With a null context the Intent is built but never started.
            context?.startActivity(intent)
        }
    }
}
