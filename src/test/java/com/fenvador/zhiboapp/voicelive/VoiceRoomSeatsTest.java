/*
 * Holds the helpers the voice room tests build on, plus two seat tests. enter logs in through
 * logIn, which also waits for the IM login, then opens the main screen and finds the room by its
 * server-side name through tapInLiveList. It then builds the room activity from the intent that
 * tap started and waits for the eight seat views. tapText, find, texts, dialogRoot and
 * fragmentDialog locate views by exact shown text or by dialog type, and state wraps the server's
 * state. freeSeats runs after each test here, and other tests call it to empty the IM group's seat
 * attributes and the server's seats and request queue.
 */
package com.fenvador.zhiboapp.voicelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter;
import com.fenvador.zhiboapp.voicelive.rtc.base.IMProtocol;
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo;
import com.fenvador.zhiboapp.voicelive.rtc.core.TXVoiceRoomService;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApplySeatListBottomDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Seats: the owner takes the host seat, a user asks for a seat and the owner lets it up, from the
 * room's own taps (the bottom bar's left buttons), after the user has withdrawn a first request; the server's seats and
 * queue show both sides, and the badge on the owner's 上麦 the count of those who ask.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomSeatsTest {
    /**
     * The room the seat tests use, and other tests reuse through this constant. OWNER and USER are
     * compared against the server's seat and queue records for the two test logins.
     */
    static final long ROOM = 20001L;
    static final long OWNER = 100020002L;
    static final long USER = 100010001L;

    /** Logs in and enters the room from the main screen's live list, by a tap on the room. */
    static VoiceLiveRoomActivity enter(String phone, String password, long roomId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(phone, password)).setup().get();
        Intent intent = tapInLiveList(main, state().getVoiceRoom(roomId).get("roomName").getAsString());
        VoiceLiveRoomActivity room = Robolectric.buildActivity(VoiceLiveRoomActivity.class, intent).setup().get();
        View seats = room.findViewById(R.id.rcv_voice_live_room_anchor_list);
        // Eight seat children mean the room's seat list is laid out, which callers that tap seats
        // or read seat names rely on.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(seats) && ((ViewGroup) seats).getChildCount() == 8);
        // Resets the click guard so the caller's first tap in the new room is taken.
        AppTestSupport.resetClickGuard();
        return room;
    }

    /** Scrolls the main screen's live list (its first tab) down to the room of that name and taps it; gives what the tap starts. */
    static Intent tapInLiveList(MainActivity main, String name) throws InterruptedException {
        // The list view may not exist until the main screen's first tab is created, so the test
        // waits before reading it.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rcv_live_home_list) != null);
        RecyclerView list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> {
            // Scrolls one position at a time until the name shows, idling the main looper after
            // each scroll so the RecyclerView binds the newly visible rows. The outer wait retries
            // the whole sweep while the adapter is missing or still empty.
            for (int i = 0; find(list, name) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return find(list, name) != null;
        });
        View item = find(list, name);
        // Climbs from the matched TextView to the list's direct child, the row, and clicks that
        // row rather than the text.
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Returns null if the tap started nothing; callers then fail when they read its component.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Logs in by password, and waits until the app has logged in to the IM service as that user too. */
    static Intent logIn(String phone, String password) throws Exception {
        Intent next = AppTestSupport.logInByPassword(phone, password);
        // The IM login user is compared as the decimal string of the uid the server holds for that
        // phone.
        String uid = String.valueOf(state().findByPhone(phone).uid);
        AppTestSupport.waitFor(() -> uid.equals(V2TIMManager.getInstance().getLoginUser()));
        return next;
    }

    /** Taps the room's view of that id once it shows. */
    static void tapShown(VoiceLiveRoomActivity room, int id) throws InterruptedException {
        AppTestSupport.waitFor(() -> AppTestSupport.shown(room.findViewById(id)));
        room.findViewById(id).performClick();
    }

    /** Taps the bottom bar's icon of that type (1 评论, 2 礼物, 4 私聊, 5 更多, 6 关闭, 7 表情). */
    static void tapIcon(VoiceLiveRoomActivity room, int type) throws InterruptedException {
        RecyclerView icons = room.findViewById(R.id.rcv_voice_live_room_bottom_icon_list);
        // A one-element array lets the lambda hand back the view it found.
        View[] icon = new View[1];
        AppTestSupport.waitFor(() -> {
            VoiceLiveRoomBottomLayoutRightIconListAdapter adapter = (VoiceLiveRoomBottomLayoutRightIconListAdapter) icons.getAdapter();
            // An icon counts only if its holder is bound and shown; if several visible items share
            // the type, the last one wins.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = icons.findViewHolderForAdapterPosition(i);
                if (adapter.getItem(i).getIconType() == type && holder != null && holder.itemView.isShown()) {
                    icon[0] = holder.itemView;
                }
            }
            return icon[0] != null;
        });
        icon[0].performClick();
    }

    /** Taps the row or button that shows the text. */
    static void tapText(View root, String text) throws InterruptedException {
        // On timeout, the wait's AssertionError is replaced by one that lists the texts shown
        // under root, so the failure says what was on screen.
        try {
            AppTestSupport.waitFor(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        View view = find(root, text);
        // The matched TextView is often not clickable itself, so the walk goes up to the first
        // clickable ancestor, or stops at the top of the hierarchy and clicks there.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The texts the view shows, for a failure's message. */
    static String texts(View view) {
        // Hidden views add nothing, matching find, which only matches shown views.
        if (!view.isShown()) {
            return "";
        }
        // Each TextView adds its text followed by " / ", and its children follow depth first, so a
        // row with the texts A and B reads "A / B / ".
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + " / " : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals text. Partial
     * matches never count, and null means no such view is shown.
     */
    static View find(View view, String text) {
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
     * The decor view of the most recently shown Dialog as Robolectric tracks it; callers read it
     * right after the tap that opens the dialog.
     */
    static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Unlike VoiceRoomTypesTest.fragmentDialog, this looks once without waiting. It fails at once
     * if no attached fragment has that type.
     */
    static View fragmentDialog(VoiceLiveRoomActivity room, Class<? extends DialogFragment> type) {
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Turns the server client's IOException into an AssertionError, so the helpers that call it
     * need not declare it.
     */
    static ServerState state() {
        try {
            return AppTestSupport.server().getState();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts the room's seats back: empty on the server and in the room's IM group, as the owner clears them. */
    @After
    public void freeSeats() throws Exception {
        // The room's IM group id is the room id written as a decimal string.
        String group = String.valueOf(ROOM);
        // Nine empty TXSeatInfo entries, written as the group's whole attribute map so that every
        // seat reads empty.
        ArrayList<TXSeatInfo> empty = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            empty.add(new TXSeatInfo());
        }
        // Order matters: the current IM user joins the group, replaces its attributes, then quits.
        // The callbacks are null, so the results are not checked.
        V2TIMManager.getInstance().joinGroup(group, "", null);
        V2TIMManager.getGroupManager().initGroupAttributes(group, IMProtocol.INSTANCE.toAttributeMap(empty), null);
        V2TIMManager.getInstance().quitGroup(group, null);
        AppTestSupport.waitFor(() -> true);
        // Frees each server seat held by a user in the room; findVoiceSeat gives a negative value
        // for a user who holds no seat.
        for (long uid : state().getVoiceRoomUsers(ROOM)) {
            int seat = state().findVoiceSeat(ROOM, uid);
            if (seat >= 0) {
                state().setVoiceSeat(ROOM, seat, uid, false);
            }
        }
        // Clears every pending seat request, so the next test starts with an empty queue and a
        // hidden badge.
        for (long uid : state().getVoiceApplies(ROOM).keySet()) {
            state().removeVoiceApply(ROOM, uid);
        }
    }

    @Test
    public void theOwnerTakesTheHostSeatAndLetsAnAskingUserUp() throws Exception {
        VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", ROOM);
        takeHostSeat(owner);
        // Taking the host seat puts the owner on seat 0 of the server's record.
        AppTestSupport.waitFor(() -> state().findVoiceSeat(ROOM, OWNER) == 0);

        // The owner stays in the room while the user comes in (on its own phone) and asks: the
        // badge on the owner's 上麦 follows the requests.
        View ownerLeft = owner.findViewById(R.id.ic_voice_live_room_bottom_left_first);
        VoiceLiveRoomActivity user = enter("13800000001", "abc123", ROOM);
        // the bottom bar's left button: 申请上麦
        tapShown(user, R.id.ic_voice_live_room_bottom_left_first);
        // The badge on the owner's screen reads 1 once the server has queued the user's request.
        AppTestSupport.waitFor(() -> "1".equals(badge(ownerLeft)));
        // the app marks the request pending when the server's answer hides the progress dialog
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // a second tap, on 申请中, offers to withdraw the request; then 申请上麦 asks again
        AppTestSupport.resetClickGuard();
        tapShown(user, R.id.ic_voice_live_room_bottom_left_first);
        tapText(dialogRoot(), "取消申请");
        tapText(dialogRoot(), "确定");
        // Withdrawing empties the queue, so the badge hides and badge gives null.
        AppTestSupport.waitFor(() -> badge(ownerLeft) == null);
        AppTestSupport.resetClickGuard();
        tapShown(user, R.id.ic_voice_live_room_bottom_left_first);
        AppTestSupport.waitFor(() -> "1".equals(badge(ownerLeft)));

        // The user stays in the room (on its own phone) while the owner comes back to the host seat,
        // where the badge reads the room's count; the owner's left button, 上麦, lists those who ask.
        owner = enter("13800000002", "qwe456", ROOM);
        takeHostSeat(owner);
        View left = owner.findViewById(R.id.ic_voice_live_room_bottom_left_first);
        AppTestSupport.waitFor(() -> "1".equals(badge(left)));
        tapShown(owner, R.id.ic_voice_live_room_bottom_left_first);
        // An effectively final copy for the lambdas below, since owner was reassigned.
        VoiceLiveRoomActivity room = owner;
        AppTestSupport.waitFor(() -> find(fragmentDialog(room, VoiceLiveRoomApplySeatListBottomDialog.class), "小鹿") != null);
        // The request row's button must reach the end of its row.
        AppTestSupport.assertAtRowEnd(fragmentDialog(room, VoiceLiveRoomApplySeatListBottomDialog.class)
                .findViewById(R.id.tv_item_voice_live_room_apply_seat_list_button));
        tapText(fragmentDialog(room, VoiceLiveRoomApplySeatListBottomDialog.class), "抱上麦位");
        View seats = owner.findViewById(R.id.rcv_voice_live_room_anchor_list);
        AppTestSupport.waitFor(() -> find(seats, "小鹿") != null);
        // The user lands on seat 1, the first seat after the host's, and the server drops the
        // user's request, so the badge hides.
        AppTestSupport.waitFor(() -> state().findVoiceSeat(ROOM, USER) == 1);
        assertEquals(false, state().getVoiceApplies(ROOM).containsKey(USER));
        AppTestSupport.waitFor(() -> badge(left) == null);
    }

    @Test
    public void whoTakesASeatIsHeard() throws Exception {
        VoiceLiveRoomActivity owner = enter("13800000002", "qwe456", ROOM);
        takeHostSeat(owner);
        // the room's RTC (the stand-in's state) publishes the seated owner's voice
        TRTCCloud rtc = TRTCCloud.sharedInstance(owner);
        // Reads the TRTCCloud instance's private fields: role must equal the anchor role constant
        // and localAudio must be true.
        AppTestSupport.waitFor(() -> Integer.valueOf(TRTCCloudDef.TRTCRoleAnchor).equals(read(rtc, "role"))
                && Boolean.TRUE.equals(read(rtc, "localAudio")));
    }

    /**
     * Reads a field declared on the object's own class, not an inherited one; any reflection
     * failure fails the test.
     */
    private static Object read(Object of, String field) {
        try {
            java.lang.reflect.Field f = of.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Once the room's own seats are read (till then the room service holds the last room's), the owner taps the host seat's avatar, then 自己上麦. */
    static void takeHostSeat(VoiceLiveRoomActivity owner) throws InterruptedException {
        // Waits until the room service has a seat list whose first seat's status is 0 before the
        // owner taps the avatar.
        AppTestSupport.waitFor(() -> TXVoiceRoomService.INSTANCE.getSeatInfoList() != null
                && TXVoiceRoomService.INSTANCE.getSeatInfoList().get(0).getStatus() == 0);
        owner.findViewById(R.id.iv_voice_live_room_main_anchor_avatar).performClick();
        tapText(dialogRoot(), "自己上麦");
        TextView host = owner.findViewById(R.id.tv_voice_live_room_main_anchor_name);
        // The host seat's name view shows the owner's display name once the seat is taken.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(host) && "阿杰".contentEquals(host.getText()));
    }

    /** The count on the bottom bar's button, null while its badge is hidden. */
    static String badge(View button) {
        // Any visibility other than VISIBLE counts as a hidden badge, so both INVISIBLE and GONE
        // give null.
        TextView tip = button.findViewById(R.id.tv_item_voice_live_room_bottom_icon_list_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
    }
}
