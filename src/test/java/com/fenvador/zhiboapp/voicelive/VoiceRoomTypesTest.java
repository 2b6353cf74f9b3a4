/*
 * Tests each kind of voice room along the same path. enter logs in, reads the room's name from the
 * server, taps that name in the live list, checks the started intent's liveType and builds
 * whatever activity class the intent names, through start. Later screens, such as a car party or a
 * game board opened from a room, are reached through next, which builds the activity the previous
 * one last started. The text helpers mirror those of VoiceRoomSeatsTest, but fragmentDialog here
 * waits for the dialog to exist. The car party tests share createParty, which fills the party
 * list's create dialog, picks a tag from its popup and commits.
 */
package com.fenvador.zhiboapp.voicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.CarPartyLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog;
import com.fenvador.zhiboapp.voicelive.views.GameBoardResultDialog;
import com.fenvador.zhiboapp.voicelive.views.ListenMusicRoomMusicListDialog;
import com.fenvador.zhiboapp.voicelive.views.RadioStationLiveUserInfoBottomDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice room types, each entered from the main screen: the music room and its song list, the
 * radio station and a user's card there, the car parties of a room (a locked one refuses a wrong
 * password, then lets the user in) and the draw and guess board.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTypesTest {
    /**
     * Room ids the server holds for the music room and the radio station.
     */
    static final long MUSIC_ROOM = 32002L;
    static final long RADIO_ROOM = 32003L;
    /** a voice room with two car parties: a locked chat one and an open draw and guess one */
    static final long HALL = 32006L;

    /** Logs in and opens the room by a tap on it in the main screen's live list. */
    public static <T extends Activity> T enter(int liveType, long roomId) throws Exception {
        // Enters with the member account that most of these tests use; the other overload lets the
        // owner enter.
        return enter("13800000001", "abc123", liveType, roomId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T enter(String phone, String password, int liveType, long roomId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, password)).setup().get();
        String name = VoiceRoomSeatsTest.state().getVoiceRoom(roomId).get("roomName").getAsString();
        Intent intent = VoiceRoomSeatsTest.tapInLiveList(main, name);
        // A liveType that differs from the caller's fails here, before any activity is built;
        // these tests pass 2, 3 and 4.
        assertEquals(liveType, intent.getIntExtra("liveType", -1));
        // The unchecked cast relies on the caller's T matching the class that the intent names; a
        // wrong T fails with a ClassCastException at the call site.
        return (T) start(intent);
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so a second call for the same
        // start gets null.
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The activity class is loaded by name from the intent's component, so any screen the app
        // starts can be built without knowing its type in advance.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity room = Robolectric.buildActivity(type, intent).setup().get();
        // Resets the click guard after the build, so the first tap in the new screen is taken.
        AppTestSupport.resetClickGuard();
        return room;
    }

    /**
     * Waits until a shown TextView under root has exactly that text.
     */
    static void waitForText(View root, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> find(root, text) != null);
    }

    /**
     * Like VoiceRoomSeatsTest.tapText, but a timeout does not list the texts on screen.
     */
    static void tapText(View root, String text) throws InterruptedException {
        waitForText(root, text);
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The same exact-text, shown-only, depth-first search as VoiceRoomSeatsTest.find.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until a fragment of that type is attached and has made its dialog; if several match,
     * the last one in the manager's list is used.
     */
    public static View fragmentDialog(FragmentActivity activity, Class<? extends DialogFragment> type) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0].getDialog().getWindow().getDecorView();
    }

    static View roomName(Activity room) {
        return room.findViewById(R.id.tv_voice_live_room_top_room_info_name);
    }

    @Test
    // a 360dp phone, wider than the rows' content
    @Config(qualifiers = "w360dp-h640dp")
    public void theMusicRoomShowsTheSongPlayingAndItsSongList() throws Exception {
        // The waits for the room name and the song title confirm the room info and the playing
        // song have loaded.
        Activity room = enter(3, MUSIC_ROOM);
        View content = room.findViewById(android.R.id.content);
        waitForText(content, "阿杰的听歌房");
        waitForText(content, "晴天");
        room.findViewById(R.id.cl_voice_live_room_listen_music_ing).performClick();
        View list = fragmentDialog((FragmentActivity) room, ListenMusicRoomMusicListDialog.class);
        waitForText(list, "海阔天空");
        waitForText(list, "月亮代表我的心");
        View song = find(list, "海阔天空");
        // Climbs from the song's title to the nearest ancestor that holds the divider line, which
        // is the song's row.
        while (song.findViewById(R.id.v_item_listen_music_room_music_list_line) == null) {
            song = (View) song.getParent();
        }
        AppTestSupport.assertAtRowEnd(song.findViewById(R.id.v_item_listen_music_room_music_list_line));
    }

    @Test
    public void aListenerOpensTheHostsCardInTheRadioStationAndItsMoreMenu() throws Exception {
        // The owner enters first, from its own login, so its name is in the station's user list
        // when the member enters next.
        enter("13800000002", "qwe456", 4, RADIO_ROOM);
        Activity room = enter(4, RADIO_ROOM);
        View content = room.findViewById(android.R.id.content);
        waitForText(content, "阿杰的电台");
        room.findViewById(R.id.tv_voice_live_room_top_room_user_list_count).performClick();
        View users = fragmentDialog((FragmentActivity) room, VoiceLiveRoomUserListBottomDialog.class);
        waitForText(users, "阿杰");
        // Resets the click guard because the user count was tapped just before.
        AppTestSupport.resetClickGuard();
        tapText(users, "阿杰");
        View card = fragmentDialog((FragmentActivity) room, RadioStationLiveUserInfoBottomDialog.class);
        waitForText(card, "阿杰");
        View more = card.findViewById(R.id.iv_dialog_voice_live_room_user_info_more);
        // The card's more icon is waited for, since it may not show until the card's data loads.
        AppTestSupport.waitFor(() -> more.isShown());
        more.performClick();
        // The menu is a PopupWindow, read as the application's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitForText(menu, "举报");
        waitForText(menu, "屏蔽");
    }

    @Test
    // a 360dp phone, wider than the rows' content
    @Config(qualifiers = "w360dp-h640dp")
    public void aLockedCarPartyRefusesAWrongPasswordThenTakesTheUserIn() throws Exception {
        // Entering the hall shows its car party list dialog, which fragmentDialog waits for.
        Activity hall = enter(2, HALL);
        View list = fragmentDialog((FragmentActivity) hall, CarPartyListDialog.class);
        waitForText(list, "阿杰的车队");
        View row = find(list, "阿杰的车队");
        // Climbs to the row that holds the join button.
        while (row.findViewById(R.id.tv_item_car_party_list_join) == null) {
            row = (View) row.getParent();
        }
        AppTestSupport.assertAtRowEnd(row.findViewById(R.id.tv_item_car_party_list_join));
        row.findViewById(R.id.tv_item_car_party_list_join).performClick();
        // The password prompt is a plain Dialog, the latest one shown after the join tap.
        Dialog password = ShadowDialog.getLatestDialog();
        TextView input = password.findViewById(R.id.et_dialog_join_car_party_pwd);
        TextView info = password.findViewById(R.id.tv_dialog_join_car_party_info);
        // The first password is meant to be refused, which keeps the dialog open with its error
        // line.
        input.setText("0000");
        password.findViewById(R.id.tv_dialog_join_car_party_commit).performClick();
        AppTestSupport.waitFor(() -> info.isShown() && "密码错误，请重新输入".contentEquals(info.getText()));

        // The second password is accepted: the hall starts the party and finishes itself.
        input.setText("1234");
        password.findViewById(R.id.tv_dialog_join_car_party_commit).performClick();
        // peekNextStartedActivity leaves the intent queued, so next can still build the party.
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        assertTrue(hall.isFinishing());
        CarPartyLiveRoomActivity party = (CarPartyLiveRoomActivity) next(hall);
        View content = party.findViewById(android.R.id.content);
        waitForText(content, "阿杰的车队");
        // the user sits on the party's second seat, after its owner
        waitForText(party.findViewById(R.id.rcv_voice_live_room_anchor_list), "小鹿");

        // leaving the party goes back to its room
        party.onBackPressed();
        // Leaving the party asks for confirmation; confirming starts the hall room again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        AppTestSupport.waitFor(() -> shadowOf(party).peekNextStartedActivity() != null);
        // The restarted room carries the hall's id as a long extra.
        assertEquals(HALL, shadowOf(party).getNextStartedActivity().getLongExtra("roomId", -1));
    }

    /** The room's owner fills in the create dialog of the room's party list and commits it. */
    static void createParty(Activity hall, String name, boolean drawAndGuess) throws Exception {
        // Must be called for the room's owner while the hall's party list dialog can be shown.
        View list = fragmentDialog((FragmentActivity) hall, CarPartyListDialog.class);
        tapText(list, "创建车队");
        Dialog create = ShadowDialog.getLatestDialog();
        ((TextView) create.findViewById(R.id.et_dialog_car_party_create_room_name)).setText(name);
        ViewGroup backgrounds = create.findViewById(R.id.rlv_dialog_car_party_create_room_label_bg);
        // The background choices load on their own, so the test waits for at least one before
        // going on.
        AppTestSupport.waitFor(() -> backgrounds.getChildCount() > 0);
        // Chooses the draw and guess type before the tag popup is opened.
        if (drawAndGuess) {
            create.findViewById(R.id.ll_dialog_car_party_create_type_draw_guess_game).performClick();
        }
        // Clicks the tag field on each poll until a popup shows, in case an early click comes
        // before the field is ready.
        AppTestSupport.waitFor(() -> {
            create.findViewById(R.id.ctl_dialog_car_party_create_room_label).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tag text the popup lists for each party type.
        String tag = drawAndGuess ? "你画我猜" : "开黑";
        tapText(popup.getContentView(), tag);
        // The chosen tag must show in the dialog's selected area before the popup is closed and
        // the dialog committed.
        waitForText(create.findViewById(R.id.fl_dialog_car_party_create_room_label_selected), tag);
        // Dismisses the tag popup before the commit tap.
        popup.dismiss();
        create.findViewById(R.id.tv_dialog_car_party_create_commit).performClick();
    }

    @Test
    public void theRoomsOwnerCreatesACarPartyWithATagAndOpensIt() throws Exception {
        Activity hall = enter("13800000002", "qwe456", 2, HALL);
        createParty(hall, "周末开黑", false);

        // the party shows under the room with its owner, who opens it
        TextView open = hall.findViewById(R.id.tv_voice_live_room_car_party_open);
        // Once the party is created, the hall shows an open-room button for its owner.
        AppTestSupport.waitFor(() -> open.isShown() && "开启房间".contentEquals(open.getText()));
        open.performClick();
        // The open tap asks for confirmation first; confirming starts the party.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        CarPartyLiveRoomActivity party = (CarPartyLiveRoomActivity) next(hall);
        waitForText(party.findViewById(android.R.id.content), "周末开黑");
        // it stands on the background chosen in the create dialog
        AppTestSupport.waitFor(() -> ((ImageView) party.findViewById(R.id.iv_voice_live_room_bg_top)).getDrawable() != null);
        // its top bar counts the live from its opening
        TextView started = party.findViewById(R.id.tv_voice_live_room_top_room_start_time);
        AppTestSupport.waitFor(() -> {
            // Each poll moves the main looper on by 1.1 seconds so the running timer updates; the
            // text must then begin with the running-time prefix and 00:.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            return started.getText().toString().startsWith("已开播 00:");
        });
    }

    @Test
    public void anOpenDrawAndGuessPartyTakesTheUserToItsBoard() throws Exception {
        Activity hall = enter(2, HALL);
        View list = fragmentDialog((FragmentActivity) hall, CarPartyListDialog.class);
        waitForText(list, "阿杰的你画我猜");
        View row = find(list, "阿杰的你画我猜");
        while (row.findViewById(R.id.tv_item_car_party_list_join) == null) {
            row = (View) row.getParent();
        }
        // An open party asks for no password, so the join tap starts the board at once.
        row.findViewById(R.id.tv_item_car_party_list_join).performClick();
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        GameBoardVoiceLiveRoomActivity board = (GameBoardVoiceLiveRoomActivity) next(hall);
        View content = board.findViewById(android.R.id.content);
        waitForText(content, "阿杰的你画我猜");
        // The joining member's name shows on the board.
        waitForText(content, "小鹿");
    }

    @Test
    public void theHostOfADrawAndGuessPartyPlaysARoundAndSeesTheScores() throws Exception {
        Activity hall = enter("13800000002", "qwe456", 2, HALL);
        createParty(hall, "你画我猜大赛", true);
        // Creating a draw and guess party starts its board directly, with no separate open step.
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        GameBoardVoiceLiveRoomActivity board = (GameBoardVoiceLiveRoomActivity) next(hall);
        View content = board.findViewById(android.R.id.content);
        waitForText(content, "你画我猜大赛");
        ViewGroup actions = board.findViewById(R.id.rcv_live_room_bottom_action_left_list);
        // The bottom action list fills in on its own; its first entry starts the game for the
        // host.
        AppTestSupport.waitFor(() -> actions.getChildCount() > 0);
        actions.getChildAt(0).performClick();

        // the host draws first: it chooses one of three words, then gets the drawing tools
        View words = board.findViewById(R.id.rcv_game_board_voice_live_room_center_word_list);
        // The host takes one of the offered words; the drawing tools show only after that.
        tapText(words, "飞机");
        View colours = board.findViewById(R.id.bt_game_board_voice_live_room_center_board_paint_color);
        AppTestSupport.waitFor(colours::isShown);
        waitForText(content, "请您作画: 飞机");
        // the drawer's microphone is muted through the server, which tells the room
        AppTestSupport.waitFor(() -> "您的话筒已静音".equals(ShadowToast.getTextOfLatestToast()));
        colours.performClick();
        // The colour popup is checked and dismissed, so the eraser's popup becomes the latest one.
        PopupWindow colourPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(colourPopup.isShowing());
        colourPopup.dismiss();
        board.findViewById(R.id.bt_game_board_voice_live_room_center_board_eras).performClick();
        // The eraser's popup is the latest one and shows 2号 among its content.
        waitForText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "2号");

        // ending the game midway scores nothing; the players show
        AppTestSupport.resetClickGuard();
        // The same first action, tapped again during the round, asks to end the game; confirming
        // opens the result dialog.
        actions.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        View result = fragmentDialog(board, GameBoardResultDialog.class);
        waitForText(result, "阿杰");
        // 阿杰, who has no picture, shows the default head's circle there
        Drawable head = result.findViewById(R.id.iv_item_game_board_result_score_list_avatar).getBackground();
        assertTrue(head instanceof GradientDrawable && ((GradientDrawable) head).getShape() == GradientDrawable.OVAL);
    }
}
