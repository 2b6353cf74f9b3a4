/*
 * Logs in through LoginFlow.settings, opens "关于" from the settings list, and checks the about
 * screen, the version screen and the pages they open. The installed version appears in two
 * formats: "V1.0.0" on the about screen, and "V  1.0.0" with two spaces on the version screen. The
 * newer version and its notes come from the server's update check, so they are waited for. The
 * agreement rows are checked by the title each loaded page sets, and the feedback row by the URL
 * handed in its intent.
 */
package com.fenvador.zhiboapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.fenvador.zhiboapp.setting.activitys.AboutRenRenActivity;
import com.fenvador.zhiboapp.setting.activitys.VersionInfoActivity;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;
import com.fenvador.zhiboapp.webview.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About and version, from the settings: the manifest's version and the server's update check. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void theVersionScreenShowsTheInstalledVersionAndTheServersNewerOne() throws Exception {
        SettingActivity settings = LoginFlow.settings("13800000002", "qwe456");
        LoginFlow.tapText(settings, "关于");
        AboutRenRenActivity about = LoginFlow.next(settings);
        assertEquals("V1.0.0", LoginFlow.text(about, R.id.tv_about_renren_title05));

        about.findViewById(R.id.tv_about_renren_title05).performClick();
        // Tapping the version row opens VersionInfoActivity, which LoginFlow.next builds from the
        // about screen's next started intent.
        VersionInfoActivity version = LoginFlow.next(about);
        assertEquals("V  1.0.0", LoginFlow.text(version, R.id.tv_version_info_code));
        // The update check answers asynchronously; the tip must read exactly "有新版本   V2.0.0", with
        // three spaces, and the "new" mark must be shown.
        AppTestSupport.waitFor(() -> "有新版本   V2.0.0".equals(LoginFlow.text(version, R.id.tv_version_info_tip)));
        assertTrue(AppTestSupport.shown(version.findViewById(R.id.iv_version_info_tip_new)));

        version.findViewById(R.id.tv_version_info_tip).performClick();
        // Tapping the tip opens the update dialog, which must show the server's release notes as
        // its message.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("修复已知问题，提升稳定性",
                String.valueOf(((TextView) update.findViewById(R.id.tv_dialog_ios_choose_msg)).getText()));
    }

    @Test
    public void theAgreementAndThePrivacyPolicyAreTheServersPages() throws Exception {
        SettingActivity settings = LoginFlow.settings("13800000002", "qwe456");
        LoginFlow.tapText(settings, "关于");
        AboutRenRenActivity about = LoginFlow.next(settings);
        int[] rows = {R.id.tv_about_renren_title01, R.id.tv_about_renren_title02};
        String[] titles = {"用户协议", "隐私政策"};
        // rows[i] and titles[i] are paired by index, so the two arrays must keep the same length
        // and order.
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            CommonWebViewActivity page = LoginFlow.next(about);
            WebPages.load(page.findViewById(R.id.wv_common_web_view));
            // The title view's id comes from the base library's R, since the action bar is defined
            // there.
            assertEquals(titles[i], LoginFlow.text(page, com.obvadex.renren.android.lib.base.R.id.tv_common_actionbar_title));
        }
    }

    @Test
    public void theFeedbackPageIsGivenTheUserButNotTheSessionAndSecretKeys() throws Exception {
        SettingActivity settings = LoginFlow.settings("13800000002", "qwe456");
        LoginFlow.tapText(settings, "关于");
        AboutRenRenActivity about = LoginFlow.next(settings);
        about.findViewById(R.id.tv_about_renren_title04).performClick();
        CommonWebViewActivity page = LoginFlow.next(about);
        // The URL is passed as the assertion message, so a failure prints it. It must carry
        // "&uid=" and "&name=" and neither "session_key=" nor "secret_key=".
        String url = page.getIntent().getStringExtra("Url");
        assertTrue(url, url.contains("&uid=") && url.contains("&name="));
        assertFalse(url, url.contains("session_key=") || url.contains("secret_key="));
    }
}
