package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.rtc.base.IMProtocol;
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;

/** A chat line typed in a voice room, and an emoji picked from its panel (by the host, by a user on a guest seat), go out to the room's IM group and show in the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomChatTest {

    @After
    public void freeSeats() throws Exception {
        new VoiceRoomSeatsTest().freeSeats();
    }

    @Test
    public void aChatLineShowsInTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // The bottom bar's comment icon
        VoiceRoomSeatsTest.tapIcon(room, 1);
        TextView input = room.findViewById(R.id.et_voice_live_room_input_msg);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(input));
        input.setText("大家好");
        room.findViewById(R.id.tv_voice_live_room_input_send).performClick();
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(chat, "小鹿：大家好"));
    }

    @Test
    public void anEmojiFromTheHostShowsOnTheHostSeatAndInTheChat() throws Exception {
        // a device with storage to spare, where the room looks for the emoji's picture
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        room.findViewById(R.id.iv_voice_live_room_main_anchor_avatar).performClick();
        VoiceRoomSeatsTest.tapText(VoiceRoomSeatsTest.dialogRoot(), "自己上麦");
        TextView host = room.findViewById(R.id.tv_voice_live_room_main_anchor_name);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(host) && "阿杰".contentEquals(host.getText()));
        AppTestSupport.waitFor(() -> state().findVoiceSeat(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.OWNER) == 0);
        DialogFragment panel = sendEmoji(room);
        View onSeat = room.findViewById(R.id.iv_voice_live_room_main_anchor_emoji);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(onSeat));
        AppTestSupport.waitFor(() -> panel.getDialog() == null);
        // the room's chat tells of it a moment later
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return VoiceRoomGiftTest.textContains(chat, "阿杰 发送了表情");
        });
    }

    /** Picks the panel's first emoji; gives the panel. */
    private static DialogFragment sendEmoji(VoiceLiveRoomActivity room) throws Exception {
        // The emoji panel: the bar's 表情 icon (type 7).
        VoiceRoomSeatsTest.tapIcon(room, 7);
        DialogFragment panel = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("EmojiListDialog");
        View[] emoji = new View[1];
        AppTestSupport.waitFor(() -> AppTestSupport.shown(emoji[0] = panel.getDialog().getWindow().getDecorView()
                .findViewById(R.id.iv_item_emoji_img)));
        AppTestSupport.resetClickGuard();
        emoji[0].performClick();
        return panel;
    }

    @Test
    public void anEmojiFromAGuestSeatShowsOnThatSeat() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        // 小鹿, whose id has nine digits as the app's ids have (the seat list matches an emoji to its
        // seat by the first nine characters of the sender's id)
        ServerState.Account guest = state().getAccount(VoiceRoomSeatsTest.USER);
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // The owner, on its own phone, has let the user up to the first guest seat (VoiceRoomSeatsTest
        // takes that path through the owner's room): the room's IM group and the server hold it.
        ArrayList<TXSeatInfo> seats = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            seats.add(i == 1 ? new TXSeatInfo(1, false, String.valueOf(guest.uid), guest.headUrl, guest.nickname, "", guest.gender, "")
                    : new TXSeatInfo());
        }
        V2TIMManager.getGroupManager().initGroupAttributes(String.valueOf(VoiceRoomSeatsTest.ROOM), IMProtocol.INSTANCE.toAttributeMap(seats), null);
        state().setVoiceSeat(VoiceRoomSeatsTest.ROOM, 1, guest.uid, true);
        View list = room.findViewById(R.id.rcv_voice_live_room_anchor_list);
        AppTestSupport.waitFor(() -> VoiceRoomSeatsTest.find(list, guest.nickname) != null);

        sendEmoji(room);
        // the first guest seat's row (rows are bound again as the emoji comes)
        AppTestSupport.waitFor(() -> AppTestSupport.shown(((ViewGroup) list).getChildAt(0)
                .findViewById(R.id.iv_item_voice_live_room_seat_list_emoji)));
        assertFalse(room.isFinishing());
    }
}
