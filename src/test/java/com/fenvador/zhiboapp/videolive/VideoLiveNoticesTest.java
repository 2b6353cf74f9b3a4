/*
 * Covers two notice features, each driven through real screens against the stub server. In the
 * first, a new anchor opens my notices from the me tab, then the publish editor. A tap with an
 * empty title must send no releaseNotice call, while a typed title with tomorrow's time finishes
 * the editor and shows on the list once it resumes. In the second, the anchor goes live and saves
 * an empty, then a typed room notice through the more dialog, and a viewer who enters sees the
 * typed one. The live is ended in finally whatever the outcome.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.stubserver.VideoAnchorEndpoints;
import com.fenvador.stubserver.VideoLiveRooms;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.UserCentreTest;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.activitys.MyNoticeListActivity;
import com.fenvador.zhiboapp.videolive.activitys.PublishLiveNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Live notices: an anchor publishes one from "my notices"; an empty title is not sent. The room's notice: its anchor edits it, viewers see it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveNoticesTest {

    @Test
    public void aPublishedNoticeIsListedAsWaitingAndAnEmptyOneIsNotSent() throws Exception {
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        MainActivity main = UserCentreTest.openMeTab(anchor.phone);
        UserCentreTest.tap(main, "直播预告");
        Intent[] opened = new Intent[1];
        AppTestSupport.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The controller, not just the activity, is kept so the list can later be paused and
        // resumed.
        ActivityController<MyNoticeListActivity> mine = Robolectric.buildActivity(MyNoticeListActivity.class, opened[0]).setup();
        // The empty-state text confirms the first load finished for an anchor with no notices.
        AppTestSupport.waitFor(() -> UserCentreTest.find(mine.get().getWindow().getDecorView(), "您还没有发布过直播预告噢～") != null);

        mine.get().findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Intent[] publish = new Intent[1];
        AppTestSupport.waitFor(() -> (publish[0] = shadowOf(mine.get()).getNextStartedActivity()) != null);
        PublishLiveNoticeActivity editor = Robolectric.buildActivity(PublishLiveNoticeActivity.class, publish[0]).setup().get();

        // nothing typed: the publish tap sends nothing
        StubServer server = AppTestSupport.server();
        // Calls are counted before the tap, so only requests made after it are checked.
        int calls = server.getCalls().size();
        editor.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        // The pause and the immediate wait give any request the tap started time to be logged
        // before the check.
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true);
        assertFalse(server.getCalls().subList(calls, server.getCalls().size()).contains("/notify/v1/releaseNotice"));

        AppTestSupport.type(editor, R.id.et_push_live_notice_input, "周末一起唱歌");
        // The time picker's tomorrow choice and its submit button set a publish time before the
        // final tap.
        editor.findViewById(R.id.cl_publish_live_notice_set_time).performClick();
        editor.findViewById(R.id.tv_pop_base_tomorrow).performClick();
        editor.findViewById(R.id.bt_popu_base_title_submitl).performClick();
        editor.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        // Waiting for the editor to finish marks the end of publishing.
        AppTestSupport.waitFor(editor::isFinishing);

        // back on "my notices", which reloads as it shows again
        mine.pause().resume();
        // Both the title and the waiting state 预告中 must appear on the reloaded list.
        AppTestSupport.waitFor(() -> UserCentreTest.find(mine.get().getWindow().getDecorView(), "周末一起唱歌") != null
                && UserCentreTest.find(mine.get().getWindow().getDecorView(), "预告中") != null);
    }

    @Test
    public void theAnchorsRoomNoticeIsKeptAndShownToAViewer() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        VideoLiveActivity room = VideoLiveAnchorTest.goLive(anchor, "公告直播间");
        // The room id comes from the intent that goLive started; 0 is the default if the extra is
        // absent.
        long roomId = room.getIntent().getLongExtra("liveRoomId", 0);
        try {
            // Waiting for the anchor's name shows the room's data has loaded before the more
            // dialog is used.
            AppTestSupport.waitFor(() -> anchor.nickname.contentEquals(
                    ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_name)).getText()));
            // an empty notice is saved on the first background the server offers, without the toast, and shows nothing
            ShadowToast.reset();
            DialogFragment empty = openNoticeEditor(room);
            empty.getDialog().findViewById(R.id.tv_video_live_room_edit_notice_dialog_save).performClick();
            // The stored notice being empty and the editor's fragment being gone, seen together,
            // show the save went through.
            AppTestSupport.waitFor(() -> "".equals(VideoAnchorEndpoints.noticeOf(state, roomId))
                    && room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomEditNoticeDialog") == null);
            // The toasts were reset just before, so any toast read here came from this save.
            assertNotEquals("公告已修改", ShadowToast.getTextOfLatestToast());
            TextView shown = room.findViewById(R.id.tv_item_video_live_room_notice_view_content);
            // With an empty notice, the room's notice view stays hidden.
            assertFalse(AppTestSupport.shown(shown));

            // at most 10 characters go in; the notice typed is kept and shown in the room
            DialogFragment editor = openNoticeEditor(room);
            TextView text = editor.getDialog().findViewById(R.id.et_video_live_room_edit_notice_dialog_notice_edit);
            text.setText("今晚十点一起唱歌吧朋友们");
            // The twelve characters set are cut to the first ten by the field's limit, so the
            // counter reads 10/10.
            assertEquals("今晚十点一起唱歌吧朋", text.getText().toString());
            assertEquals("10/10", ((TextView) editor.getDialog().findViewById(R.id.tv_voice_live_room_edit_notice_dialog_notice_num)).getText().toString());
            text.setText("今晚十点唱歌");
            editor.getDialog().findViewById(R.id.tv_video_live_room_edit_notice_dialog_save).performClick();
            AppTestSupport.waitFor(() -> "今晚十点唱歌".equals(VideoAnchorEndpoints.noticeOf(state, roomId)));
            AppTestSupport.waitFor(() -> "公告已修改".equals(ShadowToast.getTextOfLatestToast()));
            // The room's own notice view updates after the save and becomes visible.
            AppTestSupport.waitFor(() -> "今晚十点唱歌".contentEquals(shown.getText()) && AppTestSupport.shown(shown));

            // a viewer coming in sees it
            VideoLiveActivity watching = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "公告直播间");
            TextView seen = watching.findViewById(R.id.tv_item_video_live_room_notice_view_content);
            // The viewer's room shows the same text in its own notice view.
            AppTestSupport.waitFor(() -> "今晚十点唱歌".contentEquals(seen.getText()) && AppTestSupport.shown(seen));
        } finally {
            // Ends the live even when an assertion failed, so the room does not stay open on the
            // stub server.
            VideoLiveRooms.of(state).endLive(roomId);
            // the rooms redraw on the end's message while this test still holds the application
            AppTestSupport.waitFor(() -> true);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // The click guard is also cleared on the way out.
            AppTestSupport.resetClickGuard();
        }
    }

    /** The anchor's more dialog, its 公告 entry: the notice editor, once the server's backgrounds are listed. */
    private static DialogFragment openNoticeEditor(VideoLiveActivity room) throws Exception {
        AppTestSupport.resetClickGuard();
        // Icon 5 of the bottom-left list opens the more dialog for the anchor.
        VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 5);
        DialogFragment[] more = new DialogFragment[1];
        // All three conditions are checked in one poll, because each can appear at a different
        // time.
        AppTestSupport.waitFor(() -> (more[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog")) != null
                && more[0].getDialog() != null && VideoRoomTest.find(more[0].getDialog().findViewById(R.id.rcv_dialog_video_live_more_top_list), "公告") != null);
        View items = more[0].getDialog().findViewById(R.id.rcv_dialog_video_live_more_top_list);
        VideoRoomTest.itemOf(items, VideoRoomTest.find(items, "公告")).performClick();
        DialogFragment[] editor = new DialogFragment[1];
        // The editor is returned only after its background list holds two entries, so callers act
        // on a filled editor.
        AppTestSupport.waitFor(() -> (editor[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomEditNoticeDialog")) != null
                && editor[0].getDialog() != null && ((RecyclerView) editor[0].getDialog()
                .findViewById(R.id.rlv_video_live_room_edit_notice_dialog_background)).getAdapter().getItemCount() == 2);
        // The more dialog is dismissed so it does not stay over the editor for the caller.
        more[0].dismiss();
        return editor[0];
    }
}
