/*
 * Drives a two-player draw-and-guess board through Robolectric, switching between the two accounts
 * inside one process. boardOfTwo creates the party from the owner's hall, joins it from the second
 * player's hall, and returns both launch intents. backOn logs a player in again and waits until
 * the IM login matches that player's uid; show then rebuilds the board from that player's intent
 * and destroys whichever board was shown before. The field shown is the only state the helpers
 * share, so every lookup after a switch must go through the activity that backOn returned, not an
 * earlier one. Every tap resets the click guard first so that back-to-back clicks all land.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomTypesTest.find;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomTypesTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomTypesTest.tapText;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomTypesTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean;
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog;
import com.fenvador.zhiboapp.voicelive.views.GameBoardLiveUserInfoBottomDialog;
import com.fenvador.zhiboapp.voicelive.views.GameBoardResultDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A short game of draw and guess on a board that 阿杰 makes and 小鹿 joins, each on a phone of
 * their own. One process stands in for both phones: a player's turn on it logs that player in
 * again and shows the board again, from the intent that the app opened it with. The screen is a
 * phone's, where the board leaves its chat room below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawGuessGameTest {
    /**
     * Phone numbers that identify the two accounts; each is passed with its own password at every
     * backOn call, and the shared server state is looked up by them too.
     */
    static final String AJIE = "13800000002";
    static final String XIAOLU = "13800000001";

    /**
     * Controller of the one board currently shown; show tears it down before building the next, so
     * at most one board activity is alive, and boardOfTwo must run before anything reads it.
     */
    private ActivityController<GameBoardVoiceLiveRoomActivity> shown;

    @Test
    public void twoPlayersWatchAndComeBackThenEachDrawsOnceAndTheScoresShow() throws Exception {
        // 阿杰 makes a board and 小鹿 joins it; she leaves the seats to watch (加入游戏 then shows),
        // and comes back
        Intent[] boards = boardOfTwo("周末你画我猜");
        Intent hisBoard = boards[0];
        Intent herBoard = boards[1];
        // boardOfTwo shows the second player's board last, so this first stretch of the test taps
        // and reads her view of the seats.
        GameBoardVoiceLiveRoomActivity board = shown.get();
        View seats = board.findViewById(R.id.rcv_game_board_voice_live_room_center_audio_list);
        waitForText(seats, "小鹿");
        // his seat opens his card; watching, she takes the fourth seat, empty, by a tap on it
        tapSeat(seats, 0);
        waitForText(fragmentDialog(board, GameBoardLiveUserInfoBottomDialog.class), "阿杰");
        tapAction(board, "下麦观战");
        AppTestSupport.waitFor(() -> find(seats, "小鹿") == null);
        tapSeat(seats, 3);
        // findViewByPosition looks up the view bound to adapter position 3, which proves she sits
        // in the tapped seat and not just in some seat.
        AppTestSupport.waitFor(() -> find(((RecyclerView) seats).getLayoutManager().findViewByPosition(3), "小鹿") != null);
        tapAction(board, "下麦观战");
        AppTestSupport.waitFor(() -> find(seats, "小鹿") == null);
        // Once she is off the seats, the bottom bar offers 加入游戏, and tapping it puts her back on
        // them.
        tapAction(board, "加入游戏");
        waitForText(seats, "小鹿");

        // 阿杰 starts the game and draws first
        board = backOn(AJIE, "qwe456", hisBoard);
        tapAction(board, "开始游戏");
        // The word list offers the drawer a set of choices; picking one starts his drawing turn
        // with that word.
        tapText(board.findViewById(R.id.rcv_game_board_voice_live_room_center_word_list), "飞机");
        View content = board.findViewById(android.R.id.content);
        waitForText(content, "请您作画: 飞机");
        // his tools, 橡皮 among them, stand on one line
        View paint = board.findViewById(R.id.bt_game_board_voice_live_room_center_board_paint);
        // A view that is shown but has a height of 0 has not been laid out yet, and every tool's
        // top would read 0, so the alignment check below would pass for nothing.
        AppTestSupport.waitFor(() -> paint.isShown() && paint.getHeight() > 0);
        for (int tool : new int[]{R.id.bt_game_board_voice_live_room_center_board_paint_color,
                R.id.bt_game_board_voice_live_room_center_board_eras, R.id.bt_game_board_voice_live_room_center_board_undo}) {
            // Each of colour, eraser and undo must share the brush's top, which puts all four
            // tools on one row at this 360dp width.
            assertEquals(paint.getTop(), board.findViewById(tool).getTop());
        }

        // 小鹿 guesses: a wrong guess is a chat line, the right one marks her seat; then his
        // work shows with its answer, and she may send him a gift
        board = backOn(XIAOLU, "abc123", herBoard);
        View herContent = board.findViewById(android.R.id.content);
        // The guesser is not shown the word, only the hint with its length: two characters for the
        // word picked above.
        waitForText(herContent, "提示：2个字");
        // A wrong guess goes out as an ordinary chat line and must appear in the comment list.
        say(board, "苹果");
        View chat = board.findViewById(R.id.rcv_voice_live_room_comment_list);
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(chat, "苹果"));
        // the fleet's chat opens with the room's rule and notice, no blank row
        RecyclerView lines = board.findViewById(R.id.rcv_voice_live_room_bottom_information_list);
        // Only the rows laid out at this moment are checked; rows scrolled off screen have no
        // child view.
        for (int i = 0; i < lines.getChildCount(); i++) {
            TextView line = lines.getChildAt(i).findViewById(R.id.tv_item_voice_live_room_information_content);
            assertTrue("row " + i + " is blank", !line.getText().toString().trim().isEmpty());
        }
        // A correct guess scores on her seat, and the assertion that follows checks that its text
        // never reaches the chat.
        say(board, "飞机");
        View herSeats = board.findViewById(R.id.rcv_game_board_voice_live_room_center_audio_list);
        waitForText(herSeats, "+1");
        assertEquals(false, VoiceRoomGiftTest.textContains(chat, "飞机"));
        waitForText(herContent, "答案: 飞机");
        waitForText(herContent, "【阿杰】的作品");
        View gift = board.findViewById(R.id.iv_game_board_voice_live_room_center_answer_showing_send_gift);
        assertTrue(gift.isShown());
        // 送礼 there gives to him, its drawer
        long charm = VoiceRoomSeatsTest.state().findByPhone(AJIE).charm;
        AppTestSupport.resetClickGuard();
        gift.performClick();
        View gifts = fragmentDialog(board, VoiceLiveRoomGiftDialog.class);
        // The recipient line must name the drawer, not the player who opened the gift panel.
        waitForText(gifts, "送给：阿杰");
        tapText(gifts, "玫瑰");
        gifts.findViewById(R.id.tv_dialog_voice_live_room_gift_send).performClick();
        AppTestSupport.waitFor(() -> VoiceRoomSeatsTest.state().findByPhone(AJIE).charm == charm + 1);

        // the pen passes to her: she chooses one of the next words and draws it
        waitForText(herContent, "请您选词");
        tapText(board.findViewById(R.id.rcv_game_board_voice_live_room_center_word_list), "雨伞");
        waitForText(herContent, "请您作画: 雨伞");

        // 阿杰 guesses it: the last round ends, and so does the game, with each one's points
        board = backOn(AJIE, "qwe456", hisBoard);
        say(board, "雨伞");
        waitForText(board.findViewById(android.R.id.content), "【小鹿】的作品");
        View result = fragmentDialog(board, GameBoardResultDialog.class);
        waitForText(result, "小鹿");
        waitForText(result, "阿杰");
        // Each of them guessed the other's word once, so both rows must show a score of 1.
        for (String name : new String[]{"阿杰", "小鹿"}) {
            View line = find(result, name);
            // Climbs from the name's text view through its parents to the row that holds the score
            // view.
            while (line.findViewById(R.id.tv_item_game_board_result_score_list_score) == null) {
                line = (View) line.getParent();
            }
            assertEquals("1", ((TextView) line.findViewById(R.id.tv_item_game_board_result_score_list_score)).getText().toString());
        }
    }

    @Test
    public void theOwnerTakesAPlayerOffTheSeatsAndBackFromHerCard() throws Exception {
        // 阿杰, the board's owner, opens 小鹿's card from the board's member list: 抱下麦位 takes
        // her off the seats, and 抱上麦位, read again from her card, puts her back
        Intent hisBoard = boardOfTwo("抱麦你画我猜")[0];
        GameBoardVoiceLiveRoomActivity board = backOn(AJIE, "qwe456", hisBoard);
        View seats = board.findViewById(R.id.rcv_game_board_voice_live_room_center_audio_list);
        waitForText(seats, "小鹿");
        // The card is opened again for the second action rather than reused, so its action list
        // reflects her state after she has left the seats.
        tapText(openCard(board, "小鹿").findViewById(R.id.rcv_dialog_voice_live_room_user_info_bottom_action_list), "抱下麦位");
        AppTestSupport.waitFor(() -> find(seats, "小鹿") == null);
        tapText(openCard(board, "小鹿").findViewById(R.id.rcv_dialog_voice_live_room_user_info_bottom_action_list), "抱上麦位");
        waitForText(seats, "小鹿");
    }

    @Test
    public void theDrawersBrushButtonOpensItsSizes() throws Exception {
        Intent hisBoard = boardOfTwo("画笔你画我猜")[0];
        GameBoardVoiceLiveRoomActivity board = backOn(AJIE, "qwe456", hisBoard);
        tapAction(board, "开始游戏");
        tapText(board.findViewById(R.id.rcv_game_board_voice_live_room_center_word_list), "飞机");
        waitForText(board.findViewById(android.R.id.content), "请您作画: 飞机");
        View paint = board.findViewById(R.id.bt_game_board_voice_live_room_center_board_paint);
        AppTestSupport.waitFor(() -> paint.isShown());
        AppTestSupport.resetClickGuard();
        paint.performClick();
        // The brush's size picker is a PopupWindow rather than a dialog fragment, so it is found
        // through the application's shadow as the latest popup shown.
        PopupWindow sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sizes.isShowing());
        waitForText(sizes.getContentView(), "2号");
    }

    /**
     * 阿杰 makes a draw and guess party under the hall, and the app opens its board; 小鹿 joins it
     * from the hall's party list and sits next to him, her board shown. Gives his board's intent, then hers.
     */
    private Intent[] boardOfTwo(String title) throws Exception {
        Activity hall = VoiceRoomTypesTest.enter(AJIE, "qwe456", 2, VoiceRoomTypesTest.HALL);
        VoiceRoomTypesTest.createParty(hall, title, true);
        // Robolectric records the activity that the hall starts instead of launching it, so the
        // intent is taken from the queue and shown by hand.
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent hisBoard = shadowOf(hall).getNextStartedActivity();
        show(hisBoard);
        // The title has to show on his board before the second account logs in.
        waitForText(shown.get().findViewById(android.R.id.content), title);
        Activity herHall = VoiceRoomTypesTest.enter(XIAOLU, "abc123", 2, VoiceRoomTypesTest.HALL);
        View list = fragmentDialog((FragmentActivity) herHall, CarPartyListDialog.class);
        // the newest party is the list's last: she scrolls down to it
        RecyclerView parties = list.findViewById(R.id.rlv_dialog_car_party_list);
        // Waits until the adapter holds more than two parties, then scrolls to the last one,
        // because a RecyclerView creates rows only near the visible range.
        AppTestSupport.waitFor(() -> parties.getAdapter() != null && parties.getAdapter().getItemCount() > 2);
        parties.scrollToPosition(parties.getAdapter().getItemCount() - 1);
        waitForText(list, title);
        View row = find(list, title);
        // Climbs from the title's text view up to the row that owns the join button.
        while (row.findViewById(R.id.tv_item_car_party_list_join) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_item_car_party_list_join).performClick();
        AppTestSupport.waitFor(() -> shadowOf(herHall).peekNextStartedActivity() != null);
        Intent herBoard = shadowOf(herHall).getNextStartedActivity();
        show(herBoard);
        // The second player's board is still the one held in shown when this returns.
        return new Intent[]{hisBoard, herBoard};
    }

    /** The card of a user on the board, opened from the top bar's member count and its list. */
    private static View openCard(GameBoardVoiceLiveRoomActivity board, String name) throws Exception {
        // The member count and the member's entry are tapped one right after the other, so the
        // guard is reset before each tap.
        AppTestSupport.resetClickGuard();
        board.findViewById(R.id.tv_voice_live_room_top_room_user_list_count).performClick();
        AppTestSupport.resetClickGuard();
        tapText(fragmentDialog(board, VoiceLiveRoomUserListBottomDialog.class), name);
        View card = fragmentDialog(board, GameBoardLiveUserInfoBottomDialog.class);
        waitForText(card, name);
        return card;
    }

    /** Shows the board of the intent, the board shown before it closed. */
    private GameBoardVoiceLiveRoomActivity show(Intent intent) throws Exception {
        if (shown != null) {
            // Pausing, stopping and destroying the previous board runs its teardown before the
            // next one is created in the same process.
            shown.pause().stop().destroy();
        }
        shown = Robolectric.buildActivity(GameBoardVoiceLiveRoomActivity.class, intent).setup();
        AppTestSupport.resetClickGuard();
        return shown.get();
    }

    /** The player's phone: logged in to the app and its messages, it shows its board again. */
    private GameBoardVoiceLiveRoomActivity backOn(String phone, String password, Intent board) throws Exception {
        // The IM login finishes asynchronously after the app login, so the wait on the IM user id
        // below is what makes sure the board is rebuilt for this player.
        Robolectric.buildActivity(MainActivity.class, AppTestSupport.logInByPassword(phone, password)).setup();
        String uid = String.valueOf(VoiceRoomSeatsTest.state().findByPhone(phone).uid);
        AppTestSupport.waitFor(() -> uid.equals(V2TIMManager.getInstance().getLoginUser()));
        return show(board);
    }

    /** Taps the board's seat at that position. */
    private static void tapSeat(View seats, int position) throws Exception {
        // getChildAt indexes the children that are laid out, which match adapter positions only
        // while the list is not scrolled.
        AppTestSupport.waitFor(() -> ((RecyclerView) seats).getChildCount() > position);
        AppTestSupport.resetClickGuard();
        ((RecyclerView) seats).getChildAt(position).performClick();
    }

    /** Taps the bottom bar's button of that name (its picture shows the word) once it shows. */
    static void tapAction(Activity board, String name) throws Exception {
        RecyclerView actions = board.findViewById(R.id.rcv_live_room_bottom_action_left_list);
        // A one-element array lets the lambda pass the found index out, because a lambda can only
        // capture effectively final locals.
        int[] at = new int[1];
        AppTestSupport.waitFor(() -> {
            if (actions.getAdapter() == null) {
                return false;
            }
            List<?> buttons = ((BaseRecycleViewAdapter<?, ?>) actions.getAdapter()).getData();
            // The index is reset on each poll; if two buttons carry the name, the last match wins.
            at[0] = -1;
            for (int i = 0; i < buttons.size(); i++) {
                // Matched by the bean's name rather than by visible text, because the button shows
                // a picture; every item is cast to VoiceLiveRoomBottomLayoutRightIconBean.
                if (name.equals(((VoiceLiveRoomBottomLayoutRightIconBean) buttons.get(i)).getName())) {
                    at[0] = i;
                }
            }
            // The name being in the data is not enough: the button's view exists only once a child
            // has been laid out at that index.
            return at[0] >= 0 && actions.getChildCount() > at[0];
        });
        AppTestSupport.resetClickGuard();
        actions.getChildAt(at[0]).performClick();
    }

    /** Sends the line from the comment bar that the bottom bar's 评论 opens. */
    static void say(Activity board, String text) throws Exception {
        // The first child of the right-hand list is the comment button; say relies on that order
        // and does not wait for the line to appear.
        RecyclerView buttons = board.findViewById(R.id.rcv_live_room_bottom_action_right_list);
        AppTestSupport.waitFor(() -> buttons.getChildCount() > 0);
        AppTestSupport.resetClickGuard();
        buttons.getChildAt(0).performClick();
        TextView input = board.findViewById(R.id.et_voice_live_room_input_msg);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(input));
        input.setText(text);
        board.findViewById(R.id.tv_voice_live_room_input_send).performClick();
    }
}
