/*
 * Opens the main screen logged in and taps the four bottom tabs in turn. After each tap it checks
 * that, among the fragments in fl_main, only the one belonging to that tab is added and not
 * hidden. The live page must also be the one shown before any tab is tapped.
 */
package com.fenvador.zhiboapp.desktop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.friends.fragment.LikeFragment;
import com.fenvador.zhiboapp.profile.fragments.UserCenterFragment;
import com.fenvador.zhiboapp.videolive.fragments.LiveMainFragment;
import com.meltavex.mobile.android.lib.chat.fragment.ChatContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each bottom tab of the main screen shows its own page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void eachBottomTabShowsItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        // The live page is the one shown on opening, before any tab is tapped.
        assertShown(activity, LiveMainFragment.class);

        // Tabs and pages pair by index: the find tab shows LikeFragment, live shows
        // LiveMainFragment, chat shows ChatContentFragment and mine shows UserCenterFragment.
        int[] tabs = {R.id.cl_main_bottom_find, R.id.cl_main_bottom_live, R.id.cl_main_bottom_chat, R.id.cl_main_bottom_mine};
        Class<?>[] pages = {LikeFragment.class, LiveMainFragment.class, ChatContentFragment.class, UserCenterFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Running the looper lets the tab's fragment transaction finish before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(activity, pages[i]);
        }
    }

    private static void assertShown(MainActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments hosted in the fl_main container count; fragments with any other id
            // are skipped.
            if (fragment.getId() != R.id.fl_main) {
                continue;
            }
            boolean visible = fragment.isAdded() && !fragment.isHidden();
            // Each container fragment must be visible exactly when it is of the expected class, so
            // a second visible page fails, and so does a hidden expected one.
            assertTrue(page.getSimpleName() + " / " + fragment, visible == page.isInstance(fragment));
        }
    }
}
