/*
 * Opens search from the main screen's search icon as its own activity, built from the intent the
 * click starts. It types into the search field and fires the search editor action, then checks the
 * recommended rooms, the server's results, the history and the toast for a blank word. The first
 * test opens search twice from the same MainActivity, so the second search screen shows the
 * history that the first one wrote.
 */
package com.fenvador.zhiboapp.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.desktop.activitys.SearchUserResultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** User search, opened from the live tab: recommended rooms, results from the server, the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {

    private static Activity openSearch(MainActivity main) throws Exception {
        View search = main.findViewById(R.id.iv_live_main_search);
        // The search icon has to be shown before it is tapped, so the test waits for it.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(search));
        AppTestSupport.resetClickGuard();
        search.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchUserResultListActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent runs the search screen with the same extras the click
        // gave it.
        return Robolectric.buildActivity(SearchUserResultListActivity.class, intent).setup().visible().get();
    }

    private static void search(Activity screen, String word) {
        EditText input = screen.findViewById(R.id.et_search_follow);
        input.setText(word);
        // onEditorAction with IME_ACTION_SEARCH runs the same handler as the keyboard's search
        // key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Moves the looper clock on by 300 ms so that work posted with a delay after the search
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void typedNameFindsTheUserAndIsKeptInTheHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000002", "qwe456")).setup().visible().get();
        Activity screen = openSearch(main);
        View root = screen.getWindow().getDecorView();
        // The recommended list is filled before any search, so the test waits for a known room
        // owner's name in it.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(MainScreenTest.text(screen.findViewById(R.id.rcv_search_user_recommend_live_list), "阿杰")));

        search(screen, "小鹿");
        // The result row's ID line identifies the user who was found.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(MainScreenTest.text(root, "ID：100010001")));
        // The row's relation button must sit at the end of its row, which AppTestSupport checks.
        AppTestSupport.assertAtRowEnd(screen.findViewById(R.id.rb_item_search_user_list_relation));

        // A second search screen, opened from the same main screen, must list the word just
        // searched in its history.
        Activity again = openSearch(main);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(MainScreenTest.text(again.findViewById(R.id.rcv_search_user_history_list), "小鹿")));
        View history = again.findViewById(R.id.rcv_search_user_history_list);
        again.findViewById(R.id.iv_search_user_history_delete).performClick();
        // Deleting the history asks for confirmation in a choose dialog; once it is confirmed, the
        // history list must no longer be shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(history.isShown());
    }

    @Test
    public void blankQueryAsksForAWord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000002", "qwe456")).setup().visible().get();
        Activity screen = openSearch(main);
        AppTestSupport.resetClickGuard();
        // A word made only of spaces counts as blank, so the screen answers with a toast that asks
        // for a word.
        search(screen, "  ");
        assertEquals("请先输入您要搜索的内容哦", ShadowToast.getTextOfLatestToast());
    }
}
