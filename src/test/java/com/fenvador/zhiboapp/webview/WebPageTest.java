/*
 * Drives the web page screen from a logged-in user's settings and about screens, then checks what
 * that screen does with the page the server sends. The Robolectric web view fetches nothing, so
 * every load goes through WebPages.load. That call fetches the URL the view last recorded and
 * reports the page's title to the screen's chrome client. A test therefore calls loadUrl, or
 * follows a link, before it loads. The tests also cover back navigation through the web history,
 * the close icon that appears once there is a history, and the file chooser handing an album pick
 * back to the page.
 */
package com.fenvador.zhiboapp.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.fenvador.zhiboapp.setting.activitys.AboutRenRenActivity;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

/** The web page screen, opened from the app's entries that name a page of the server. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** Settings, about, then the platform rules: the page that ConstantUrls names. */
    static CommonWebViewActivity openSafetyRules() throws Exception {
        SettingActivity settings = LoginFlow.settings("13800000001", "abc123");
        LoginFlow.tapText(settings, "关于");
        AboutRenRenActivity about = LoginFlow.next(settings);
        // The about screen's third title row opens the rules page; the click queues an activity
        // start that LoginFlow.next then builds.
        about.findViewById(R.id.tv_about_renren_title03).performClick();
        return LoginFlow.next(about);
    }

    static String title(Activity page) {
        // The title view's id comes from the base library's R class, not the app's.
        return String.valueOf(((TextView) page.findViewById(com.obvadex.renren.android.lib.base.R.id.tv_common_actionbar_title)).getText());
    }

    @Test
    public void thePageLoadsForTheUserWithItsTitleAndBackAndCloseWork() throws Exception {
        CommonWebViewActivity page = openSafetyRules();
        WebView web = page.findViewById(R.id.wv_common_web_view);
        // getLastLoadedUrl only records what the screen asked for; the page must sit under the
        // server's web/ path before anything is fetched.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppTestSupport.server().getUrl() + "web/"));
        String html = WebPages.load(web);
        assertTrue(html.contains("小鹿，你好"));
        assertEquals("平台规范", title(page));
        // Before any navigation the close icon is hidden; the same check after following the link
        // expects it shown.
        assertFalse(AppTestSupport.shown(page.getActionBarSecondLeftIcon()));

        // a link on the page: the web view loads it itself
        String link = WebPages.link(web, html, "用户协议");
        // A false return means the client lets the web view load the link itself rather than
        // handling it elsewhere; the link is then loaded by hand because the shadow loads nothing.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        web.loadUrl(link);
        WebPages.load(web);
        assertEquals("用户协议", title(page));
        assertTrue(AppTestSupport.shown(page.getActionBarSecondLeftIcon()));

        // With two history entries, back steps back in the web view and leaves the screen open,
        // while the close icon finishes the screen whatever the history holds.
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.getActionBarSecondLeftIcon().performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anImagePickedFromStorageGoesBackToThePage() throws Exception {
        CommonWebViewActivity page = openSafetyRules();
        WebView web = page.findViewById(R.id.wv_common_web_view);
        WebPages.load(web);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The one-slot array lets the callback lambda store the chosen URIs, since a lambda can
        // only capture effectively final locals.
        Uri[][] chosen = new Uri[1][];
        // the page's <input type="file">
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertTrue(album.intent.getComponent().getClassName().endsWith("ImageAlbumActivity"));

        LocalMediaInfoBean photo = new LocalMediaInfoBean();
        photo.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg").getPath();
        ArrayList<LocalMediaInfoBean> photos = new ArrayList<>();
        photos.add(photo);
        // The album's picks come back as a parcelable list under the ResultData key; the file need
        // not exist, because only its path becomes the expected URI.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", photos));
        // Idling the main looper runs whatever the screen posted after the result, before the
        // callback's array is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Uri[]{Uri.fromFile(new File(photo.path))}, chosen[0]);
    }
}
