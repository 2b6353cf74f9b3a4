/*
 * Checks that a login done before a launch is remembered, so that the launcher intent goes
 * straight to the main screen without showing any dialog.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The session kept after a login takes the next start straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SecondStartTest {

    @Test
    public void secondStartAfterLoginOpensTheMainScreen() throws Exception {
        AppTestSupport.logInByPassword("13800000002", "qwe456");
        // Clears the dialogs recorded during the login, so the null check below sees only what the
        // launch itself shows.
        ShadowDialog.reset();

        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        // Runs the main looper's queued work, so any posted routing from the first screen has
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
