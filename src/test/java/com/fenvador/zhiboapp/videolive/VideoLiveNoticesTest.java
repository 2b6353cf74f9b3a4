package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.UserCentreTest;
import com.fenvador.zhiboapp.videolive.activitys.MyNoticeListActivity;
import com.fenvador.zhiboapp.videolive.activitys.PublishLiveNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Live notices: an anchor publishes one from "my notices"; an empty title is not sent. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveNoticesTest {

    @Test
    public void aPublishedNoticeIsListedAsWaitingAndAnEmptyOneIsNotSent() throws Exception {
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        MainActivity main = UserCentreTest.openMeTab(anchor.phone);
        UserCentreTest.tap(main, "直播预告");
        Intent[] opened = new Intent[1];
        AppTestSupport.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<MyNoticeListActivity> mine = Robolectric.buildActivity(MyNoticeListActivity.class, opened[0]).setup();
        AppTestSupport.waitFor(() -> UserCentreTest.find(mine.get().getWindow().getDecorView(), "您还没有发布过直播预告噢～") != null);

        mine.get().findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Intent[] publish = new Intent[1];
        AppTestSupport.waitFor(() -> (publish[0] = shadowOf(mine.get()).getNextStartedActivity()) != null);
        PublishLiveNoticeActivity editor = Robolectric.buildActivity(PublishLiveNoticeActivity.class, publish[0]).setup().get();

        // nothing typed: the publish tap sends nothing
        StubServer server = AppTestSupport.server();
        int calls = server.getCalls().size();
        editor.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true);
        assertFalse(server.getCalls().subList(calls, server.getCalls().size()).contains("/notify/v1/releaseNotice"));

        AppTestSupport.type(editor, R.id.et_push_live_notice_input, "周末一起唱歌");
        editor.findViewById(R.id.cl_publish_live_notice_set_time).performClick();
        editor.findViewById(R.id.tv_pop_base_tomorrow).performClick();
        editor.findViewById(R.id.bt_popu_base_title_submitl).performClick();
        editor.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        AppTestSupport.waitFor(editor::isFinishing);

        // back on "my notices", which reloads as it shows again
        mine.pause().resume();
        AppTestSupport.waitFor(() -> UserCentreTest.find(mine.get().getWindow().getDecorView(), "周末一起唱歌") != null
                && UserCentreTest.find(mine.get().getWindow().getDecorView(), "预告中") != null);
    }
}
