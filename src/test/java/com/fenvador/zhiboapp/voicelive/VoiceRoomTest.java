/*
 * Two tests that log in as the same member in setUp, then reach the room through its name in the
 * main screen's live list, using VoiceRoomSeatsTest.tapInLiveList. enter checks that the started
 * intent targets the voice room activity with liveType 2, builds that activity and waits until the
 * top bar shows the room's name. Each test then reads the room's presenter or opens its game box.
 */
package com.fenvador.zhiboapp.voicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in user enters the voice room that the server replacement holds, from the live list, and opens its game box. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {
    /**
     * The room id the server gives this room, compared with the id the presenter holds.
     */
    private static final long ROOM = 20001L;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a fresh main activity built from the login result.
        Intent intent = AppTestSupport.logInByPassword("13800000001", "abc123");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the room by a tap on it in the main screen's live list. */
    private VoiceLiveRoomActivity enter() throws Exception {
        Intent intent = VoiceRoomSeatsTest.tapInLiveList(main, "阿杰的语音房");
        // a voice room, as the list gives its liveType
        assertEquals(VoiceLiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("liveType", -1));
        VoiceLiveRoomActivity room = Robolectric.buildActivity(VoiceLiveRoomActivity.class, intent).setup().get();
        TextView name = room.findViewById(R.id.tv_voice_live_room_top_room_info_name);
        // Waiting for the shown name keeps the tests from reading views before the room's data
        // arrives.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(name) && "阿杰的语音房".contentEquals(name.getText()));
        return room;
    }

    @Test
    public void enteringShowsTheRoomFromTheServer() throws Exception {
        VoiceLiveRoomActivity room = enter();
        assertEquals(ROOM, (long) room.getPresenter().getRoomId());
        // its top bar's 榜单; the 排行 that a fleet's room shows in its place stays hidden
        assertTrue(AppTestSupport.shown(room.findViewById(R.id.iv_voice_live_room_top_room_ranking_list)));
        assertFalse(AppTestSupport.shown(room.findViewById(R.id.iv_voice_live_room_rank)));
    }

    @Test
    public void theGameBoxShowsEachGameApartWithItsPicture() throws Exception {
        VoiceLiveRoomActivity room = enter();
        // The game entry is waited for before the click, since it may not show until the room
        // loads.
        View games = room.findViewById(R.id.cl_voice_live_room_game_list);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(games));
        games.performClick();
        View box = VoiceRoomSeatsTest.fragmentDialog(room, LiveGameBoxBottomDialog.class);
        RecyclerView list = box.findViewById(R.id.rcv_dialog_live_game_box_list);
        // Two bound rows, with the second row's icon set, mean both games and the later picture
        // have loaded.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(1).findViewById(R.id.iv_item_live_game_box_list_icon)).getDrawable() != null);
        // its title and each game, a picture above its name, are seen in the sheet, one beside the other
        Rect title = new Rect();
        assertTrue(box.findViewById(R.id.tv_dialog_live_game_box_title).getGlobalVisibleRect(title));
        Rect first = new Rect();
        Rect second = new Rect();
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_live_game_box_list_name).getGlobalVisibleRect(first));
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_item_live_game_box_list_name).getGlobalVisibleRect(second));
        // The strict less-than means the two names do not overlap across the row: the first ends
        // left of where the second begins.
        assertTrue(first.right < second.left);
        assertTrue(((ImageView) list.getChildAt(0).findViewById(R.id.iv_item_live_game_box_list_icon)).getDrawable() != null);
    }
}
