/*
 * Drives a viewer from a running live to its end screen, then through that screen's share dialog
 * to the QQ target. The stub server starts a live for a fresh anchor, and the viewer enters it
 * from the live list. The server then ends the live, and the room starts the end activity; the
 * test captures that intent and builds the activity from it. The share tap must wait until the end
 * screen has loaded, and the only outcome checked is the final toast.
 */
package com.fenvador.zhiboapp.videolive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.VideoLiveRooms;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A viewer shares the picture of a live's end screen to QQ, whose app (a stand-in) is absent. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveFinishShareTest {

    @Test
    public void theEndScreensPictureGoesToQq() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        // The room title is what the viewer later looks up in the list, so both calls must use the
        // same string.
        long roomId = VideoLiveRooms.of(state).startLive(anchor, "分享结束", AppTestSupport.server().getUrl() + "files/cover", "");
        VideoLiveActivity room = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "分享结束");
        // The live ends only after the viewer is inside, which is what makes the room start the
        // end screen.
        VideoLiveRooms.of(state).endLive(roomId);
        Intent[] finish = new Intent[1];
        // A one-slot array lets the polled lambda keep the intent it found.
        AppTestSupport.waitFor(() -> (finish[0] = shadowOf(room).getNextStartedActivity()) != null);
        VideoLiveFinishActivity end = Robolectric.buildActivity(VideoLiveFinishActivity.class, finish[0]).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(end.findViewById(R.id.tv_video_live_finish_visitor_room_info)));

        AppTestSupport.resetClickGuard();
        end.findViewById(R.id.tv_voice_live_room_finish_share).performClick();
        // The dialog is found by its fragment tag, and its getDialog stays null until the dialog
        // is created, hence the wait below.
        DialogFragment share = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomShareDialog");
        AppTestSupport.waitFor(() -> share.getDialog() != null);
        View list = share.getDialog().findViewById(R.id.rcv_dialog_voice_live_room_share_list);
        // The share targets load asynchronously, so the QQ item is polled for before it is tapped.
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "QQ") != null);
        VideoRoomTest.itemOf(list, VideoRoomTest.find(list, "QQ")).performClick();
        // the picture is written on a worker thread, then handed to QQ
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("未安装QQ"));
    }
}
