/*
 * Stands in for a WebView's network side under Robolectric. load fetches the URL the view last
 * recorded over plain HttpURLConnection, sending along any cookie CookieManager holds for it. It
 * then pushes the URL into the shadow's history and reports full progress and the page title to
 * the chrome client. link resolves a link's href against that same last URL, so a caller passes
 * the result to loadUrl and then calls load again. Both rely on find, which fails with an
 * AssertionError when a pattern is absent.
 */
package com.fenvador.zhiboapp.webview;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric's WebView fetches nothing: this does what the WebView would with the page it was
 * told to load (fetches it from the server replacement with the cookies that the app set for it,
 * keeps it in its history, and reports its progress and title to the page's chrome client).
 */
public final class WebPages {

    private WebPages() {
    }

    /** Loads the page that the web view was last told to load; returns its HTML. */
    public static String load(WebView view) throws IOException {
        ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        // The URL enters the history before the fetch, so each load adds one back step even if the
        // fetch later throws.
        web.pushEntryToHistory(url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        String html;
        // For codes of 400 and above the body is read from the error stream, since getInputStream
        // throws for them; an error page still comes back as HTML.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        WebChromeClient chrome = web.getWebChromeClient();
        chrome.onProgressChanged(view, 100);
        // A page with no title element fails here through find.
        chrome.onReceivedTitle(view, find(html, "<title>(.*?)</title>"));
        // Runs what the chrome client posted to the main thread, such as a title update, before
        // the HTML is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return html;
    }

    /** The address of the page's link of this text, as the web view resolves it. */
    static String link(WebView view, String html, String text) throws IOException {
        // Matches only an anchor whose sole attribute is a double-quoted href and whose text is
        // exactly the given text; Pattern.quote makes any regex characters in that text literal.
        String href = find(html, "<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>");
        return new URL(new URL(shadowOf(view).getLastLoadedUrl()), href).toString();
    }

    private static String find(String html, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(html);
        if (!matcher.find()) {
            throw new AssertionError(regex + " not in " + html);
        }
        // Only the first match is used; group 1 is the pattern's first capture.
        return matcher.group(1);
    }
}
