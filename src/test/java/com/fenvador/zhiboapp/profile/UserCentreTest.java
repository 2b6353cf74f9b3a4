/*
 * Holds the shared helpers for the profile and records tests and also tests the "me" tab itself.
 * newAccount gives each caller a distinct server account. openMeTab logs in, builds MainActivity,
 * switches to the "me" tab and waits for the feature grid. find, tap and tapInDialog locate
 * visible text and click its nearest clickable ancestor. next and startedBy turn the intent a
 * screen started into a built activity or its class name. Everything runs on Robolectric's main
 * looper, so helpers idle it after clicks and poll with AppTestSupport.waitFor.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The "me" tab: its figures from the server, and each entry opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * Static, so the counter keeps rising across all tests in the run and every new account gets
     * its own phone number.
     */
    private static int accounts;

    /** A new account of the test's own (password abc123), so that what a test changes stays its own. */
    public static Account newAccount() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        // The counter is padded to four digits: the first call makes 15610000001, the second
        // 15610000002.
        Account account = state.createAccount(String.format("1561000%04d", ++accounts));
        // Copies the password hash of account 100010001, so the new account logs in with that
        // account's password, the default openMeTab passes.
        account.passwordMd5 = state.getAccount(100010001).passwordMd5;
        return account;
    }

    /** Logs in as 13800000001 and opens the "me" tab once its feature lists have loaded. */
    public static MainActivity openMeTab() throws Exception {
        return openMeTab("13800000001");
    }

    public static MainActivity openMeTab(String phone) throws Exception {
        return openMeTab(phone, "abc123");
    }

    public static MainActivity openMeTab(String phone, String password) throws Exception {
        // The login helper's result is handed to the activity as its starting intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, password)).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "坐骑" entry shows only once the feature lists have loaded, so waiting for it marks
        // the tab as ready.
        AppTestSupport.waitFor(() -> find(main.getWindow().getDecorView(), "坐骑") != null);
        return main;
    }

    /** Taps the text in the showing dialog. */
    public static void tapInDialog(String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Labels are often plain text inside a clickable row, so this climbs to the first ancestor
        // that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted, such as a dismiss or a start, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view that reads the text, else null. */
    public static TextView find(View view, String text) {
        // isShown also needs every ancestor visible and attached, so hidden copies of a label are
        // skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or cell that holds the text, as a finger on it does. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the label to the first ancestor with a click listener, as tapInDialog does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the next activity the screen started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent[] intent = new Intent[1];
        // A one-slot array lets the lambda store the intent; getNextStartedActivity removes it
        // from the queue, so each call follows a different start.
        AppTestSupport.waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class comes from the intent's component; the cast is unchecked, so a wrong T fails
        // only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        // setup() runs create, start and resume, as the system would for a started screen.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static String startedBy(Activity activity, Runnable tap) throws InterruptedException {
        // Drops earlier starts so the intent read below is the one this tap caused.
        shadowOf(activity).clearNextStartedActivities();
        tap.run();
        Intent[] intent = new Intent[1];
        AppTestSupport.waitFor(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Keeps only the simple class name, e.g. "com.x.SettingActivity" becomes
        // "SettingActivity".
        return intent[0].getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void figuresComeFromTheServer() throws Exception {
        MainActivity main = openMeTab();
        Account account = AppTestSupport.server().getState().getAccount(100010001);
        // The balance may load after the tab opens, so this waits; the other figures are then
        // checked once.
        AppTestSupport.waitFor(() -> String.valueOf(account.balance).equals(
                ((TextView) main.findViewById(R.id.tv_user_center_token_recharge_value)).getText().toString()));
        assertEquals(String.valueOf(account.income),
                ((TextView) main.findViewById(R.id.tv_user_center_token_income_value)).getText().toString());
        assertEquals(String.valueOf(account.following.size()),
                ((TextView) main.findViewById(R.id.tv_user_center_follow_count_value)).getText().toString());
        // The UID label carries its prefix with a full-width colon.
        assertEquals("UID：100010001", ((TextView) main.findViewById(R.id.tv_user_center_uid)).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = openMeTab();
        // A LinkedHashMap keeps the entries in the tab's order, so a failure points at a
        // predictable entry.
        Map<Integer, String> header = new LinkedHashMap<>();
        header.put(R.id.iv_user_center_avatar, "EditUserInformationActivity");
        header.put(R.id.v_user_center_start_user_index, "PersonalIndexActivity");
        header.put(R.id.v_user_center_start_feed, "NewPersonalFeedListActivity");
        header.put(R.id.v_user_center_start_fans, "FansListActivity");
        header.put(R.id.v_user_center_start_follow, "FollowListActivity");
        header.put(R.id.v_user_center_start_visit, "RecentVisitorsActivity");
        header.put(R.id.iv_user_center_setting, "SettingActivity");
        header.put(R.id.v_user_center_token_recharge_bg, "TokenMoneyRechargeActivity");
        header.put(R.id.v_user_center_token_income_bg, "TerminalIAcitvity");
        for (Map.Entry<Integer, String> entry : header.entrySet()) {
            // startedBy clears the queue before each click, so each entry is checked against its
            // own start only.
            assertEquals(entry.getValue(), startedBy(main, () -> main.findViewById(entry.getKey()).performClick()));
        }
        Map<String, String> features = new LinkedHashMap<>();
        features.put("任务", "PersonalTaskListActivity");
        features.put("观看历史", "PersonalWatchHistoryActivity");
        features.put("所有礼物", "MyGiftActivity");
        features.put("收藏的直播", "PersonalCollectionVoiceLiveActivity");
        features.put("我的相册", "MineAlbumListActivity");
        features.put("我的称号", "PersonalTitleListActivity");
        features.put("我的徽章", "MyHonorWallActivity");
        features.put("周星", "MyWeekStarListActivity");
        features.put("坐骑", "MountMallActivity");
        features.put("头像框", "AvatarFrameActivity");
        features.put("直播中心", "LiveCenterActivity");
        features.put("语音直播中心", "VoiceLiveCenterActivity");
        features.put("语音直播管理员", "VoiceLiveAdminListActivity");
        features.put("派对记录", "CarPartyRecordListActivity");
        features.put("守护的主播", "MyGuardianAnchorListActivity");
        features.put("礼物排行", "GiftRankingActivity");
        features.put("最佳CP", "CavsRankingActivity");
        features.put("余额充值", "TokenMoneyRechargeActivity");
        for (Map.Entry<String, String> entry : features.entrySet()) {
            // The entry's label is the assertion message, naming which feature opened the wrong
            // screen.
            assertEquals(entry.getKey(), entry.getValue(), startedBy(main, () -> {
                try {
                    tap(main, entry.getKey());
                } catch (InterruptedException e) {
                    // Runnable cannot throw checked exceptions, so an interrupt becomes a test
                    // failure.
                    throw new AssertionError(e);
                }
            }));
        }
        assertNotNull(main);
    }
}
