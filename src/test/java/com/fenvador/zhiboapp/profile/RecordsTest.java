/*
 * Checks the "me" tab's record screens against the stub server. Each test makes fresh accounts,
 * puts state on the server through the app's own network helpers (sending gifts, entering and
 * leaving rooms, creating fleet rooms), then opens the matching screen from the "me" tab and waits
 * for the expected text. giveRoses is the shared setup step: it tops up the sender, logs it in,
 * sends the gift and blocks until the server has stored it on the receiver. UserCentreTest
 * supplies login, tapping, text lookup and building the next started activity, while
 * AppTestSupport.waitFor polls until a condition holds. Where a screen cannot show the result, the
 * test reads ServerState directly.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.live.util.LiveNetUtils;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils;
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;
import com.fenvador.zhiboapp.webview.WebPages;
import com.meltavex.net.listeners.CommonResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The "me" tab's lists that rest on what the users did: the rooms entered (watch history), the
 * gifts given and received (gift ranking, guarded hosts, week stars, the month's gifts, honours).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** Does nothing with the answer: the tests read the server's state and the screens. */
    private static <T> CommonResponseListener<T> ignored() {
        // A fresh anonymous listener for each call, typed to whatever the helper expects; the
        // tests judge success by the server's state, not by this callback.
        return new CommonResponseListener<T>() {
            @Override
            public void onSuccess(T successOb, String result) {
            }

            @Override
            public void onFailure(Object failureObj) {
            }
        };
    }

    /**
     * The sender, logged in, gives the receiver count roses (gift 101) from its balance, with the
     * call that a voice room's gift panel makes (room 20001).
     */
    public static void giveRoses(Account sender, Account receiver, long count) throws Exception {
        // in the car party hall, so that the roses stay out of the ranks of the room the voice room tests read
        giveRoses(sender, receiver, count, 32006, 2);
    }

    /** As above, in the room of that number and type (liveType 1: a video room). */
    static void giveRoses(Account sender, Account receiver, long count, long roomId, int liveType) throws Exception {
        // Raises the balance by exactly count, which covers the gift at one token per rose, so the
        // send never fails for lack of funds whatever the account held before.
        sender.balance += count;
        // The receiver's gift count before sending; the wait below ends only once the list has
        // grown past it.
        int received = receiver.receivedGifts.size();
        // Logging in as the sender must come first, so that sendGift carries the sender's session
        // and the server charges the right account.
        UserCentreTest.openMeTab(sender.phone);
        ArrayList<String> receivers = new ArrayList<>();
        receivers.add(String.valueOf(receiver.uid));
        // The callback is ignored because completion is detected through receiver.receivedGifts on
        // the next line.
        GiftNetUtils.INSTANCE.sendGift(count, 101, roomId, receivers, null, 1, liveType, 0, 0, ignored());
        // Without this wait, a screen opened next could load before the server has recorded the
        // gift.
        AppTestSupport.waitFor(() -> receiver.receivedGifts.size() > received);
    }

    private static void waitForText(Activity activity, String text) throws InterruptedException {
        // find matches only shown TextViews whose whole text equals the string, so this waits
        // until the text is visible, not merely present in the layout.
        AppTestSupport.waitFor(() -> UserCentreTest.find(activity.getWindow().getDecorView(), text) != null);
    }

    /** The account enters 阿杰's voice room (32003) and leaves it, as the room does. */
    private static void visitAjiesVoiceRoom(Account account) throws InterruptedException {
        // Entering the room is what makes the server add a watch entry, keyed by the host's uid;
        // the wait confirms it before the room is left.
        VoiceLiveRoomNetUtils.INSTANCE.enterRoom(4, 32003L, ignored());
        AppTestSupport.waitFor(() -> account.watched.containsKey(100020002L));
        VoiceLiveRoomNetUtils.INSTANCE.exitRoom(32003L, 4, ignored());
    }

    @Test
    public void watchHistoryListsTheHostsOfTheRoomsEntered() throws Exception {
        // A fresh account starts with an empty watch history, so exactly the two visits below are
        // listed and "删除 2" is the right label.
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        // a voice room of 阿杰's, then 小鹿's video room, entered as the rooms enter them
        visitAjiesVoiceRoom(account);
        // Fetching the video room's info is the call that records the visit; the wait below
        // confirms the entry for that room's host uid.
        LiveNetUtils.INSTANCE.getSimpleRoomInfo(20002L, 0, 1, ignored());
        AppTestSupport.waitFor(() -> account.watched.containsKey(100010001L));
        LiveNetUtils.INSTANCE.leaveVideoLive(20002L, ignored());

        UserCentreTest.tap(main, "观看历史");
        Activity history = UserCentreTest.next(main);
        waitForText(history, "小鹿");
        waitForText(history, "阿杰");
        // Both visits happen during the test, so the list's date must be today's, in the
        // yyyy.MM.dd form the row uses.
        waitForText(history, new SimpleDateFormat("yyyy.MM.dd").format(new Date()));

        UserCentreTest.tap(history, "编辑");
        UserCentreTest.tap(history, "全选");
        // tap waits for this exact label, so the step also proves that select-all picked both
        // rows.
        UserCentreTest.tap(history, "删除 2");
        // The deletion must reach the server (the map empties), and then the open list must drop
        // the rows without being reopened.
        AppTestSupport.waitFor(() -> account.watched.isEmpty());
        AppTestSupport.waitFor(() -> UserCentreTest.find(history.getWindow().getDecorView(), "阿杰") == null);
    }

    @Test
    public void watchHistoryMarksTheHostWhoIsLive() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        // 阿杰's voice room is on
        visitAjiesVoiceRoom(account);

        UserCentreTest.tap(main, "观看历史");
        Activity history = UserCentreTest.next(main);
        waitForText(history, "阿杰");
        // The host's name text sits directly in the row layout, so its parent is the row that
        // holds the live marker.
        View row = (View) UserCentreTest.find(history.getWindow().getDecorView(), "阿杰").getParent();
        // The voice room stays live after the account leaves, so the row shows its live badge.
        assertTrue(AppTestSupport.shown(row.findViewById(R.id.tv_item_personal_watch_history_list_is_living)));
    }

    @Test
    public void giftRankingShowsWhoGaveTheMost() throws Exception {
        Account host = UserCentreTest.newAccount();
        Account little = UserCentreTest.newAccount();
        Account much = UserCentreTest.newAccount();
        // Two givers with unequal totals (2 and 30) make the ranking order checkable.
        giveRoses(little, host, 2);
        giveRoses(much, host, 30);
        MainActivity main = UserCentreTest.openMeTab(host.phone);
        UserCentreTest.tap(main, "礼物排行");
        Activity ranking = UserCentreTest.next(main);
        waitForText(ranking, much.nickname);
        // findViewById returns the first match in the view tree, i.e. the top row, so these two
        // checks prove the larger giver (30) ranks first.
        assertEquals(much.nickname, ((TextView) ranking.findViewById(R.id.tv_item_gift_ranking_list_name)).getText().toString());
        assertEquals("30", ((TextView) ranking.findViewById(R.id.tv_item_gift_ranking_list_star_value)).getText().toString());
        // The smaller giver must still be listed below.
        waitForText(ranking, little.nickname);
    }

    @Test
    public void giftRankingWithNoGiftsSaysSo() throws Exception {
        // A new account has received nothing, so the ranking shows its empty message.
        MainActivity main = UserCentreTest.openMeTab(UserCentreTest.newAccount().phone);
        UserCentreTest.tap(main, "礼物排行");
        waitForText(UserCentreTest.next(main), "暂时还没有人送过礼物噢…");
    }

    @Test
    public void aGiftMakesTheGiverTheHostsGuardForTheWeek() throws Exception {
        Account host = UserCentreTest.newAccount();
        Account giver = UserCentreTest.newAccount();
        // A single rose is enough to make the giver a guard of the host.
        giveRoses(giver, host, 1);
        MainActivity main = UserCentreTest.openMeTab(giver.phone);
        UserCentreTest.tap(main, "守护的主播");
        Activity guards = UserCentreTest.next(main);
        waitForText(guards, host.nickname);
        // The guard started on the day of the gift, which is today, shown as yyyy-MM-dd.
        waitForText(guards, "守护开始：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AppTestSupport.assertAtRowEnd(guards.findViewById(R.id.tv_item_my_guardian_anchor_list_go_room));
        // its guard page, from the server: the host, guarded by the giver
        UserCentreTest.tap(guards, "去直播间");
        CommonWebViewActivity page = UserCentreTest.next(guards);
        // The guard page is served by the stub server; WebPages.load returns the HTML the web view
        // loaded.
        String html = WebPages.load(page.findViewById(R.id.wv_common_web_view));
        // The HTML is passed as the failure message so a mismatch shows what the page held.
        assertTrue(html, html.contains(host.nickname + "：本周由你守护"));
    }

    @Test
    public void theMostRosesOfTheWeekMakeAWeekStarAndItsHonour() throws Exception {
        Account star = UserCentreTest.newAccount();
        Account giver = UserCentreTest.newAccount();
        // 999 roses to one account is expected to make it the week's top receiver.
        giveRoses(giver, star, 999);
        MainActivity main = UserCentreTest.openMeTab(star.phone);
        UserCentreTest.tap(main, "周星");
        Activity weekStars = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(weekStars.findViewById(R.id.iv_first_rank)));
        // the prize: 999 roses' worth (a token each) in yuan; the gift's and the badge's pictures
        waitForText(weekStars, "¥99");
        AppTestSupport.waitFor(() -> ((android.widget.ImageView) weekStars.findViewById(R.id.iv_gift)).getDrawable() != null
                && ((android.widget.ImageView) weekStars.findViewById(R.id.iv_badge)).getDrawable() != null);

        UserCentreTest.tap(main, "我的徽章");
        Activity wall = UserCentreTest.next(main);
        // Two of three honours: the two medals checked on the star's own wall at the end of this
        // test.
        waitForText(wall, "荣誉勋章：2/3（枚）");
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // At least one medal stays unearned and shows this label.
        waitForText(wall, "未获得");
        UserCentreTest.tap(wall, "收礼新秀");
        // The medal's dialog must show today's date with a first-time count, and its image must
        // have loaded.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), today + " 第1次获得") != null
                && ((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_honor_wall_img)).getDrawable() != null);
        ShadowDialog.getLatestDialog().dismiss();
        // the first group's more: its medals on a screen of their own, each opening its dialog
        UserCentreTest.tap(wall, "查看更多");
        Activity medals = UserCentreTest.next(wall);
        waitForText(medals, "活动勋章");
        UserCentreTest.tap(medals, "周星");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一周内收到某种礼物最多") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // the giver sees the star's honours from its page
        MainActivity other = UserCentreTest.openMeTab(giver.phone);
        // Opens the giver's follow list from its "me" tab.
        other.findViewById(R.id.v_user_center_start_follow).performClick();
        // The follow is put on the server after the click but before next() builds the list
        // activity, so the list loads with the star in it.
        giver.following.add(star.uid);
        Activity follows = UserCentreTest.next(other);
        UserCentreTest.tap(follows, star.nickname);
        PersonalIndexActivity page = UserCentreTest.next(follows);
        // Waits until the star's page has loaded its data.
        PersonalPageTest.settle(page, star.nickname);
        // The honour count on the star's page, matching the 2 earned above.
        waitForText(page, "（2）");
        page.findViewById(R.id.tv_personal_index_user_info_honor_look_all).performClick();
        Activity hers = UserCentreTest.next(page);
        waitForText(hers, "收礼新秀");
        waitForText(hers, "周星");
    }

    @Test
    public void theKnightsWeekRankListsWhoGaveTheAnchorThisWeek() throws Exception {
        Account anchor = UserCentreTest.newAccount();
        Account giver = UserCentreTest.newAccount();
        // in a video room of no other test's
        giveRoses(giver, anchor, 3, 0, 1);
        MainActivity main = UserCentreTest.openMeTab(anchor.phone);
        UserCentreTest.tap(main, "最佳CP");
        Activity ranking = UserCentreTest.next(main);
        waitForText(ranking, giver.nickname);
        // The row layout with this id holds the giver's total: the 3 roses just sent.
        assertEquals("3", ((TextView) ranking.findViewById(R.id.tv_item_week_rank_4_star_value)).getText().toString());
        // one knight leaves the list below the four empty, and its empty layout shows its word
        assertTrue(UserCentreTest.find(ranking.getWindow().getDecorView(), "虚位以待") != null);
    }

    @Test
    public void myGiftsShowTheMonthsGifts() throws Exception {
        Account account = UserCentreTest.newAccount();
        Account giver = UserCentreTest.newAccount();
        giveRoses(giver, account, 12);
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "所有礼物");
        Activity gifts = UserCentreTest.next(main);
        // The month's total equals the 12 roses just received.
        AppTestSupport.waitFor(() -> "12".equals(
                ((TextView) gifts.findViewById(R.id.tv_activity_my_gift_month_star_value)).getText().toString()));
        waitForText(gifts, giver.nickname);
        waitForText(gifts, "玫瑰");

        gifts.findViewById(R.id.tv_activity_my_gift_month_statistics_all).performClick();
        // performClick does not idle the looper the way tap does, so it is idled here before
        // next() looks for the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Activity statistics = UserCentreTest.next(gifts);
        waitForText(statistics, "玫瑰");
    }

    @Test
    public void carPartyRecordsListTheFleetsTheUserCreated() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        // Created in hall 32006, the same one giveRoses uses, with a room name unique to this
        // test.
        VoiceLiveRoomNetUtils.INSTANCE.createFleetRoom(0L, 0, 32006L, "周五开黑", "", new ArrayList<>(), 5, ignored());
        ServerState state = AppTestSupport.server().getState();
        // The server's voice rooms are scanned for one owned by this account with this name,
        // proving the create call landed.
        AppTestSupport.waitFor(() -> state.getVoiceRooms().stream().anyMatch(room ->
                room.get("owner").getAsLong() == account.uid && "周五开黑".equals(room.get("roomName").getAsString())));

        UserCentreTest.tap(main, "派对记录");
        Activity records = UserCentreTest.next(main);
        waitForText(records, "周五开黑");
        // One fleet opened this month.
        assertEquals("1次", ((TextView) records.findViewById(R.id.tv_activity_car_party_record_list_top_data_open_count)).getText().toString());
    }

    @Test
    public void carPartyRecordsOfEarlierMonthsAreListed() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        VoiceLiveRoomNetUtils.INSTANCE.createFleetRoom(0L, 0, 32006L, "上月开黑", "", new ArrayList<>(), 5, ignored());
        ServerState state = AppTestSupport.server().getState();
        AppTestSupport.waitFor(() -> state.getVoiceRooms().stream().anyMatch(room ->
                room.get("owner").getAsLong() == account.uid && "上月开黑".equals(room.get("roomName").getAsString())));
        // created 40 days ago, so none this month
        long created = System.currentTimeMillis() - 40L * 86400000L;
        // Every room this account owns is moved back in time, not just the one matched above.
        state.getVoiceRooms().stream().filter(room -> room.get("owner").getAsLong() == account.uid).forEach(room ->
                state.changeVoiceRoom(room.get("roomId").getAsLong(), fleet -> {
                    fleet.addProperty("createTime", created);
                    // Each moved room ends one hour (3600000 ms) after it started.
                    fleet.addProperty("endTime", created + 3600000L);
                }));

        UserCentreTest.tap(main, "派对记录");
        Activity records = UserCentreTest.next(main);
        waitForText(records, "上月开黑");
        // The record is still listed, but the month's open count stays at zero.
        assertEquals("0次", ((TextView) records.findViewById(R.id.tv_activity_car_party_record_list_top_data_open_count)).getText().toString());
    }
}
