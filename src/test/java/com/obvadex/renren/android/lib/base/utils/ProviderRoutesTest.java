/*
 * Checks that ProviderUtils fills its four provider fields with the app's implementations through
 * ARouter, and that the common provider answers while logged out. registerRouteGroups must run
 * before getInstance: it hands ARouter the generated route groups and clears the cached
 * ProviderUtils so that getInstance looks the routes up again.
 */
package com.obvadex.renren.android.lib.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvador.zhiboapp.providers.CommonProviderImpl;
import com.fenvador.zhiboapp.providers.JumpActivityProviderImpl;
import com.fenvador.zhiboapp.providers.UserProviderImpl;
import com.fenvador.zhiboapp.utils.ConfigProviderImp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * ProviderUtils reaches the app's providers through their ARouter routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderRoutesTest {

    /**
     * On a device ARouter finds the generated route groups by scanning the app's dex files, which
     * Robolectric can't list; the same groups are handed to it here.
     */
    private static void registerRouteGroups() throws Exception {
        for (String group : new String[]{"provider", "config", "jump"}) {
            // Names follow ARouter's generated group class pattern; a missing group throws
            // ClassNotFoundException and fails the test.
            Class<?> routes = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
            ARouter.getInstance().addRouteGroup((IRouteGroup) routes.getDeclaredConstructor().newInstance());
        }
        // ProviderUtils reads the routes once; a new process starts without it.
        Field instance = ProviderUtils.class.getDeclaredField("mProviderUtils");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a new object against the
        // routes just registered.
        instance.set(null, null);
    }

    @Test
    public void eachProviderIsReachedByItsRoute() throws Exception {
        registerRouteGroups();
        ProviderUtils providers = ProviderUtils.getInstance();

        assertTrue(providers.commonProvider instanceof CommonProviderImpl);
        assertTrue(providers.userProvider instanceof UserProviderImpl);
        assertTrue(providers.mConfigProvider instanceof ConfigProviderImp);
        assertTrue(providers.mJumpActivityProvider instanceof JumpActivityProviderImpl);

        // Logged out: the common parameters carry the client's data but no session.
        assertFalse(providers.commonProvider.isLogin());
        // getAppInfo returns JSON text; its clientType is compared with a fixed number.
        assertEquals(1002001, new JSONObject(providers.commonProvider.getAppInfo()).getInt("clientType"));
        // Only checks that a base URL is present, not its value.
        assertNotNull(providers.mConfigProvider.getBaseApiUrl());
    }
}
