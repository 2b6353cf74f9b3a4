package com.fenvador.zhiboapp.voicelive;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in user enters the voice room that the server replacement holds, from the live list. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {
    private static final long ROOM = 20001L;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Intent intent = AppTestSupport.logInByPassword("13800000001", "abc123");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the room by a tap on it in the main screen's live list. */
    private VoiceLiveRoomActivity enter() throws Exception {
        Intent intent = VoiceRoomSeatsTest.tapInLiveList(main, "阿杰的语音房");
        // a voice room, as the list gives its liveType
        assertEquals(VoiceLiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("liveType", -1));
        VoiceLiveRoomActivity room = Robolectric.buildActivity(VoiceLiveRoomActivity.class, intent).setup().get();
        TextView name = room.findViewById(R.id.tv_voice_live_room_top_room_info_name);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(name) && "阿杰的语音房".contentEquals(name.getText()));
        return room;
    }

    @Test
    public void enteringShowsTheRoomFromTheServer() throws Exception {
        VoiceLiveRoomActivity room = enter();
        assertEquals(ROOM, (long) room.getPresenter().getRoomId());
    }
}
