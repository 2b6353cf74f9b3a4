/*
 * Logs a user in, starts a voice room, opens its game list and picks a game, then checks that the
 * web dialog's page names the game, the user and the room. The room is then recreated, and the
 * restored dialog must show the same page. Each wait polls until the screen reaches the state it
 * names, so the steps run strictly in order.
 */
package com.fenvador.zhiboapp.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The web dialog: a room's web game opens over the room, for its user and its room. */
@RunWith(RobolectricTestRunner.class)
public class WebDialogTest {

    @Test
    public void aRoomsWebGameOpensInTheWebDialogForTheUserAndTheRoom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        // a room that an earlier test of the run entered and never left still holds the user
        V2TIMManager.getInstance().quitGroup("20001", null);
        BaseVoiceLiveRoomActivity.Companion.startRoomActivity(2, main, 20001L, -1);
        // Robolectric does not launch the started screen itself, so the intent recorded on the
        // main screen is taken and built by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<VoiceLiveRoomActivity> screen = Robolectric.buildActivity(VoiceLiveRoomActivity.class, intent).setup();
        VoiceLiveRoomActivity room = screen.get();
        View games = room.findViewById(R.id.cl_voice_live_room_game_list);
        // The click waits until the presenter holds the room's extra info and the game entry is
        // displayed.
        AppTestSupport.waitFor(() -> room.getPresenter().getRoomInfoExt() != null && AppTestSupport.shown(games));
        games.performClick();

        DialogFragment box = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveGameBoxBottomDialog");
        // A one-element array lets the lambda below store the view it finds, since a lambda can
        // only capture effectively final locals.
        View[] game = new View[1];
        // The box's dialog appears later, so the wait repeats until the dialog exists and the
        // game's label is found. The click then goes to the label's parent view.
        AppTestSupport.waitFor(() -> box.getDialog() != null
                && (game[0] = LoginFlow.find(box.getDialog().getWindow().getDecorView(), "幸运转盘")) != null);
        ((View) game[0].getParent()).performClick();

        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("CommonWebViewDialog");
        WebView web = dialog.getDialog().findViewById(R.id.wv_dialog_common_web_view);
        String html = WebPages.load(web);
        assertTrue(html.contains("<title>幸运转盘</title>"));
        assertTrue(html.contains("小鹿，你好"));
        assertTrue(html.contains("房间：阿杰的语音房"));

        // Turned while the game shows, the room is made again with the game, for the same user and room.
        screen.recreate();
        // Idling the main looper lets the recreated screen restore its fragments before the dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up on screen.get(), the new instance, because room still points
        // to the destroyed one.
        DialogFragment again = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("CommonWebViewDialog");
        String shown = WebPages.load(again.getDialog().findViewById(R.id.wv_dialog_common_web_view));
        assertTrue(shown.contains("<title>幸运转盘</title>"));
        assertTrue(shown.contains("小鹿，你好"));
        assertTrue(shown.contains("房间：阿杰的语音房"));
    }
}
