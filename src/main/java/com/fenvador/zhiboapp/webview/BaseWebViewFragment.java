/*
 * Hosts a WebView page whose address, title and title-bar options arrive in the fragment's
 * argument Bundle, packed by the static open* helpers. The fragment is shown either full screen
 * through TerminalIAcitvity or inside a BaseActivity. onCreate reads the Bundle into originalUrl
 * and currentUrl before createContentView builds and configures the WebView, and onNewViewShown
 * syncs cookies and then loads originalUrl, or the bundled offline page when no network is active.
 * The nested WebViewClient and WebChromeClient share the fragment's fields: loadedUrl,
 * overrideUrl, loadProgress, the title, the APK download paths and the pending file-chooser
 * callbacks, which onActivityResult later answers. A broadcast receiver is registered in onCreate
 * and unregistered in onDestroy, and reloads the page whenever ACTION_REFRESH_H5 is sent.
 */
package com.fenvador.zhiboapp.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.base.annotations.ProguardKeep;
import com.fenvador.zhiboapp.login.activitys.LoginOneClickActivity;
import com.fenvador.zhiboapp.login.fragments.LoginStatusListener;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.service.VarComponent;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.MiniPublishFragment;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RenRenWebPluginSetting;
import com.fenvador.zhiboapp.utils.RenRenWebSetting;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.view.SelectorImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.List;

public class BaseWebViewFragment extends MiniPublishFragment {
    private static final String TAG = "BaseWebViewFragment";
    /**
     * Font sizes that configureWebSettings applies to every instance. They are static but not
     * final, so changing one affects every fragment configured afterwards.
     */
    private static int minFontSize = 8;
    private static int minLogicalFontSize = 8;
    private static int defaultFontSize = 16;
    private static int defaultFixedFontSize = 13;
    /**
     * The single request code for every capture or chooser activity started by
     * openFileChooserLocal; onActivityResult routes on it.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;
    public static int REQUEST_CODE_RESERVED = 2;
    /**
     * Broadcast action handled by the receiver from registerRefreshReceiver. It reloads the
     * current page, by default with an upload_success query parameter appended.
     */
    public static final String ACTION_REFRESH_H5 = "action.refresh.H5";
    /**
     * A boolean extra. When true, the refresh broadcast reloads the page with nothing appended to
     * its address.
     */
    public static final String EXTRA_NO_NEED_REFRESH_PARAM = "noNeedSetRefreshParam";

    /**
     * Replaced by a fresh instance on every openMiniProgram call.
     */
    private IWXAPI wxApi;

    /**
     * Pending callback from onShowFileChooser (the Uri[] form). handleFileChooserResult or
     * cancelFileChooser answers it and then nulls it, so a later chooser request starts clean.
     */
    private ValueCallback<Uri[]> fileChooserCallbackLollipop;

    private BroadcastReceiver refreshReceiver;


    protected WebView webView;
    protected ImageView backButton;
    protected SelectorImageView closeButton;
    protected ProgressBar progressBar;
    /**
     * Posted by shouldOverrideUrlLoading as a load timeout and removed by onProgressChanged once
     * progress reaches 80.
     */
    protected stoploading stopLoadingTask;

    /**
     * Last value from onProgressChanged, from 0 to 100. reloadPage treats 0 or anything above 99
     * as "not loading".
     */
    private int loadProgress;

    /**
     * Set to the stripped APK address by the client callbacks, and also to the offline page by
     * loadOfflinePage.
     */
    protected String downloadUrl;
    protected String apkFileName;
    protected String downloadDir;

    /**
     * Last address that shouldOverrideUrlLoading let the WebView load itself. It is used as the
     * reload base when loadedUrl is missing or is the offline page.
     */
    protected String overrideUrl;
    /**
     * Address from the most recent onPageStarted, including the offline page.
     */
    protected String loadedUrl;
    protected RelativeLayout rootLayout2;
    /**
     * Starts at -1. onReceivedError takes the APK-download branch only when this is above 0 and
     * apkFileName is set.
     */
    protected long downloadId = -1;
    /**
     * Pending single-Uri callback from the legacy openFileChooser path; onActivityResult or
     * cancelFileChooser answers it.
     */
    private ValueCallback<Uri> fileChooserCallback = null;
    /**
     * Output file of the latest image-capture intent. The result handlers use it when the returned
     * Intent is null, because the camera wrote to this path instead of returning data.
     */
    private String cameraImagePath = "";
    /**
     * Delay before stopLoadingTask hides the progress bar. 30 means 30 * 1000 ms after the
     * navigation is allowed.
     */
    protected int loadTimeoutSeconds = 30;

    List<String> stringList;

    /**
     * Shown as the title. applyArguments seeds it from the Bundle; onPageFinished and
     * onReceivedTitle later replace it with the page's own title.
     */
    protected String titleMiddle = "";
    private String rightUrl;
    private String rightTitle; //右边菜单标题
    private int rightTitleImageId; //右边菜单标题图片
    /**
     * applyArguments overwrites this with getBoolean, which defaults to false. So a caller must
     * put needDecode=true for the URL to be decoded, despite the field's initial value.
     */
    private boolean needDecode = true;
    protected boolean titleReceived = false;
    protected boolean titleFlag = false;

    /**
     * Follows every started page except the offline page, so it still names the last real page
     * after a network failure.
     */
    protected String currentUrl;
    // 记录原始url，判断重定向的时候用
    protected String originalUrl;
    protected Activity activity;
    protected View rootView;

    //是否隐藏titlebar
    protected boolean showTitleBar = true;
    //是否为直播h5
    private boolean isLiveH5Page = false;

    // 页面销毁时是否需要打开登录页
    private boolean isFromUnloginPush = false;

