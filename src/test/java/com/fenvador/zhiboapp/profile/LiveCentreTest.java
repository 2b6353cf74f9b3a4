/*
 * Drives the "me" tab's live centre, voice live centre and voice-room admin screens against the
 * stub server's Account data, which each test prepares before opening the tab. Every test makes a
 * fresh account through UserCentreTest and sets the fields it needs, such as the real-name flag,
 * charm, roses or shifts. It then taps through to the screen and checks what that data should
 * produce. Screens fill in asynchronously, so each check first waits with AppTestSupport.waitFor
 * and only then makes plain asserts on values that arrive in the same update. onItsFrame is the
 * one local helper: it checks that a top-card picture lies inside its frame view.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The live centres of the "me" tab, and the voice-room captains (admins): asking for one by its uid, which waits for review. */
@RunWith(RobolectricTestRunner.class)
public class LiveCentreTest {

    @Test
    public void anAddedCaptainWaitsForReview() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "语音直播管理员");
        Activity admins = UserCentreTest.next(main);
        admins.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        // The add dialog is fetched as the latest dialog right after the click, so nothing else
        // may open a dialog between these two lines.
        Dialog add = ShadowDialog.getLatestDialog();

        ((TextView) add.findViewById(R.id.et_dialog_voice_live_admin_add_manager_input)).setText("99999");
        add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_add).performClick();
        TextView tips = add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_tips);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(tips));
        assertEquals("用户不存在", tips.getText().toString());

        ((TextView) add.findViewById(R.id.et_dialog_voice_live_admin_add_manager_input)).setText("100020002");
        add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_add).performClick();
        AppTestSupport.waitFor(() -> "已提交申请，请耐心等待后台审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isShowing());
    }

    /** The top sender's picture sits on its frame in the 贡献榜 row. */
    private static boolean onItsFrame(View picture, View frame) {
        // Both positions are in window coordinates, so the check holds whatever parents lie
        // between the two views. For example, a 40×40 picture at (10, 10) inside a 50×50 frame at
        // (5, 5) passes: 10 ≥ 5, and 10 + 40 = 50 ≤ 5 + 50 = 55. Each edge may touch the frame's
        // edge but not cross it.
        int[] p = new int[2];
        int[] f = new int[2];
        picture.getLocationInWindow(p);
        frame.getLocationInWindow(f);
        return p[0] >= f[0] && p[1] >= f[1] && p[0] + picture.getWidth() <= f[0] + frame.getWidth()
                && p[1] + picture.getHeight() <= f[1] + frame.getHeight();
    }

    @Test
    public void liveCentreShowsTheMonthsStarsAndCharmLevel() throws Exception {
        Account account = UserCentreTest.newAccount();
        // This is set before the tab opens so that the tap reaches the centre itself; without it
        // the tap leads to the real-name screen, as liveCentreAsksForTheRealNameCheckFirst shows.
        account.realnameVerified = true;
        // Two roses from a second fresh account give the month a top sender, whose fruit label and
        // framed picture the top card then shows.
        RecordsTest.giveRoses(UserCentreTest.newAccount(), account, 2);
        account.charm = 1500;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "直播中心");
        Activity centre = UserCentreTest.next(main);
        // With charm at 1500, the expected gap of 500 puts the next level at 2000 points. The
        // charm figure arrives in the same update, so once this text shows it is asserted without
        // waiting.
        AppTestSupport.waitFor(() -> "距离下一级还差500点".equals(
                ((TextView) centre.findViewById(R.id.tv_live_center_top_card_level_04)).getText().toString()));
        assertEquals("1500", ((TextView) centre.findViewById(R.id.tv_live_center_top_card_02)).getText().toString());
        AppTestSupport.waitFor(() -> AppTestSupport.shown(centre.findViewById(R.id.tv_live_center_top_card_fruit_01)));
        assertTrue(onItsFrame(centre.findViewById(R.id.iv_live_center_top_card_01), centre.findViewById(R.id.iv_live_center_top_card_avatar_01)));
        // The admin entry is looked for by its text on the live centre page rather than by an id.
        AppTestSupport.waitFor(() -> UserCentreTest.find(centre.getWindow().getDecorView(), "语音直播管理员") != null);
    }

    @Test
    public void liveCentreAsksForTheRealNameCheckFirst() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "直播中心");
        // Only the start of the class's simple name is compared, so the test needs the real-name
        // screen's class name to begin with PeopleVerified, whatever package it is in.
        assertTrue(UserCentreTest.<Activity>next(main).getClass().getSimpleName().startsWith("PeopleVerified"));
    }

    @Test
    public void voiceLiveCentreShowsTheMonthsStarsAndTheWeek() throws Exception {
        Account account = UserCentreTest.newAccount();
        RecordsTest.giveRoses(UserCentreTest.newAccount(), account, 3);
        // Charm of 800 with an expected gap of 200 puts the next level at 1000 points on this
        // screen.
        account.charm = 800;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "语音直播中心");
        Activity centre = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> "800".equals(
                ((TextView) centre.findViewById(R.id.tv_voice_live_center_room_profit_num)).getText().toString()));
        assertEquals("当月个人星光收益", ((TextView) centre.findViewById(R.id.tv_voice_live_center_room_profit)).getText().toString());
        assertEquals("距离下一级还差200点", ((TextView) centre.findViewById(R.id.tv_voice_live_center_top_card_level_04)).getText().toString());
        assertEquals("3果", ((TextView) centre.findViewById(R.id.tv_voice_live_center_top_card_fruit_01)).getText().toString());
        // The schedule list gets its own wait, because the profit figures having arrived does not
        // mean the list is already shown.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(centre.findViewById(R.id.rcv_voice_live_center_scheduling)));
        assertTrue(onItsFrame(centre.findViewById(R.id.iv_voice_live_center_top_card_01), centre.findViewById(R.id.iv_voice_live_center_top_card_avatar_01)));
    }

    @Test
    public void aScheduledDayOpensItsShifts() throws Exception {
        Account account = UserCentreTest.newAccount();
        JsonObject shift = new JsonObject();
        // The shift is dated today in the default time zone and runs from 00:00 to 23:59, so today
        // is on the schedule and the slot label stays the same whenever the test runs.
        shift.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        shift.addProperty("seat", 1);
        shift.addProperty("startTime", "00:00");
        shift.addProperty("endTime", "23:59");
        account.shifts.add(shift);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "语音直播中心");
        Activity centre = UserCentreTest.next(main);
        // Tapping the slot label opens a detail dialog; it is taken as the latest dialog, and its
        // header carries the account's own uid in parentheses.
        UserCentreTest.tap(centre, "00:00-23:59");

        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("(UID " + account.uid + ")", ((TextView) card.findViewById(R.id.tv_voice_live_scheduling_detailed_data_uid)).getText().toString());
        AppTestSupport.waitFor(() -> UserCentreTest.find(card, "00:00-23:59") != null);
    }
}
