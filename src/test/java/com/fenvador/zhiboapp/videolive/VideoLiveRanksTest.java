package com.fenvador.zhiboapp.videolive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The ranks count the gifts given: a room's day rank, and the site's heat board. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveRanksTest {

    @Test
    public void theRoomsDayRankListsWhoGaveToday() throws Exception {
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(10001);
        long before = sender.balance;
        try {
            VideoLiveActivity room = giveARose(VideoGiftTest.enterRoom(), sender, before);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            room.findViewById(R.id.tv_video_live_room_top_room_star_count).performClick();
            DialogFragment ranks = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomRankListDialog");
            AppTestSupport.waitFor(() -> ranks != null && ranks.getDialog() != null
                    && VideoRoomTest.find(ranks.getDialog().findViewById(R.id.vp_dialog_video_live_room_rank), "小鹿") != null);
        } finally {
            sender.balance = before;
        }
    }

    @Test
    public void theHeatBoardListsTheAnchorGivenTo() throws Exception {
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(10001);
        long before = sender.balance;
        try {
            giveARose(VideoGiftTest.enterRoom(), sender, before);
            MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
            main.findViewById(R.id.iv_live_main_rank).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            LiveRankActivity board = Robolectric.buildActivity(LiveRankActivity.class, opened).setup().visible().get();
            View pages = board.findViewById(R.id.vp_activity_live_rank_vp2);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "阿杰") != null);
        } finally {
            sender.balance = before;
        }
    }

    /** 小鹿 sends the gift panel's first gift, a rose, to the room's anchor. */
    private static VideoLiveActivity giveARose(VideoLiveActivity room, ServerState.Account sender, long before) throws Exception {
        View gifts = VideoGiftTest.openGifts(room);
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        AppTestSupport.waitFor(() -> sender.balance == before - 1);
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomGiftDialog")).dismiss();
        return room;
    }
}
