/*
 * Drives a voice room under Robolectric against the stub server to check gifts, the room's rank
 * dialog, the owner's end screen and the recharge offer. Before each test, keep() saves the user's
 * balance, exp and knapsack and the host's charm and income, then has the owner enter and take
 * seat 0 so a gift has a receiver. putBack() writes those values back under the server state's
 * lock, drops the first token change if any, sets the room's liveState back and frees the seats.
 * openGifts opens the gift panel from the host avatar, and closeRoom ends the live from the
 * manager menu and builds the end screen from the intent it starts.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.find;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomFinishActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGoRechargeDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gifts in a voice room: a user gives the host a gift from the balance and one from the knapsack,
 * the owner's end screen sums the live's gifts, and too small a balance offers the recharge screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomGiftTest {
    /**
     * Saved by keep() and written back by putBack(), so each test starts from the same account
     * values.
     */
    private long balance;
    private long exp;
    private long charm;
    private long income;
    /**
     * Holds a copy of the user's knapsack, so changes to the account's own map leave the saved
     * counts alone.
     */
    private Map<Long, Integer> knapsack;

    @Before
    public void keep() throws Exception {
        // USER gives the gifts and OWNER receives them as host.
        ServerState.Account user = state().getAccount(VoiceRoomSeatsTest.USER);
        ServerState.Account host = state().getAccount(VoiceRoomSeatsTest.OWNER);
        balance = user.balance;
        exp = user.exp;
        // Copied into a new map; keeping a reference to the account's map would make the restore
        // clear and refill the same map.
        knapsack = new LinkedHashMap<>(user.knapsack);
        charm = host.charm;
        income = host.income;
        // The owner enters and takes the host seat, so the gift panel has someone to give to.
        VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        VoiceRoomSeatsTest.takeHostSeat(owner);
        // The server must place the owner at seat 0 before any test opens the panel.
        AppTestSupport.waitFor(() -> state().findVoiceSeat(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.OWNER) == 0);
    }

    @After
    public void putBack() throws Exception {
        ServerState.Account user = state().getAccount(VoiceRoomSeatsTest.USER);
        ServerState.Account host = state().getAccount(VoiceRoomSeatsTest.OWNER);
        // All writes happen while holding the state object's lock, so code that synchronizes on it
        // sees them together.
        synchronized (state()) {
            user.balance = balance;
            user.exp = exp;
            user.knapsack.clear();
            user.knapsack.putAll(knapsack);
            // Removes only the first token change, and only when the list is not empty.
            if (!user.tokenChanges.isEmpty()) {
                user.tokenChanges.remove(0);
            }
            host.charm = charm;
            host.income = income;
        }
        // Sets liveState back to 1 on the room, which closeRoom changes in the end-screen tests.
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("liveState", 1));
        // Frees the seats keep() and the test took.
        new VoiceRoomSeatsTest().freeSeats();
    }

    /** The user opens the gift panel from the host's seat, as the room's host avatar tap does. */
    private static View openGifts(VoiceLiveRoomActivity room) throws Exception {
        // The host seat's name is read first, so the avatar tap comes once the seat data has
        // loaded.
        View host = room.findViewById(R.id.tv_voice_live_room_main_anchor_name);
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(((android.widget.TextView) host).getText()));
        room.findViewById(R.id.iv_voice_live_room_main_anchor_avatar).performClick();
        // On timeout the AssertionError is rethrown with every text the panel shows, keeping the
        // first error as its cause.
        try {
            AppTestSupport.waitFor(() -> find(fragmentDialog(room, VoiceLiveRoomGiftDialog.class), "玫瑰") != null);
        } catch (AssertionError e) {
            throw new AssertionError(VoiceRoomSeatsTest.texts(fragmentDialog(room, VoiceLiveRoomGiftDialog.class)), e);
        }
        // The panel is looked up again by class and returned.
        return fragmentDialog(room, VoiceLiveRoomGiftDialog.class);
    }

    /** The owner closes the room from the manager menu (the bar's 更多 icon, type 5) and sees its end screen. */
    private static VoiceLiveRoomFinishActivity closeRoom(VoiceLiveRoomActivity owner) throws Exception {
        VoiceRoomSeatsTest.tapIcon(owner, 5);
        // The manager sheet offers 关闭房间, which asks for confirmation.
        tapText(fragmentDialog(owner, VoiceLiveRoomUpSeatManagerBottomDialog.class), "关闭房间");
        // The confirmation's 结束 ends the live, and the owner's screen then starts the end screen.
        tapText(VoiceRoomSeatsTest.dialogRoot(), "结束");
        // getNextStartedActivity takes the intent off the queue, so the array keeps the one read
        // inside the wait.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(owner).getNextStartedActivity()) != null);
        // The end screen is built from that intent and set up.
        return Robolectric.buildActivity(VoiceLiveRoomFinishActivity.class, next[0]).setup().get();
    }

    @Test
    public void theRankRulesOpenWhenTheRoomIsMadeAgainCloseWithTheRanks() throws Exception {
        // Logs in, builds the main screen, and opens the room from the live list with a controller
        // kept for recreate().
        MainActivity main = Robolectric.buildActivity(MainActivity.class, VoiceRoomSeatsTest.logIn("13800000001", "abc123")).setup().get();
        ActivityController<VoiceLiveRoomActivity> screen = Robolectric.buildActivity(VoiceLiveRoomActivity.class,
                VoiceRoomSeatsTest.tapInLiveList(main, state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("roomName").getAsString())).setup();
        View seats = screen.get().findViewById(R.id.rcv_voice_live_room_anchor_list);
        // Eight child views in the seat list means the seats are laid out.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(seats) && ((android.view.ViewGroup) seats).getChildCount() == 8);
        screen.get().findViewById(R.id.iv_voice_live_room_top_room_ranking_list).performClick();
        // The rank dialog is found by class once the top bar's rank icon is tapped.
        View ranks = fragmentDialog(screen.get(), com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog.class);
        ranks.findViewById(R.id.close_button).performClick();
        // the phone is turned: the room is made again, and the ranks, which lost their listener, close with their rules
        screen.recreate();
        // Passes once the recreated activity holds no fragment under the rank dialog's tag.
        AppTestSupport.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomRankListDialog") == null);
    }

    @Test
    public void aGiftComesOffTheBalanceOrTheKnapsackAndShowsInTheRoom() throws Exception {
        // USER enters the room the owner hosts.
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        View gifts = openGifts(room);
        tapText(gifts, "玫瑰");
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        // The rose costs one coin, so the server balance must reach balance - 1.
        AppTestSupport.waitFor(() -> state().getAccount(VoiceRoomSeatsTest.USER).balance == balance - 1);
        // The host's charm rises by one, the rose's worth.
        assertEquals(charm + 1, state().getAccount(VoiceRoomSeatsTest.OWNER).charm);
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        // textContains also requires the matching text to be shown, so a hidden chat line does not
        // pass.
        AppTestSupport.waitFor(() -> textContains(chat, "小鹿 给 阿杰 赠送了1个玫瑰"));
        // The room's contribution rank (the top bar's rank icon) counts the gift's sender,
        room.findViewById(R.id.iv_voice_live_room_top_room_ranking_list).performClick();
        View ranks = fragmentDialog(room, com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog.class);
        AppTestSupport.waitFor(() -> find(ranks, "小鹿") != null);
        // at the top, above the rows, which hold those after her
        shadowOf(Looper.getMainLooper()).idle();
        // The giver is absent from the list rows, so she is shown only in the top area.
        assertNull(find(ranks.findViewById(R.id.rcv_voice_live_room_rank_list), "小鹿"));
        // and its star rank the receiver
        tapText(ranks, "魅力榜");
        // The charm tab lists the receiver.
        AppTestSupport.waitFor(() -> find(ranks, "阿杰") != null);
        ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomRankListDialog")).dismiss();

        // The gift panel stays open behind the rank dialog, so its knapsack tab is tapped on the
        // same view.
        gifts.findViewById(R.id.view_dialog_voice_live_room_gift_knapsack).performClick();
        // The knapsack page is a child fragment of the gift dialog and is found through its child
        // fragment manager.
        androidx.fragment.app.FragmentManager panel = ((VoiceLiveRoomGiftDialog) room.getSupportFragmentManager()
                .findFragmentByTag("VoiceLiveRoomGiftDialog")).getChildFragmentManager();
        AppTestSupport.waitFor(() -> panel.findFragmentByTag("VoiceLiveRoomKnapsackContainerFragment") != null
                && find(panel.findFragmentByTag("VoiceLiveRoomKnapsackContainerFragment").getView(), "爱心") != null);
        tapText(panel.findFragmentByTag("VoiceLiveRoomKnapsackContainerFragment").getView(), "爱心");
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        // The count under key 103 must drop by one; getOrDefault gives 0 once the last one is used
        // and the entry is gone.
        AppTestSupport.waitFor(() -> state().getAccount(VoiceRoomSeatsTest.USER).knapsack.getOrDefault(103L, 0) == knapsack.get(103L) - 1);
        // The balance stays one coin down from the rose, so the knapsack gift took no coins.
        assertEquals(balance - 1, state().getAccount(VoiceRoomSeatsTest.USER).balance);
    }

    @Test
    public void theOwnersTopBarCountsFromTheStartAndItsEndScreenSumsTheLivesGifts() throws Exception {
        // The user sends one rose before the owner's screen opens.
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        View gifts = openGifts(room);
        tapText(gifts, "玫瑰");
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        AppTestSupport.waitFor(() -> state().getAccount(VoiceRoomSeatsTest.USER).balance == balance - 1);

        // The owner enters the same room in a second activity.
        VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // the time since the room went live, when the server started
        TextView since = owner.findViewById(R.id.tv_voice_live_room_top_room_start_time);
        // Each poll moves the clock 1.1 seconds, so the bar's per-second update runs between
        // checks.
        AppTestSupport.waitFor(() -> {
            // the bar counts on by the second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            // 已开播 00: means the bar counts under an hour from the live's start.
            return AppTestSupport.shown(since) && since.getText().toString().startsWith("已开播 00:");
        });
        // The manager menu: the bar's 更多 icon (type 5).
        VoiceLiveRoomFinishActivity finish = closeRoom(owner);
        // the stars of the live's gifts and its length, as the server counted them when it ended
        JsonObject ended = state().getVoiceRoom(VoiceRoomSeatsTest.ROOM);
        TextView stars = finish.findViewById(R.id.tv_video_live_finish_owner_star);
        // The end screen shows startCount exactly as the server's string for counts like this one.
        AppTestSupport.waitFor(() -> ended.get("startCount").getAsString().contentEquals(stars.getText()));
        assertTrue(ended.get("startCount").getAsLong() > 0);
        // The length is formatted as hours, minutes and seconds: 3725 seconds gives 3725 / 3600 =
        // 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, so "01:02:05".
        long seconds = ended.get("liveTimeCount").getAsLong();
        assertEquals(String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60),
                ((TextView) finish.findViewById(R.id.tv_video_live_finish_owner_time)).getText().toString());
    }

    @Test
    public void theEndScreenShowsTensOfThousandsOfStarsWithTheirUnit() throws Exception {
        // A balance of 20000 pays for ten castles; putBack() restores the saved one.
        state().getAccount(VoiceRoomSeatsTest.USER).balance = 20000;
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        View gifts = openGifts(room);
        tapText(gifts, "豪华");
        tapText(gifts, "城堡");
        // The count button opens the quantity choices, and x10 sends ten at once.
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_count).performClick();
        tapText(gifts, "x10");
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        try {
            // Ten castles cost 13140 in total, so the balance must reach 20000 - 13140 = 6860.
            AppTestSupport.waitFor(() -> state().getAccount(VoiceRoomSeatsTest.USER).balance == 20000 - 13140);
            VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
            VoiceLiveRoomFinishActivity finish = closeRoom(owner);
            // the stars in ten thousands ("1.31 W" for 13140), the unit kept beside the number
            long stars = state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("startCount").getAsLong();
            // The end screen's star count view, read for the W form.
            TextView shown = finish.findViewById(R.id.tv_video_live_finish_owner_star);
            AppTestSupport.waitFor(() -> shown.getText().toString().startsWith(stars / 10000 + ".") && shown.getText().toString().endsWith(" W"));
        } finally {
            // the next live counts its gifts from now, without these
            state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, live -> live.addProperty("lastLiveTime", System.currentTimeMillis()));
        }
    }

    @Test
    public void tooSmallABalanceOffersTheRechargeScreen() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        View gifts = openGifts(room);
        tapText(gifts, "豪华");
        tapText(gifts, "城堡");
        // The castle costs more than the user's saved balance, so the send must fail.
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        // recharge() returns null until the recharge dialog shows, which keeps the wait polling.
        AppTestSupport.waitFor(() -> recharge() != null);
        assertEquals(true, AppTestSupport.shown(recharge().getWindow().getDecorView().findViewById(R.id.tv_dialog_voice_live_room_go_recharge)));
        // The balance is unchanged: nothing was taken for the failed gift.
        assertEquals(balance, state().getAccount(VoiceRoomSeatsTest.USER).balance);
    }

    /**
     * Returns the first showing VoiceLiveRoomGoRechargeDialog among the dialogs Robolectric
     * recorded as shown, or null when there is none.
     */
    private static Dialog recharge() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VoiceLiveRoomGoRechargeDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search from view: a TextView holding the text returns whether it is shown on
     * screen, and a ViewGroup returns true as soon as any child matches. For a hidden TextView
     * holding the text, false is returned.
     */
    static boolean textContains(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (textContains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
