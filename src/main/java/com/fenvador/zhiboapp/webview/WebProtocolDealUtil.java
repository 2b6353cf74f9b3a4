/*
 * Decides from a url's scheme whether a WebView keeps loading it or the link goes out as a VIEW
 * intent. The scheme comes from RenrenUrlParser, lower-cased, with an empty string standing for a
 * null url or no scheme. isSupportedScheme accepts the web and app schemes, while handleUrl passes
 * on everything except the web ones.
 */
package com.fenvador.zhiboapp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.fenvador.zhiboapp.utils.RenrenUrlParser;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Sorts the urls that the app's web views meet: pages the WebView loads itself, and links of other
 * schemes that the app hands on.
 */
public class WebProtocolDealUtil {

    /** Schemes a WebView loads itself. */
    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file");

    /** Schemes that BaseWebViewFragment deals with itself (WeChat pay, the app's own actions). */
    private static final List<String> APP_SCHEMES = Arrays.asList("weixin", "renrenaction");

    /**
     * Lower-casing lets HTTPS match http; a null url never reaches the parser.
     */
    private static String schemeOf(String url) {
        String scheme = url == null ? null : new RenrenUrlParser(url).getScheme();
        return scheme == null ? "" : scheme.toLowerCase();
    }

    public static boolean isSupportedScheme(String url) {
        String scheme = schemeOf(url);
        return WEB_SCHEMES.contains(scheme) || APP_SCHEMES.contains(scheme);
    }

    /**
     * A topic link opens the topic screen; the app has none, so topic links open as web pages and
     * nothing is handled here.
     */
    public static boolean isHuatiLink(Context context, String url) {
        return false;
    }

    /**
     * Hands a link that is no web page to the app that opens it; true when the url is such a link
     * (the WebView then leaves it), false for a web page.
     */
    public static boolean handleUrl(Activity activity, WebView view, String url) {
        // App schemes fall through to the intent as well; when no app resolves the link, or
        // activity is null, nothing opens but true is still returned.
        if (WEB_SCHEMES.contains(schemeOf(url))) {
            return false;
        }
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
        return true;
    }

    public static boolean ensureDirectory(String dir) {
        File file = new File(dir);
        // True when the directory already exists or was created; a plain file at that path makes
        // both checks fail.
        return file.isDirectory() || file.mkdirs();
    }
}
