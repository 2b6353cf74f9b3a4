/*
 * Runs the owner's and members' card and management flows in a voice room under Robolectric
 * against the stub server. Most tests enter as the owner, reach a member through openCard, which
 * taps the top bar's member count and then the member's name, and check the server state or the UI
 * the action changes. putBack() after each test drops the owner's follow of the guest, removes the
 * room's managers, copies room 32002's background over this room's and frees the seats. Some tests
 * keep the ActivityController and recreate the room to check which dialogs come back. The
 * error-view test swaps the member-list endpoint for an error reply and puts the saved endpoint
 * back in finally.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.ROOM;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.find;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.fragmentDialog;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.stubserver.Reply;
import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.MountTest;
import com.fenvador.zhiboapp.profile.UserCentreTest;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomCommonListDialog;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomManagerBottomDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomSetHostListBottomDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserInfoBottomDialog;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog;
import com.google.gson.JsonArray;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * User cards and managing: the owner opens a member's card from the member list, follows it,
 * opens its page and kicks it out (the kicked user can't come back in); a member's card shows the
 * mount it rides; sets a manager as host;
 * changes the room's background from the manager menu; mutes a member, listed in the stop-talk list;
 * a member list the server answers with an error shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomUserCardTest {
    /** 小新, in the room only for these tests */
    private static final long GUEST = 100040004L;

    @After
    public void putBack() throws Exception {
        // Undoes the follow from the kick test.
        state().getAccount(VoiceRoomSeatsTest.OWNER).following.remove(GUEST);
        // Removes any managers set by the host test and copies room 32002's roomBackground over
        // this room's, undoing the background test's save.
        state().changeVoiceRoom(ROOM, room -> {
            room.remove("managers");
            room.add("roomBackground", state().getVoiceRoom(32002L).get("roomBackground"));
        });
        // Frees the seats the host test filled.
        new VoiceRoomSeatsTest().freeSeats();
    }

    /** The card of a member, opened from the top bar's member count. */
    private static View openCard(VoiceLiveRoomActivity room, String name) throws Exception {
        // The member count opens the member list; the name must show there before it can be
        // tapped.
        room.findViewById(R.id.tv_voice_live_room_top_room_user_list_count).performClick();
        AppTestSupport.waitFor(() -> find(fragmentDialog(room, VoiceLiveRoomUserListBottomDialog.class), name) != null);
        // The click guard is reset between the two taps so the tap on the name is taken.
        AppTestSupport.resetClickGuard();
        tapText(fragmentDialog(room, VoiceLiveRoomUserListBottomDialog.class), name);
        View card = fragmentDialog(room, VoiceLiveRoomUserInfoBottomDialog.class);
        TextView shown = card.findViewById(R.id.tv_dialog_voice_live_room_user_info_name);
        // The card is ready once its name view shows the member's name.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(shown) && name.contentEquals(shown.getText()));
        return card;
    }

    @Test
    public void theOwnerFollowsOpensAndKicksAMember() throws Exception {
        // The guest joins the room on the server, so it appears in the member list.
        state().joinVoiceRoom(ROOM, GUEST);
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
        View card = openCard(room, "小新");
        tapText(card, "关注");
        // The follow reaches the server's following list, and the card's button turns to 取消关注.
        AppTestSupport.waitFor(() -> state().getAccount(VoiceRoomSeatsTest.OWNER).following.contains(GUEST));
        AppTestSupport.waitFor(() -> find(card, "取消关注") != null);

        card.findViewById(R.id.iv_dialog_voice_live_room_user_info_avatar).performClick();
        // The avatar starts PersonalIndexActivity, recorded rather than launched, with the guest's
        // uid as a string extra.
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(PersonalIndexActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(String.valueOf(GUEST), page.getExtras().getString("uid"));

        card.findViewById(R.id.iv_dialog_voice_live_room_user_info_more).performClick();
        // The more icon shows a PopupWindow; its content view holds the 踢人 action.
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapText(more, "踢人");
        // The kick takes the guest off the server's member list.
        AppTestSupport.waitFor(() -> !state().getVoiceRoomUsers(ROOM).contains(GUEST));

        // The kicked user finds the room closed to it.
        room.finish();
        // Logs in as the kicked guest by its uid and password and waits until the IM SDK reports
        // that uid as logged in.
        Intent next = AppTestSupport.logInByPassword(String.valueOf(GUEST), "abc123");
        AppTestSupport.waitFor(() -> String.valueOf(GUEST).equals(V2TIMManager.getInstance().getLoginUser()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent again = VoiceRoomSeatsTest.tapInLiveList(main, "阿杰的语音房");
        // The guest opens the same room from its live list, with a controller kept for recreate().
        ActivityController<VoiceLiveRoomActivity> screen = Robolectric.buildActivity(VoiceLiveRoomActivity.class, again).setup();
        VoiceLiveRoomActivity kicked = screen.get();
        AppTestSupport.waitFor(() -> kicked.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomKickUserByImDialogFragment") != null);
        View notice = fragmentDialog(kicked, VoiceLiveRoomKickUserByImDialogFragment.class);
        // The notice appears with its message, and the server still leaves the guest out of the
        // room.
        AppTestSupport.waitFor(() -> find(notice, "很遗憾，您已被踢出该直播间，24小时内不能再次进入") != null);
        assertFalse(state().getVoiceRoomUsers(ROOM).contains(GUEST));
        // Turned while the notice shows, the screen comes back with the notice and its message.
        screen.recreate();
        // After recreate(), the new activity's notice dialog carries the same message.
        AppTestSupport.waitFor(() -> find(fragmentDialog(screen.get(), VoiceLiveRoomKickUserByImDialogFragment.class), "很遗憾，您已被踢出该直播间，24小时内不能再次进入") != null);
    }

    @Test
    public void aMemberListAnsweredWithAnErrorShowsTheErrorView() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
        // The member list's current handler is saved, so finally can put it back.
        StubServer server = AppTestSupport.server();
        String path = "/voiceroom/v1/open/getRoomUsers";
        StubServer.Endpoint users = server.endpoint(path);
        // the member list's answers carry an error code
        server.add(path, StubServer.Auth.SIGNED, request -> Reply.error(StubServer.ERROR_PARAM, "参数错误"));
        try {
            // Resets the click guard so the member count tap is taken.
            AppTestSupport.resetClickGuard();
            room.findViewById(R.id.tv_voice_live_room_top_room_user_list_count).performClick();
            // The list dialog shows its error tip instead of members.
            AppTestSupport.waitFor(() -> AppTestSupport.shown(fragmentDialog(room, VoiceLiveRoomUserListBottomDialog.class)
                    .findViewById(R.id.tv_common_base_error_tip)));
        } finally {
            // Restores the saved handler even when the wait above failed.
            server.add(path, StubServer.Auth.SIGNED, users);
        }
    }

    @Test
    public void aMembersCardShowsTheMountItRides() throws Exception {
        // A new account with 1000 coins buys the car in the mall and equips it.
        ServerState.Account rider = UserCentreTest.newAccount();
        rider.balance = 1000;
        MainActivity main = UserCentreTest.openMeTab(rider.phone);
        MountTest.buy(MountTest.openMall(main, rider), "红色跑车");
        UserCentreTest.tap(MountTest.openMall(main, rider), "红色跑车");
        UserCentreTest.tapInDialog("装备");
        // 卸下 in the latest dialog shows the car is equipped.
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卸下") != null);
        // The rider joins the room on the server and leaves it in finally.
        state().joinVoiceRoom(ROOM, rider.uid);
        try {
            VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
            ImageView horse = openCard(room, rider.nickname).findViewById(R.id.iv_dialog_voice_live_room_user_info_horse);
            // Passes once the card's mount picture has loaded.
            AppTestSupport.waitFor(() -> horse.getDrawable() != null);
        } finally {
            state().leaveVoiceRoom(ROOM, rider.uid);
        }
    }

    @Test
    public void theOwnerSetsAManagerAsHost() throws Exception {
        // Makes USER the room's only manager, so the set-host list offers them.
        state().changeVoiceRoom(ROOM, room -> {
            JsonArray managers = new JsonArray();
            managers.add(VoiceRoomSeatsTest.USER);
            room.add("managers", managers);
        });
        // USER joins the room so the owner can pick them.
        state().joinVoiceRoom(ROOM, VoiceRoomSeatsTest.USER);
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
        room.findViewById(R.id.iv_voice_live_room_main_anchor_avatar).performClick();
        // The owner's sheet from the host avatar offers 设置主持人.
        tapText(VoiceRoomSeatsTest.dialogRoot(), "设置主持人");
        AppTestSupport.waitFor(() -> find(fragmentDialog(room, VoiceLiveRoomSetHostListBottomDialog.class), "小鹿") != null);
        // The row's button must sit at the row's end.
        AppTestSupport.assertAtRowEnd(fragmentDialog(room, VoiceLiveRoomSetHostListBottomDialog.class)
                .findViewById(R.id.tv_item_voice_live_room_set_host_list_button));
        tapText(fragmentDialog(room, VoiceLiveRoomSetHostListBottomDialog.class), "设为主持人");
        TextView host = room.findViewById(R.id.tv_voice_live_room_main_anchor_name);
        // The top bar shows the new host, and the server puts USER at seat 0.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(host) && "小鹿".contentEquals(host.getText()));
        AppTestSupport.waitFor(() -> state().findVoiceSeat(ROOM, VoiceRoomSeatsTest.USER) == 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerChangesTheBackgroundFromTheManagerMenu() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
        // The manager menu (the bar's 更多 icon, type 5), then its room settings
        VoiceRoomSeatsTest.tapIcon(room, 5);
        // From the manager sheet, 房间管理 opens the manager dialog, whose 房间背景 lists the backgrounds.
        tapText(fragmentDialog(room, com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog.class), "房间管理");
        View manager = fragmentDialog(room, VoiceLiveRoomManagerBottomDialog.class);
        tapText(manager, "房间背景");
        // A background is picked by its picture, above its name.
        AppTestSupport.waitFor(() -> find(manager, "海边") != null);
        ((View) find(manager, "海边").getParent()).findViewById(R.id.iv_item_voice_live_room_background_list_bg).performClick();
        manager.findViewById(R.id.tv_dialog_voice_live_room_manager_edit_background_save).performClick();
        // Saving stores background id 2 on the server, then closes the manager dialog.
        AppTestSupport.waitFor(() -> state().getVoiceRoom(ROOM).getAsJsonObject("roomBackground").get("id").getAsInt() == 2);
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomManagerBottomDialog") == null);
        // The room shows 海边's picture (the server's one-colour placeholder), and so does it to a guest who comes in then.
        for (VoiceLiveRoomActivity shown : new VoiceLiveRoomActivity[]{room, enter("13800000001", "abc123", ROOM)}) {
            ImageView top = shown.findViewById(R.id.iv_voice_live_room_bg_top);
            // The top image must be a bitmap whose top-left pixel equals the fixed colour.
            AppTestSupport.waitFor(() -> top.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) top.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1C7EA6);
        }
    }

    @Test
    public void theControllerFormOpenWhenTheRoomIsMadeAgainClosesAndTheListStays() throws Exception {
        // The owner logs in and opens the room from the live list with a controller kept for
        // recreate().
        MainActivity main = Robolectric.buildActivity(MainActivity.class, VoiceRoomSeatsTest.logIn("13800000002", "qwe456")).setup().get();
        ActivityController<VoiceLiveRoomActivity> screen = Robolectric.buildActivity(VoiceLiveRoomActivity.class,
                VoiceRoomSeatsTest.tapInLiveList(main, state().getVoiceRoom(ROOM).get("roomName").getAsString())).setup();
        View seats = screen.get().findViewById(R.id.rcv_voice_live_room_anchor_list);
        // Eight seat views means the room has loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(seats) && ((android.view.ViewGroup) seats).getChildCount() == 8);
        // Resets the click guard so the icon tap is taken.
        AppTestSupport.resetClickGuard();
        VoiceRoomSeatsTest.tapIcon(screen.get(), 5);
        tapText(fragmentDialog(screen.get(), com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog.class), "房间管理");
        // The manager dialog's control-list entry opens the common list dialog.
        fragmentDialog(screen.get(), VoiceLiveRoomManagerBottomDialog.class).findViewById(R.id.v_dialog_voice_live_room_manager_main_control_list).performClick();
        View list = fragmentDialog(screen.get(), VideoLiveRoomCommonListDialog.class);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(list.findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_add)));
        // The add button opens the add form as a child of the list dialog.
        list.findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_add).performClick();
        // the phone is turned: the room is made again with the list; the form and the manager menu, which lost their listeners, close
        screen.recreate();
        // After recreate(), the list dialog returns with its add button shown, while its add form
        // child and the manager dialog are gone.
        AppTestSupport.waitFor(() -> {
            DialogFragment again = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VideoLiveRoomCommonListDialog");
            return again != null && again.getDialog() != null && again.getChildFragmentManager().findFragmentByTag("VideoLiveRoomControlerAddDialog") == null
                    && screen.get().getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomManagerBottomDialog") == null
                    && AppTestSupport.shown(again.getDialog().findViewById(R.id.tv_dialog_video_live_room_mute_member_manager_add));
        });
    }

    @Test
    public void theOwnerMutesAMemberAndLiftsIt() throws Exception {
        // USER joins the room on the server, so the owner can open their card.
        state().joinVoiceRoom(ROOM, VoiceRoomSeatsTest.USER);
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", ROOM);
        View card = openCard(room, "小鹿");
        card.findViewById(R.id.iv_dialog_voice_live_room_user_info_more).performClick();
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "禁言");
        // Picks a 10-minute ban; the toast names the member and the length.
        tapText(VoiceRoomSeatsTest.dialogRoot(), "禁言10分钟");
        AppTestSupport.waitFor(() -> "已将小鹿 禁言 10 分钟".equals(ShadowToast.getTextOfLatestToast()));
        // The member's card, read again, offers to lift the ban.
        for (androidx.fragment.app.Fragment shown : room.getSupportFragmentManager().getFragments()) {
            if (shown instanceof VoiceLiveRoomUserInfoBottomDialog || shown instanceof VoiceLiveRoomUserListBottomDialog) {
                ((androidx.fragment.app.DialogFragment) shown).dismiss();
            }
        }
        // Passes once neither dialog is left in the fragment manager.
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(
                shown -> shown instanceof VoiceLiveRoomUserInfoBottomDialog || shown instanceof VoiceLiveRoomUserListBottomDialog));
        // The manager menu's stop-talk list (the menu as above) shows the muted member.
        VoiceRoomSeatsTest.tapIcon(room, 5);
        tapText(fragmentDialog(room, com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUpSeatManagerBottomDialog.class), "房间管理");
        View manager = fragmentDialog(room, VoiceLiveRoomManagerBottomDialog.class);
        tapText(manager, "禁言名单");
        AppTestSupport.waitFor(() -> find(manager, "小鹿") != null);
        // The muted member's row button sits at the row's end.
        AppTestSupport.assertAtRowEnd(manager.findViewById(R.id.tv_item_voice_live_room_stop_talk_list_button));
        // Every dialog fragment is dismissed before the card is opened again.
        for (androidx.fragment.app.Fragment shown : room.getSupportFragmentManager().getFragments()) {
            if (shown instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) shown).dismiss();
            }
        }
        // Resets the click guard so openCard's first tap is taken.
        AppTestSupport.resetClickGuard();
        View again = openCard(room, "小鹿");
        again.findViewById(R.id.iv_dialog_voice_live_room_user_info_more).performClick();
        // The card, read again, offers 解除禁言 in its popup, confirmed with 取消禁言.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "解除禁言");
        tapText(VoiceRoomSeatsTest.dialogRoot(), "取消禁言");
        // The toast confirms the ban on the member was lifted.
        AppTestSupport.waitFor(() -> "已将小鹿 解除禁言".equals(ShadowToast.getTextOfLatestToast()));
    }
}
