/*
 * Checks that the login session UserManager writes through SPUtil is read back after SPUtil's
 * cached preferences object is dropped, as in a new process, and that logout and an unreadable
 * stored value both count as logged out. forgetCachedPreferences clears that static field by
 * reflection; it runs before each test and after each write whose persistence is checked.
 */
package com.obvadex.renren.android.lib.base.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.fenvador.zhiboapp.profile.utils.LogoutUtils;
import com.obvadex.renren.android.lib.base.utils.SPUtil;
import com.obvadex.renren.android.lib.net.beans.LoginCommonBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The login session that UserManager keeps in SPUtil's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    /** A new process starts without SPUtil's cached preferences object: forget it. */
    private static void forgetCachedPreferences() throws Exception {
        Field sp = SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        // A null receiver sets the static field, so no cached object remains from the previous
        // application.
        sp.set(null, null);
    }

    /** The cached object outlives each test's application (Robolectric makes a new one a test). */
    @Before
    public void newProcess() throws Exception {
        forgetCachedPreferences();
    }

    @Test
    public void sessionSurvivesRestartAndLogoutClearsIt() throws Exception {
        assertFalse(UserManager.INSTANCE.isLogin());

        LoginCommonBean bean = new LoginCommonBean();
        bean.uid = 1024;
        bean.session_key = "session-1024";
        UserManager.INSTANCE.putUserManager(bean);
        // Without this step the reads below could come from the cached object rather than from
        // what was stored.
        forgetCachedPreferences();

        assertTrue(UserManager.INSTANCE.isLogin());
        LoginCommonBean restored = UserManager.INSTANCE.getUserInfo();
        assertEquals(1024L, (long) restored.uid);
        assertEquals("session-1024", restored.session_key);

        LogoutUtils.INSTANCE.logout(RuntimeEnvironment.getApplication());
        forgetCachedPreferences();

        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void unreadableStoredSessionCountsAsLoggedOut() {
        // Stores text that isn't Base64 under the session key; isLogin has to treat a value it
        // can't read as no session.
        SPUtil.putString(com.obvadex.renren.android.lib.base.config.Constants.USER_INFO, "not base64 @@");
        assertFalse(UserManager.INSTANCE.isLogin());
    }
}
