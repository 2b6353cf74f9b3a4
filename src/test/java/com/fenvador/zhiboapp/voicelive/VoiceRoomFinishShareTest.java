/*
 * Closes the room as its owner, opens the end screen from the intent the room starts, and shares
 * its picture through the share dialog. NATIVE graphics mode makes the picture a real encoded file
 * and thumbnail. The test checks what is handed to the open SDK's intent, not WeChat itself. This
 * class runs in its own sandbox, so the server URL system property it changes is put back in
 * @After for the other classes.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomFinishActivity;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The owner closes the room and shares the end screen's picture to WeChat, which is not installed.
 * Pictures are drawn and encoded for real (NATIVE): LEGACY bitmaps write a PNG at quality 100
 * uncompressed, a 150x150 thumbnail of 90 KB, which the open SDK refuses (64 KB at most).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class VoiceRoomFinishShareTest {

    /** The server that the other graphics mode's tests share: this class's sandbox starts its own. */
    private final String otherServer = System.getProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY);

    /**
     * Resets the room's liveState to 1 after the close, then restores the server URL property to
     * what it held before this class ran.
     */
    @After
    public void putBack() {
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("liveState", 1));
        // A null snapshot means the property was unset, and setProperty rejects a null value, so
        // it is cleared instead.
        if (otherServer == null) {
            System.clearProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY);
        } else {
            System.setProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY, otherServer);
        }
    }

    @Test
    public void theEndScreensPictureGoesToWeChat() throws Exception {
        // Logs in as the owner, whose manager menu holds 关闭房间.
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // the manager menu: the bar's 更多 icon (type 5)
        VoiceRoomSeatsTest.tapIcon(room, 5);
        DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomUpSeatManagerBottomDialog");
        tapText(menu.getDialog().getWindow().getDecorView(), "关闭房间");
        tapText(VoiceRoomSeatsTest.dialogRoot(), "结束");
        Intent[] next = new Intent[1];
        // Takes the end screen's intent from the room's started queue, as the close test does.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        // The end screen is built by hand from that intent, since Robolectric records activity
        // starts without launching them.
        VoiceLiveRoomFinishActivity finish = Robolectric.buildActivity(VoiceLiveRoomFinishActivity.class, next[0]).setup().get();
        // The share view is only tapped once it is shown, after the screen has loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(finish.findViewById(R.id.tv_voice_live_room_finish_share)));

        // The guard is reset on both sides of the share tap, so neither this tap nor the next one
        // in the share dialog counts as a repeat of an earlier tap.
        AppTestSupport.resetClickGuard();
        finish.findViewById(R.id.tv_voice_live_room_finish_share).performClick();
        AppTestSupport.resetClickGuard();
        DialogFragment share = (DialogFragment) finish.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomShareDialog");
        tapText(share.getDialog().getWindow().getDecorView(), "微信");
        // the picture is written on a worker thread, then handed to the open SDK, which starts WeChat's entry screen
        Intent[] weChat = new Intent[1];
        AppTestSupport.waitFor(() -> (weChat[0] = shadowOf(finish).getNextStartedActivity()) != null);
        // The SDK targets WeChat's package with an explicit component.
        assertEquals("com.tencent.mm", weChat[0].getComponent().getPackageName());
        // No activity resolves for that intent, because WeChat is not installed in the test
        // device.
        assertNull(finish.getPackageManager().resolveActivity(weChat[0], 0));
        String path = weChat[0].getStringExtra("_wximageobject_imagePath");
        // The path is also the failure message, so a missing or empty file is named in the report.
        assertTrue(path, new File(path).length() > 0);
        assertTrue(weChat[0].getByteArrayExtra("_wxobject_thumbdata").length > 0);
        // The owner's room activity is still open after the close and is finished here.
        room.finish();
    }
}
