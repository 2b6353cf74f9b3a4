/*
 * Opens the room's info dialog from the top bar as a member and collects the room from it. It
 * takes the collection back through the confirm dialog, then collects again from the top bar's
 * favor button. openInfo taps the bar and waits until the server's reply has filled the dialog,
 * including the collect label it is told to expect. That label is how each step checks the state
 * the server now holds.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.ROOM;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.find;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;

import android.view.View;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's info from its top bar: name, id and its owner; a member collects the room, and the
 * info read again shows it collected, until the member takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomInfoTest {

    /** The info dialog, opened from the top bar, once the server's reply shows in it. */
    private static View openInfo(VoiceLiveRoomActivity room, String favor) throws Exception {
        // Clears the click guard so a tap coming soon after an earlier one is not ignored.
        AppTestSupport.resetClickGuard();
        room.findViewById(R.id.ll_voice_live_room_top_room_info).performClick();
        View info = fragmentDialog(room, VoiceLiveRoomInfoDialog.class);
        // All three texts are awaited: the room id, the owner's label and the expected collect
        // label, which changes with the collected state.
        AppTestSupport.waitFor(() -> find(info, "房间ID：20001") != null && find(info, "厅主") != null && find(info, favor) != null);
        return info;
    }

    @Test
    public void aMemberReadsTheRoomInfoAndCollectsTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", ROOM);
        // Tapping 收藏房间 collects the room and the dialog closes itself, which the wait below
        // depends on.
        tapText(openInfo(room, "收藏房间"), "收藏房间");
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomInfoDialog") == null);
        tapText(openInfo(room, "已收藏"), "已收藏");
        // Taking the collection back asks first; confirming sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomInfoDialog") == null);
        // Opening again with 收藏房间 checks the room is no longer collected.
        openInfo(room, "收藏房间");
        ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomInfoDialog")).dismiss();

        // the top bar's 收藏 collects too, once its animation has played
        AppTestSupport.resetClickGuard();
        // The top bar's favor also needs a fresh guard, since the dialog taps came just before.
        room.findViewById(R.id.tv_voice_live_room_top_room_info_favor).performClick();
        View played = room.findViewById(R.id.lav_voice_live_room_top_room_info_favor);
        // Robolectric's window never reports itself visible, so the view tells its drawable as a shown window does
        played.onVisibilityAggregated(true);
        // Polls in 100 ms clock steps until the animation view is GONE, which it is once its
        // animation has played.
        AppTestSupport.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return played.getVisibility() == View.GONE;
        });
        // The info read again must show the room collected by the top bar's tap.
        openInfo(room, "已收藏");
    }
}
