package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live tab lists the server's video rooms; a tap on one enters it. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest {

    @Test
    public void liveListShowsTheRooms() throws Exception {
        View list = openLiveList().findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> find(list, "小鹿的回放") != null);
        assertEquals("小鹿", ((TextView) itemOf(list, find(list, "小鹿的回放"))
                .findViewById(R.id.tv_item_live_home_six_name)).getText().toString());
    }

    @Test
    public void tappingARoomEntersItAndShowsItsAnchor() throws Exception {
        MainActivity main = openLiveList();
        View list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> find(list, "阿杰的直播间") != null);
        itemOf(list, find(list, "阿杰的直播间")).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), started.getComponent().getClassName());

        VideoLiveActivity room = Robolectric.buildActivity(VideoLiveActivity.class, started).setup().get();
        TextView anchor = room.findViewById(R.id.tv_video_live_room_top_anchor_info_name);
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(anchor.getText()));
        assertEquals("120", ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_like_count)).getText().toString());
    }

    /** Logs in and opens the main screen, whose first page is the live tab's hot list. */
    private static MainActivity openLiveList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(main.findViewById(R.id.rcv_live_home_list)));
        return main;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row that holds the view. */
    private static View itemOf(View list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
