package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean;
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils;
import com.fenvador.zhiboapp.videolive.activitys.LiveTopicListActivity;
import com.fenvador.zhiboapp.videolive.activitys.MyLiveFollowActivity;
import com.fenvador.zhiboapp.videolive.activitys.MyPlayBackListActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.rtc.core.VideoRoomTRTCService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/** The lists of video live: my live follows, a topic's rooms, my playbacks. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveListsTest {

    @Test
    public void theFollowCountOpensTheFollowedLiveRooms() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
        View follows = main.findViewById(R.id.follow_live_home_list);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(follows));
        // the cards of the followed anchors play, then the count stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        follows.performClick();
        Activity list = start(main, MyLiveFollowActivity.class);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list.getWindow().getDecorView(), "阿杰的直播间") != null);
    }

    @Test
    public void aRoomsTopicListsTheRoomsOfThatTopic() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000002", "qwe456");
        View list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "#唱歌#阿杰的直播间") != null);
        VideoRoomTest.find(list, "#唱歌#阿杰的直播间").performClick();
        Activity topic = start(main, LiveTopicListActivity.class);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(topic.getWindow().getDecorView(), "阿杰的直播间") != null);
        assertEquals(null, VideoRoomTest.find(topic.getWindow().getDecorView(), "小鹿的回放"));
    }

    @Test
    public void myPlaybacksListMyEndedLivesAndOnePlays() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
        // the "me" tab's feature of type 19 (直播回放)
        PersonalFeatureJumpUtils.INSTANCE.jumpActivityByType(new UserCenterMainFeatureBean(0, "", "",
                Collections.emptyList(), "", "", "直播回放", 19, 0, 0L, 0L, 0), main, 10001L);
        Activity playbacks = start(main, MyPlayBackListActivity.class);
        View root = playbacks.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> VideoRoomTest.find(root, "小鹿的回放") != null);
        View row = VideoRoomTest.find(root, "小鹿的回放");
        while (row.findViewById(R.id.iv_cover) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_cover).performClick();
        start(playbacks, VideoLiveActivity.class);
        AppTestSupport.waitFor(() -> VideoRoomTRTCService.INSTANCE.getVodPlayer() != null
                && VideoRoomTRTCService.INSTANCE.getVodPlayer().isPlaying());
    }

    /** Starts the activity of that type that the screen started last. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
