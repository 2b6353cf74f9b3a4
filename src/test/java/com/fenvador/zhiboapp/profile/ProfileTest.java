/*
 * Unlike the other test classes here, works with the stub server's fixed account 100010001, logged
 * in by password, and with user 100020002, shown as 阿杰. next builds each started activity from the
 * intent the previous one fired, so the chain of screens follows the app's own navigation. The
 * run's tests share one server, so tests that change this account either restore it or set it
 * first: the nickname test puts the old name back, and the follow test removes the follow before
 * clicking.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.EditNickNameActivity;
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "me" tab, the nickname editor and another user's page, from a password login on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static MainActivity openMeTab() throws Exception {
        // The activity is built from the login intent and run through setup. The click on the mine
        // tab is followed by an idle so its posted work finishes before the tab's views are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity returns null if no activity was started since the last read, and
        // the next line then throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked here, so a caller whose declared type differs from the started
        // class fails with a ClassCastException at its assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void meTabShowsTheUsersInfoFromTheServer() throws Exception {
        MainActivity main = openMeTab();
        String name = AppTestSupport.server().getState().getAccount(100010001).nickname;
        AppTestSupport.waitFor(() -> name.equals(text(main, R.id.tv_user_center_name)));
    }

    @Test
    public void editedNicknameIsSavedAndShown() throws Exception {
        MainActivity main = openMeTab();
        main.findViewById(R.id.iv_user_center_avatar).performClick();
        EditUserInformationActivity info = next(main);
        String name = AppTestSupport.server().getState().getAccount(100010001).nickname;
        AppTestSupport.waitFor(() -> name.equals(text(info, R.id.tv_edit_user_information_nickname_value)));

        info.findViewById(R.id.tv_edit_user_information_nickname_value).performClick();
        // The editor is started for a result, so its intent comes from
        // getNextStartedActivityForResult and is used again to hand the result back.
        Intent editIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, editIntent).setup().get();
        AppTestSupport.type(edit, R.id.et_edit_nickname_content, "新名字");
        edit.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        // The editor must be finishing before the test checks the server's nickname.
        AppTestSupport.waitFor(edit::isFinishing);

        ServerState state = AppTestSupport.server().getState();
        assertEquals("新名字", state.getAccount(100010001).nickname);
        // The editor's result code and intent are passed to info as if the system had returned
        // them, and that updates the nickname row.
        shadowOf(info).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("新名字", text(info, R.id.tv_edit_user_information_nickname_value));
        state.getAccount(100010001).nickname = name; // the run's one server serves the other test classes too
    }

    @Test
    public void followingAnotherUserOnItsPage() throws Exception {
        MainActivity main = openMeTab();
        ServerState state = AppTestSupport.server().getState();
        // Removing the follow first makes the click a follow rather than an unfollow, whatever
        // earlier tests left behind.
        state.getAccount(100010001).following.remove(100020002L);
        Bundle extras = new Bundle();
        extras.putString("uid", String.valueOf(state.findByPhone("13800000002").uid));
        PersonalIndexActivity.Companion.start(main, extras);
        PersonalIndexActivity page = next(main);
        AppTestSupport.waitFor(() -> "阿杰".equals(text(page, R.id.tv_personal_index_user_info_name)));

        page.findViewById(R.id.tv_personal_index_bottom_follow).performClick();
        // The expected label is worked out before the click: "互相关注" if 阿杰 already follows this
        // account, otherwise "已关注".
        String shown = state.getAccount(100020002).following.contains(100010001L) ? "互相关注" : "已关注";
        AppTestSupport.waitFor(() -> shown.equals(text(page, R.id.tv_personal_index_bottom_follow)));
        assertTrue(state.getAccount(100010001).following.contains(100020002L));
    }
}
