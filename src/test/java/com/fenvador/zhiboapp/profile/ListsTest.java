/*
 * Tests the list screens reached from the me tab against the stub server: daily sign-in and task
 * rewards, a title won by signing in, recent visitors, the feed shield list and collected rooms.
 * Most tests seed a fresh account record, tap a labelled row on the main screen and take the
 * activity it started. They then wait for the screen's loaded text, because the data comes from
 * the server. Balance and title effects are read back from that same account record.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils;
import com.meltavex.net.listeners.CommonResponseListener;
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists of the "me" tab: tasks, titles, recent visitors, the feed shield list, collected rooms. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void signingInAndADoneTaskPayTheirRewards() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.content = "你好";
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "任务");
        Activity tasks = UserCentreTest.next(main);
        TextView sign = tasks.findViewById(R.id.tv_personal_task_every_day_task_sign);
        AppTestSupport.waitFor(() -> "签到有奖".equals(sign.getText().toString()));
        assertEquals("我的任务", ((TextView) tasks.findViewById(R.id.tv_actionbar_title)).getText().toString());
        // a day shows its reward's picture, the file that the server replacement serves
        ImageView reward = tasks.findViewById(R.id.iv_item_personal_task_list_every_day_task_list_gift);
        AppTestSupport.waitFor(() -> reward.getDrawable() != null);

        // Signing in adds 10 to a new account's balance of zero, and the button is turned off for
        // the rest of the day.
        sign.performClick();
        AppTestSupport.waitFor(() -> "今日已领取".equals(sign.getText().toString()));
        assertEquals(10, account.balance);
        assertFalse(sign.isEnabled());
        // the signed day shows its check, the next day doesn't
        RecyclerView days = tasks.findViewById(R.id.rcv_personal_task_every_day_task_list);
        // Only the first day's item, the one just signed, shows its check mark; the second day
        // stays unchecked.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(
                days.getChildAt(0).findViewById(R.id.iv_item_personal_task_list_every_day_task_list_gift_check)));
        assertFalse(AppTestSupport.shown(
                days.getChildAt(1).findViewById(R.id.iv_item_personal_task_list_every_day_task_list_gift_check)));

        // Claiming the finished task's reward takes the balance from 10 to 30, so that task pays
        // 20.
        UserCentreTest.tap(tasks, "领取");
        AppTestSupport.waitFor(() -> account.balance == 30);
        AppTestSupport.waitFor(() -> UserCentreTest.find(tasks.getWindow().getDecorView(), "已领取") != null);
        // Once the reward is claimed, no 领取 label may be left on the screen.
        assertEquals(null, UserCentreTest.find(tasks.getWindow().getDecorView(), "领取"));
        // 返回 on the screen's own bar closes it
        tasks.findViewById(R.id.ll_actionbar_left_image).performClick();
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void titleWonBySigningInIsWorn() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "我的称号");
        Activity none = UserCentreTest.next(main);
        // Idling lets the list load first, so the missing 签到达人 entry means there is no title
        // before any sign-in, not that the list is still empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, UserCentreTest.find(none.getWindow().getDecorView(), "签到达人"));

        UserCentreTest.tap(main, "任务");
        Activity tasks = UserCentreTest.next(main);
        TextView sign = tasks.findViewById(R.id.tv_personal_task_every_day_task_sign);
        AppTestSupport.waitFor(() -> "签到有奖".equals(sign.getText().toString()));
        sign.performClick();
        AppTestSupport.waitFor(() -> "今日已领取".equals(sign.getText().toString()));

        UserCentreTest.tap(main, "我的称号");
        Activity titles = UserCentreTest.next(main);
        // The title list counts as ready once its first picture view exists and has a drawable.
        AppTestSupport.waitFor(() -> {
            ImageView picture = titles.findViewById(R.id.iv_item_personal_title_list_gif);
            return picture != null && picture.getDrawable() != null;
        });
        UserCentreTest.tap(titles, "签到达人");
        // Confirms wearing the title in the dialog that the tap opens; the item's in-use mark must
        // then show.
        UserCentreTest.tapInDialog("使用");
        AppTestSupport.waitFor(() -> AppTestSupport.shown(titles.findViewById(R.id.iv_item_personal_title_list_using)));

        // the user's page wears it as a badge
        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        Activity page = UserCentreTest.next(main);
        ImageView badge = page.findViewById(R.id.iv_personal_index_user_info_title);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(badge) && badge.getDrawable() != null);
    }

    @Test
    public void visitorsAreCountedForToday() throws Exception {
        Account account = UserCentreTest.newAccount();
        // Adds one visitor id to the account, so today's count reads 1.
        account.visitors.add(100020002L);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        main.findViewById(R.id.v_user_center_start_visit).performClick();
        Activity visitors = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> "今日访问量：1".equals(
                ((TextView) visitors.findViewById(R.id.tv_recent_visitors_today_count)).getText().toString()));
        // The visitors screen must also show its VIP prompt.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(visitors.findViewById(R.id.tv_recent_visitors_open_vip)));
    }

    @Test
    public void shieldedUserIsListedAndReleased() throws Exception {
        Account account = UserCentreTest.newAccount();
        // Following the user makes their page reachable from the me tab.
        account.following.add(100020002L);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        PersonalIndexActivity page = PersonalPageTest.othersPage(main, "阿杰");
        page.findViewById(R.id.iv_personal_index_tool_bar_right_edit).performClick();
        // The page's top-right menu shows its dialog once the looper runs, and 屏蔽 is chosen there.
        shadowOf(Looper.getMainLooper()).idle();
        UserCentreTest.tapInDialog("屏蔽");

        main.findViewById(R.id.iv_user_center_setting).performClick();
        Activity settings = UserCentreTest.next(main);
        UserCentreTest.tap(settings, "隐私与安全");
        Activity privacy = UserCentreTest.next(settings);
        UserCentreTest.tap(privacy, "动态屏蔽");
        Activity shields = UserCentreTest.next(privacy);
        // a user below the first level shows as level 1
        AppTestSupport.waitFor(() -> UserCentreTest.find(shields.getWindow().getDecorView(), "阿杰") != null);
        assertEquals("1", ((TextView) shields.findViewById(R.id.level_view)).getText().toString());
        UserCentreTest.tap(shields, "解除屏蔽");
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing may or may not ask for confirmation, so 确定 is tapped only when a dialog is
        // showing.
        if (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()) {
            UserCentreTest.tapInDialog("确定");
        }
        AppTestSupport.waitFor(() -> UserCentreTest.find(shields.getWindow().getDecorView(), "阿杰") == null);
    }

    @Test
    public void aCollectedRoomIsListedAndUncollectedThere() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        // the call a voice room's info makes when its collect is tapped
        boolean[] collected = new boolean[1];
        // The listener flags success, and the wait below holds the test until the collect call has
        // finished.
        VoiceLiveRoomNetUtils.INSTANCE.favorRoom("20001", true, new CommonResponseListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean successOb, String result) {
                collected[0] = true;
            }

            @Override
            public void onFailure(Object failureObj) {
            }
        });
        AppTestSupport.waitFor(() -> collected[0]);
        UserCentreTest.tap(main, "收藏的直播");
        Activity rooms = UserCentreTest.next(main);
        UserCentreTest.tap(rooms, "取消收藏");
        UserCentreTest.tapInDialog("确定");
        // After uncollecting, the row offers 收藏 again while the room itself stays listed.
        AppTestSupport.waitFor(() -> UserCentreTest.find(rooms.getWindow().getDecorView(), "收藏") != null);
        assertEquals("阿杰的语音房", ((TextView) rooms.findViewById(R.id.tv_room_name)).getText().toString());
    }

    @Test
    public void collectedRoomsShowTheUsersOwnRoom() throws Exception {
        // Logs in as a seeded user instead of a new account, and that user's own room must appear
        // in the collected list.
        MainActivity main = UserCentreTest.openMeTab("13800000002", "qwe456");
        UserCentreTest.tap(main, "收藏的直播");
        Activity rooms = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> UserCentreTest.find(rooms.getWindow().getDecorView(), "阿杰的语音房") != null);
    }
}
