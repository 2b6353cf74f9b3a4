/*
 * Covers a viewer's path through the live tab. Logging in opens MainActivity on the hot list, and
 * a row tap yields an intent that Robolectric does not follow, so enter builds VideoLiveActivity
 * from it. The room's anchor, stream, comments, card, more dialog, shield popup and leave dialog
 * are then exercised. The static helpers find, itemOf, clickIcon, enter and openLiveList are also
 * used by the other video-live tests. find searches the view tree depth-first for a TextView
 * ending in a text, itemOf climbs from such a view to its row under a list, and clickIcon picks a
 * bottom-bar icon by its type rather than its position.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.rtc.core.VideoRoomTRTCService;
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter;
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The live tab lists the server's video rooms; a tap on one enters it. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest {

    @Test
    public void liveListShowsTheRooms() throws Exception {
        View list = openLiveList().findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> find(list, "小鹿的回放") != null);
        // The row holding the title carries the anchor's name in its own text view.
        assertEquals("小鹿", ((TextView) itemOf(list, find(list, "小鹿的回放"))
                .findViewById(R.id.tv_item_live_home_six_name)).getText().toString());
    }

    @Test
    public void tappingARoomEntersItAndShowsItsAnchor() throws Exception {
        MainActivity main = openLiveList();
        View list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> find(list, "阿杰的直播间") != null);
        itemOf(list, find(list, "阿杰的直播间")).performClick();
        // The shadow keeps the intent the row tap started, which the test checks and then uses to
        // build the room.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), started.getComponent().getClassName());

        // setup() runs the room through create, start and resume, so its loading from the server
        // begins.
        VideoLiveActivity room = Robolectric.buildActivity(VideoLiveActivity.class, started).setup().get();
        TextView anchor = room.findViewById(R.id.tv_video_live_room_top_anchor_info_name);
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(anchor.getText()));
        assertEquals("120", ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_like_count)).getText().toString());
        // the room's users, from its viewers: 小鹿 is counted
        TextView viewers = room.findViewById(R.id.tv_video_live_room_top_room_user_list_count);
        // The user count comes from the room's viewers on the server.
        AppTestSupport.waitFor(() -> "1".contentEquals(viewers.getText()));
    }

    @Test
    public void aPlaybackPlaysThroughTheVodPlayerWithTheRoomShown() throws Exception {
        // Logs in with the second test account to watch the playback.
        VideoLiveActivity room = enter(openLiveList("13800000002", "qwe456"), "小鹿的回放");
        // The player is a singleton on the service, so the test polls until it exists and reports
        // playing.
        AppTestSupport.waitFor(() -> VideoRoomTRTCService.INSTANCE.getVodPlayer() != null
                && VideoRoomTRTCService.INSTANCE.getVodPlayer().isPlaying());
        TextView anchor = room.findViewById(R.id.tv_video_live_room_top_anchor_info_name);
        assertTrue(AppTestSupport.shown(anchor));
        assertEquals("小鹿", anchor.getText().toString());
    }

    @Test
    public void watchingARoomPlaysItsStreamAndShowsASentComment() throws Exception {
        VideoLiveActivity room = enter(openLiveList(), "阿杰的直播间");
        // the room's code plays a live stream through the same player as a playback
        AppTestSupport.waitFor(() -> VideoRoomTRTCService.INSTANCE.getVodPlayer() != null
                && VideoRoomTRTCService.INSTANCE.getVodPlayer().isPlaying());
        room.findViewById(R.id.tv_video_live_room_bottom_comment).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(room.findViewById(R.id.et_voice_live_room_input_msg)));
        AppTestSupport.type(room, R.id.et_voice_live_room_input_msg, "主播好");
        room.findViewById(R.id.tv_voice_live_room_input_send).performClick();
        View comments = room.findViewById(R.id.rcv_video_live_room_comment_list);
        // find matches by ending, and the searched text begins with a space, so the comment's view
        // must show that text at the end of whatever comes before it.
        AppTestSupport.waitFor(() -> find(comments, " 小鹿：主播好") != null);
    }

    @Test
    public void theAnchorsCardAndTheMoreDialogOpenAndGiftEffectsTurnOff() throws Exception {
        VideoLiveActivity room = enter(openLiveList(), "阿杰的直播间");
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(
                ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_name)).getText()));
        room.findViewById(R.id.v_video_live_top_anchor_info).performClick();
        DialogFragment card = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomUserInfoBottomDialog");
        // The card is ready once it shows the anchor's ID, written with a full-width colon.
        AppTestSupport.waitFor(() -> card.getDialog() != null && find(card.getDialog().getWindow().getDecorView(), "ID：100020002") != null);
        card.dismiss();
        // Icon type 5 in the right list opens the more dialog.
        clickIcon(room, 5);
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog") != null);
        // its effects switch: gift effects turned off
        DialogFragment more = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog");
        View actions = more.getDialog().findViewById(R.id.rcv_dialog_video_live_more_bottom_list);
        AppTestSupport.waitFor(() -> find(actions, "动效开关") != null);
        itemOf(actions, find(actions, "动效开关")).performClick();
        DialogFragment effects = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveDynamicEffectDialog");
        AppTestSupport.waitFor(() -> effects.getDialog() != null);
        // The switch starts checked, and it is toggled by tapping its row view, not the switch
        // itself.
        android.widget.CompoundButton giftEffects = effects.getDialog().findViewById(R.id.sc_dialog_video_live_dynamic_effect_01);
        assertTrue(giftEffects.isChecked());
        effects.getDialog().findViewById(R.id.v_dialog_video_live_dynamic_effect_01).performClick();
        assertFalse(giftEffects.isChecked());
    }

    @Test
    public void theCardsMorePopupShieldsTheUserAndLiftsIt() throws Exception {
        VideoLiveActivity room = enter(openLiveList(), "阿杰的直播间");
        AppTestSupport.waitFor(() -> "阿杰".contentEquals(
                ((TextView) room.findViewById(R.id.tv_video_live_room_top_anchor_info_name)).getText()));
        View list = popupList(room);
        itemOf(list, find(list, "屏蔽")).performClick();
        // Shielding asks for confirmation in the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        // the card closes once the server shields the user; its popup then offers to lift it
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomUserInfoBottomDialog") == null);
        View shielded = popupList(room);
        itemOf(shielded, find(shielded, "解除屏蔽")).performClick();
        // Lifting offers a single-choice list in a dialog; the entry is tapped once the list shows
        // it.
        View choices = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_popup_ios_single_choose_list);
        AppTestSupport.waitFor(() -> find(choices, "解除屏蔽") != null);
        itemOf(choices, find(choices, "解除屏蔽")).performClick();
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VideoLiveRoomUserInfoBottomDialog") == null);
        // After lifting, a newly opened popup no longer offers 解除屏蔽.
        assertEquals(null, find(popupList(room), "解除屏蔽"));
    }

    /** Opens the anchor's card and its more popup; returns the popup's list once it shows its entries. */
    private static View popupList(VideoLiveActivity room) throws Exception {
        room.findViewById(R.id.v_video_live_top_anchor_info).performClick();
        DialogFragment[] card = new DialogFragment[1];
        // The card is looked up again on each poll and kept in the array, and it counts as ready
        // only once its decor view shows the anchor's ID.
        AppTestSupport.waitFor(() -> (card[0] = (DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("VideoLiveRoomUserInfoBottomDialog")) != null && card[0].getDialog() != null
                && find(card[0].getDialog().getWindow().getDecorView(), "ID：100020002") != null);
        card[0].getDialog().findViewById(R.id.iv_dialog_voice_live_room_user_info_more).performClick();
        // The more button opens a PopupWindow, found as the application's latest one.
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rcv_popup_voice_live_room_user_info_more_action_list);
        // find matches by ending, so this wait is met by 解除屏蔽 as well as by 屏蔽, and the helper
        // serves the shielded card too.
        AppTestSupport.waitFor(() -> find(list, "屏蔽") != null);
        return list;
    }

    @Test
    public void leavingOffersToFollowAndTheServerKeepsTheFollow() throws Exception {
        ServerState.Account viewer = AppTestSupport.server().getState().getAccount(100010001);
        // Removing the follow first makes the room offer the follow icon and lets the leave dialog
        // follow again.
        viewer.following.remove(Long.valueOf(100020002));
        VideoLiveActivity room = enter(openLiveList(), "阿杰的直播间");
        AppTestSupport.waitFor(() -> AppTestSupport.shown(room.findViewById(R.id.iv_video_live_room_top_anchor_info_favor)));
        room.findViewById(R.id.iv_video_live_room_top_room_close).performClick();
        DialogFragment quit = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveQuiteRoomDialog");
        AppTestSupport.waitFor(() -> quit != null && quit.getDialog() != null);
        // The follow-and-quit button both follows the anchor on the server and closes the room.
        quit.getDialog().findViewById(R.id.tv_dialog_video_live_quite_room_follow_quite).performClick();
        AppTestSupport.waitFor(() -> viewer.following.contains(100020002L) && room.isFinishing());
    }

    /** Taps the icon of that type in the room's bottom bar. */
    static void clickIcon(VideoLiveActivity room, int type) {
        // With no list given, the viewer's right-hand icon list is used.
        clickIcon(room, R.id.rcv_video_live_room_bottom_right_icon_list, type);
    }

    /** Taps the icon of that type in that icon list of the room's bottom bar (the anchor's are on the left). */
    static void clickIcon(VideoLiveActivity room, int list, int type) {
        RecyclerView icons = room.findViewById(list);
        // Both the left and the right icon lists use this adapter, whose items carry the icon
        // type.
        VoiceLiveRoomBottomLayoutRightIconListAdapter adapter = (VoiceLiveRoomBottomLayoutRightIconListAdapter) icons.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The first item of that type is tapped and the method returns at once.
            if (adapter.getItem(i).getIconType() == type) {
                icons.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // No icon of that type in the list fails the test.
        throw new AssertionError("no icon " + type);
    }

    /** Taps the room of that title on the live list and starts the room the tap opens. */
    static VideoLiveActivity enter(MainActivity main, String title) throws Exception {
        View list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> find(list, title) != null);
        itemOf(list, find(list, title)).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is checked to target the room and then used to build and set up that
        // activity.
        return Robolectric.buildActivity(VideoLiveActivity.class, started).setup().get();
    }

    private static MainActivity openLiveList() throws Exception {
        return openLiveList("13800000001", "abc123");
    }

    /** Logs in and opens the main screen, whose first page is the live tab's hot list. */
    static MainActivity openLiveList(String phone, String password) throws Exception {
        // The login helper's intent starts the main screen as a logged-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, password)).setup().get();
        // The main screen is ready once the live tab's list shows.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(main.findViewById(R.id.rcv_live_home_list)));
        return main;
    }

    /** The text view whose text is, or ends in, the text (a room's title follows its topic). */
    static TextView find(View view, String text) {
        // A match by ending lets a row text that puts the topic before the title match the title
        // alone. Matching is depth-first in child order, and the first match wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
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
        // Null means no TextView under the view ends in the text; callers poll on this.
        return null;
    }

    /** The list's row that holds the view. */
    static View itemOf(View list, View view) {
        // Climbs from the view until its parent is the list itself; the view returned is the row,
        // the list's direct child.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
