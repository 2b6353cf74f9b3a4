/*
 * Drives the room notice end to end. The owner opens the top bar's notice popup, taps 编辑 and saves
 * new text in the edit dialog. The test then waits for both the server's state and the room
 * presenter's room info to carry that text, and reopens the popup to see it. Next it seats the
 * owner, sends an emoji and enters as the other user, checking that every chat row that user sees
 * has text. After the test, putBack restores the saved notice and frees the seats through
 * VoiceRoomSeatsTest.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomEditNoticeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The room's notice shows from the top bar, where its owner edits it; the server keeps it and the room is told, though not in its chat. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomNoticeTest {
    /**
     * The room's notice as the server held it before the test; the test reads it first and putBack
     * writes it back. It stays null if the test fails before reading it.
     */
    private String notice;

    @After
    public void putBack() throws Exception {
        // Writes the saved notice back into the server's room record, so the next test starts from
        // the original text.
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("notice", notice));
        // Reuses the seat test's cleanup to empty the seats and the request queue, because this
        // test seats the owner.
        new VoiceRoomSeatsTest().freeSeats();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOwnerEditsTheNotice() throws Exception {
        notice = state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("notice").getAsString();
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // its marker shows only while the notice's popup is open
        assertFalse(AppTestSupport.shown(room.findViewById(R.id.iv_voice_live_room_top_room_notice)));
        // The top bar's notice shows it; the owner edits it from there.
        room.findViewById(R.id.tv_voice_live_room_top_room_notice).performClick();
        // The popup is read as the application's latest popup window, so no other popup may open
        // between the click and this read.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(notice, ((TextView) popup.findViewById(R.id.tv_popup_window_voice_live_room_notice)).getText().toString());
        VoiceRoomSeatsTest.tapText(popup, "编辑");
        View dialog = fragmentDialog(room, VoiceLiveRoomEditNoticeDialog.class);
        TextView edit = dialog.findViewById(R.id.et_dialog_voice_live_room_edit_notice);
        // The dialog fragment's edit field may not show yet right after the tap, so the test waits
        // before typing.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(edit));
        edit.setText("今晚八点唱歌");
        dialog.findViewById(R.id.tv_dialog_voice_live_room_edit_notice_save).performClick();
        // Both waits are needed: the first proves the save reached the server, and the second that
        // the presenter took in the new notice, which the reopened popup then shows.
        AppTestSupport.waitFor(() -> "今晚八点唱歌".equals(state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("notice").getAsString()));
        AppTestSupport.waitFor(() -> "今晚八点唱歌".equals(room.getPresenter().getRoomInfo().getNotice()));
        // Resets the click guard because the same top bar view is tapped a second time.
        AppTestSupport.resetClickGuard();
        room.findViewById(R.id.tv_voice_live_room_top_room_notice).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("今晚八点唱歌", ((TextView) popup.findViewById(R.id.tv_popup_window_voice_live_room_notice)).getText().toString());

        // The edit is no line of the room's chat: after the host's emoji, a member coming in
        // reads the room's last lines, each with its text.
        AppTestSupport.resetClickGuard();
        VoiceRoomSeatsTest.takeHostSeat(room);
        VoiceRoomChatTest.sendEmoji(room);
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        AppTestSupport.waitFor(() -> {
            // Each poll moves the main looper on by half a second, so delayed chat updates run
            // before the text check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return VoiceRoomGiftTest.textContains(chat, "阿杰 发送了表情");
        });
        // A fresh login as the other account enters the same room, on a second activity.
        VoiceLiveRoomActivity member = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        ViewGroup lines = member.findViewById(R.id.rcv_voice_live_room_bottom_information_list);
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(lines, "阿杰 发送了表情"));
        // Only the rows the RecyclerView has attached are checked; the awaited emoji line is among
        // them.
        for (int i = 0; i < lines.getChildCount(); i++) {
            TextView line = lines.getChildAt(i).findViewById(R.id.tv_item_voice_live_room_information_content);
            assertFalse("row " + i + " is blank", line.getText().toString().trim().isEmpty());
        }
    }
}
