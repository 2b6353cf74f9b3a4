/*
 * Robolectric tests that take new anchor accounts through going live, running the room and closing
 * it, against a stub server whose shared ServerState every test reads and changes. The helpers
 * chain: newAnchor makes an account, openSetup logs it in and signs the agreement to reach the
 * going-live form, start picks a cover through pickCover, types a title and returns the room's
 * intent, and goLive builds the room from that intent. Other phones are played through
 * VideoRoomTest logins or by calling VideoLiveRooms on the state directly. Changes to shared
 * accounts and rooms are undone in finally blocks, so later tests find the state as before.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.stubserver.VideoLiveRooms;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.utils.StartLiveUtils;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveFinishActivity;
import com.fenvador.zhiboapp.videolive.beans.ViceoLiveRoomUserGameAssistantInfoDataListBean;
import com.fenvador.zhiboapp.videolive.fragments.BeforeVideoLiveRoomFragment;
import com.fenvador.zhiboapp.videolive.utils.VideoLiveBeautyFilterManager;
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomTreasureChestAssistantDialog;
import com.fenvador.zhiboapp.voicelive.activitys.BeforeLiveRoomActivity;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Going live as an anchor (the agreement, the cover and title, the room, its treasure chest assistant and controllers) and closing a live. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveAnchorTest {

    /**
     * The steps run in one live because each one needs the room set up by the steps before it, and
     * the close screen's figures depend on the follow added while live.
     */
    @Test
    public void goingLiveSettingUpTheRoomThenClosingShowsTheFiguresAndTheRecordCanBeDeleted() throws Exception {
        ServerState.Account anchor = newAnchor();
        // Account 100010001 is shared with other tests; its following list is changed below and
        // restored in the finally block.
        ServerState.Account fan = AppTestSupport.server().getState().getAccount(100010001);
        VideoLiveActivity room = goLive(anchor, "今晚唱歌");
        TextView name = room.findViewById(R.id.tv_video_live_room_top_anchor_info_name);
        // Waiting for the anchor's name means the room's info has come back from the server before
        // any icon is tapped.
        AppTestSupport.waitFor(() -> anchor.nickname.contentEquals(name.getText()));
        try {
            // the more dialog's treasure chest assistant: one is opened, paid from the balance
            anchor.balance = 50;
            // Index 5 of the bottom-left icon list is the icon whose tap adds the fragment tagged
            // VideoLiveMoreDialog, looked up next.
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 5);
            DialogFragment more = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog");
            // Five items are waited for because position 4, the last one, is scrolled to below.
            AppTestSupport.waitFor(() -> more.getDialog() != null && ((RecyclerView) more.getDialog()
                    .findViewById(R.id.rcv_dialog_video_live_more_top_list)).getAdapter().getItemCount() == 5);
            // the top row is wider than the screen: 宝箱助手, its last item, is scrolled to
            RecyclerView moreItems = more.getDialog().findViewById(R.id.rcv_dialog_video_live_more_top_list);
            // its top row lies above the managing row
            assertTrue(moreItems.getBottom() <= more.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list).getTop());
            // RecyclerView binds only rows that are on screen, so find would return null for the
            // last item until it is scrolled into view.
            moreItems.scrollToPosition(4);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(moreItems, "宝箱助手") != null);
            VideoRoomTest.itemOf(moreItems, VideoRoomTest.find(moreItems, "宝箱助手")).performClick();
            // The chest is a plain Dialog rather than a fragment, so it is taken as the latest
            // dialog and later cast to its class to reach its adapter.
            Dialog chest = ShadowDialog.getLatestDialog();
            View kinds = chest.findViewById(R.id.rlv_dialog_video_live_room_treasure_assistant);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(kinds, "100果/7天") != null);
            // each kind shows its picture
            ImageView picture = VideoRoomTest.itemOf(kinds, VideoRoomTest.find(kinds, "100果/7天"))
                    .findViewById(R.id.iv_item_video_live_room_treasure_assistant_content_img);
            // The picture loads asynchronously, so its drawable is waited for rather than checked
            // at once.
            AppTestSupport.waitFor(() -> picture.getDrawable() != null);
            // too small a balance: the server refuses, and the user is told
            AppTestSupport.resetClickGuard();
            VideoRoomTest.itemOf(kinds, VideoRoomTest.find(kinds, "100果/7天")).performClick();
            AppTestSupport.waitFor(() -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
            // The refused purchase must leave the balance untouched.
            assertEquals(50, anchor.balance);
            // 150 covers one purchase at 100, so a successful buy leaves 150 - 100 = 50.
            anchor.balance = 150;
            VideoRoomTest.itemOf(kinds, VideoRoomTest.find(kinds, "100果/7天")).performClick();
            // the server took the price, and its answer marked the kind open in the dialog's list
            AppTestSupport.waitFor(() -> anchor.balance == 50 && ((VideoLiveRoomTreasureChestAssistantDialog) chest).getAdapter().getData()
                    .stream().anyMatch(ViceoLiveRoomUserGameAssistantInfoDataListBean::getOpen));
            chest.findViewById(R.id.btn_dialog_video_live_room_treasure_assistant_go).performClick();
            // the room's chest entrance comes up
            AppTestSupport.waitFor(() -> room.findViewById(R.id.lrtca_live_record_treasure_chest_assistant).getVisibility() == View.VISIBLE);

            // the more dialog's room controllers: an empty id is refused, 小鹿 (100010001) is added
            more.dismiss();
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 5);
            DialogFragment more2 = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog");
            AppTestSupport.waitFor(() -> more2.getDialog() != null
                    && VideoRoomTest.find(more2.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list), "我的场控") != null);
            // The managing row is the bottom list; the top list held the chest assistant.
            View manage = more2.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list);
            VideoRoomTest.itemOf(manage, VideoRoomTest.find(manage, "我的场控")).performClick();
            // A new anchor has no controllers, so the manager opens on its no-data view.
            DialogFragment controllers = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomMuteMemberManagerDialog");
            AppTestSupport.waitFor(() -> controllers.getDialog() != null && AppTestSupport.shown(
                    controllers.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_no_data)));
            controllers.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_add).performClick();
            // The add form is added through the controllers dialog's child fragment manager, so it
            // is looked up there and not in the activity's.
            DialogFragment add = (DialogFragment) controllers.getChildFragmentManager().findFragmentByTag("VideoLiveRoomControlerAddDialog");
            // Advances the main looper's clock by one second before the commit tap, as start does
            // before the start button, so the tap is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // With the input still empty, the commit is refused in place and the reason is written
            // into the tip view.
            add.getDialog().findViewById(R.id.tv_dialog_video_live_room_controler_add_commit).performClick();
            TextView tip = add.getDialog().findViewById(R.id.tv_dialog_video_live_room_controler_add_no_bind_phone);
            assertEquals("用户ID不能为空", tip.getText().toString());
            ((TextView) add.getDialog().findViewById(R.id.et_dialog_video_live_room_controler_add_input)).setText("100010001");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            add.getDialog().findViewById(R.id.tv_dialog_video_live_room_controler_add_commit).performClick();
            AppTestSupport.waitFor(() -> VideoRoomTest.find(controllers.getDialog().findViewById(
                    R.id.rv_dialog_video_live_room_mute_member_manager_list), "小鹿") != null);
            // findViewById returns the first matching remove button, which belongs to the only
            // row, 小鹿's.
            AppTestSupport.assertAtRowEnd(controllers.getDialog().findViewById(R.id.tv_item_video_live_controler_remove));
            controllers.dismiss();

            // a fan comes while the anchor is live
            fan.following.add(anchor.uid);
            // Back in a live room does not leave at once; it shows the stop dialog taken next as
            // the latest dialog.
            room.onBackPressed();
            Dialog stop = ShadowDialog.getLatestDialog();
            // its first button ends the live (the other keeps it going)
            stop.findViewById(R.id.iv_dialog_voice_live_room_stop_live_cancel).performClick();
            StubServer server = AppTestSupport.server();
            // One-element arrays let the lambda store what it finds, since a lambda can only
            // capture effectively final locals.
            Intent[] finish = new Intent[1];
            // getNextStartedActivity takes the next started intent off the shadow's queue, so the
            // lambda keeps polling until the finish screen's intent appears.
            AppTestSupport.waitFor(() -> (finish[0] = shadowOf(room).getNextStartedActivity()) != null);
            // Robolectric records started activities without launching them, so the finish screen
            // is built by hand from the captured intent.
            VideoLiveFinishActivity figures = Robolectric.buildActivity(VideoLiveFinishActivity.class, finish[0]).setup().get();
            TextView fans = figures.findViewById(R.id.tv_video_live_finish_owner_new_fans);
            // The fan added above makes the new-fans figure read 1.
            AppTestSupport.waitFor(() -> "1".contentEquals(fans.getText()));
            assertTrue(AppTestSupport.shown(fans));

            // Reset so the delete tap is not dropped as following the back press too soon.
            AppTestSupport.resetClickGuard();
            figures.findViewById(R.id.tv_video_live_finish_delete).performClick();
            AppTestSupport.waitFor(() -> "已删除本次直播回放数据".equals(ShadowToast.getTextOfLatestToast()));
            // Once the replay is deleted its button is removed from the layout, so a second delete
            // cannot be tapped.
            assertEquals(View.GONE, figures.findViewById(R.id.tv_video_live_finish_delete).getVisibility());
        } finally {
            // Undoes the follow even when an assertion failed, leaving the shared account as other
            // tests expect.
            fan.following.remove(Long.valueOf(anchor.uid));
        }
    }

    /**
     * The mute is set through the anchor's own screens, then seen from both the anchor's list and
     * the muted viewer's phone.
     */
    @Test
    public void aViewerMutedFromItsCardIsOnTheStopTalkListAndItsCommentIsRefused() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = newAnchor();
        VideoLiveActivity room = goLive(anchor, "禁言直播间");
        // The room id travels in the room's intent under liveRoomId; 0 is only the default if the
        // extra were absent.
        long roomId = room.getIntent().getLongExtra("liveRoomId", 0);
        try {
            // 小鹿 comes in on his own phone: the anchor's room counts him and lists him,
            VideoLiveRooms.of(state).enter(roomId, 100010001);
            RecyclerView audience = room.findViewById(R.id.rcv_video_live_room_top_audience_list);
            AppTestSupport.waitFor(() -> audience.getAdapter().getItemCount() == 1 && "1".contentEquals(
                    ((TextView) room.findViewById(R.id.tv_video_live_room_top_room_user_list_count)).getText()));
            // and tells of him in its comments
            AppTestSupport.waitFor(() -> VideoRoomTest.find(room.findViewById(R.id.rcv_video_live_room_comment_list), "小鹿 进入了直播间") != null);
            // The audience list now holds one row, at position 0, and tapping it opens the user
            // card.
            audience.findViewHolderForAdapterPosition(0).itemView.performClick();
            DialogFragment[] card = new DialogFragment[1];
            // The card is a fragment that may not exist yet, so it is found inside the lambda and
            // kept in the array for the steps after.
            AppTestSupport.waitFor(() -> (card[0] = (DialogFragment) room.getSupportFragmentManager()
                    .findFragmentByTag("VideoLiveRoomUserInfoBottomDialog")) != null && card[0].getDialog() != null
                    && VideoRoomTest.find(card[0].getDialog().getWindow().getDecorView(), "ID：100010001") != null);
            // The more icon opens a PopupWindow, not a dialog, so its content is reached through
            // the application shadow's latest popup window.
            card[0].getDialog().findViewById(R.id.iv_dialog_voice_live_room_user_info_more).performClick();
            View actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.rcv_popup_voice_live_room_user_info_more_action_list);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(actions, "禁言") != null);
            VideoRoomTest.itemOf(actions, VideoRoomTest.find(actions, "禁言")).performClick();
            // The mute lengths are offered in a separate dialog, the latest one shown after the 禁言
            // tap.
            View choices = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_popup_ios_single_choose_list);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(choices, "禁言20分钟") != null);
            AppTestSupport.resetClickGuard();
            VideoRoomTest.itemOf(choices, VideoRoomTest.find(choices, "禁言20分钟")).performClick();
            // The toast names the user and the length picked, confirming the server took the
            // 20-minute mute.
            AppTestSupport.waitFor(() -> "已将小鹿 禁言 20 分钟".equals(ShadowToast.getTextOfLatestToast()));

            // the more dialog's 禁言列表 lists him
            AppTestSupport.resetClickGuard();
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 5);
            DialogFragment[] more = new DialogFragment[1];
            AppTestSupport.waitFor(() -> (more[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog")) != null
                    && more[0].getDialog() != null && VideoRoomTest.find(more[0].getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list), "禁言列表") != null);
            View manage = more[0].getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list);
            VideoRoomTest.itemOf(manage, VideoRoomTest.find(manage, "禁言列表")).performClick();
            DialogFragment[] muted = new DialogFragment[1];
            // The 禁言列表 entry opens a fragment tagged VoiceLiveRoomManagerBottomDialog, whose
            // stop-talk list must show 小鹿.
            AppTestSupport.waitFor(() -> (muted[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomManagerBottomDialog")) != null
                    && muted[0].getDialog() != null && VideoRoomTest.find(muted[0].getDialog().findViewById(R.id.xrv_dialog_voice_live_room_manager_stop_talk_list), "小鹿") != null);
            assertTrue(AppTestSupport.shown(VideoRoomTest.find(muted[0].getDialog().getWindow().getDecorView(), "禁言名单管理")));

            // in the room on his own phone, his comment is refused
            VideoLiveActivity watching = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "禁言直播间");
            watching.findViewById(R.id.tv_video_live_room_bottom_comment).performClick();
            // The input bar is only shown after the comment button is tapped, so the text is typed
            // once it is visible.
            AppTestSupport.waitFor(() -> AppTestSupport.shown(watching.findViewById(R.id.et_voice_live_room_input_msg)));
            AppTestSupport.type(watching, R.id.et_voice_live_room_input_msg, "主播好");
            AppTestSupport.resetClickGuard();
            watching.findViewById(R.id.tv_voice_live_room_input_send).performClick();
            AppTestSupport.waitFor(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
            // A refused comment must not be added to the viewer's own comment list either.
            assertEquals(null, VideoRoomTest.find(watching.findViewById(R.id.rcv_video_live_room_comment_list), "小鹿：主播好"));
        } finally {
            // Ends the room on the server even when an assertion failed, so it does not stay live
            // in the shared state for later tests.
            VideoLiveRooms.of(state).endLive(roomId);
        }
    }

    /**
     * Two viewers enter by title from the live tab; the second joins after the gift and must still
     * see it in the room's recent messages.
     */
    @Test
    public void aGiftRaisesTheAnchorsStarValueAndOneWhoComesLaterSeesItWithNoError() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = newAnchor();
        ServerState.Account fan = state.getAccount(100010001);
        // The gift spends the fan's balance, so its value is kept here and put back in the finally
        // block.
        long balance = fan.balance;
        VideoLiveActivity room = goLive(anchor, "星光直播间");
        long roomId = room.getIntent().getLongExtra("liveRoomId", 0);
        TextView stars = room.findViewById(R.id.tv_video_live_room_top_room_star_count);
        // A new room starts with a star value of 0, so the gift's effect shows as 0 going to 1.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(stars) && "0".contentEquals(stars.getText()));
        try {
            // 小鹿 comes in from the live tab and sends a 玫瑰 (1): the anchor's star value follows
            VideoLiveActivity watching = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "星光直播间");
            // openGifts opens the gift panel, and send goes with the gift already selected there,
            // which the comments give as a single 玫瑰.
            VideoGiftTest.openGifts(watching).findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
            AppTestSupport.waitFor(() -> "1".contentEquals(stars.getText()));
            // 阿杰 comes in later: the room's last messages show the gift
            VideoLiveActivity later = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000002", "qwe456"), "星光直播间");
            // The expected text is matched exactly as written, including its leading space and the
            // anchor's nickname.
            AppTestSupport.waitFor(() -> VideoRoomTest.find(later.findViewById(R.id.rcv_video_live_room_comment_list),
                    " 小鹿 给 " + anchor.nickname + " 赠送了1个玫瑰") != null);
            // no entry into the room (the anchor's, 小鹿's, 阿杰's) was told that it does not exist
            assertFalse(ShadowToast.showedToast("房间不存在"));
        } finally {
            fan.balance = balance;
            // Restores the fan's balance and ends the room whatever the outcome.
            VideoLiveRooms.of(state).endLive(roomId);
        }
    }

    /**
     * The room is built through an ActivityController kept in a variable because recreate must be
     * called on it; goLive returns only the activity.
     */
    @Test
    public void theControllerFormOpenWhenTheRoomIsMadeAgainClosesAndTheListStays() throws Exception {
        ActivityController<VideoLiveActivity> screen = Robolectric.buildActivity(VideoLiveActivity.class,
                start(openSetup(newAnchor()), "转屏")).setup();
        VideoLiveActivity room = screen.get();
        try {
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 5);
            DialogFragment more = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog");
            AppTestSupport.waitFor(() -> more.getDialog() != null
                    && VideoRoomTest.find(more.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list), "我的场控") != null);
            View manage = more.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list);
            VideoRoomTest.itemOf(manage, VideoRoomTest.find(manage, "我的场控")).performClick();
            DialogFragment controllers = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomMuteMemberManagerDialog");
            AppTestSupport.waitFor(() -> controllers.getDialog() != null && AppTestSupport.shown(
                    controllers.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_no_data)));
            controllers.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_add).performClick();
            // The add form must exist before the recreate, so that its absence afterwards shows it
            // was closed.
            assertTrue(controllers.getChildFragmentManager().findFragmentByTag("VideoLiveRoomControlerAddDialog") != null);
            // the phone is turned: the room is made again with the list; the form and the more dialog, which lost their listeners, close
            screen.recreate();
            AppTestSupport.waitFor(() -> {
                // After recreate, screen.get() returns the new activity; room still refers to the
                // old one.
                DialogFragment list = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomMuteMemberManagerDialog");
                return list != null && list.getDialog() != null && list.getChildFragmentManager().findFragmentByTag("VideoLiveRoomControlerAddDialog") == null
                        && screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog") == null
                        && AppTestSupport.shown(list.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_no_data));
            });
        } finally {
            // The old activity's intent carries the same room id, so it can still be read here
            // after the recreate.
            VideoLiveRooms.of(AppTestSupport.server().getState()).endLive(room.getIntent().getLongExtra("liveRoomId", 0));
            // Called with a condition that is already true, so its only effect is whatever waitFor
            // does on each pass.
            AppTestSupport.waitFor(() -> true);
            AppTestSupport.resetClickGuard();
        }
    }

    /**
     * Runs under Robolectric's native graphics mode, as the layout checks below on the top bar and
     * the hot rooms rely on drawn views.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aViewerSeesTheLiveEndAndFollowsTheAnchorFromThere() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account anchor = newAnchor();
        // the anchor goes live on his own phone
        long roomId = VideoLiveRooms.of(state).startLive(anchor, "一起聊天", AppTestSupport.server().getUrl() + "files/cover", "");
        ServerState.Account viewer = state.getAccount(100010001);
        VideoLiveActivity room = VideoRoomTest.enter(VideoRoomTest.openLiveList("13800000001", "abc123"), "一起聊天");
        TextView name = room.findViewById(R.id.tv_video_live_room_top_anchor_info_name);
        AppTestSupport.waitFor(() -> anchor.nickname.contentEquals(name.getText()));
        // the top bar's box: the anchor's name (用户0001 and the like) ends before the follow button
        View favor = room.findViewById(R.id.iv_video_live_room_top_anchor_info_favor);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(favor));
        // The name's right edge must not pass the follow button's left edge.
        assertTrue(name.getRight() <= favor.getLeft());
        try {
            // Ending the room on the server side makes the viewer's room start the finish screen,
            // captured below.
            VideoLiveRooms.of(state).endLive(roomId);
            Intent[] finish = new Intent[1];
            AppTestSupport.waitFor(() -> (finish[0] = shadowOf(room).getNextStartedActivity()) != null);
            // visible() attaches the window so the finish screen is laid out, which the bounds
            // check on the hot rooms needs.
            VideoLiveFinishActivity end = Robolectric.buildActivity(VideoLiveFinishActivity.class, finish[0]).setup().visible().get();
            TextView follow = end.findViewById(R.id.tv_voice_live_room_finish_follow);
            AppTestSupport.waitFor(() -> "关注主播".contentEquals(follow.getText()));
            assertTrue(AppTestSupport.shown(end.findViewById(R.id.tv_video_live_finish_visitor_room_info)));
            // the hot rooms offered below: a row's title lies on its cover
            RecyclerView hot = end.findViewById(R.id.rcv_voice_live_room_finish_second_recommend_list);
            AppTestSupport.waitFor(() -> hot.getChildCount() > 0);
            // The title's bottom must not go below the cover's bottom in the first row.
            assertTrue(hot.getChildAt(0).findViewById(R.id.tv_item_live_home_six_title).getBottom()
                    <= hot.getChildAt(0).findViewById(R.id.iv_item_live_home_six_img).getBottom());
            follow.performClick();
            AppTestSupport.waitFor(() -> "已关注".contentEquals(follow.getText()));
            // The follow tap must reach the server, not only change the button's text.
            assertTrue(viewer.following.contains(anchor.uid));
        } finally {
            // Undoes the follow so the shared viewer account is as before.
            viewer.following.remove(Long.valueOf(anchor.uid));
        }
    }

    @Test
    public void theBeautyButtonOpensThePanelWhoseFilterTabKeepsThePickedFilter() throws Exception {
        BeforeLiveRoomActivity setup = openSetup(newAnchor());
        setup.findViewById(R.id.tv_before_live_room_beauty).performClick();
        // The form is a BeforeVideoLiveRoomFragment among the activity's fragments, and the beauty
        // panel is added through its child fragment manager.
        Fragment form = setup.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BeforeVideoLiveRoomFragment).findFirst().get();
        DialogFragment beauty = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("VideoLiveBeautyFilterDialog");
        Dialog panel = beauty.getDialog();
        // The panel opens on the first tab, whose list is shown.
        assertTrue(AppTestSupport.shown(panel.findViewById(R.id.rcv_dialog_video_live_beauty_filte_first)));
        // the 滤镜 tab shows its own bar and list in place of the 美颜 ones
        panel.findViewById(R.id.tv_dialog_video_live_beauty_filter_top_bar_second).performClick();
        assertTrue(panel.findViewById(R.id.tv_dialog_video_live_beauty_filter_top_bar_second).isSelected());
        assertEquals(View.GONE, panel.findViewById(R.id.rcv_dialog_video_live_beauty_filte_first).getVisibility());
        RecyclerView filters = panel.findViewById(R.id.rcv_dialog_video_live_beauty_filte_second);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(filters, "粉嫩") != null);
        VideoRoomTest.itemOf(filters, VideoRoomTest.find(filters, "粉嫩")).performClick();
        // the picked filter is kept for this anchor, and its strength bar is open
        assertEquals(2, VideoLiveBeautyFilterManager.INSTANCE.getFilter());
        assertTrue(panel.findViewById(R.id.sb_dialog_video_live_beauty_filte_second).isEnabled());
    }

    /**
     * Confirming with no tag picked must close the dialog without changing the tag's text.
     */
    @Test
    public void confirmingTheTagDialogWithNoTagPickedClosesItAndKeepsTheTag() throws Exception {
        BeforeLiveRoomActivity setup = openSetup(newAnchor());
        TextView tag = setup.findViewById(R.id.tv_before_live_room_tag);
        // The text is saved before the dialog opens so it can be compared after the confirm.
        String before = tag.getText().toString();
        tag.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tags = dialog.findViewById(R.id.rcv_dialog_before_live_room_check_tag_list);
        // The list is waited for so the confirm is tapped with the tags loaded.
        AppTestSupport.waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        dialog.findViewById(R.id.tv_dialog_before_live_room_check_tag_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, tag.getText().toString());
    }

    @Test
    public void anAnchorWhoRefusesTheCameraStillGoesLive() throws Exception {
        ServerState.Account anchor = newAnchor();
        // The first form grants the permissions and signs the agreement; its intent is then reused
        // to open the form again.
        BeforeLiveRoomActivity allowed = openSetup(anchor);
        // the form opened again with the camera refused: the anchor cancels its request
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        BeforeLiveRoomActivity setup = Robolectric.buildActivity(BeforeLiveRoomActivity.class, allowed.getIntent()).setup().get();
        // The second form shows a choose dialog about the camera, and its cancel is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_cancel).performClick();
        // the room is made and the anchor goes into it
        Intent live = start(setup, "不开摄像头");
        // The room is ended right away, as no room activity is built from the intent.
        VideoLiveRooms.of(AppTestSupport.server().getState()).endLive(live.getLongExtra("liveRoomId", 0));
    }

    /**
     * Counts the phones tried across all tests of the class run; it only grows, so each call
     * starts after the numbers used before.
     */
    private static int anchors;

    /** A new account of its own (password abc123), as one who signs up to go live. */
    static ServerState.Account newAnchor() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        String phone;
        // Numbers already on the server are skipped, so each call makes a new account.
        do {
            // The counter fills the last four digits: the first call tries 13700000001, the next
            // 13700000002.
            phone = String.format("1370000%04d", ++anchors);
        } while (state.findByPhone(phone) != null);
        ServerState.Account account = state.createAccount(phone);
        // The password hash is copied from account 100010001, so the password that logs in there,
        // abc123, logs in here too.
        account.passwordMd5 = state.getAccount(100010001).passwordMd5;
        return account;
    }

    /** Logs in as the anchor, takes the publish bar's live entry, agrees to the live agreement; returns the going-live form. */
    static BeforeLiveRoomActivity openSetup(ServerState.Account anchor) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(anchor.phone, "abc123")).setup().get();
        // Permissions are granted before the live entry so going live does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        StartLiveUtils.INSTANCE.startLive(main);
        DialogFragment[] agreement = new DialogFragment[1];
        // The agreement dialog is a fragment that may not be added yet, so it is searched for in
        // the lambda and kept in the array.
        AppTestSupport.waitFor(() -> (agreement[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("LiveAgreementDialog")) != null && agreement[0].getDialog() != null);
        agreement[0].getDialog().findViewById(R.id.tv_dialog_live_agreement_agree).performClick();
        Intent[] before = new Intent[1];
        AppTestSupport.waitFor(() -> (before[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Agreeing must lead to the going-live form, and the server must record the signed
        // agreement.
        assertEquals(BeforeLiveRoomActivity.class.getName(), before[0].getComponent().getClassName());
        assertTrue(anchor.liveAgreementSigned);

        // The form is built by hand from the captured intent, and its cover view is waited for
        // before it is returned.
        BeforeLiveRoomActivity setup = Robolectric.buildActivity(BeforeLiveRoomActivity.class, before[0]).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(setup.findViewById(R.id.iv_before_live_room_cover_bg)));
        return setup;
    }

    /**
     * Logs in as the anchor and takes the publish bar's live entry (StartLiveUtils.startLive):
     * agrees to the live agreement, picks a cover, types the title and starts; returns the room.
     */
    static VideoLiveActivity goLive(ServerState.Account anchor, String title) throws Exception {
        // Builds the room from the intent start returns, running its lifecycle through setup.
        return Robolectric.buildActivity(VideoLiveActivity.class, start(openSetup(anchor), title)).setup().get();
    }

    /** On the going-live form: picks a cover, types the title and starts; returns the room's intent. */
    static Intent start(BeforeLiveRoomActivity setup, String title) throws Exception {
        // Tapping the cover opens a choose dialog; confirming it starts the album, which pickCover
        // answers.
        setup.findViewById(R.id.iv_before_live_room_cover_bg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        // Called with a condition that is already true, so its only effect is whatever waitFor
        // does on each pass.
        AppTestSupport.waitFor(() -> true);
        StubServer server = AppTestSupport.server();
        // The number of server calls so far is kept, so only calls made after the cover is picked
        // are searched for the upload path.
        int calls = server.getCalls().size();
        pickCover(setup);
        AppTestSupport.waitFor(() -> server.getCalls().subList(calls, server.getCalls().size()).contains("/upload/v1/upload"));
        // A real-time pause, then another pass of waitFor, so work that follows the upload call is
        // done before the title is typed.
        Thread.sleep(300);
        AppTestSupport.waitFor(() -> true);
        AppTestSupport.type(setup, R.id.et_before_live_room_title, title);
        // the start button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        setup.findViewById(R.id.tv_before_live_room_start).performClick();
        Intent[] live = new Intent[1];
        // Each poll takes one intent off the queue, so intents for other screens are passed over
        // until the room's one appears.
        AppTestSupport.waitFor(() -> (live[0] = shadowOf(setup).getNextStartedActivity()) != null
                && VideoLiveActivity.class.getName().equals(live[0].getComponent().getClassName()));
        return live[0];
    }

    /** Answers the album, then the clipping screen, with a picture on the device's storage. */
    private static void pickCover(Activity setup) throws Exception {
        // The picture is written to the device's external storage, where a chosen album item would
        // be found.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/cover.png");
        file.getParentFile().mkdirs();
        // A 40 by 40 bitmap filled with one colour is enough to stand as a picture; PNG ignores
        // the quality value of 100.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC6633);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMediaInfoBean media = new LocalMediaInfoBean();
        media.path = file.getPath();
        // The form started the album for a result; it is taken off the shadow's queue and checked
        // by class name suffix.
        ShadowActivity.IntentForResult album = shadowOf(setup).getNextStartedActivityForResult();
        assertTrue(album.intent.getComponent().getClassName().endsWith("ImageAlbumActivity"));
        ArrayList<LocalMediaInfoBean> chosen = new ArrayList<>();
        chosen.add(media);
        // The album answers with a list holding the one picture, under the ResultData extra.
        shadowOf(setup).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", chosen));
        // The album's answer makes the form start the clipping screen, the next activity started
        // for a result.
        ShadowActivity.IntentForResult clip = shadowOf(setup).getNextStartedActivityForResult();
        assertTrue(clip.intent.getComponent().getClassName().endsWith("ImageClipActivity"));
        // the clipping screen answers with its cropped copy
        File cropped = new File(file.getParentFile(), "cover-clip.png");
        // The crop is a plain copy of the picture, replacing any copy left by an earlier test.
        java.nio.file.Files.copy(file.toPath(), cropped.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The same media object is sent back with editPath set to the copy, under the same
        // ResultData extra.
        media.editPath = cropped.getPath();
        shadowOf(setup).receiveResult(clip.intent, Activity.RESULT_OK, new Intent().putExtra("ResultData", media));
    }
}
