/*
 * Checks gift sending in a video room as the seeded viewer against the stub server: enterRoom logs
 * in and opens the seeded room, openGifts opens the gift panel, and each test reads the panel, the
 * room's comments and the server account's balance. The balance on the server account is changed
 * or spent, so it is saved first and put back in a finally block.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Gifts in a video room: sending one is paid from the balance and shows in the room; too small a balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class VideoGiftTest {

    @Test
    public void sendingAGiftTakesItsPriceOffTheBalanceAndShowsInTheRoom() throws Exception {
        // The server-side account is read before entering, so the balance expected after one gift
        // is known: before − 1.
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        long before = sender.balance;
        try {
            VideoLiveActivity room = enterRoom();
            View dialog = openGifts(room);
            // the first gift of the first category, 玫瑰 at 1, is picked when the panel opens
            dialog.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
            TextView balance = dialog.findViewById(R.id.tv_dialog_voice_live_room_gift_balance);
            // The panel's balance label is compared as a CharSequence with before − 1, so 100 must
            // become "99"; the server account must then hold the same amount.
            AppTestSupport.waitFor(() -> String.valueOf(before - 1).contentEquals(balance.getText()));
            assertEquals(before - 1, sender.balance);
            // the server tells the room's IM group, and the room's comment list shows the gift
            View comments = room.findViewById(R.id.rcv_video_live_room_comment_list);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(comments, " 小鹿 给 阿杰 赠送了1个玫瑰") != null);
            // entering the seeded room asked for its last messages, and no error was told
            assertFalse(ShadowToast.showedToast("房间不存在"));
        } finally {
            sender.balance = before;
        }
    }

    @Test
    public void aGiftDearerThanTheBalanceIsNotSent() throws Exception {
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        long before = sender.balance;
        sender.balance = 0;
        try {
            View dialog = openGifts(enterRoom());
            StubServer server = AppTestSupport.server();
            // Calls are counted before the tap, so only calls made after it, from index calls on,
            // are searched for the send request.
            int calls = server.getCalls().size();
            dialog.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
            AppTestSupport.waitFor(() -> server.getCalls().subList(calls, server.getCalls().size())
                    .contains("/giftsend/v1/sendGift"));
            // The 300 ms of real time lets the refusal come back before the balance and the label
            // are read; both must stay at 0.
            Thread.sleep(300);
            AppTestSupport.waitFor(() -> true);
            assertEquals(0, sender.balance);
            assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_dialog_voice_live_room_gift_balance)).getText().toString());
        } finally {
            sender.balance = before;
        }
    }

    @Test
    public void aTimeLimitedGiftBagIsOfferedAfterFiveMinutesAndStaysOnTheTopBarWhenNotBought() throws Exception {
        VideoLiveActivity room = enterRoom();
        // five minutes of watching
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // A one-element array lets the lambda keep the dialog it found, since a captured local
        // variable cannot be assigned.
        DialogFragment[] bag = new DialogFragment[1];
        AppTestSupport.waitFor(() -> (bag[0] = (DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("LiveRoomGiftBagDialog")) != null && bag[0].getDialog() != null);
        bag[0].getDialog().findViewById(R.id.iv_dialog_live_room_gift_bag_close).performClick();
        // not bought: its icon and count-down stay on the top bar
        View icon = room.findViewById(R.id.iv_video_live_room_top_gift_bag_mini);
        // The mini icon must be visible and have an image set, not only be laid out.
        AppTestSupport.waitFor(() -> icon.getVisibility() == View.VISIBLE && ((android.widget.ImageView) icon).getDrawable() != null);
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_video_live_room_top_gift_bag_time).getVisibility());
    }

    /** Enters 阿杰's room as 小鹿. */
    static VideoLiveActivity enterRoom() throws Exception {
        VideoLiveActivity room = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "阿杰的直播间");
        // Waiting for the anchor's name means the room has loaded its info before callers act in
        // it.
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(
                ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_name)).getText()));
        return room;
    }

    /** Taps the room's gift icon; returns the gift dialog's view. */
    static View openGifts(VideoLiveActivity room) throws Exception {
        VideoRoomTest.clickIcon(room, 2);
        // The dialog fragment is looked up by tag right after the tap; the wait then needs both
        // its dialog and the 热门 category text in that dialog's window.
        DialogFragment gifts = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomGiftDialog");
        AppTestSupport.waitFor(() -> gifts.getDialog() != null
                && VideoRoomTest.find(gifts.getDialog().getWindow().getDecorView(), "热门") != null);
        return gifts.getDialog().getWindow().getDecorView();
    }
}
