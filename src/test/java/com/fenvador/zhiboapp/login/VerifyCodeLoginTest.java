/*
 * Drives the code-login screen from start to finish against the stub server. The test types a
 * number, ticks the agreement box and asks for a code. It then reads the code the server recorded
 * for that number, types it and submits, and expects the main screen to be the activity started.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in by a code that the server replacement sends to the number. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginTest {

    @Test
    public void theCodeSentToTheNumberLogsIn() throws Exception {
        StubServer server = AppTestSupport.server();
        // Resets the test support's click guard before the taps below.
        AppTestSupport.resetClickGuard();
        // Marks the privacy agreement as accepted in the settings before the screen is built.
        SettingManager.getInstance().setPrivacyProtocolAgreed(true);
        LoginVerifyCodeActivity activity = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        AppTestSupport.type(activity, R.id.et_login_verify_code_01, "13800000002");
        activity.findViewById(R.id.cb_login_verify_code_01).performClick();

        activity.findViewById(R.id.tv_login_verify_code_08).performClick();
        // The server makes up the code, so the test waits until one is recorded for the number
        // instead of assuming a value.
        AppTestSupport.waitFor(() -> server.getVerifyCode("13800000002") != null);

        AppTestSupport.type(activity, R.id.et_login_verify_code_02, server.getVerifyCode("13800000002"));
        activity.findViewById(R.id.tv_login_verify_code_04).performClick();
        // The one-element array lets the lambda keep the intent it found, because a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
