/*
 * Checks a launcher start made before any agreement. The splash shows UserPrivacyProtocolDialog
 * and starts nothing until the dialog is accepted. setUp resets the two singletons that decide
 * this path. Each test then launches the splash, works the dialogs by their button ids, and drains
 * the main looper before checking what the splash started.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.ui.UserPrivacyProtocolDialog;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;
import com.obvadex.renren.android.lib.base.managers.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First start from the launcher: the privacy protocol comes before anything else. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /** The settings and the session sit in singletons that outlive a test: start as installed. */
    @Before
    public void setUp() {
        SettingManager.getInstance().setPrivacyProtocolAgreed(false);
        UserManager.INSTANCE.clearUserInfo();
    }

    @Test
    public void agreeingToThePrivacyProtocolLeadsToTheLoginScreen() throws Exception {
        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        // the icon's label: the name the app's own agreement gives it
        assertEquals("星河直播", splash.getPackageManager().getApplicationLabel(splash.getApplicationInfo()).toString());
        // The protocol dialog must be the last dialog shown, with no activity started behind it
        // yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPrivacyProtocolDialog && dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Accepting stores the agreement, and the idle runs the navigation the dialog posts.
        dialog.findViewById(R.id.tv_dialog_user_privacy_protocol_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SettingManager.getInstance().isPrivacyProtocolAgreed());
        assertEquals(LoginVerifyCodeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingThePrivacyProtocolGoesNoFurther() throws Exception {
        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Refusing does not close the app: it raises a second dialog, distinct from the protocol
        // dialog.
        privacy.findViewById(R.id.tv_dialog_user_privacy_protocol_cancle).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back != privacy && back.isShowing());

        // Cancel on that second dialog finishes the splash. Nothing is started, and the agreement
        // stays unset.
        back.findViewById(R.id.tv_dialog_ios_choose_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!SettingManager.getInstance().isPrivacyProtocolAgreed());
    }

    @Test
    public void lookingAgainKeepsTheProtocolOpenAndItsLinkOpensThePage() throws Exception {
        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_dialog_user_privacy_protocol_cancle).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        // Confirm on the second dialog dismisses it and leaves the protocol dialog showing, with
        // the splash still alive.
        back.findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!back.isShowing() && privacy.isShowing() && !splash.isFinishing());

        TextView message = privacy.findViewById(R.id.tv_dialog_user_privacy_protocol_msg);
        // The message text is a Spanned, and its first ClickableSpan is the protocol link. Calling
        // onClick on it runs what a tap on the link would.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page's Url extra is built on the server's base URL plus "web/", so the app's pages
        // load from the StubServer.
        assertTrue(page.getStringExtra("Url").startsWith(AppTestSupport.server().getUrl() + "web/"));
        assertTrue(page.getStringExtra("Url").endsWith("userPrivacyProtocol3.html"));
    }
}
