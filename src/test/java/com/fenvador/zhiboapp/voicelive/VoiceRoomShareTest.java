/*
 * Enters the seat test's room as a member, opens the more menu from the bottom icon of type 5,
 * taps 分享 and then the sheet's WeChat entry. It then checks the intent that the share SDK starts:
 * the target package, the page URL built from the server and the room id, and the title.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member shares the voice room from its more menu; WeChat, not installed, gets the server's link to the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomShareTest {

    @Test
    public void aMemberSharesTheRoomsLinkToWeChat() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // the more menu: the bar's 更多 icon (type 5)
        VoiceRoomSeatsTest.tapIcon(room, 5);
        tapText(fragmentDialog(room, VoiceLiveRoomUpSeatManagerBottomDialog.class), "分享");
        // Resets the click guard, because the sheet's tap follows the menu's tap at once.
        AppTestSupport.resetClickGuard();
        tapText(fragmentDialog(room, VoiceLiveRoomShareDialog.class), "微信");
        // Idling the main looper lets the share run and start its activity before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // the open SDK hands the link to WeChat's entry screen, which no installed app has
        Intent weChat = shadowOf(room).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // No activity resolves for the intent, so the target app is absent on the test device.
        assertNull(room.getPackageManager().resolveActivity(weChat, 0));
        // The shared link is the server's base URL, followed by share/voice/ and the room id, for
        // example a URL ending in share/voice/20001.
        assertEquals(AppTestSupport.server().getUrl() + "share/voice/" + VoiceRoomSeatsTest.ROOM, weChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("语音房\"阿杰的语音房\"正在进行精彩直播 !", weChat.getStringExtra("_wxobject_title"));
        // Finishes the room activity before the next test.
        room.finish();
    }
}
