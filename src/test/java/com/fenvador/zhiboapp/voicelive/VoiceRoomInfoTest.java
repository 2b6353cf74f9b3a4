package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.ROOM;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.find;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;

import android.view.View;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInfoDialog;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's info from its top bar: name, id, notice and its owner and managers; a member favors the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomInfoTest {

    @After
    public void putBack() {
        state().changeVoiceRoom(ROOM, room -> {
            if (room.has("favors")) {
                room.getAsJsonArray("favors").remove(new JsonPrimitive(VoiceRoomSeatsTest.USER));
            }
        });
    }

    @Test
    public void aMemberReadsTheRoomInfoAndFavorsTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", ROOM);
        room.findViewById(R.id.ll_voice_live_room_top_room_info).performClick();
        View info = fragmentDialog(room, VoiceLiveRoomInfoDialog.class);
        AppTestSupport.waitFor(() -> find(info, "房间ID：20001") != null && find(info, "厅主") != null);
        tapText(info, "收藏房间");
        AppTestSupport.waitFor(() -> state().getVoiceRoom(ROOM).has("favors")
                && state().getVoiceRoom(ROOM).getAsJsonArray("favors").contains(new JsonPrimitive(VoiceRoomSeatsTest.USER)));
    }
}
