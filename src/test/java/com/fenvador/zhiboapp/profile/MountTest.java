/*
 * Tests the mount mall, its chip exchange and the avatar-frame shop against the stub server's
 * Account. openMall taps the "坐骑" entry on the me tab and waits until the mall shows the account's
 * balance, which marks its load as done. buy opens a mount's card, waits for its picture, taps buy
 * and waits for the card to close. Some tests swap an endpoint for one answering with an empty
 * body and put it back in finally, so later tests see the normal endpoint. The default time zone
 * is saved when JUnit creates each test's instance and restored after each test, because one test
 * moves it.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mount mall and the avatar frames from the "me" tab: bought with tokens from the balance, then worn. */
@RunWith(RobolectricTestRunner.class)
public class MountTest {
    /**
     * JUnit makes a new instance for each test, so this holds the zone as it was before that
     * test's body ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Overload for tests that do not need the MainActivity afterwards.
     */
    private static Activity openMall(Account account) throws Exception {
        return openMall(UserCentreTest.openMeTab(account.phone), account);
    }

    public static Activity openMall(MainActivity main, Account account) throws Exception {
        UserCentreTest.tap(main, "坐骑");
        Activity mall = UserCentreTest.next(main);
        // The balance text must equal String.valueOf(account.balance), for example "1000" for
        // 1000, which proves the mall has read this account.
        AppTestSupport.waitFor(() -> String.valueOf(account.balance).equals(
                ((TextView) mall.findViewById(R.id.tv_mount_mall_guo_value)).getText().toString()));
        return mall;
    }

    /** Opens the mount's card, which shows the mount's picture, and taps its buy button. */
    public static void buy(Activity mall, String mount) throws InterruptedException {
        UserCentreTest.tap(mall, mount);
        // Runs the main looper so the card's dialog exists before getLatestDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(() -> ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mount_detail_img)).getDrawable() != null);
        UserCentreTest.tapInDialog("购买");
        // buy returns once the card is no longer showing, whether or not the purchase went
        // through; tooSmallABalanceBuysNothing relies on this.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits for a row's picture (iv_icon) to be drawn from the file the server replacement serves. */
    private static void waitForIcon(View row) throws InterruptedException {
        AppTestSupport.waitFor(() -> ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable() != null);
    }

    @Test
    public void boughtMountIsPaidFromTheBalance() throws Exception {
        Account account = UserCentreTest.newAccount();
        // With the red car's price taken off, the balance must read 700: 1000 − 300 = 700.
        account.balance = 1000;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        Activity mall = openMall(main, account);
        buy(mall, "红色跑车");
        assertEquals(700, account.balance);
        // The first token change on the server carries the purchase's description, "购买坐骑红色跑车".
        assertEquals("购买坐骑红色跑车", account.tokenChanges.get(0).get("bizDesc").getAsString());

        Activity again = openMall(main, account);
        UserCentreTest.tap(again, "红色跑车");
        // Seven days less the seconds since the purchase, in whole days.
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "剩余6天") != null);
        // After "装备" (equip), the card must offer "卸下" (take off), which shows the mount is now
        // worn.
        UserCentreTest.tapInDialog("装备");
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卸下") != null);