    // 记录当前页面是否是断网之后加载的网页.
    protected boolean isNetworkErrorPage = false;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. It only carries stopLoadingTask and ignores messages.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so that reloadPage sees an idle page until the first progress callback arrives.
        loadProgress = 0;
        // The receiver registration uses getActivity(), so onCreate must run while the fragment is
        // attached.
        stopLoadingTask = new stoploading();
        activity = getActivity();
        registerRefreshReceiver();
        // Runs before createContentView, so initWebView already knows originalUrl and currentUrl.
        // webView is still null here, so the single-column tweak in applyArguments is skipped, and
        // initWebView repeats it.
        parseArguments();
    }

    /**
     * Only hides the progress bar. It does not stop the WebView from loading.
     */
    class stoploading implements Runnable {
        @Override
        public void run() {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initWebView both builds rootLayout2 and assigns webView and progressBar, which every
        // later callback reads.
        initWebView(container);

        return rootLayout2;
    }

    @Override
    public void onDestroy() {
        // Runs only if onViewDestroyed has not already destroyed and nulled the WebView.
        if (webView != null) {
            try {
                webView.stopLoading();
                // Loads an empty document and reloads it to replace the displayed page before
                // teardown.
                webView.loadData("", "text/html", "utf-8");
                webView.reload();
                // Clearing both clients stops late callbacks from reaching this fragment while it
                // is being destroyed.
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                // The WebView must leave its parent before destroy(). The whole sequence sits in
                // try/catch, so a failure there is printed and the rest of onDestroy still runs.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null)
                    parent.removeView(webView);
                webView.removeAllViews();
                webView.freeMemory();
                webView.clearHistory();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set from the is_from_unlogin_push argument. When set, closing this page opens the
        // one-click login screen.
        if (isFromUnloginPush) {
            Intent intent = new Intent();
            LoginOneClickActivity.Companion.startActivity(activity, new Bundle());
        }
        super.onDestroy();
        // Runs after super.onDestroy(); unregisterRefreshReceiver does nothing once getActivity()
        // returns null.
        unregisterRefreshReceiver();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();

        // Detaches, disables JavaScript and destroys the view. Setting webView to null afterwards
        // makes onPause, onResume, reloadPage and onDestroy skip their WebView work.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }


    /**
     * Returns true only when the active network exists and reports itself available;
     * checkNetworkAndLoad applies the same rule.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mgr.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }


    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // Cookies are synced before the load so that the first request already carries them.
        Methods.syncRenrenCookies(activity);
        // Needs webView to be non-null; it loads either originalUrl or the offline page.
        checkNetworkAndLoad();

        //设置是否隐藏titlebar
        if (!this.showTitleBar)
            setTitleBarVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView == null) {
            return;
        }
        try {
            // Calls WebView.onPause through reflection, so a missing method or an invocation
            // failure is caught and printed instead of thrown.
            Class.forName("android.webkit.WebView").getMethod("onPause", (Class<?>[]) null).invoke(webView, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView == null) {
            return;
        }
        try {
            // Mirror of onPause: calls WebView.onResume reflectively, and errors are only printed.
            Class.forName("android.webkit.WebView").getMethod("onResume", (Class<?>[]) null).invoke(webView, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseArguments() {
        Bundle bundle = this.arguments;
        if (bundle != null) {
            // The only place isLiveH5Page is set. Only the integer 1 enables the live-page
            // styling; 0, a missing key or any other value disables it.
            isLiveH5Page = bundle.getInt("isOpenLiveH5Page", 0) == 1;
            applyArguments();
        }
    }

    /**
     * Reads the Bundle into the title, title-bar, URL and right-button fields. It is protected so
     * subclasses can add their own keys, and it does nothing when arguments are null.
     */
    protected void applyArguments() {
        Bundle bundle = this.arguments;
        if (null == bundle)
            return;
        needDecode = bundle.getBoolean("needDecode");
        titleMiddle = this.arguments.getString("titleMiddle");
        // The key defaults to true, so the title bar is hidden only when a caller stores false
        // explicitly.
        showTitleBar = this.arguments.getBoolean("ishowtitlebar", true);
        if (!showTitleBar)
            setTitleBarVisible(false);
        if (!TextUtils.isEmpty(this.arguments.getString("url"))) {
            if (needDecode) {
                // The one-argument URLDecoder.decode uses the platform default charset and turns
                // %XX escapes and '+' into characters; for example, a%3Fb%3D1 becomes a?b=1.
                originalUrl = URLDecoder
                        .decode(this.arguments.getString("url"));
            } else {
                originalUrl = this.arguments.getString("url");
            }
            // currentUrl starts equal to the decoded start address; onPageStarted moves it
            // afterwards.
            currentUrl = originalUrl;
            if (!TextUtils.isEmpty(currentUrl)) {
                // Only applies when the WebView already exists; initWebView performs the same
                // prefix check for the first creation.
                if (webView != null && originalUrl.startsWith("http://pai.app.example/desc")) {
                    webView.getSettings()
                            .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                }
            }
        } else {
            // Without a URL there is nothing to show. The page shows a toast and closes itself, if
            // its host is a BaseActivity.
            Methods.showToast(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.BaseWebViewFragment_java_1), true);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).popFragmentOrFinish();
            }
        }

        if (!TextUtils.isEmpty(this.titleMiddle)) {
            this.setTitle(this.titleMiddle);
        }
        // Read here and acted on in onDestroy.
        isFromUnloginPush = this.arguments.getBoolean("is_from_unlogin_push", false);

        // createRightView reads these three. A right title takes priority over an icon, and either
        // only gets a click handler when right_url is non-empty. getInt returns 0 when no icon was
        // passed.
        rightUrl = this.arguments.getString("right_url");
        rightTitle = this.arguments.getString("right_title");
        rightTitleImageId = this.arguments.getInt("right_title_image_id");
    }



    @Override
    public String getTitle() {
        return titleMiddle;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTitleBarReady(ViewGroup titleBarContainer) {
        super.onTitleBarReady(titleBarContainer);

        // Live pages recolour the title-bar container when the base class hands it over.
        if (isLiveH5Page) {
            titleBarContainer.setBackgroundResource(com.obvadex.renren.android.lib.base.R.color.profile_live_vip_titlebar_color);
        }
    }

    @Override
    public View createRightView(Context mActivity, ViewGroup titleBar) {
        // Priority order: the live-page FAQ button first, then a text button, then an icon, and
        // finally the base-class view when nothing applies.
        if (isLiveH5Page) {
            TextView tv = TitleBarUtils.createThemedRightTextView(activity, "FAQ");
            tv.setTextColor(mActivity.getResources().getColorStateList(com.obvadex.renren.android.lib.base.R.color.live_vip_titlebar_btn_text_color));
            tv.setOnClickListener(this::onVipFaqClick);
            return tv;
        } else {
            if (!TextUtils.isEmpty(rightTitle)) {
                //右边菜单是标题
                TextView tv = TitleBarUtils.createThemedRightTextView(activity, rightTitle);
                if (!TextUtils.isEmpty(rightUrl)) {
                    tv.setOnClickListener(this::onRightTitleClick);
                }
                return tv;
            } else if (rightTitleImageId != 0) {
                //右边菜单是图标
                ImageView view = new ImageView(activity);
                view.setImageResource(rightTitleImageId);
                if (!TextUtils.isEmpty(rightUrl)) {
                    view.setOnClickListener(this::onRightImageClick);
                }
                return view;
            }
        }
        return super.createRightView(mActivity, titleBar);
    }

    @Override
    public View createMiddleView(Context mActivity, ViewGroup titleBar) {
        if (isLiveH5Page) {
            // The cast depends on the base class returning a TextView for the middle view.
            TextView tv = (TextView) super.createMiddleView(mActivity, titleBar);
            tv.setTextColor(Color.WHITE);
            return tv;
        } else {
            return super.createMiddleView(mActivity, titleBar);
        }
    }

    /**
     * Opens a normal page in a BaseActivity, not full screen.
     */
    public static void openUrl(Context mActivity, String title, String url) {
        openPage(mActivity, title, url, false);
    }

    /**
     * Always opens inside a BaseActivity with live flag 1, whatever isOpenLiveH5Page holds.
     */
    public static void openLiveUrl(Context mActivity, String title, String url, int isOpenLiveH5Page) {
        openLivePage(mActivity, title, url, false, 1);
    }

    public static void openTerminalPage(Context mActivity, String titleLeft, String titleMiddle, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("titleLeft", titleLeft);
        bundle.putString("titleMiddle", titleMiddle);
        bundle.putString("url", url);
        // Nothing opens unless the given context is a TerminalIAcitvity.
        if (mActivity instanceof TerminalIAcitvity) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        }
    }


    /**
     * 打开标题栏有个按钮的页面
     */
    public static void openPageWithRightButton(Context mActivity, String titleMiddle, String url, String rightTitle, String rightUrl, boolean isFullScreen) {
        // When isHuatiLink returns true, these helpers return without starting this fragment.
        if (WebProtocolDealUtil.isHuatiLink(mActivity, url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleMiddle", titleMiddle);
        bundle.putString("right_title", rightTitle);
        bundle.putString("url", url);
        bundle.putString("right_url", rightUrl);
        // Full screen goes through TerminalIAcitvity; otherwise the fragment is pushed inside a
        // BaseActivity.
        if (isFullScreen) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        } else {
            BaseActivity.startFragment(mActivity, BaseWebViewFragment.class, bundle);
        }
    }

    /**
     * 打开标题栏有个按钮的页面
     */
    public static void openPageWithRightAction(Context mActivity, String url, String rightTitle, String rightUrl, boolean isFullScreen) {
        // No titleMiddle is stored, so the title stays empty until the page reports its own.
        if (WebProtocolDealUtil.isHuatiLink(mActivity, url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("right_title", rightTitle);
        bundle.putString("url", url);
        bundle.putString("right_url", rightUrl);
        if (isFullScreen) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        } else {
            BaseActivity.startFragment(mActivity, BaseWebViewFragment.class, bundle);
        }
    }

    /**
     * 打开页面时注意：此WebViewActivity只用于打开一般网页，其他协议请在{@link WebProtocolDealUtil#handleUrl(BaseActivity, WebView, String)}中拦截处理
     */
    public static void openPage(Context mActivity, String titleMiddle, String url, boolean isFullScreen) {
        // Stores only the title and url, so applyArguments falls back to its defaults: no URL
        // decoding and a visible title bar.
        if (WebProtocolDealUtil.isHuatiLink(mActivity, url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleMiddle", titleMiddle);
        bundle.putString("url", url);
        if (isFullScreen) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        } else {
            BaseActivity.startFragment(mActivity, BaseWebViewFragment.class, bundle);
        }
    }

    /**
     * 打开直播间井页面时用,会有一些特殊的设置
     * @param mActivity
     * @param titleMiddle
     * @param url
     * @param isFullScreen
     * @param isOpenLiveH5Page 是否为直播，那么有些按钮点击事件就不一样了
     */
    public static void openLivePage(Context mActivity, String titleMiddle, String url, boolean isFullScreen,
                                    int isOpenLiveH5Page) {
        // Stores the live flag that parseArguments turns into isLiveH5Page, which drives the
        // colours and the FAQ button.
        if (WebProtocolDealUtil.isHuatiLink(mActivity, url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleMiddle", titleMiddle);
        bundle.putString("url", url);
        bundle.putInt("isOpenLiveH5Page", isOpenLiveH5Page);
        if (isFullScreen) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        } else {
            BaseActivity.startFragment(mActivity, BaseWebViewFragment.class, bundle);
        }
    }

    /**
     * ishowtitlebar=false makes applyArguments and onNewViewShown hide the title bar.
     */
    public static void openPageWithTitleBar(Context mActivity, String titleMiddle, String url, boolean isFullScreen, boolean ishowtitlebar) {
        if (WebProtocolDealUtil.isHuatiLink(mActivity, url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleMiddle", titleMiddle);
        bundle.putString("url", url);
        bundle.putBoolean("ishowtitlebar", ishowtitlebar);
        if (isFullScreen) {
            TerminalIAcitvity.show(mActivity, BaseWebViewFragment.class, bundle);
        } else {
            BaseActivity.startFragment(mActivity, BaseWebViewFragment.class, bundle);
        }
    }

    /**
     * 打开一个url，但先检查是否可以由其他方式处理。一般来说该方法用于处理打开H5页的场合。
     *
     * @param activity    当前Activity
     * @param weakHandler 页面标题
     * @param url         目标URL
     */
    public static void openUrlIfAllowed(Context activity, String weakHandler, String url) {
        // handleUrl runs first, and isHuatiLink is only asked when handleUrl returns false. A
        // non-BaseActivity context falls back to VarComponent.getActivity() for handleUrl, and the
        // weakHandler argument becomes the page title.
        boolean flag;
        if (activity instanceof BaseActivity) {
            flag = WebProtocolDealUtil.handleUrl((BaseActivity) activity, null, url) ||
                    WebProtocolDealUtil.isHuatiLink(activity, url);
        } else {
            flag = WebProtocolDealUtil.handleUrl(VarComponent.getActivity(), null, url) ||
                    WebProtocolDealUtil.isHuatiLink(activity, url);
        }
        //如果能处理则直接处理掉，不用打开默认webview
        if (!flag) {
            BaseWebViewFragment.openPage(activity, weakHandler, url, false);
        }
    }

    /**
     * Shows the bundled offline page. With history, it steps back first so the failed page is not
     * left on the stack; without history, it clears history after queuing the offline page so back
     * leaves the screen.
     */
    protected void loadOfflinePage() {
        // 无法后退时加载断网页后清除历史
        boolean canGoBackFlag = false;
        downloadUrl = "file:///android_asset/web/network.html";
        if (webView.canGoBack()) {
            webView.goBack();
            canGoBackFlag = false;
        } else {
            canGoBackFlag = true;
        }
        webView.loadUrl("file:///android_asset/web/network.html");
        if (canGoBackFlag) {
            webView.clearHistory();
        }
    }




    /**
     * The left view is inflated once and cached in rootView, so later calls return the same back
     * and close buttons.
     */
    @Override
    public View createLeftView(Context mActivity, ViewGroup titleBar) {
        if (this.rootView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) RenRenApplication.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.rootView =
                    layoutInflater.inflate(com.fenvador.zhiboapp.R.layout.webview_back_layout, null);
            this.backButton = (ImageView) this.rootView.findViewById(com.fenvador.zhiboapp.R.id.back);
            this.backButton.setOnClickListener(this::onBackClick);
            closeButton = (SelectorImageView) this.rootView.findViewById(com.fenvador.zhiboapp.R.id.close);

            // Live pages set their icons directly; other pages register both drawables through
            // addTitleBarNode.
            if (isLiveH5Page) {
                this.backButton.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.profile_2015_profile_back_icon);
                closeButton.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.close_white_btn_selector);

            } else {
                addTitleBarNode(this.backButton, com.obvadex.renren.android.lib.base.R.drawable.common_btn_back_selector,
                        com.obvadex.renren.android.lib.base.R.drawable.profile_2015_profile_back_icon);

                addTitleBarNode(closeButton, com.obvadex.renren.android.lib.base.R.drawable.publisher_titlebar_left_back_selector,
                        com.obvadex.renren.android.lib.base.R.drawable.close_white_btn_selector);
            }
            //添加关闭按钮(只有在能回退的情况下才显示)
            if (webView != null && webView.canGoBack())
                closeButton.setVisibility(View.VISIBLE);
            else
                closeButton.setVisibility(View.GONE);
            // The close button is visible only when the WebView has history, and
            // updateBackButtonVisibility keeps it in step with navigation.
            closeButton.setOnClickListener(this::onCloseClick);
        }
        return this.rootView;
    }

    /**
     * Steps back through page history first; only when no history is left does it hide the
     * keyboard and leave the screen.
     */
    private void onBackClick(View view) {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                updateBackButtonVisibility();
            } else {
                // The keyboard is hidden with the WebView's window token before the fragment is
                // popped, so it does not stay on screen afterwards.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
                getActivity().popFragmentOrFinish();
            }
        }
    }

    /**
     * Leaves the page at once, whatever history the WebView holds.
     */
    private void onCloseClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        getActivity().popFragmentOrFinish();
    }


    /**
     * faq 链接
     */
    private void onVipFaqClick(View view) {
        // Opens the FAQ as a new page instead of navigating inside this WebView.
        BaseWebViewFragment.openUrl(getActivity(), null, "http://livevip.app.example/vip/getVipFaq");
    }


    /**
     * rightUrl opens as a new page; this handler is attached only when rightUrl is non-empty.
     */
    private void onRightTitleClick(View view) {
        BaseWebViewFragment.openUrl(getActivity(), null, rightUrl);
    }

    private void onRightImageClick(View view) {
        BaseWebViewFragment.openUrl(getActivity(), null, rightUrl);
    }

    /**
     * A hook that does nothing here. The client calls it on every navigation request and page
     * start, so subclasses can react.
     */
    public void onWebPageStarted() {
    }

    /**
     * Called after goBack, on every progress change and after reloadPage, so the close button
     * tracks canGoBack().
     */
    public void updateBackButtonVisibility() {
        if (closeButton != null) {
            if (webView != null && webView.canGoBack())
                closeButton.setVisibility(View.VISIBLE);
            else
                closeButton.setVisibility(View.GONE);
        }
    }

    protected void checkNetworkAndLoad() {
        ConnectivityManager mgr = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mgr.getActiveNetworkInfo();
        // The same availability test as isNetworkAvailable. When no network is active, the offline
        // page is loaded instead of originalUrl.
        if (info == null || !info.isAvailable()) {
            loadOfflinePage();
        } else {
            // An empty originalUrl loads nothing; applyArguments has already closed the page in
            // that case.
            if (!TextUtils.isEmpty(originalUrl)) {
                webView.loadUrl(originalUrl);
            }
        }
    }

    /**
     * Only warns with a toast when external storage is not mounted; it starts no download itself.
     */
    private class APKDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long size) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(activity, "需要SD卡", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }
    }

    @SuppressLint("NewApi")
    private void initWebView(ViewGroup container) {

        // The layout is inflated into container without attaching; createContentView returns it as
        // the fragment's content.
        this.rootLayout2 = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                RenRenApplication.getContext().getResources()
                        .getLayout(com.fenvador.zhiboapp.R.layout.v5_0_1web_main), container, false);
        this.webView = (WebView) rootLayout2.findViewById(com.fenvador.zhiboapp.R.id.webview);

        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The download listener only warns when no SD card is mounted.
        DownloadListener downloadListener = new APKDownLoadListener();
        this.webView.setDownloadListener(downloadListener);

        // Installs the settings and both clients before any page loads.
        configureWebSettings();
        // Repeats the single-column layout from applyArguments, because the WebView did not exist
        // when the arguments were parsed.
        if (originalUrl != null && originalUrl.startsWith("http://pai.app.example/desc")) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        this.progressBar = (ProgressBar) rootLayout2
                .findViewById(com.fenvador.zhiboapp.R.id.progress_bar);
        this.progressBar.setVisibility(View.VISIBLE);
        // Requests focus so that page inputs can receive touch focus and the keyboard.
        webView.requestFocusFromTouch();
        // The JS bridge named "android" is added only when the starting address contains this
        // host; the decision is made once, when the view is built.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("uzhuanqian.com")) {
            webView.addJavascriptInterface(new CommonWebViewJsInterFace(getActivity(), webView, null), "android");
        }
        // Runs after configureWebSettings and enables JavaScript again, and also lets scripts open
        // windows without a user gesture.
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Answers whichever chooser callback is pending with null, the Uri[] form first, then clears
     * it so a new file request can start. It also forgets the camera output path.
     */
    private void cancelFileChooser() {
        cameraImagePath = "";
        if (fileChooserCallbackLollipop != null) {
            fileChooserCallbackLollipop.onReceiveValue(null);
            fileChooserCallbackLollipop = null;
        } else if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    /**
     * No output extra is set, so the captured video comes back through the result Intent's data.
     */
    private Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * Side effect: sets cameraImagePath to a file in DCIM/Camera named IMG_ plus a timestamp to
     * the second, so two captures in the same second share a name.
     */
    private Intent createImageCaptureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File output =
                new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM).getAbsolutePath()
                                + File.separator
                                + "Camera");
        output.mkdirs();
        long time = System.currentTimeMillis();
        String s = "";
        if (time != 0) {
            s = DateFormat.format("yyyyMMdd_kkmmss", time).toString();
        }

        // The result handlers read this path when the camera returns no data Intent.
        cameraImagePath = output.getAbsolutePath() + File.separator + "IMG_" + s + ".jpg";
        Uri imageUri = Uri.fromFile(new File(cameraImagePath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }

    /**
     * The intents passed in appear as extra options. The caller must add EXTRA_INTENT as the
     * chooser's main target.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择应用");
        return chooserIntent;
    }

    private Intent createFileChooserIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        // Offers image and video capture next to a content picker that accepts any type.
        Intent chooserIntent = createChooserIntent(createImageCaptureIntent(), createVideoCaptureIntent());
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        return chooserIntent;
    }

    /**
     * CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
     */
    private Intent createGetContentIntent(String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(acceptType);
        return i;
    }

    private Intent createAudioCaptureIntent() {
        return new Intent(Audio.Media.RECORD_SOUND_ACTION);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Does nothing unless a Uri[] callback is pending.
        if (fileChooserCallbackLollipop == null) return;

        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataData = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multi-select results arrive as ClipData, with one Uri per item.
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }

                // A single data string replaces any ClipData list. For example, 3 clip items plus
                // a data string give a one-element array.
                if (dataData != null) {
                    uris = new Uri[]{Uri.parse(dataData)};
                }
            } else if (!TextUtils.isEmpty(cameraImagePath)) {
                // The camera wrote to cameraImagePath and returned no Intent, so that file's Uri
                // becomes the result.
                File imageFile = new File(cameraImagePath);
                Uri imageUri = Uri.fromFile(imageFile);
                if (imageUri != null) {
                    uris = new Uri[]{imageUri};
                }
            }
        }

        // Always answered, with null for a cancelled or empty result, and then cleared so the next
        // request can proceed.
        fileChooserCallbackLollipop.onReceiveValue(uris);
        fileChooserCallbackLollipop = null;
    }

    public class RenRenWebViewClient extends WebViewClient {
        /**
         * Last URL seen by this client; onPageFinished and shouldOverrideUrlLoading both write it.
         */
        private String lastUrl = null;

        /**
         * Always resends form data without asking the user.
         */
        public void onFormResubmission(WebView view, Message doNotResend, Message resend) {
            resend.sendToTarget();
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            lastUrl = url;
            super.onPageFinished(view, url);

            if (url.contains("code") && url.contains("detail")) {
                String[] splited = url.split("\\?");
                //如果找到“？”
                if (splited.length > 1) {
                    try {
                        String parameter = splited[1];
                        String code = parameter.substring(5, parameter.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The page's title replaces titleMiddle, and onReceivedTitle does the same, so
            // whichever arrives last wins.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                titleReceived = true;
                titleMiddle = title;
                setTitle(title);
            }

            if ("http://i.app-cn.example/clientcenter/like".equals(url)) {
            } else if ("http://i.app.example/clientcenter/like".equals(url)) {
            }

            // When Methods.isRedirectToHomeChanged reports the load ended somewhere other than the
            // original target, the login info is fetched. On success, cookies are synced and
            // originalUrl is loaded again.
            if (Methods.isRedirectToHomeChanged(url, originalUrl)) {
                ServiceProvider.getLoginInfo(RenRenApplication.getContext(), new LoginStatusListener() {
                    @Override
                    public void onLoginSuccess() {
                        // The login callback may arrive off the main thread, so the WebView is
                        // touched only inside runOnUi.
                        runOnUi(() -> {
                            Methods.syncRenrenCookies(activity);
                            // Clearing history first keeps the redirect page off the back stack.
                            webView.clearHistory();
                            webView.loadUrl(originalUrl);
                        });
                    }

                    @Override
                    public void onLoginFailed(long errorCode, String error_description, String serverError) {
                    }

                    @Override
                    public void onLoginResponse(INetRequest iNetRequest, JsonValue jsonValue) {
                    }
                });
            }
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onWebPageStarted();
            if (("http://i.app-cn.example/clientcenter/like".equals(loadedUrl) ||
                    "http://i.app.example/clientcenter/like".equals(loadedUrl)) &&
                    ("http://i.app-cn.example/client/home?wc=android12".equals(url) ||
                            "http://i.app.example/client/home?wc=android12".equals(url))) {
                boolean hasNewVersion = Variables.hasPendingUpdate;
            }
            // loadedUrl records every start, the offline page included, and reloadPage and
            // getUploadSuccessSuffix read it.
            loadedUrl = url;
            // The offline page sets isNetworkErrorPage and leaves currentUrl on the last real
            // page.
            if ("file:///android_asset/web/network.html".equals(loadedUrl)) {
                // 点击重试按钮
                isNetworkErrorPage = true;
            } else {
                currentUrl = loadedUrl;
                isNetworkErrorPage = false;
            }
            if (!TextUtils.isEmpty(url)) {
                //判断下载地址
                if (url.contains(".apk")) {
                    File sdCard = Environment.getExternalStorageDirectory();
                    // The download directory is fixed under the external storage root and rebuilt
                    // only when it is unset or differs.
                    if (downloadDir == null || !downloadDir.equals(sdCard.getPath() + "/Renren/downloads")) {
                        downloadDir = sdCard.getPath() + "/Renren/downloads";
                    }

                    // When ensureDirectory fails, the APK name is not worked out.
                    boolean isEnsureExisted = WebProtocolDealUtil.ensureDirectory(downloadDir);
                    if (!isEnsureExisted) {
                        return;
                    }
                    // downloadUrl keeps the address without its query string, and apkFileName
                    // keeps the last path segment cut just after .apk.
                    downloadUrl = url;
                    if (url.indexOf(".apk") > -1) {
                        // Example: an address ending /dl/app.apk?v=2 loses ?v=2, so the last
                        // segment is app.apk.
                        if (downloadUrl.contains("?")) {
                            String[] split = downloadUrl.split("\\?");
                            downloadUrl = split[0];
                        }
                        String[] split = downloadUrl.split("/");
                        if (apkFileName != null || !"".equals(apkFileName)) {
                            apkFileName = "";
                        }
                        apkFileName = split[split.length - 1];
                        int positionOfApk = apkFileName.indexOf(".apk");
                        // positionOfApk + 4 keeps text up to and including .apk; for example,
                        // app.apk#x becomes app.apk.
                        apkFileName = apkFileName.substring(0, positionOfApk + ".apk".length());// 只截取"XXX.apk"之前
                    }
                    File file = new File(downloadDir + "/" + apkFileName);
                    if (file.exists()) {
                    }
                }
            }
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // WebViewClient error constants are negative, so this branch covers the WebView's own
            // loading errors.
            if (errorCode < 0) {
                // 如果是下载apk的过程中遇到了自定义的错误
                if (apkFileName != null && downloadId > 0) {
                    String targetPath = downloadDir + "/" + apkFileName;
                    File file = new File(targetPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    String errMsg = RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.appwebview_download_file_failed);
                    Methods.showToast(errMsg, false, true);
                } else {
                    // 一般错误，加载断网页面
                    BaseWebViewFragment.this.loadOfflinePage();
                }
            }
            // The base-class handler still runs after the branch above.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        private void updateBtnState() {
            webView.loadUrl("javascript:changeBtnState(2)");
        }

        /**
         * Returning true consumes the URL and the WebView does not load it. Returning false, only
         * at the end, lets the WebView load it itself after the timeout is armed.
         */
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            onWebPageStarted();

            // An empty URL is consumed without doing anything.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            // Schemes that isSupportedScheme rejects are never loaded. Only this one app-scheme
            // prefix is launched, and only when some activity resolves it.
            if (!WebProtocolDealUtil.isSupportedScheme(url)) {
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                return true;
            }
            // The shop id is the text between the first '(' and the first ')'; for example,
            // heartGirlClickAction(123) opens the mini program with 123. Processing continues
            // afterwards.
            if (!TextUtils.isEmpty(url) && url.contains("heartGirlClickAction")) {
                int start = url.indexOf("(") + 1;
                int end = url.indexOf(")");
                String shopId = url.substring(start, end);
                openMiniProgramOf(BaseWebViewFragment.this, shopId);
            }
            if (!TextUtils.isEmpty(url)) {
                //判断下载地址
                if (url.contains(".apk")) {
                    File sdCard = Environment.getExternalStorageDirectory();
                    if (downloadDir == null || !downloadDir.equals(sdCard.getPath() + "/Renren/downloads")) {
                        downloadDir = sdCard.getPath() + "/Renren/downloads";
                    }

                    // If the download directory cannot be made, the URL is consumed and not
                    // loaded.
                    boolean isEnsureExisted = WebProtocolDealUtil.ensureDirectory(downloadDir);
                    if (!isEnsureExisted) {
                        return true;
                    }
                    downloadUrl = url;
                }
            }

            // The pay scheme goes to an external activity. If none exists, the exception is
            // swallowed and the URL falls through to handleUrl.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                }
            }
            if (url.startsWith("renrenaction://goToCurrentLiveRoom")) {
                String newMinParams = url.substring(url.length() - 7);
            }
            // Any address handleUrl handles is consumed; the cast requires the host activity to be
            // a BaseActivity.
            if (WebProtocolDealUtil.handleUrl(((BaseActivity) activity), view, url)) {
                return true;
            }
            // Only URLs the WebView will load itself reach here, and reloadPage falls back to
            // them.
            overrideUrl = url;
            if (url.equals(lastUrl)) {
            }
            lastUrl = url;
            // Shows progress and posts the timeout; onProgressChanged removes it at 80 percent.
            progressBar.setVisibility(View.VISIBLE);
            // Uptime-based timing. With loadTimeoutSeconds 30, the bar hides 30000 ms after this
            // call unless progress reaches 80 first.
            handler.postAtTime(stopLoadingTask, SystemClock.uptimeMillis()
                    + loadTimeoutSeconds * 1000);

            return false;
        }


    }


    @ProguardKeep
    void openFileChooserLocal(String acceptType, String capture) {
        // acceptType is split on ';' and its first part is the MIME type; later parts may carry
        // capture=value.
        String[] types = acceptType.split(";");
        String firstType = types[0];
        String mediaSource = capture;
        // An empty capture is treated as filesystem for the media source.
        if (capture.length() <= 0) {
            mediaSource = "filesystem";
        }
        if (capture.equals("filesystem")) {
            for (int i = 0, len = types.length; i < len; ++i) {
                String[] subTypes = types[i].split("=");
                if (subTypes.length == 2) {
                    if ("capture".equals(subTypes[0])) {
                        mediaSource = subTypes[1];
                    }
                }
            }
        }
        // Cleared first; only the image-capture intents set it again, so video, audio and generic
        // results never fall back to a camera file.
        cameraImagePath = null;
        // Capture-only when mediaSource names the capture device; otherwise a chooser offers
        // capture plus a content picker of the same type.
        if (firstType.equals("image/*")) {
            if (mediaSource.equals("camera")) {
                startActivityForResult(createImageCaptureIntent(), REQUEST_CODE_FILE_CHOOSER);
            } else {
                Intent chooser = createChooserIntent(createImageCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("image/*"));
                startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
            }
        } else if (firstType.equals("video/*")) {
            if (mediaSource.equals("camcorder")) {
                startActivityForResult(createVideoCaptureIntent(), REQUEST_CODE_FILE_CHOOSER);
            } else {
                Intent chooser = createChooserIntent(createVideoCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("video/*"));
                startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
            }
        } else if (firstType.equals("audio/*")) {
            if (mediaSource.equals("microphone")) {
                startActivityForResult(createAudioCaptureIntent(), REQUEST_CODE_FILE_CHOOSER);
            } else {
                Intent chooser = createChooserIntent(createAudioCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("audio/*"));
                startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER);
            }
        } else {
            // Unknown types open the generic chooser, which accepts any content plus image and
            // video capture.
            startActivityForResult(createFileChooserIntent(), REQUEST_CODE_FILE_CHOOSER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file-chooser code and code 0 are handled; anything else is left to the base
        // class.
        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER:
                if (resultCode == Activity.RESULT_OK) {
                    // A pending Uri[] callback takes priority; otherwise the legacy single-Uri
                    // callback is answered.
                    if (fileChooserCallbackLollipop != null) {
                        handleFileChooserResult(requestCode, resultCode, data);
                    } else {
                        // The content Uri is turned into a file path by WebChooseFileUtils.getPath
                        // and returned as a file Uri. An empty path answers null.
                        String mAppName = "";
                        if (data != null) {
                            Uri uri = data.getData();
                            mAppName = WebChooseFileUtils.getPath(getActivity(), uri);
                            if (TextUtils.isEmpty(mAppName)) {
                                fileChooserCallback.onReceiveValue(null);
                                fileChooserCallback = null;
                                return;
                            }

                            File imageFile = new File(mAppName);
                            Uri imageUri = Uri.fromFile(imageFile);
                            fileChooserCallback.onReceiveValue(imageUri);
                        } else if (!TextUtils.isEmpty(cameraImagePath)) {
                            // No data Intent means the camera wrote to cameraImagePath, which is
                            // returned and then reset.
                            File imageFile = new File(cameraImagePath);
                            fileChooserCallback.onReceiveValue(Uri.fromFile(imageFile));
                            cameraImagePath = "";
                        }
                        // Cleared in every branch so the WebView can start a new file request.
                        fileChooserCallback = null;
                    }
                } else {
                    // Cancelled or failed results answer null through cancelFileChooser.
                    cancelFileChooser();
                }
                break;
            case 0:
                cancelFileChooser();
                break;
        }
    }


    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Chooses between a plain reload and one with the upload_success parameter.
                boolean noNeedSetRefreshParam = intent.getBooleanExtra(EXTRA_NO_NEED_REFRESH_PARAM, false);
                if (noNeedSetRefreshParam) {
                    reloadPage("");
                } else {
                    reloadPage(getUploadSuccessSuffix());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_H5);
        // Registered on the activity, so unregisterRefreshReceiver must run before the activity
        // goes away to avoid leaking it.
        getActivity().registerReceiver(refreshReceiver, intentFilter);
    }


    /**
     * Picks the base address the same way reloadPage does and returns only the parameter to
     * append.
     */
    private String getUploadSuccessSuffix() {
        String suffix;
        // Base priority: loadedUrl unless it is null or the offline page, then overrideUrl, then
        // originalUrl.
        if (null == loadedUrl || loadedUrl.equals("file:///android_asset/web/network.html")) {
            suffix = (overrideUrl != null) ? overrideUrl : originalUrl;
        } else {
            suffix = loadedUrl;
        }
        // Example: a base page?id=3 gives &upload_success=1, so reloadPage loads
        // page?id=3&upload_success=1; a base without '?' gives ?upload_success=1.
        return suffix.contains("?") ? "&upload_success=1" : "?upload_success=1";
    }

    /**
     * 正在加载时停止加载，否则以当前地址加上后缀重新加载。
     */
    public void reloadPage(String url) {
        if (webView != null) {
            // Progress 0 or 100 counts as idle and triggers a reload. Any value in between stops
            // the load and resets to 0, so a second call, with no progress callback in between,
            // reloads.
            if (loadProgress > 99 || loadProgress == 0) {
                // The offline page is never reloaded itself; the last overridden or original
                // address is loaded instead, with the suffix.
                if (loadedUrl == null || loadedUrl.equals("file:///android_asset/web/network.html")) {
                    if (overrideUrl != null) {
                        webView.loadUrl(overrideUrl + url);

                    } else {
                        webView.loadUrl(originalUrl + url);
                    }
                } else {
                    webView.loadUrl(loadedUrl + url);
                }
            } else {
                // Stopping without reloading; loadProgress 0 marks the page idle for the next
                // call.
                webView.stopLoading();
                loadProgress = 0;
            }
            // The close button is refreshed after either path.
            updateBackButtonVisibility();
        }
    }

    public class RenRenWebChromeClient extends WebChromeClient {

        //<input type="file">的处理
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            // The callback is stored before the chooser starts, so onActivityResult can answer it.
            // This method has no @Override because it is not public WebChromeClient API; older
            // WebView versions call it by this signature.
            setFileChooserCallback(BaseWebViewFragment.this, uploadFile);
            openFileChooserLocal(acceptType, capture);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Allow grants access for this origin without retaining it, so the prompt returns next
            // time; Deny and cancelling the dialog both refuse.
            new AlertDialog.Builder(activity)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 80 percent the timeout task is dropped, and the bar itself hides only at 100.
            final int MAGIC_NUM_LOADING_PROGRESS_TO_REMOVE_MESSAGE = 80;
            if (newProgress >= MAGIC_NUM_LOADING_PROGRESS_TO_REMOVE_MESSAGE) {
                handler.removeCallbacks(stopLoadingTask);
                if (progressBar != null) {
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            } else {
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }

            // Stored for reloadPage's idle check before the close button and progress bar are
            // updated.
            setLoadProgress(BaseWebViewFragment.this, newProgress);
            updateBackButtonVisibility();

            if (progressBar != null)
                progressBar.setProgress(newProgress);
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Same handling as onPageFinished: an empty title keeps the current one.
            if (!TextUtils.isEmpty(title)) {
                titleReceived = true;
                titleMiddle = title;
                setTitle(title);
            }
        }

        //5.0的打开文件方式
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            setFileChooserCallbackLollipop(BaseWebViewFragment.this, filePathCallback);
            openFileChooserLocal("image/*", "");
            // Returning true tells the WebView that the callback will be answered, which
            // handleFileChooserResult or cancelFileChooser later does.
            return true;
        }
    }

    /**
     * Package-level setters that the nested client classes use to write private fields.
     */
    static void setFileChooserCallback(BaseWebViewFragment fragment, ValueCallback callback) {
        fragment.fileChooserCallback = callback;
    }

    static void setLoadProgress(BaseWebViewFragment fragment, int progress) {
        fragment.loadProgress = progress;
    }

    static void setFileChooserCallbackLollipop(BaseWebViewFragment fragment, ValueCallback callback) {
        fragment.fileChooserCallbackLollipop = callback;
    }

    /**
     * Exposes getUploadSuccessSuffix to code outside the instance.
     */
    static String getUploadSuffixOf(BaseWebViewFragment fragment) {
        return fragment.getUploadSuccessSuffix();
    }

    /**
     * Static entry that shouldOverrideUrlLoading uses to start the mini program.
     */
    static void openMiniProgramOf(BaseWebViewFragment fragment, String shopId) {
        fragment.openMiniProgram(shopId);
    }


    /**
     * Requires webView. It replaces any existing clients, so calling it again resets the client
     * state, including lastUrl.
     */
    public void configureWebSettings() {
        WebSettings mWebSettings = webView.getSettings();
        // Form data and passwords are not saved; geolocation is enabled, and the chrome client's
        // prompt asks the user.
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setSavePassword(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);

        // Default caching plus the static font sizes and narrow-column layout; later calls may
        // switch individual pages to single-column.
        mWebSettings.setCacheMode(WebSettings.LOAD_NORMAL);
        mWebSettings.setMinimumFontSize(minFontSize);
        mWebSettings.setMinimumLogicalFontSize(minLogicalFontSize);
        mWebSettings.setDefaultFontSize(defaultFontSize);
        mWebSettings.setDefaultFixedFontSize(defaultFixedFontSize);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // App cache and plugins are enabled only on SDK levels at least 7 and 8, respectively.
        if (Methods.isSdkAtLeast(7)) {
            RenRenWebSetting.enableAppCache(mWebSettings);
        }

        if (Methods.isSdkAtLeast(8))
            RenRenWebPluginSetting.enablePlugins(mWebSettings);

        // Allows file access, which the bundled offline page needs.
        mWebSettings.setAllowFileAccess(true);

        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // The app token is appended to the WebView's default agent, separated by a space; when the
        // default is empty, the token is used alone.
        String userAgent = mWebSettings.getUserAgentString();
        String renrenAppUserAgent = "";
        // The token is built from the current calendar year and AppConfig.getVersionName().
        renrenAppUserAgent += "RenrenAndroid" + Calendar.getInstance().get(Calendar.YEAR) + "/" + AppConfig.getVersionName();
        if (!TextUtils.isEmpty(userAgent)) {
            renrenAppUserAgent = userAgent + " " + renrenAppUserAgent;
        }
        mWebSettings.setUserAgentString(renrenAppUserAgent);
        mWebSettings.setDomStorageEnabled(true);

        // On API 21 and above, compatibility mode lets secure pages load some insecure
        // sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Both clients are inner classes and read and write the fragment's fields directly.
        webView.setWebViewClient(new RenRenWebViewClient());
        webView.setWebChromeClient(new RenRenWebChromeClient());


        // Remote WebView debugging is enabled only on API 19 and above, and only for debuggable
        // builds.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void openMiniProgram(String shopId) {
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        // Example: shopId 123 gives /pages/home/home?id=123&channelid= followed by
        // AppConfig.getChannelId().
        String programPath = "/pages/home/home?id=" + shopId + "&channelid=" + AppConfig.getChannelId();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始id
        req.path = programPath;       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    private void unregisterRefreshReceiver() {
        // Skipped when the fragment is already detached or the receiver was never created.
        if (getActivity() != null && refreshReceiver != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }
    }
}
