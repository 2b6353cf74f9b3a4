/*
 * Holds the navigation steps the login and account tests share. It resets the app singletons that
 * outlive a Robolectric test, launches the app to its login screen, logs in and walks to the
 * settings. Most helpers end in build(), which needs a started intent and fully sets up the
 * activity it names. Taps drain the main looper. Waits go through AppTestSupport.waitFor, which
 * throws AssertionError on timeout, so callers fail instead of getting null.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.DesktopService;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.obvadex.renren.android.lib.base.managers.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The steps from the start that the login and account tests share. */
public final class LoginFlow {

    private LoginFlow() {
    }

    /**
     * DesktopService keeps the context of the application it was first asked under, and each test
     * runs a new application: a logout's login screen would start in an earlier test's.
     */
    public static void freshDesktopService() throws ReflectiveOperationException {
        // Reflection clears the private static field, so the next use creates the service again
        // under the current test's application.
        Field instance = DesktopService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The login screen that the start opens when no one is logged in. */
    public static LoginVerifyCodeActivity loginScreen() throws Exception {
        // The order of resets before launching: a fresh service and server, a reset click guard,
        // the agreement set so no protocol dialog appears, and the session cleared so the splash
        // routes to login.
        freshDesktopService();
        AppTestSupport.server();
        AppTestSupport.resetClickGuard();
        SettingManager.getInstance().setPrivacyProtocolAgreed(true);
        UserManager.INSTANCE.clearUserInfo();
        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The splash's started intent is the login screen, which is built and returned.
        return next(splash);
    }

    /** Builds the activity that the last tap started. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the queue. A second call without a new start
        // therefore gets null, and build() fails with "nothing started".
        return build(shadowOf(from).getNextStartedActivity());
    }

    /** Waits for the activity that a server's answer starts, and builds it. */
    public static <T extends Activity> T awaitNext(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        // Polls because the start follows a network answer. The intent is kept in an array because
        // the lambda cannot assign a local.
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return build(started[0]);
    }

    /** Builds the activity that the app started from its own context (a logout's login screen). */
    public static <T extends Activity> T nextFromApp() throws ClassNotFoundException {
        // Starts made from the application's context are recorded on the application's shadow, not
        // on any activity's.
        return build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Builds the next activity of this class that the app started, passing over the others. */
    public static <T extends Activity> T started(Class<T> type) throws Exception {
        // the server's state changes before the app has its answer, which starts the screen
        Intent[] found = new Intent[1];
        try {
            AppTestSupport.waitFor(() -> {
                // Each call removes one intent from the application's queue, so intents of other
                // classes started meanwhile are dropped while searching. When the queue empties,
                // the lambda returns false and waitFor polls again.
                for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                     intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                    if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            // Replaces the timeout's AssertionError with one that names the class that never
            // started.
            throw new AssertionError(type.getSimpleName() + " not started");
        }
        return build(found[0]);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T build(Intent intent) throws ClassNotFoundException {
        // Fails here with a message when no activity was started.
        assertNotNull("nothing started", intent);
        AppTestSupport.routes();
        // The activity class comes from the intent's component name. setup() runs the lifecycle
        // through resume, so the returned activity has its views.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** Logs in by password and opens the settings from the "me" tab's settings icon. */
    public static SettingActivity settings(String account, String password) throws Exception {
        // The service is reset first because a logout later in the test would otherwise start its
        // login screen under an earlier test's application.
        freshDesktopService();
        return settings(AppTestSupport.logInByPassword(account, password));
    }

    /** Opens the main screen that a login started, then the settings from the "me" tab. */
    public static SettingActivity settings(Intent mainIntent) throws Exception {
        // Builds main from the intent the login started. Tapping the "me" tab and idling lets that
        // tab's content, with the settings icon, appear before the icon is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_user_center_setting).performClick();
        return next(main);
    }

    /** Taps the shown view whose text is this (a row of a list). */
    public static void tapText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        // Searches the whole window, waiting until a shown view with exactly this text exists.
        AppTestSupport.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (the list item's first view) that shows this text. */
    public static void tapRow(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        ((ViewGroup) found[0].getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first, visiting children in order. Returns the first TextView whose text
     * equals this string exactly and which isShown (it and every ancestor visible, and attached to
     * a window). Returns null when none matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast fails; its text is read as a
        // String.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
