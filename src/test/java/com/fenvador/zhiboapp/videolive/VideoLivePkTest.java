package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.VideoLiveRooms;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout;
import com.google.gson.JsonParser;
import com.obvadex.renren.android.lib.net.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** PK: a certified anchor invites a recommended anchor who is live; once the line is accepted a PK is started, shown in the room and recorded, and the line is ended. */
@RunWith(RobolectricTestRunner.class)
public class VideoLivePkTest {

    @Test
    public void aCertifiedAnchorInvitesARecommendedAnchorAndStartsAPkOnTheAcceptedLine() throws Exception {
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        anchor.certification = JsonParser.parseString("{\"desc\":\"主播\",\"type\":1,\"mainType\":1,\"subType\":1}").getAsJsonObject();
        VideoLiveActivity room = VideoLiveAnchorTest.goLive(anchor, "来连线");
        VideoLiveRooms rooms = VideoLiveRooms.of(AppTestSupport.server().getState());
        try {
            linkAndPk(room, anchor, rooms);
        } finally {
            rooms.endLine(anchor.uid, rooms.lineIdOf(anchor.uid));
            rooms.endLive(room.getIntent().getLongExtra("liveRoomId", 0));
            anchor.following.remove(Long.valueOf(100020002L));
            AppTestSupport.resetClickGuard();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aViewerEnteringDuringAPkSeesItsGiftsMoveBothBarsThenItsResultAndPunishmentStage() throws Exception {
        ServerState.Account viewer = AppTestSupport.server().getState().getAccount(100010001);
        long balance = viewer.balance;
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        anchor.certification = JsonParser.parseString("{\"desc\":\"主播\",\"type\":1,\"mainType\":1,\"subType\":1}").getAsJsonObject();
        VideoLiveActivity room = VideoLiveAnchorTest.goLive(anchor, "PK进行中");
        VideoLiveRooms rooms = VideoLiveRooms.of(AppTestSupport.server().getState());
        long pkTime = rooms.pkTime;
        // a fight short enough to see it end
        rooms.pkTime = 20_000;
        try {
            startPk(room, anchor, rooms);
            // a viewer comes in from the live list during the PK: the room loads the line and its PK
            MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
            VideoLiveActivity watching = VideoRoomTest.enter(main, "PK进行中");
            TextView other = watching.findViewById(R.id.tv_video_live_room_pk_right_name);
            TextView mine = watching.findViewById(R.id.tv_layout_video_live_room_pk_myinfo);
            TextView title = watching.findViewById(R.id.tv_video_live_room_pk_center_title);
            TextView time = watching.findViewById(R.id.tv_video_live_room_pk_center_time);
            AppTestSupport.waitFor(() -> "阿杰".contentEquals(other.getText()) && AppTestSupport.shown(other)
                    && "我方:0".contentEquals(mine.getText()) && AppTestSupport.shown(mine));
            assertEquals("PK开始", title.getText().toString());
            // the running icon is drawn over the bar it slides along
            ViewGroup layer = (ViewGroup) watching.findViewById(R.id.iv_layout_video_live_room_pk_run).getParent();
            assertTrue(layer.indexOfChild(watching.findViewById(R.id.iv_layout_video_live_room_pk_run))
                    > layer.indexOfChild(watching.findViewById(R.id.layout_video_live_room_pk_progressbar_info)));
            assertTrue(time.getText().toString().matches("00:[01]\\d") && AppTestSupport.shown(time));
            // the viewer also opens 阿杰's room, then gives the anchor a 玫瑰 (1): both rooms' bars
            // move, each with its own anchor as 我方
            VideoLiveActivity across = VideoRoomTest.enter(main, "阿杰的直播间");
            TextView acrossMine = across.findViewById(R.id.tv_layout_video_live_room_pk_myinfo);
            TextView acrossTheirs = across.findViewById(R.id.tv_layout_video_live_room_pk_theyinfo);
            AppTestSupport.waitFor(() -> "我方:0".contentEquals(acrossMine.getText()) && AppTestSupport.shown(acrossMine));
            VideoGiftTest.openGifts(watching).findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
            TextView theirs = watching.findViewById(R.id.tv_layout_video_live_room_pk_theyinfo);
            AppTestSupport.waitFor(() -> "我方:1".contentEquals(mine.getText()) && "对方:0".contentEquals(theirs.getText())
                    && "我方:0".contentEquals(acrossMine.getText()) && "对方:1".contentEquals(acrossTheirs.getText()));
            // the running icon goes to the leading side's end (the right one here, the left one across): both
            // figures lie clear of it
            figuresClearOfIcon(watching);
            figuresClearOfIcon(across);
            // the fight's time is up: the server tells both rooms its result (the anchor wins 1 : 0),
            // and their boxes count down the punishment stage that follows
            for (VideoLiveActivity seen : new VideoLiveActivity[] {watching, room}) {
                TextView stage = seen.findViewById(R.id.tv_video_live_room_pk_center_title);
                TextView left = seen.findViewById(R.id.tv_video_live_room_pk_center_time);
                AppTestSupport.waitFor(() -> "惩罚阶段".contentEquals(stage.getText()));
                assertTrue(left.getText().toString().matches("0[01]:\\d\\d") && AppTestSupport.shown(left));
                // the result's animation was played on the room's side
                assertTrue(((ImageView) seen.findViewById(R.id.iv_video_live_room_pk_left_animal_start)).getDrawable() != null);
            }
            // once the result has played, the room takes its PK layer down
            View result = watching.findViewById(R.id.iv_video_live_room_pk_left_animal_start);
            AppTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return !AppTestSupport.shown(result);
            });
        } finally {
            viewer.balance = balance;
            rooms.pkTime = pkTime;
            rooms.endLine(anchor.uid, rooms.lineIdOf(anchor.uid));
            rooms.endLive(room.getIntent().getLongExtra("liveRoomId", 0));
            AppTestSupport.waitFor(() -> true);
            AppTestSupport.resetClickGuard();
        }
    }

