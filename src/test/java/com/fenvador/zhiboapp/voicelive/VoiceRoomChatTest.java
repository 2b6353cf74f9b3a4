/*
 * Runs the voice room's chat paths against the server state and the IM layer that last for the
 * whole run: typed lines, the entry notice, private messages, binding a mobile before commenting,
 * and emojis on the host and guest seats. Rooms are entered either directly through
 * VoiceRoomSeatsTest.enter or through enterFrom, which taps the hall's room in the main screen's
 * live list and waits for its eight seats. say and sendEmoji are package-visible statics that both
 * do their work through the bottom bar's icons. Every test ends in freeSeats, and tests that
 * change an account or a conversation undo it in a finally block.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity;
import com.fenvador.zhiboapp.utils.IMLoginInIt;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog;
import com.fenvador.zhiboapp.voicelive.rtc.base.IMProtocol;
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo;
import com.fenvador.zhiboapp.work.utils.WorkFileUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

/** A user coming into a voice room shows in its chat and its entry banner; a chat line typed in a voice room (by a user with no bound mobile once it has bound one), and an emoji picked from its panel (by the host, by a user on a guest seat), go out to the room's IM group and show in the room; a private message shows in the room's 私聊 sheet. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomChatTest {

    @After
    public void freeSeats() throws Exception {
        // Seats taken during a test would otherwise stay taken in the shared state, so freeing
        // them after each test keeps the next test's seating independent of test order.
        new VoiceRoomSeatsTest().freeSeats();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aChatLineShowsInTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        say(room, "小鹿", "大家好");
        // the newest line shows whole, above the bottom bar
        ViewGroup lines = room.findViewById(R.id.rcv_voice_live_room_bottom_information_list);
        // The last child is the newest line only while the list sits scrolled to its end.
        View newest = lines.getChildAt(lines.getChildCount() - 1);
        assertTrue(VoiceRoomGiftTest.textContains(newest, "小鹿：大家好"));
        int[] line = new int[2];
        int[] bar = new int[2];
        newest.getLocationInWindow(line);
        room.findViewById(R.id.ll_voice_live_room_bottom).getLocationInWindow(bar);
        // The bottom of the line, in window coordinates, must be at or above the bar's top; for
        // example, a line at y 500 with height 40 passes against a bar at 540 and fails against
        // one at 539.
        assertTrue(line[1] + newest.getHeight() <= bar[1]);
    }

    @Test
    public void theOwnersRoomTellsOfAUserComingIn() throws Exception {
        VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // 小鹿 comes in on her own phone while 阿杰 stays in his room (one IM user is online here)
        state().leaveVoiceRoom(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.USER);
        state().joinVoiceRoom(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.USER);
        View chat = owner.findViewById(R.id.bil_voice_live_room_comment_information);
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(chat, "小鹿 进入了直播间"));
        View banner = owner.findViewById(R.id.vlrav_voice_live_room_approach);
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(banner, "小鹿 进入了直播间"));
    }

    @Test
    public void aPrivateMessageShowsInTheRoomsPrivateChatSheet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, VoiceRoomSeatsTest.logIn("13800000001", "abc123")).setup().get();
        // 阿杰 writes to her from his own phone
        String me = V2TIMManager.getInstance().getLoginUser();
        // The IM layer holds one login at a time, so it switches to the owner's id to send the
        // text and then logs back in as her with the app's own sig before her room opens.
        V2TIMManager.getInstance().login(String.valueOf(VoiceRoomSeatsTest.OWNER), "service", null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("房间里见"), me,
                null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        V2TIMManager.getInstance().login(me, IMLoginInIt.getInstance().getUserSig(), null);
        try {
            VoiceLiveRoomActivity room = enterFrom(main);
            // the bar's 私聊 sheet lists the conversation below its tabs, where it is seen
            VoiceRoomSeatsTest.tapIcon(room, 4);
            View sheet = VoiceRoomSeatsTest.fragmentDialog(room, LiveChatSessionBottomDialog.class);
            AppTestSupport.waitFor(() -> VoiceRoomSeatsTest.find(sheet, "房间里见") != null);
            // getGlobalVisibleRect returns false when no part of the view is on screen, so this
            // checks that the message row is really visible and not just present in the hierarchy.
            assertTrue(VoiceRoomSeatsTest.find(sheet, "房间里见").getGlobalVisibleRect(new Rect()));
        } finally {
            // the IM stand-in keeps its conversations for the whole run: the chat tests start without this one
            V2TIMManager.getConversationManager().deleteConversation("c2c_" + VoiceRoomSeatsTest.OWNER, null);
        }
    }

    /** Says the line by the bottom bar's comment icon, and waits for it in the room's chat. */
    static void say(VoiceLiveRoomActivity room, String nickname, String text) throws Exception {
        VoiceRoomSeatsTest.tapIcon(room, 1);
        TextView input = room.findViewById(R.id.et_voice_live_room_input_msg);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(input));
        input.setText(text);
        room.findViewById(R.id.tv_voice_live_room_input_send).performClick();
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        // The expected text is the nickname, a full-width colon and the line, as the chat renders
        // it; seeing it confirms the line went out and came back.
        AppTestSupport.waitFor(() -> VoiceRoomGiftTest.textContains(chat, nickname + "：" + text));
    }

    @Test
    public void aUserWithNoBoundMobileBindsOneFromThePromptThenComments() throws Exception {
        // The account's phone is set by the bind flow and cleared in the finally block, so it
        // starts unbound in every test.
        ServerState.Account account = state().getAccount(100040004L);
        String phone = "13800000043";
        try {
            // Logs in by uid, because the account has no phone to log in with.
            Intent next = AppTestSupport.logInByPassword(String.valueOf(account.uid), "abc123");
            AppTestSupport.waitFor(() -> String.valueOf(account.uid).equals(V2TIMManager.getInstance().getLoginUser()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            VoiceLiveRoomActivity room = enterFrom(main);
            // The room's user info must be loaded before 评论 is tapped, since the mobile check is
            // made against the user that the room has read.
            AppTestSupport.waitFor(() -> room.getPresenter().getUserInfoData() != null);
            // 评论 asks for a bound mobile; the prompt's one button, 确定, opens the bind screen
            VoiceRoomSeatsTest.tapIcon(room, 1);
            VoiceRoomSeatsTest.tapText(VoiceRoomSeatsTest.dialogRoot(), "确定");
            // getNextStartedActivity consumes the recorded intent, and the bind screen is then
            // built by hand from it.
            Intent started = shadowOf(room).getNextStartedActivity();
            assertEquals(BindMobileActivity.class.getName(), started.getComponent().getClassName());
            BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, started).setup().get();
            AppTestSupport.type(bind, R.id.et_bind_mobile_phone, phone);
            bind.findViewById(R.id.tv_bind_mobile_get_verify_code).performClick();
            StubServer server = AppTestSupport.server();
            // The code the bind screen requests is read back from the server once it exists, then
            // typed in.
            AppTestSupport.waitFor(() -> server.getVerifyCode(phone) != null);
            AppTestSupport.type(bind, R.id.et_bind_mobile_verify_code, server.getVerifyCode(phone));
            bind.findViewById(R.id.tv_bind_mobile_finish).performClick();
            AppTestSupport.waitFor(bind::isFinishing);
            // The bind is checked on the server's account object, which is the same one cleared in
            // the finally block.
            assertEquals(phone, account.phone);

            // the room reads the user's mobile as the user enters it: entered again, the user comments
            room.finish();
            say(enterFrom(main), "小新", "我绑好手机了");
        } finally {
            account.phone = null;
        }
    }

    /** Enters a room of the owner's by a tap on it in the main screen's live list (not the one the owner kicks 小新 from). */
    private static VoiceLiveRoomActivity enterFrom(MainActivity main) throws Exception {
        // The room name comes from the hall's server record, so the tap matches whatever name the
        // state holds.
        String name = state().getVoiceRoom(VoiceRoomTypesTest.HALL).get("roomName").getAsString();
        VoiceLiveRoomActivity room = Robolectric.buildActivity(VoiceLiveRoomActivity.class,
                VoiceRoomSeatsTest.tapInLiveList(main, name)).setup().get();
        View seats = room.findViewById(R.id.rcv_voice_live_room_anchor_list);
        // Waits until the seat list is shown with all eight seat rows bound, then resets the guard
        // so the caller can tap at once.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(seats) && ((ViewGroup) seats).getChildCount() == 8);
        AppTestSupport.resetClickGuard();
        return room;
    }

    @Test
    public void anEmojiFromTheHostShowsOnTheHostSeatAndInTheChat() throws Exception {
        // a device with storage to spare, where the room looks for the emoji's picture
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the storage as mounted with 100,000 blocks, of which 50,000 are free and
        // available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        VoiceRoomSeatsTest.takeHostSeat(room);
        // The emoji is expected on the host seat, so the server has to place the owner on seat 0
        // before it is sent.
        AppTestSupport.waitFor(() -> state().findVoiceSeat(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.OWNER) == 0);
        DialogFragment panel = sendEmoji(room);
        View onSeat = room.findViewById(R.id.iv_voice_live_room_main_anchor_emoji);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(onSeat));
        // The panel closes once an emoji is picked, which leaves the fragment with no dialog.
        AppTestSupport.waitFor(() -> panel.getDialog() == null);
        // the room's chat tells of it a moment later
        View chat = room.findViewById(R.id.bil_voice_live_room_comment_information);
        AppTestSupport.waitFor(() -> {
            // Each poll moves the main looper on by 500 ms so that delayed posts run, until the
            // chat line appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return VoiceRoomGiftTest.textContains(chat, "阿杰 发送了表情");
        });
    }

    /** Picks the panel's first emoji; gives the panel. */
    static DialogFragment sendEmoji(VoiceLiveRoomActivity room) throws Exception {
        // The emoji panel: the bar's 表情 icon (type 7).
        VoiceRoomSeatsTest.tapIcon(room, 7);
        DialogFragment panel = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("EmojiListDialog");
        View[] emoji = new View[1];
        // The emoji is looked up in the dialog's own decor view, because the dialog has its own
        // window; the assignment inside the lambda hands the found view out to the click below.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(emoji[0] = panel.getDialog().getWindow().getDecorView()
                .findViewById(R.id.iv_item_emoji_img)));
        AppTestSupport.resetClickGuard();
        emoji[0].performClick();
        return panel;
    }

    @Test
    public void anEmojiFromAGuestSeatShowsOnThatSeat() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        // 小鹿, whose id has nine digits as the app's ids have (the seat list matches an emoji to its
        // seat by the first nine characters of the sender's id)
        ServerState.Account guest = state().getAccount(VoiceRoomSeatsTest.USER);
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // The owner, on its own phone, has let the user up to the first guest seat (VoiceRoomSeatsTest
        // takes that path through the owner's room): the room's IM group and the server hold it.
        ArrayList<TXSeatInfo> seats = new ArrayList<>();
        // Nine seat entries, where index 1 is the first guest seat holding her and every other
        // entry is an empty TXSeatInfo.
        for (int i = 0; i < 9; i++) {
            seats.add(i == 1 ? new TXSeatInfo(1, false, String.valueOf(guest.uid), guest.headUrl, guest.nickname, "", guest.gender, "")
                    : new TXSeatInfo());
        }
        // The seat layout is written as group attributes and the server's seat is set to match, so
        // the IM group and the server agree on who sits there.
        V2TIMManager.getGroupManager().initGroupAttributes(String.valueOf(VoiceRoomSeatsTest.ROOM), IMProtocol.INSTANCE.toAttributeMap(seats), null);
        state().setVoiceSeat(VoiceRoomSeatsTest.ROOM, 1, guest.uid, true);
        View list = room.findViewById(R.id.rcv_voice_live_room_anchor_list);
        AppTestSupport.waitFor(() -> VoiceRoomSeatsTest.find(list, guest.nickname) != null);
        // the first emoji's picture is on the device, where the resource worker keeps the room's
        // icons (the server's copy, under stubs/)
        Path stubs = Files.exists(Paths.get("stubs")) ? Paths.get("stubs") : Paths.get("../stubs");
        // Copies the picture to the path the room builds from the emoji's name, replacing any copy
        // left by an earlier run.
        Files.copy(stubs.resolve("com/fenvador/stubserver/resources/emoji_1.png"),
                Paths.get(WorkFileUtils.INSTANCE.buildGiftFilePath("emoji_1", "icons", "png")), StandardCopyOption.REPLACE_EXISTING);

        sendEmoji(room);
        // the first guest seat's row (rows are bound again as the emoji comes)
        AppTestSupport.waitFor(() -> AppTestSupport.shown(((ViewGroup) list).getChildAt(0)
                .findViewById(R.id.iv_item_voice_live_room_seat_list_emoji)));
        // Checks that the room is still open after the guest's emoji was handled.
        assertFalse(room.isFinishing());
    }
}