        // the user's page shows the mount it rides
        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        Activity page = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> ((ImageView) page.findViewById(R.id.iv_personal_index_user_info_horse)).getDrawable() != null);
    }

    @Test
    public void previewPlaysTheMountsPictureOverTheDialog() throws Exception {
        Account account = UserCentreTest.newAccount();
        Activity mall = openMall(account);
        AppTestSupport.waitFor(() -> UserCentreTest.find(mall.getWindow().getDecorView(), "红色跑车") != null);
        // The title's parent is the mall item, so the picture and the preview button are looked up
        // inside that one item rather than across the whole screen.
        View item = (View) UserCentreTest.find(mall.getWindow().getDecorView(), "红色跑车").getParent();
        AppTestSupport.waitFor(() -> ((ImageView) item.findViewById(R.id.iv_mount_image)).getDrawable() != null);
        item.findViewById(R.id.iv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.iv_dialog_mount_play);
        AppTestSupport.waitFor(() -> picture.getDrawable() instanceof GifDrawable);
        View card = dialog.findViewById(R.id.activity_base); // the dialog's content, under its 1px top
        // The playing picture must cover the whole card: its width and height equal the card's.
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(card.getHeight(), picture.getHeight());
        // it closes by itself after 4.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertFalse(dialog.isShowing());
    }

    /** Taps the mount's preview in the mall: the dialog that plays its picture, once the picture shows. */
    private static Dialog preview(Activity mall, String mount) throws InterruptedException {
        // The mall fills its list asynchronously, so the mount's title is waited for before its
        // item is used.
        AppTestSupport.waitFor(() -> UserCentreTest.find(mall.getWindow().getDecorView(), mount) != null);
        ((View) UserCentreTest.find(mall.getWindow().getDecorView(), mount).getParent()).findViewById(R.id.iv_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> ((ImageView) dialog.findViewById(R.id.iv_dialog_mount_play)).getDrawable() instanceof GifDrawable);
        return dialog;
    }

    @Test
    public void aPreviewLeftWhileTheAppIsAwayClosesByItself() throws Exception {
        Activity mall = openMall(UserCentreTest.newAccount());
        Dialog dialog = preview(mall, "红色跑车");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and stopping the mall with the preview still open, then letting 4.5 s pass, must
        // leave the dialog dismissed. hasBeenDismissed is checked rather than isShowing, since a
        // stopped screen can merely hide a dialog.
        instrumentation.callActivityOnPause(mall);
        instrumentation.callActivityOnStop(mall);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertTrue(shadowOf(dialog).hasBeenDismissed());
    }

    @Test
    public void aPreviewShownWhenTheScreenTurnsPlaysAgainAndClosesByItself() throws Exception {
        Activity mall = openMall(UserCentreTest.newAccount());
        Dialog before = preview(mall, "红色跑车");
        // the phone is turned: the mall is made again, with the preview and its picture
        mall.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        AppTestSupport.waitFor(() -> ((ImageView) dialog.findViewById(R.id.iv_dialog_mount_play)).getDrawable() instanceof GifDrawable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aBuyFailingWhileTheAppIsAwayClosesTheCard() throws Exception {
        Account account = UserCentreTest.newAccount();
        Activity mall = openMall(account);
        UserCentreTest.tap(mall, "红色跑车");
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买") != null);
        Dialog card = ShadowDialog.getLatestDialog();
        StubServer server = AppTestSupport.server();
        String path = "/vas/v1/mount/user/buy";
        // The normal endpoint is kept so that finally can register it again with SESSION auth,
        // whatever happens in between.
        StubServer.Endpoint buy = server.endpoint(path);
        // the buy's answer comes back empty, as a failed request, once the user has left the app
        server.addRaw(path, (request, exchange) -> exchange.respond(200, "application/json", new byte[0]));
        try {
            // The buy button is found by its text inside the card, and tapped before the mall is
            // paused and stopped.
            UserCentreTest.find(card.getWindow().getDecorView(), "购买").performClick();
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(mall);
            instrumentation.callActivityOnStop(mall);
            // the stopped screen only hides the card; the answer dismisses it
            AppTestSupport.waitFor(() -> shadowOf(card).hasBeenDismissed());
        } finally {
            server.add(path, StubServer.Auth.SESSION, buy);
        }
    }

    @Test
    public void tooSmallABalanceBuysNothing() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.balance = 1000;
        Activity mall = openMall(account);
        buy(mall, "金色超跑");
        // 1000 is too little for "金色超跑": the balance stays at 1000 and no token change is
        // recorded.
        assertEquals(1000, account.balance);
        assertEquals(0, account.tokenChanges.size());
    }

    @Test
    public void boughtFrameIsWorn() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.balance = 1000;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "头像框");
        Activity frames = UserCentreTest.next(main);
        UserCentreTest.tap(frames, "星光头像框");
        // The 30-day option is chosen before buying, and the wait for a balance of 700 shows it
        // was charged.
        UserCentreTest.tapInDialog("30天");
        UserCentreTest.tapInDialog("购买");
        AppTestSupport.waitFor(() -> account.balance == 700);

        UserCentreTest.tap(frames, "星光头像框");
        UserCentreTest.tapInDialog("使用");
        // The frames list marks the worn frame "装扮中".
        AppTestSupport.waitFor(() -> UserCentreTest.find(frames.getWindow().getDecorView(), "装扮中") != null);

        // the user's page shows the frame's picture round the avatar
        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        Activity page = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> ((ImageView) page.findViewById(R.id.iv_personal_index_user_info_avatar_frame)).getDrawable() != null);
    }

    @Test
    public void chipsExchangeForTheMountWhichIsThenWorn() throws Exception {
        // An afternoon hour here, which a 12-hour clock would misread.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - LocalTime.now(ZoneOffset.UTC).getHour())));
        Account account = UserCentreTest.newAccount();
        JsonObject gain = new JsonObject();
        gain.addProperty("chipId", 71);
        gain.addProperty("gainCount", 30);
        gain.addProperty("from", "活动奖励");
        gain.addProperty("gainTime", "2026-12-01 10:00:00");
        // A chip gain is put on the server account before the app opens, so the chip list, the
        // card and the gain record all have something to show.
        account.chipGains.add(gain);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        Activity mall = openMall(main, account);
        mall.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Activity chips = UserCentreTest.next(mall);
        // the chip, its card and its records show the mount's picture
        AppTestSupport.waitFor(() -> UserCentreTest.find(chips.getWindow().getDecorView(), "红色跑车碎片") != null);
        waitForIcon((View) UserCentreTest.find(chips.getWindow().getDecorView(), "红色跑车碎片").getParent());
        UserCentreTest.tap(chips, "红色跑车碎片");
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "兑换") != null);
        AppTestSupport.waitFor(() -> ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mount_detail_img)).getDrawable() != null);
        // The add button is tapped twice before committing the exchange, and the test then waits
        // for the card to close.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mount_detail_patch_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_mount_detail_patch_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mount_detail_commit).performClick();
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        chips.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Activity records = UserCentreTest.next(chips);
        AppTestSupport.waitFor(() -> UserCentreTest.find(records.getWindow().getDecorView(), "活动奖励") != null);
        // The record's text sits two levels below the row that holds iv_icon, hence the two
        // getParent calls.
        waitForIcon((View) UserCentreTest.find(records.getWindow().getDecorView(), "活动奖励").getParent().getParent());
        ((TabLayout) records.findViewById(R.id.tb_mount_patch_record_tab)).getTabAt(1).select();
        AppTestSupport.waitFor(() -> UserCentreTest.find(records.getWindow().getDecorView(), "30碎片") != null);
        // the exchange time stands on its label's line, after it
        TextView label = UserCentreTest.find(records.getWindow().getDecorView(), "兑换时间");
        TextView time = ((android.view.View) label.getParent()).findViewById(R.id.tv_time);
        waitForIcon((View) label.getParent().getParent());
        // Equal top plus baseline, in the shared parent's coordinates, means the label and time
        // sit on one text line; label.getRight() < time.getLeft() puts the time after the label.
        assertEquals(label.getTop() + label.getBaseline(), time.getTop() + time.getBaseline());
        assertTrue(label.getRight() < time.getLeft());
        // three months on from the exchange, on the same clock
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The shown time is parsed with a 24-hour pattern and moved on three months. For example,
        // "2026-12-01 14:05:00" becomes "2027-03-01 14:05:00". plusMonths clamps to the month's
        // end, so Nov 30 plus three months gives Feb 28.
        String expiry = LocalDateTime.parse(time.getText(), format).plusMonths(3).format(format);
        assertNotNull(UserCentreTest.find(records.getWindow().getDecorView(), "3个月"));
        assertEquals(expiry, ((TextView) ((android.view.View) label.getParent()).findViewById(R.id.tv_expire_time)).getText().toString());

        // The mount got from chips must be equippable in the mall like a bought one, turning the
        // card's button into "卸下".
        Activity again = openMall(main, account);
        UserCentreTest.tap(again, "红色跑车");
        UserCentreTest.tapInDialog("装备");
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卸下") != null);
    }
}