    @Test
    public void anInvitedAnchorAcceptsTheLineAndStartsAPkWithTheInviter() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        anchor.certification = JsonParser.parseString("{\"desc\":\"主播\",\"type\":1,\"mainType\":1,\"subType\":1}").getAsJsonObject();
        VideoLiveActivity room = VideoLiveAnchorTest.goLive(anchor, "等连线");
        long roomId = room.getIntent().getLongExtra("liveRoomId", 0);
        VideoLiveRooms rooms = VideoLiveRooms.of(state);
        ServerState.Account other = VideoLiveAnchorTest.newAnchor();
        long otherRoom = rooms.startLive(other, "来连线", AppTestSupport.server().getUrl() + "files/cover", "");
        try {
            // the other anchor, live on his own phone, asks this room for a line; the anchor accepts it
            invite(other, otherRoom, anchor, roomId);
            DialogFragment[] pk = new DialogFragment[1];
            AppTestSupport.waitFor(() -> (pk[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkDialog")) != null
                    && pk[0].getDialog() != null && AppTestSupport.shown(pk[0].getDialog().findViewById(R.id.tv_video_live_pk_status_agree)));
            pk[0].getDialog().findViewById(R.id.tv_video_live_pk_status_agree).performClick();
            TextView across = room.findViewById(R.id.tv_video_live_room_pk_right_name);
            AppTestSupport.waitFor(() -> other.nickname.contentEquals(across.getText()) && across.getVisibility() == View.VISIBLE);

            // on the line, the invited anchor starts a star PK with the inviter
            openPkPanel(room).getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk).performClick();
            TextView mine = room.findViewById(R.id.tv_layout_video_live_room_pk_myinfo);
            AppTestSupport.waitFor(() -> "我方:0".contentEquals(mine.getText()) && AppTestSupport.shown(mine));
        } finally {
            rooms.endLine(anchor.uid, rooms.lineIdOf(anchor.uid));
            rooms.endLive(roomId);
            rooms.endLive(otherRoom);
            AppTestSupport.waitFor(() -> true);
            AppTestSupport.resetClickGuard();
        }
    }

