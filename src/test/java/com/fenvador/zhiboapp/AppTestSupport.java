/*
 * Helpers for the start tests. server() starts one stub server per run, points NetWorkUrlConfig at
 * it and repairs the per-test state that Robolectric resets: route groups, storage and EventBus's
 * main poster. launch and logInByPassword drive screens on top of that, and waitFor pumps the main
 * looper while replies arrive. logInByPassword calls server() and resetClickGuard itself, so a
 * test can start with it.
 */
package com.fenvador.zhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvador.stubserver.StubServer;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;
import com.fenvador.zhiboapp.live.LiveVideoUtils;
import com.fenvador.zhiboapp.login.activitys.LoginPwdActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.obvadex.renren.android.lib.base.utils.FastClickUtils;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The server replacement and the steps the start tests share. */
public final class AppTestSupport {
    /** The app's URL constants are read once per run, so one server serves the whole run. */
    private static StubServer server;

    private AppTestSupport() {
    }

    /**
     * The three repairs run on every call, not only the first, because each test starts with that
     * state reset; the server is made once and reused.
     */
    public static synchronized StubServer server() throws IOException {
        routes();
        storage();
        mainThreadEvents();
        if (server == null) {
            server = StubServer.start(0);
        }
        // Each graphics mode's sandbox has its own server: the app asks the one of the test's sandbox.
        System.setProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY, server.getUrl());
        return server;
    }

    /**
     * On a device ARouter finds the generated route groups by scanning the app's dex files, which
     * Robolectric can't list; the host hands it the same groups (ProviderUtils reads them once).
     */
    public static void routes() {
        try {
            // A group class that doesn't exist throws ClassNotFoundException, which the catch
            // turns into an AssertionError that fails the test.
            for (String group : new String[]{"provider", "config", "jump"}) {
                Class<?> routes = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                ARouter.getInstance().addRouteGroup((IRouteGroup) routes.getDeclaredConstructor().newInstance());
            }
            Field instance = ProviderUtils.class.getDeclaredField("mProviderUtils");
            instance.setAccessible(true);
            // An instance that already has its commonProvider is kept; one whose commonProvider is
            // null is set back to null, so it isn't reused.
            if (instance.get(null) != null && ProviderUtils.getInstance().commonProvider == null) {
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric empties the main looper after each test. When that drops the message EventBus had
     * posted to it, EventBus's main-thread poster still counts that message as on its way and posts
     * no other, so events sent from other threads (a user's info fetched for a list row) would reach
     * no screen for the rest of the run. A message of its own lets it deliver what waits and post again.
     */
    public static void mainThreadEvents() {
        try {
            Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Handler poster = (Handler) field.get(EventBus.getDefault());
            // Sends only when no such message is queued, so repeated calls across tests don't
            // stack extra messages on the poster.
            if (!poster.hasMessages(0)) {
                poster.sendEmptyMessage(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The device's storage as a phone has it (Robolectric starts each test with none): external
     * storage mounted, with room to spare unless the test has given the device its own.
     */
    public static void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (new StatFs(Environment.getExternalStorageDirectory().getPath()).getBlockCountLong() == 0) {
            // 4,000,000 blocks in all, half of them free and available.
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4_000_000, 2_000_000, 2_000_000);
        }
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested after each idle, so tasks posted by the replies run first. The
        // 20 ms pauses give the server's threads time, for up to 60 s of real time, which is at
        // most about 3,000 rounds.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The double-tap, toast and live rate-limit guards keep their last time across tests of one run. */
    public static void resetClickGuard() throws ReflectiveOperationException {
        // The fields are found by name, so renaming lastClickTime, lastCheckTime or lastCallTime
        // in the app fails every test that calls this with NoSuchFieldException.
        Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        T.showTime = 0L;
        // the live rooms' rate limit reads SystemClock, which each test starts again from zero
        Field checked = LiveVideoUtils.class.getDeclaredField("lastCheckTime");
        checked.setAccessible(true);
        checked.setLong(null, 0L);
        Field tokenClick = com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil.class.getDeclaredField("lastCallTime");
        tokenClick.setAccessible(true);
        // If the clock compared with it reads 0, as a fresh test clock does, the gap is 1,000,000,
        // where 0 would give a gap of 0.
        tokenClick.setLong(null, -1_000_000L);
    }

    /** The list row that holds the button spans its list, and the button ends in it, within 24dp of its end. */
    public static void assertAtRowEnd(View button) {
        View row = button;
        // A button that isn't inside a RecyclerView climbs past its window's root, and the cast
        // then throws.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        int[] at = new int[2];
        int[] rowAt = new int[2];
        button.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        // The gap is in pixels from the button's right edge to the row's right edge: a row at 0,
        // 1080 wide, with a button at 980, 80 wide, leaves 20, which passes at density 1 (limit
        // 24). A negative gap means the button sticks out of the row.
        int gap = rowAt[0] + row.getWidth() - at[0] - button.getWidth();
        assertTrue("gap " + gap, gap >= 0 && gap <= 24 * row.getResources().getDisplayMetrics().density);
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // The method gives null when no activity takes the launcher intent, and the assert turns
        // that into a clear failure here, not a NullPointerException in launch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        return intent;
    }

    /** Starts the activity that the launcher intent names, as a tap on the icon does. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        routes();
        storage();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in on the password screen; returns the intent the screen then starts. */
    public static Intent logInByPassword(String account, String password) throws Exception {
        server();
        resetClickGuard();
        SettingManager.getInstance().setPrivacyProtocolAgreed(true);
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(activity, R.id.et_login_pwd_01, account);
        type(activity, R.id.et_login_pwd_02, password);
        activity.findViewById(R.id.cb_login_pwd_01).performClick();
        activity.findViewById(R.id.tv_login_pwd_04).performClick();
        // A one-element array lets the lambda keep what it finds; getNextStartedActivity removes
        // each intent it returns, so this keeps the first one started after the tap.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Sets the text with no key events, so text watchers see the change but key listeners don't.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static boolean shown(View view) {
        // isShown also needs every ancestor visible and the view attached to a window, so a view
        // in a hidden parent counts as not shown; null gives false.
        return view != null && view.isShown();
    }
}
