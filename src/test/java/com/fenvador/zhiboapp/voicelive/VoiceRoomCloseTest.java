package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomFinishActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner closes the room from its manager menu: the live session ends and the room's end screen opens. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomCloseTest {

    @After
    public void putBack() {
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("liveState", 1));
    }

    @Test
    public void theOwnerClosesTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // The bottom bar's manager menu
        room.onVoiceLiveRoomBottomButtonClick(5);
        DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomUpSeatManagerBottomDialog");
        tapText(menu.getDialog().getWindow().getDecorView(), "关闭房间");
        tapText(VoiceRoomSeatsTest.dialogRoot(), "结束");
        AppTestSupport.waitFor(() -> state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("liveState").getAsInt() == 3);
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(VoiceLiveRoomFinishActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(VoiceRoomSeatsTest.ROOM, next[0].getExtras().getLong("roomId"));
    }
}