    @Test
    public void thePkPanelOpenWhenTheRoomIsMadeAgainClosesAndTheRoomStays() throws Exception {
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        anchor.certification = JsonParser.parseString("{\"desc\":\"主播\",\"type\":1,\"mainType\":1,\"subType\":1}").getAsJsonObject();
        ActivityController<VideoLiveActivity> controller = Robolectric.buildActivity(VideoLiveActivity.class,
                VideoLiveAnchorTest.start(VideoLiveAnchorTest.openSetup(anchor), "转屏")).setup();
        VideoLiveActivity room = controller.get();
        try {
            RecyclerView icons = room.findViewById(R.id.rcv_video_live_room_bottom_left_icon_list);
            AppTestSupport.waitFor(() -> icons.getAdapter().getItemCount() == 3);
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 7);
            AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkDialog") != null);
            // the phone is turned: the room is made again, and the panel that lost its room closes
            controller.recreate();
            AppTestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkDialog") == null);
        } finally {
            VideoLiveRooms.of(AppTestSupport.server().getState()).endLive(room.getIntent().getLongExtra("liveRoomId", 0));
            AppTestSupport.waitFor(() -> true);
            AppTestSupport.resetClickGuard();
        }
    }

    /** The inviter's own app asks for the line: its request, signed with his session. */
    private static void invite(ServerState.Account inviter, long inviterRoom, ServerState.Account invitee, long inviteeRoom) throws Exception {
        ServerState.Session session = AppTestSupport.server().getState().openSession(inviter);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", String.valueOf(inviter.uid));
        params.put("session_key", session.sessionKey);
        params.put("roomId", String.valueOf(inviterRoom));
        params.put("inviteeRoomId", String.valueOf(inviteeRoom));
        params.put("inviteeId", String.valueOf(invitee.uid));
        List<String> pairs = new ArrayList<>();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            pairs.add(param.getKey() + "=" + param.getValue());
            form.append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8")).append('&');
        }
        Collections.sort(pairs);
        form.append("sig=").append(Md5.toMD5(String.join("", pairs) + session.secretKey));
        HttpURLConnection connection = (HttpURLConnection) new URL(AppTestSupport.server().getUrl() + "livevideo/v1/line/inviteLineLive").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(reply, 0, JsonParser.parseString(reply).getAsJsonObject().get("errorCode").getAsInt());
    }

    private static void linkAndPk(VideoLiveActivity room, ServerState.Account anchor, VideoLiveRooms rooms) throws Exception {
        startPk(room, anchor, rooms);
        TextView other = room.findViewById(R.id.tv_video_live_room_pk_right_name);
        TextView mine = room.findViewById(R.id.tv_layout_video_live_room_pk_myinfo);
        // the box at the top counts down the PK's five minutes
        assertEquals("PK开始", ((TextView) room.findViewById(R.id.tv_video_live_room_pk_center_title)).getText().toString());
        assertTrue(((TextView) room.findViewById(R.id.tv_video_live_room_pk_center_time)).getText().toString().matches("0[0-4]:\\d\\d"));
        assertTrue(AppTestSupport.shown(room.findViewById(R.id.iv_video_live_room_pk_user_info_bg_top)));
        // the anchor follows 阿杰 from the PK bar: the followed picture shows, clear of his name
        View bar = room.findViewById(R.id.vl_video_live_room_pk);
        bar.findViewById(R.id.tv_video_live_room_top_anchor_info_favor).performClick();
        View followed = bar.findViewById(R.id.lav_video_live_room_top_anchor_info_favor);
        AppTestSupport.waitFor(() -> anchor.following.contains(100020002L) && AppTestSupport.shown(followed));
        int[] at = new int[2];
        other.getLocationInWindow(at);
        int nameEnd = at[0] + other.getWidth();
        followed.getLocationInWindow(at);
        assertTrue(nameEnd <= at[0]);
        DialogFragment again = openPkPanel(room);
        again.getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk_record_list).performClick();
        View records = again.getDialog().findViewById(R.id.vp_dialog_video_live_room_pk_play);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(records, anchor.nickname + "\n阿杰") != null);

        // back on the panel, the anchor ends the line: the server ends it, and the room's PK layer goes
        again.getDialog().findViewById(R.id.iv_video_live_room_pk_record_list_left_arrow).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(again.getDialog().findViewById(R.id.tv_video_live_room_pk_play_stop)));
        again.getDialog().findViewById(R.id.tv_video_live_room_pk_play_stop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        AppTestSupport.waitFor(() -> rooms.lineIdOf(100020002) == 0 && !AppTestSupport.shown(mine));
    }

    /** The anchor links with 阿杰 (who accepts) and starts a star PK on the line; its bar shows in the room. */
    private static void startPk(VideoLiveActivity room, ServerState.Account anchor, VideoLiveRooms rooms) throws Exception {
        // the anchor's bottom bar offers linking (more, link, chat) once its card says it is certified
        RecyclerView icons = room.findViewById(R.id.rcv_video_live_room_bottom_left_icon_list);
        AppTestSupport.waitFor(() -> icons.getAdapter().getItemCount() == 3);
        VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 7);
        DialogFragment pk = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkDialog");
        AppTestSupport.waitFor(() -> pk.getDialog() != null);
        View pages = pk.getDialog().findViewById(R.id.vp_dialog_video_live_room_pk);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "推荐主播") != null);
        View tab = VideoRoomTest.find(pages, "推荐主播");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "阿杰") != null);
        TextView name = VideoRoomTest.find(pages, "阿杰");
        VideoRoomTest.itemOf(rowList(name), name).findViewById(R.id.tv_item_video_live_room_recommend_pk_user_list_link).performClick();
        // the status page shows the line the server keeps: sent, waiting for 阿杰
        AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "已发送邀请，请耐心等待…") != null
                && VideoRoomTest.find(pages, anchor.nickname) != null);

        // 阿杰 accepts on his phone: the line starts, and the room shows him across it
        assertEquals(null, rooms.answerLine(100020002, rooms.lineIdOf(100020002), 1));
        TextView other = room.findViewById(R.id.tv_video_live_room_pk_right_name);
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(other.getText()) && other.getVisibility() == View.VISIBLE);

        // on the line, the link icon opens the PK panel: a star PK is started
        DialogFragment play = openPkPanel(room);
        play.getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk).performClick();
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkPlayDialog") == null);
        // the server tells both rooms that the PK started: the room's PK bar shows each side's value
        TextView mine = room.findViewById(R.id.tv_layout_video_live_room_pk_myinfo);
        AppTestSupport.waitFor(() -> "我方:0".contentEquals(mine.getText()) && AppTestSupport.shown(mine));
    }

    /** Taps the anchor's link icon (once a second at most) and returns the PK panel it opens. */
    private static DialogFragment openPkPanel(VideoLiveActivity room) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 7);
        DialogFragment[] play = new DialogFragment[1];
        AppTestSupport.waitFor(() -> (play[0] = (DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("VideoLiveRoomPkPlayDialog")) != null && play[0].getDialog() != null
                && AppTestSupport.shown(play[0].getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk)));
        return play[0];
    }

    /** Neither figure of the room's PK bar lies under the running icon where the PK layer slides it. */
    private static void figuresClearOfIcon(VideoLiveActivity room) {
        View icon = room.findViewById(R.id.iv_layout_video_live_room_pk_run);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float left = at[0] + ((VideoLivePkLayout) room.findViewById(R.id.vl_video_live_room_pk)).getMCurrent();
        for (int id : new int[] {R.id.tv_layout_video_live_room_pk_myinfo, R.id.tv_layout_video_live_room_pk_theyinfo}) {
            View figure = room.findViewById(id);
            figure.getLocationInWindow(at);
            assertTrue(left + icon.getWidth() <= at[0] || at[0] + figure.getWidth() <= left);
        }
    }

    /** The list that holds the row of the view. */
    private static View rowList(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (View) view.getParent();
    }
}
