package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

/** A chat line typed in a voice room, and an emoji picked from its panel, go out to the room's IM group and show in the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomChatTest {

    @After
    public void freeSeats() throws Exception {
        new VoiceRoomSeatsTest().freeSeats();
    }

    @Test
    public void aChatLineShowsInTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // The bottom bar's comment button
        room.onVoiceLiveRoomBottomButtonClick(1);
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
        // The bottom bar's emoji button
        room.onVoiceLiveRoomBottomButtonClick(7);
        DialogFragment panel = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("EmojiListDialog");
        View[] emoji = new View[1];
        AppTestSupport.waitFor(() -> AppTestSupport.shown(emoji[0] = panel.getDialog().getWindow().getDecorView()
                .findViewById(R.id.iv_item_emoji_img)));
        AppTestSupport.resetClickGuard();
        emoji[0].performClick();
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
}
