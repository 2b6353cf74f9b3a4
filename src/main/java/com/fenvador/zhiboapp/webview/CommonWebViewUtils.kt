/*
 * Configures a WebView for hosted pages in one call: it applies settings, registers the JavaScript
 * bridge and installs clients that forward page events to a listener. Events reach the caller only
 * through OnWebViewActionListener, keyed by the ACTION_ constants. The progress bar is shown when
 * a page starts loading and hidden when progress reaches 100. initWebView should run before the
 * first load so that the bridge, clients and cookies are in place for it.
 */
package com.fenvador.zhiboapp.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenvador.zhiboapp.utils.Methods
import com.meltavex.base.dialogs.ObvaDexBaseDialogFragment

object CommonWebViewUtils {
    /**
     * Action codes passed as actionType; their data is, in order, a String title, a Boolean
     * canGoBack, null plus a callback, and an Int progress.
     */
    const val ACTION_TITLE_CHANGED = 203
    const val ACTION_PAGE_FINISHED = 204
    const val ACTION_FILE_CHOOSER = 205
    const val ACTION_PROGRESS = 206
    fun initWebView(webView: WebView?,
                    progressBar: ProgressBar?,
                    context: Context?,
                    dialog: ObvaDexBaseDialogFragment?,
                    listener: OnWebViewActionListener?) {
        val webSettings = webView?.settings
        webSettings?.savePassword = false
        webSettings?.javaScriptEnabled = true //是否允许执行JavaScript脚本
        webSettings?.minimumFontSize = 8 //设置 WebView 最小的字体大小
        webSettings?.minimumLogicalFontSize = 8 //设置 WebView 最小的字体大小
        webSettings?.defaultFontSize = 16 //设置 WebView 默认的字体大小
        webSettings?.defaultFixedFontSize = 13 // 设置 WebView 默认固定的字体大小.
        webSettings?.textSize = WebSettings.TextSize.NORMAL
        webSettings?.allowFileAccess = true //是否支持（启用或禁用）WebView 访问文件数据
        webSettings?.setBuiltInZoomControls(false) // 是否支持缩放
        // Remote debugging is a process-wide static switch, turned on only when the app carries
        // the debuggable flag.
        WebView.setWebContentsDebuggingEnabled(context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webSettings?.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings?.useWideViewPort = true // 将图片调整到适合 WebView 的大小
        webSettings?.setDisplayZoomControls(false)
        webSettings?.setAppCacheEnabled(true)
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings?.loadsImagesAutomatically = true //自动加载图片
        webSettings?.domStorageEnabled = true // 开启本地 DOM 存储
        webSettings?.databaseEnabled = true
        webSettings?.defaultTextEncodingName = "UTF-8" //设置编码格式
        webSettings?.saveFormData = true //保存表单数据
        webSettings?.javaScriptCanOpenWindowsAutomatically = true // 是否支持js弹框
        webSettings?.textZoom = 100
        webSettings?.setGeolocationEnabled(true) // 地理定位权限
        // HTTPS页面可加载http图片等资源，不加载http脚本
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView?.setHorizontalScrollBarEnabled(false) //设置水平滚动条
        webView?.setVerticalScrollBarEnabled(false) //设置垂直滚动条
        // Page scripts reach the bridge as window.android; it captures the same context, WebView
        // and dialog passed here.
        webView?.addJavascriptInterface(CommonWebViewJsInterFace(context, webView, dialog), "android")
        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.setVisibility(View.VISIBLE)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Unsupported schemes are always consumed by returning true, so the WebView never
                // tries to load them; only links starting with the Alipay platform prefix go to an
                // external app, and only if some activity resolves the intent.
                if (!WebProtocolDealUtil.isSupportedScheme(url)) {
                    if (url.startsWith("alipays://platformapi")) {
                        val alipays = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (context?.getPackageManager()?.let { alipays.resolveActivity(it) } != null) {
                            context?.startActivity(alipays)
                        }
                    }
                    return true
                }
                // Supported schemes fall through to the default, so the WebView loads them itself.
                return super.shouldOverrideUrlLoading(view, url)
            }
        })
        webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the listener gets ACTION_PAGE_FINISHED with whether the WebView can go
                // back; below 100 it gets the raw progress value, for example 40.
                if (newProgress == 100) {
                    if (webView != null) {
                        listener?.onWebViewAction(ACTION_PAGE_FINISHED, webView.canGoBack(), null)
                    }
                    progressBar?.setVisibility(View.GONE)
                } else {
                    listener?.onWebViewAction(ACTION_PROGRESS, newProgress, null)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    listener?.onWebViewAction(ACTION_TITLE_CHANGED, title, null)
                }
            }

            // Returning true tells the WebView that the app will answer through filePathCallback,
            // so the listener owns that callback and must deliver a result, even null, for the
            // page's chooser to work again.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                listener?.onWebViewAction(ACTION_FILE_CHOOSER, null, filePathCallback)
                return true
            }
        })
        //上面是设置WebView的Client
        Methods.syncRenrenCookies(context)
    }

    /**
     * A single callback carries all WebView events; how to read data depends on actionType.
     */
    public interface OnWebViewActionListener {
        /**
         * webView某些操作
         */
        fun onWebViewAction(actionType: Int, data: Any?, uriValueCallback: ValueCallback<Array<Uri>>?)
    }
}
