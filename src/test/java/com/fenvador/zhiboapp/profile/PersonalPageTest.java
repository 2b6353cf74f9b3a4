/*
 * Opens personal pages for the stub server's fresh accounts: the user's own page from the "me"
 * tab, and another user's page reached through the follow list. settle and othersPage are
 * package-level helpers. othersPage taps a name in the follow list, so the account must follow
 * that user first; the tests do this with uid 100020002, shown as 阿杰. The blocking test blocks
 * from the page, then goes through settings, privacy and the black list to undo the block, and
 * checks that the page opens normally again.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Personal pages: one's own from the "me" tab, another user's from the follow list, blocking from it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    /**
     * Reads a TextView's current text; a missing id or a view that is not a TextView throws rather
     * than giving an empty string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page's bottom part comes half a second after the user's data. */
    static void settle(Activity page, String name) throws InterruptedException {
        AppTestSupport.waitFor(() -> name.equals(text(page, R.id.tv_personal_index_user_info_name)));
        // The test waits for the name first, then moves the main looper's clock forward 600 ms.
        // This runs the delayed bottom part with 100 ms to spare over the half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Another user's page, reached from the "me" tab's follow list. */
    static PersonalIndexActivity othersPage(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.v_user_center_start_follow).performClick();
        Activity follows = UserCentreTest.next(main);
        UserCentreTest.tap(follows, name);
        // The result type comes from the caller's declared type, here PersonalIndexActivity.
        PersonalIndexActivity page = UserCentreTest.next(follows);
        settle(page, name);
        return page;
    }

    @Test
    public void ownPageShowsTheUsersData() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.content = "爱唱歌";
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        PersonalIndexActivity page = UserCentreTest.next(main);
        settle(page, account.nickname);
        assertEquals("UID：" + account.uid, text(page, R.id.tv_personal_index_user_info_uid));
        assertEquals("爱唱歌", text(page, R.id.tv_personal_index_user_info_desc));
        AppTestSupport.waitFor(() -> UserCentreTest.find(page.getWindow().getDecorView(), "守护的主播") != null);
        // The account has no posts, so the own page shows the prompt to add one; another user's
        // page shows an empty-feed title instead.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(page.findViewById(R.id.tv_personal_index_feed_empty_add_feed)));
    }

    @Test
    public void anotherUsersPageFromTheFollowListOffersChat() throws Exception {
        Account account = UserCentreTest.newAccount();
        // Following 100020002 first puts 阿杰 in the follow list that othersPage taps; without it
        // the tap finds nothing.
        account.following.add(100020002L);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        PersonalIndexActivity page = othersPage(main, "阿杰");
        assertEquals("UID：100020002", text(page, R.id.tv_personal_index_user_info_uid));
        // The account already follows this user, so the follow button reads "已关注".
        assertEquals("已关注", text(page, R.id.tv_personal_index_bottom_follow));
        AppTestSupport.waitFor(() -> AppTestSupport.shown(page.findViewById(R.id.tv_personal_index_feed_empty_title)));
        assertEquals("TA还没有发布动态噢…", text(page, R.id.tv_personal_index_feed_empty_title));

        page.findViewById(R.id.tv_personal_index_bottom_chat).performClick();
        // Chat only has to start some activity; which activity is not checked.
        assertNotNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void userBlockedFromItsPageIsUnblockedFromTheBlackList() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.following.add(100020002L);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        PersonalIndexActivity page = othersPage(main, "阿杰");
        page.findViewById(R.id.iv_personal_index_tool_bar_right_edit).performClick();
        // The tool bar button's menu dialog appears only after the looper runs, so the looper is
        // idled before tapping "拉黑".
        shadowOf(Looper.getMainLooper()).idle();
        UserCentreTest.tapInDialog("拉黑");
        String blocked = "您已拉黑对方，无法查看TA的主页";
        // The page is opened again after blocking, and this new page is expected to show the
        // blocked notice.
        PersonalIndexActivity again = othersPage(main, "阿杰");
        AppTestSupport.waitFor(() -> UserCentreTest.find(again.getWindow().getDecorView(), blocked) != null);

        main.findViewById(R.id.iv_user_center_setting).performClick();
        Activity settings = UserCentreTest.next(main);
        UserCentreTest.tap(settings, "隐私与安全");
        Activity privacy = UserCentreTest.next(settings);
        UserCentreTest.tap(privacy, "黑名单");
        Activity blacklist = UserCentreTest.next(privacy);
        UserCentreTest.tap(blacklist, "解除拉黑");
        // The unblock control must sit at the end of its row.
        AppTestSupport.assertAtRowEnd(UserCentreTest.find(blacklist.getWindow().getDecorView(), "解除拉黑"));
        UserCentreTest.tapInDialog("确定");
        // Confirming removes 阿杰 from the list; the wait ends once the name is gone.
        AppTestSupport.waitFor(() -> UserCentreTest.find(blacklist.getWindow().getDecorView(), "阿杰") == null);

        PersonalIndexActivity unblocked = othersPage(main, "阿杰");
        AppTestSupport.waitFor(() -> AppTestSupport.shown(unblocked.findViewById(R.id.tv_personal_index_feed_empty_title)));
        // On the page opened after unblocking, the blocked notice must no longer appear.
        assertEquals(null, UserCentreTest.find(unblocked.getWindow().getDecorView(), blocked));
    }
}
