/*
 * Checks the password login against accounts held by the StubServer: a right password, a wrong
 * one, and an empty one that must never reach the server. setUp fetches the server, resets the
 * click guard and marks the privacy protocol agreed, so no dialog gets in the way. Each test then
 * types into LoginPwdActivity's fields and taps login.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginPwdActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by password against the server replacement's accounts. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    /**
     * The run's server, set in setUp; logins() counts its recorded calls.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        AppTestSupport.resetClickGuard();
        SettingManager.getInstance().setPrivacyProtocolAgreed(true);
    }

    @Test
    public void rightPasswordOpensTheMainScreenWithItsTabs() throws Exception {
        // logInByPassword returns the intent the login started, which must name MainActivity.
        Intent main = AppTestSupport.logInByPassword("13800000001", "abc123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(AppTestSupport.shown(activity.findViewById(R.id.cl_main_bottom_find)));
        assertTrue(AppTestSupport.shown(activity.findViewById(R.id.cl_main_bottom_mine)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        AppTestSupport.type(activity, R.id.et_login_pwd_01, "13800000001");
        AppTestSupport.type(activity, R.id.et_login_pwd_02, "wrong1");
        // Ticks the checkbox before the login tap, as every login here does.
        activity.findViewById(R.id.cb_login_pwd_01).performClick();
        activity.findViewById(R.id.tv_login_pwd_04).performClick();

        // The message comes back from the server asynchronously, so the test waits on the toast
        // rather than asserting at once.
        AppTestSupport.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A failed login starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordShowsTheCodesMessageAndSendsNothing() throws Exception {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        AppTestSupport.type(activity, R.id.et_login_pwd_01, "13800000001");
        activity.findViewById(R.id.cb_login_pwd_01).performClick();
        // an earlier test's screens may still be loading; only a login request counts here
        long logins = logins();

        // With the password empty, the app itself refuses: the toast appears once the looper is
        // idled.
        activity.findViewById(R.id.tv_login_pwd_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // The sleep leaves time for a login request to reach the server, had one been sent, before
        // the count is compared.
        Thread.sleep(200);
        assertEquals(logins, logins());
    }

    private long logins() {
        // Counts the recorded request paths that end in the password-login endpoint, so calls from
        // other screens don't count.
        return server.getCalls().stream().filter(path -> path.endsWith("/account/v1/loginByPwd")).count();
    }
}
