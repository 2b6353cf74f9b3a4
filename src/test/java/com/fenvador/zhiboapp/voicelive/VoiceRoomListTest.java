/*
 * Checks that the voice room list screen, opened after a login that also waits for the IM login,
 * shows a row whose text joins the room's name and its id. It also checks that a tap on that row
 * starts the music room activity with the room id as a long extra. The test builds the main
 * activity first, from the login intent, so the list has an activity to start from. It only reads
 * the next started intent, so the target room activity is never built.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveListActivity;
import com.fenvador.zhiboapp.voicelive.activitys.ListenMusicLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The voice room list shows the server's rooms, the most visited first, and a tap enters one. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomListTest {

    @Test
    public void theListShowsTheServersRoomsAndATapEntersOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                VoiceRoomSeatsTest.logIn("13800000001", "abc123")).setup().get();
        VoiceLiveListActivity list = Robolectric.buildActivity(VoiceLiveListActivity.class,
                new Intent(main, VoiceLiveListActivity.class)).setup().get();
        View content = list.findViewById(android.R.id.content);
        // The row is found by exact text equality, so the two spaces between the name and the id
        // must match the list's own formatting.
        String room = "直播间名字: 阿杰的听歌房  直播间Id: 32002";
        tapText(content, room);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ListenMusicLiveRoomActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the default for a missing extra, so a row that starts the room without an id fails
        // here instead of reading as zero.
        assertEquals(32002L, next.getLongExtra("roomId", -1));
    }
}
