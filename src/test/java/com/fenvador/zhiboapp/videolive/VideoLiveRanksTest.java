/*
 * Drives the video live room screens under Robolectric against the stub server and checks the rank
 * views. Each gift test first sends one rose through giveARose, which waits until the server has
 * taken one coin off the sender. It then opens a rank dialog or the site's rank board and waits
 * for the giver's or the anchor's name to appear. Gift tests read the sender's balance before
 * giving and write it back in finally, so the shared server state is left as later tests expect.
 * enterRoomToTurn keeps the ActivityController so a test can recreate the room as a rotation
 * would, and the PK test ends its line and live in finally.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.VideoLiveRooms;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The ranks count the gifts given: a room's day and week ranks, the anchor's week stars, the site's boards, and the anchors' PK month rank. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveRanksTest {

    @Test
    public void theRoomsDayRankListsWhoGaveToday() throws Exception {
        // Account 100010001 sends the gift; its balance is read first so finally can put it back
        // even when a wait below times out.
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        long before = sender.balance;
        try {
            // giveARose hands back the same room only after the server balance reads before - 1,
            // so the rank below is read once the gift has been counted.
            VideoLiveActivity room = giveARose(VideoGiftTest.enterRoom(), sender, before);
            // Advancing the main looper by a second runs posted and delayed UI work before the
            // star count is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            room.findViewById(R.id.tv_video_live_room_top_room_star_count).performClick();
            // The rank dialog is found by its fragment tag in the activity's fragment manager.
            DialogFragment ranks = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomRankListDialog");
            // Passes once the dialog's window exists and the giver's name shows anywhere inside
            // the rank pager.
            AppTestSupport.waitFor(() -> ranks != null && ranks.getDialog() != null
                    && VideoRoomTest.find(ranks.getDialog().findViewById(R.id.vp_dialog_video_live_room_rank), "小鹿") != null);
        } finally {
            // Runs whether or not the waits passed, so a failed test still leaves the sender's
            // coins unchanged.
            sender.balance = before;
        }
    }

    @Test
    public void theHeatBoardListsTheAnchorGivenTo() throws Exception {
        // The same sender as in the day-rank test, restored in finally.
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        long before = sender.balance;
        try {
            giveARose(VideoGiftTest.enterRoom(), sender, before);
            // A new main screen, logged in with this phone and password, from which the site's
            // rank board is opened.
            MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
            main.findViewById(R.id.iv_live_main_rank).performClick();
            // Robolectric records the started intent instead of launching it, so the test takes
            // the intent and builds LiveRankActivity from it.
            Intent opened = shadowOf(main).getNextStartedActivity();
            // setup() runs create, start and resume; visible() attaches the window so views are
            // laid out and shown.
            LiveRankActivity board = Robolectric.buildActivity(LiveRankActivity.class, opened).setup().visible().get();
            View pages = board.findViewById(R.id.vp_activity_live_rank_vp2);
            // The first board's page is ready once the anchor who received the rose is listed.
            AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "阿杰") != null);
            // the 风云 board lists the givers: 小鹿; a tab's own bar marks it, the row draws none under it
            TabLayout tabs = board.findViewById(R.id.tl_activity_live_rank_tab);
            // A selected-tab indicator of zero height shows that the TabLayout draws no shared
            // underline.
            assertEquals(0, tabs.getTabSelectedIndicator().getBounds().height());
            // Selecting the second tab makes ViewPager2's FragmentStateAdapter add that page's
            // fragment, which it tags "f" followed by the item id, here "f1".
            tabs.getTabAt(1).select();
            // Waits for the page fragment to exist and its view to list the giver.
            AppTestSupport.waitFor(() -> board.getSupportFragmentManager().findFragmentByTag("f1") != null
                    && VideoRoomTest.find(board.getSupportFragmentManager().findFragmentByTag("f1").getView(), "小鹿") != null);
        } finally {
            sender.balance = before;
        }
    }

    @Test
    public void theWeekRankAndTheWeekStarsCountThisWeeksGifts() throws Exception {
        // Sender and saved balance as in the other gift tests.
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        long before = sender.balance;
        try {
            VideoLiveActivity room = giveARose(VideoGiftTest.enterRoom(), sender, before);
            // Lets pending UI work run before the top bar's star count is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the rank dialog's knights tab: who gave to the anchor this week
            room.findViewById(R.id.tv_video_live_room_top_room_star_count).performClick();
            DialogFragment ranks = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomRankListDialog");
            // The tab layout lives inside the dialog's window, so the dialog must exist before the
            // second tab can be selected.
            AppTestSupport.waitFor(() -> ranks.getDialog() != null);
            ((TabLayout) ranks.getDialog().findViewById(R.id.tb_dialog_video_live_room_rank)).getTabAt(1).select();
            // Passes once the week-rank list, filled from the server, shows the giver.
            AppTestSupport.waitFor(() -> VideoRoomTest.find(ranks.getDialog().findViewById(R.id.rv_frag_video_live_room_week_rank_4), "小鹿") != null);
            // The question-mark icon opens a PopupWindow; the shadow application keeps the most
            // recently shown one.
            ranks.getDialog().findViewById(R.id.iv_frag_video_live_room_week_rank_qa).performClick();
            PopupWindow qa = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(qa.isShowing());
            // The popup and then the rank dialog are closed so the top bar underneath takes the
            // next tap.
            qa.dismiss();
            ranks.dismiss();
            // the top bar's week star: the rose the anchor received this week, and the rules
            room.findViewById(R.id.ll_video_live_room_top_room_week_star).performClick();
            // The week-star dialog, found by its own tag.
            DialogFragment stars = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarRankDialog");
            // The list shows the rose the anchor received this week.
            AppTestSupport.waitFor(() -> stars.getDialog() != null
                    && VideoRoomTest.find(stars.getDialog().findViewById(R.id.rv_dialog_video_live_room_week_star_rank_list), "玫瑰") != null);
            // The title joins the anchor's name with 的周星礼物.
            assertEquals("阿杰的周星礼物", ((TextView) stars.getDialog().findViewById(R.id.tv_dialog_video_live_room_week_star_rank_title)).getText().toString());
            stars.getDialog().findViewById(R.id.iv_dialog_video_live_room_week_star_desc).performClick();
            // The rules dialog is a child of the week-star dialog, so it is looked up in that
            // dialog's child fragment manager, not the activity's.
            DialogFragment rules = (DialogFragment) stars.getChildFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarDescDialog");
            assertEquals("玩法说明", ((TextView) rules.getDialog().findViewById(R.id.tv_dialog_video_live_room_week_star_desc_title)).getText().toString());
        } finally {
            sender.balance = before;
        }
    }

    @Test
    public void theWeekStarRulesOpenWhenTheRoomIsMadeAgainComeBack() throws Exception {
        // The controller, not the activity, is kept, since recreate() is called on it.
        ActivityController<VideoLiveActivity> screen = enterRoomToTurn();
        screen.get().findViewById(R.id.ll_video_live_room_top_room_week_star).performClick();
        DialogFragment stars = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarRankDialog");
        // The dialog's window must exist before its rules icon can be found.
        AppTestSupport.waitFor(() -> stars.getDialog() != null);
        stars.getDialog().findViewById(R.id.iv_dialog_video_live_room_week_star_desc).performClick();
        // the phone is turned: the room is made again, with the week stars and their rules
        screen.recreate();
        // After recreate(), screen.get() returns the new activity, so both dialogs are looked up
        // again by tag instead of reusing the old references.
        AppTestSupport.waitFor(() -> {
            DialogFragment again = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarRankDialog");
            // A missing outer dialog gives null, which keeps the wait polling instead of throwing.
            DialogFragment rules = again == null ? null : (DialogFragment) again.getChildFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarDescDialog");
            return rules != null && rules.getDialog() != null && "玩法说明".contentEquals(((TextView) rules.getDialog()
                    .findViewById(R.id.tv_dialog_video_live_room_week_star_desc_title)).getText());
        });
    }

    @Test
    public void theRankRulesOpenWhenTheRoomIsMadeAgainCloseWithTheRanks() throws Exception {
        ActivityController<VideoLiveActivity> screen = enterRoomToTurn();
        screen.get().findViewById(R.id.tv_video_live_room_top_room_star_count).performClick();
        DialogFragment ranks = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomRankListDialog");
        AppTestSupport.waitFor(() -> ranks.getDialog() != null);
        ranks.getDialog().findViewById(R.id.iv_dialog_video_live_room_rank_top_qa).performClick();
        // The ranks' question icon opens the same rules dialog class as the week stars, here as a
        // child of the rank dialog.
        assertTrue(ranks.getChildFragmentManager().findFragmentByTag("VideoLiveRoomWeekStarDescDialog") != null);
        // the phone is turned: the room is made again, and the ranks, which lost their listener, close with their rules
        screen.recreate();
        // Passes once the recreated activity no longer holds a fragment under the rank dialog's
        // tag.
        AppTestSupport.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomRankListDialog") == null);
    }

    /** Enters 阿杰's room from the live list, held so that the phone can be turned. */
    private static ActivityController<VideoLiveActivity> enterRoomToTurn() throws Exception {
        // Logs in with this phone and password and opens the live list.
        MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
        View list = main.findViewById(R.id.rcv_live_home_list);
        // Waits for the room title in the list; itemOf climbs from the matching text to its list
        // row, which takes the click.
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "阿杰的直播间") != null);
        VideoRoomTest.itemOf(list, VideoRoomTest.find(list, "阿杰的直播间")).performClick();
        // The intent the row tap started is replayed into a controller; setup() runs create, start
        // and resume.
        ActivityController<VideoLiveActivity> screen = Robolectric.buildActivity(VideoLiveActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The room is ready once the top bar shows the anchor's name.
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(((TextView) screen.get().findViewById(R.id.tv_video_live_room_top_anchor_info_name)).getText()));
        // Lets delayed UI work run before the caller taps the top bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void thePkMonthRankListsTheAnchorsOfThisMonthsPks() throws Exception {
        // A new anchor account, given a certification object on the server before going live.
        ServerState.Account anchor = VideoLiveAnchorTest.newAnchor();
        anchor.certification = JsonParser.parseString("{\"desc\":\"主播\",\"type\":1,\"mainType\":1,\"subType\":1}").getAsJsonObject();
        VideoLiveActivity room = VideoLiveAnchorTest.goLive(anchor, "月榜");
        // VideoLiveRooms reads and changes the lines and lives in the same server state; it
        // answers the invite here and cleans up in finally.
        VideoLiveRooms rooms = VideoLiveRooms.of(AppTestSupport.server().getState());
        try {
            // the anchor invites 阿杰 from the PK dialog's recommended anchors; he accepts
            RecyclerView icons = room.findViewById(R.id.rcv_video_live_room_bottom_left_icon_list);
            // The bottom-left icon list must hold its three icons before clickIcon can tap icon 7.
            AppTestSupport.waitFor(() -> icons.getAdapter().getItemCount() == 3);
            VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 7);
            DialogFragment pk = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkDialog");
            // The PK dialog is ready once its decor view contains the recommended-anchors tab
            // text.
            AppTestSupport.waitFor(() -> pk.getDialog() != null && VideoRoomTest.find(pk.getDialog().getWindow().getDecorView(), "推荐主播") != null);
            View tab = VideoRoomTest.find(pk.getDialog().getWindow().getDecorView(), "推荐主播");
            // The found view is the tab's text; climbing the parents reaches the clickable view
            // that switches the tab.
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            View pages = pk.getDialog().findViewById(R.id.vp_dialog_video_live_room_pk);
            // The recommended page is filled once the other anchor's name appears.
            AppTestSupport.waitFor(() -> VideoRoomTest.find(pages, "阿杰") != null);
            View row = VideoRoomTest.find(pages, "阿杰");
            // Climbs from the name to the view that is a direct child of a RecyclerView, so the
            // link button is taken from this anchor's row only.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.tv_item_video_live_room_recommend_pk_user_list_link).performClick();
            // The server gives the invited anchor 100020002 a line id when the invite arrives; 0
            // means none yet.
            AppTestSupport.waitFor(() -> rooms.lineIdOf(100020002) != 0);
            // The invited side answers with 1 on that line; the test expects null back from the
            // answer.
            assertEquals(null, rooms.answerLine(100020002, rooms.lineIdOf(100020002), 1));
            // The right-hand PK name shows once the link is up on this anchor's screen.
            AppTestSupport.waitFor(() -> AppTestSupport.shown(room.findViewById(R.id.tv_video_live_room_pk_right_name)));
            // a star PK on the line, then the panel's month rank: both anchors, and the anchor's standing
            openPkPanel(room).getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk).performClick();
            // Starting the star PK closes the panel; waiting until it is gone lets openPkPanel
            // open a new one.
            AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomPkPlayDialog") == null);
            DialogFragment play = openPkPanel(room);
            play.getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk_month_rank).performClick();
            View rank = play.getDialog().findViewById(R.id.vp_dialog_video_live_room_pk_play);
            // The month-rank page lists both linked anchors.
            AppTestSupport.waitFor(() -> VideoRoomTest.find(rank, anchor.nickname) != null && VideoRoomTest.find(rank, "阿杰") != null);
            // The anchor's own standing line reads 本月排名: 上榜.
            assertTrue(VideoRoomTest.find(rank, "本月排名: 上榜") != null);
        } finally {
            // Cleanup ends the line and the live on the server whatever happened above, then
            // resets the click guard for later tests.
            rooms.endLine(anchor.uid, rooms.lineIdOf(anchor.uid));
            // The room id comes from the intent's liveRoomId extra, 0 when absent.
            rooms.endLive(room.getIntent().getLongExtra("liveRoomId", 0));
            AppTestSupport.resetClickGuard();
        }
    }

    /** Taps the anchor's link icon (once a second at most) and returns the PK panel it opens. */
    private static DialogFragment openPkPanel(VideoLiveActivity room) throws Exception {
        // Idling a second first spaces this tap at least a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoRoomTest.clickIcon(room, R.id.rcv_video_live_room_bottom_left_icon_list, 7);
        // A one-element array lets the lambda keep the dialog it finds, since a lambda can't
        // assign a local.
        DialogFragment[] play = new DialogFragment[1];
        // Waits until the panel dialog exists, has a window, and shows its star-PK icon.
        AppTestSupport.waitFor(() -> (play[0] = (DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("VideoLiveRoomPkPlayDialog")) != null && play[0].getDialog() != null
                && AppTestSupport.shown(play[0].getDialog().findViewById(R.id.iv_video_live_room_pk_play_star_pk)));
        return play[0];
    }

    /** 小鹿 sends the gift panel's first gift, a rose, to the room's anchor. */
    private static VideoLiveActivity giveARose(VideoLiveActivity room, ServerState.Account sender, long before) throws Exception {
        // openGifts returns the gift panel's view once it is showing.
        View gifts = VideoGiftTest.openGifts(room);
        // Send uses the panel's first gift as preselected; no gift is tapped first.
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        // A rose costs one coin here, so the server balance must reach before - 1.
        AppTestSupport.waitFor(() -> sender.balance == before - 1);
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomGiftDialog")).dismiss();
        // The gift dialog is dismissed so later taps reach the room.
        return room;
    }
}
