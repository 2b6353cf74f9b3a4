package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;

import android.view.View;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat line typed in a voice room goes out to the room's IM group and shows in the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomChatTest {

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
}
