/*
 * Reaches the follow and fans lists from the "me" tab, each one its own activity built from the
 * intent its entry starts. Rows are found by the name they show, then by climbing up to the
 * ancestor that holds the row's relation button. Follow changes go through the stub server, so the
 * test reads the server's account state directly and restores it in a finally block for the other
 * tests.
 */
package com.fenvador.zhiboapp.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.friends.activity.FansListActivity;
import com.fenvador.zhiboapp.friends.activity.FollowListActivity;
import com.fenvador.zhiboapp.friends.activity.SearchFollowListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The follow and fans lists of the "me" tab, the search among follows, and follow and unfollow from their rows. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    /**
     * The window is made visible so the tab's views can report themselves as shown.
     */
    private static MainActivity meTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().visible().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Clicks the view, requires the next started intent to name the screen, then builds that
     * screen from the intent.
     */
    private static Activity openFrom(Activity from, int view, Class<? extends Activity> screen) {
        from.findViewById(view).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    @Test
    public void unfollowAndFollowAgainFromTheFollowList() throws Exception {
        // The shared server state, read directly to see follow changes and to restore them
        // afterwards.
        ServerState state = AppTestSupport.server().getState();
        try {
            Activity follows = openFrom(meTab(), R.id.v_user_center_start_follow, FollowListActivity.class);
            TextView button = relationOf(follows, "阿杰");
            // Before any change, the button shows the mutual-follow text.
            assertEquals("相互关注", button.getText().toString());
            AppTestSupport.assertAtRowEnd(button);

            button.performClick();
            // Unfollowing asks for confirmation before it takes effect.
            confirm();
            // Once the unfollow is done, the button changes to offer following back.
            AppTestSupport.waitFor(() -> "回关".contentEquals(relationButton(follows, "阿杰").getText()));
            // Server account 100010001 must no longer list 100020002 among its follows.
            assertFalse(state.getAccount(100010001).following.contains(100020002L));

            // Following again needs no dialog; the click guard is reset because this tap comes
            // soon after the previous one.
            AppTestSupport.resetClickGuard();
            relationOf(follows, "阿杰").performClick();
            AppTestSupport.waitFor(() -> "相互关注".contentEquals(relationButton(follows, "阿杰").getText()));
            assertTrue(state.getAccount(100010001).following.contains(100020002L));
        } finally {
            // The restore locks the state and adds the follow only when it is missing, so a
            // passing run leaves the state unchanged and a failing run is repaired.
            synchronized (state) {
                if (!state.getAccount(100010001).following.contains(100020002L)) {
                    state.getAccount(100010001).following.add(100020002L);
                }
            }
        }
    }

    @Test
    public void fansListShowsWhoFollowsTheUser() throws Exception {
        Activity fans = openFrom(meTab(), R.id.v_user_center_start_fans, FansListActivity.class);
        TextView button = relationOf(fans, "阿杰");
        assertEquals("相互关注", button.getText().toString());
        AppTestSupport.assertAtRowEnd(button);
    }

    @Test
    public void searchFindsAmongTheFollows() throws Exception {
        Activity follows = openFrom(meTab(), R.id.v_user_center_start_follow, FollowListActivity.class);
        // Waits for the follow list to load before opening search from it; the button it returns
        // is not used.
        relationOf(follows, "阿杰");
        Activity search = openFrom(follows, R.id.cl_follow_list_search, SearchFollowListActivity.class);
        EditText input = search.findViewById(R.id.et_search_follow);
        // One character of the name is enough to find the row.
        input.setText("杰");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(find(search.getWindow().getDecorView(), "阿杰")));
    }

    /** The relation button of the list row that shows the user's name, once the list holds it. */
    private static TextView relationOf(Activity screen, String name) throws InterruptedException {
        // Waits until the button is shown, then looks it up again, because each call searches the
        // current view tree anew.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(relationButton(screen, name)));
        return relationButton(screen, name);
    }

    private static TextView relationButton(Activity screen, String name) {
        // Starts at the view that shows the name and climbs through its parents until one of them
        // holds either relation button, since follow rows and fans rows use different ids; it
        // returns null when the name is missing or no ancestor holds a button.
        View row = find(screen.getWindow().getDecorView(), name);
        while (row != null && row.findViewById(R.id.rb_item_follow_list_relation) == null
                && row.findViewById(R.id.rb_item_fans_list_relation) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            return null;
        }
        View found = row.findViewById(R.id.rb_item_follow_list_relation);
        // The follow-list id is tried first, and the fans-list id is used only when the row has
        // none.
        return (TextView) (found != null ? found : row.findViewById(R.id.rb_item_fans_list_relation));
    }

    /** Confirms the choose dialog that is showing. */
    private static void confirm() throws InterruptedException {
        // Waits until a dialog is showing, then confirms the latest one.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
    }

    /**
     * Unlike MainScreenTest.text, this search ignores visibility, so a hidden view with matching
     * text is found too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
