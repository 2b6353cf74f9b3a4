package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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

/** The room's notice shows from the top bar, where its owner edits it; the server keeps it and the room is told. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomNoticeTest {
    private String notice;

    @After
    public void putBack() {
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("notice", notice));
    }

    @Test
    public void theOwnerEditsTheNotice() throws Exception {
        notice = state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("notice").getAsString();
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // The top bar's notice shows it; the owner edits it from there.
        room.findViewById(R.id.tv_voice_live_room_top_room_notice).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(notice, ((TextView) popup.findViewById(R.id.tv_popup_window_voice_live_room_notice)).getText().toString());
        VoiceRoomSeatsTest.tapText(popup, "编辑");
        View dialog = fragmentDialog(room, VoiceLiveRoomEditNoticeDialog.class);
        TextView edit = dialog.findViewById(R.id.et_dialog_voice_live_room_edit_notice);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(edit));
        edit.setText("今晚八点唱歌");
        dialog.findViewById(R.id.tv_dialog_voice_live_room_edit_notice_save).performClick();
        AppTestSupport.waitFor(() -> "今晚八点唱歌".equals(state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("notice").getAsString()));
        AppTestSupport.waitFor(() -> "今晚八点唱歌".equals(room.getPresenter().getRoomInfo().getNotice()));
        AppTestSupport.resetClickGuard();
        room.findViewById(R.id.tv_voice_live_room_top_room_notice).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("今晚八点唱歌", ((TextView) popup.findViewById(R.id.tv_popup_window_voice_live_room_notice)).getText().toString());
    }
}
