/*
 * Drives the voice room screens under Robolectric against the stub server's shared state, checking
 * both the next screen the UI starts and the records the server keeps. Each test logs in through
 * VoiceRoomSeatsTest.enter and taps through menus and dialogs. It then polls state() with
 * AppTestSupport.waitFor, because the app's requests finish asynchronously. The background test
 * tracks started activities with its own lifecycle callbacks and stops all but the game board. It
 * then builds the service the app asked for, since Robolectric only records service starts. State
 * shared with later tests is put back in @After and in a finally block.
 */
package com.fenvador.zhiboapp.voicelive;

import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.enter;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.state;
import static com.fenvador.zhiboapp.voicelive.VoiceRoomSeatsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvador.stubserver.VoiceRoomBeats;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomFinishActivity;
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListBean;
import com.fenvador.zhiboapp.voicelive.trtc.VoiceLiveRoomHeartService;
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils;
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog;
import com.meltavex.net.listeners.CommonResponseListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The owner closes the room from its manager menu: the live session ends and the room's end screen
 * opens. A member leaves a room by its close icon, and is out of it; while it is in one, the room
 * beats to the server (as that voice room's), and the heart service keeps the app running when it goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomCloseTest {

    /**
     * Runs after every test, even a failing one, so a room closed by theOwnerClosesTheRoom does
     * not reach later tests with liveState still 3.
     */
    @After
    public void putBack() {
        state().changeVoiceRoom(VoiceRoomSeatsTest.ROOM, room -> room.addProperty("liveState", 1));
    }

    @Test
    public void theOwnerClosesTheRoom() throws Exception {
        // The owner's login; the member tests log in with the other account, and only the owner's
        // menu offers 关闭房间.
        VoiceLiveRoomActivity room = enter("13800000002", "qwe456", VoiceRoomSeatsTest.ROOM);
        // The manager menu: the bar's 更多 icon (type 5)
        VoiceRoomSeatsTest.tapIcon(room, 5);
        // The fragment tag is how the menu's own dialog view is reached, since tapText searches a
        // view tree and the dialog lives in its own window.
        DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomUpSeatManagerBottomDialog");
        tapText(menu.getDialog().getWindow().getDecorView(), "关闭房间");
        tapText(VoiceRoomSeatsTest.dialogRoot(), "结束");
        // The server marks the close by setting liveState to 3; polling waits for the asynchronous
        // close request to land.
        AppTestSupport.waitFor(() -> state().getVoiceRoom(VoiceRoomSeatsTest.ROOM).get("liveState").getAsInt() == 3);
        // A one-slot array lets the lambda hand back the intent it took, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the loop keeps the one it
        // took instead of taking it a second time.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(VoiceLiveRoomFinishActivity.class.getName(), next[0].getComponent().getClassName());
        // The end screen must be started for this room's id, read back as a long extra.
        assertEquals(VoiceRoomSeatsTest.ROOM, next[0].getExtras().getLong("roomId"));
    }

    @Test
    public void aMemberLeavesByTheCloseIconAndIsOutOfTheRoom() throws Exception {
        VoiceLiveRoomActivity room = enter("13800000001", "abc123", VoiceRoomSeatsTest.ROOM);
        // Entering alone is not enough; the server must list the user among the room's members
        // before leaving can be checked.
        AppTestSupport.waitFor(() -> state().getVoiceRoomUsers(VoiceRoomSeatsTest.ROOM).contains(VoiceRoomSeatsTest.USER));
        // while in the room, it beats to the server as this voice room's
        VoiceRoomBeats beats = VoiceRoomBeats.of(state());
        AppTestSupport.waitFor(() -> {
            // Each poll advances the main looper's clock by 500 ms, so delayed beat messages
            // posted by the room actually run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return beats.lastBeat(VoiceRoomSeatsTest.ROOM, VoiceRoomSeatsTest.USER) > 0;
        });
        // Icon type 6 on the bar, followed by confirming the question dialog that it raises.
        VoiceRoomSeatsTest.tapIcon(room, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        // The activity finishes at once on confirm, while the server's member list is only updated
        // later, hence the wait below.
        assertTrue(room.isFinishing());
        AppTestSupport.waitFor(() -> !state().getVoiceRoomUsers(VoiceRoomSeatsTest.ROOM).contains(VoiceRoomSeatsTest.USER));
    }

    @Test
    public void aMemberInTheBackgroundKeepsBeatingThenLeaves() throws Exception {
        // the activities that are started, as the app's own lifecycle callbacks count them
        Set<Activity> started = new LinkedHashSet<>();
        // These callbacks see the same starts and stops the app's own lifecycle tracking sees, so
        // the set mirrors which activities the app counts as started.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(@NonNull Activity activity) { started.add(activity); }
            @Override public void onActivityStopped(@NonNull Activity activity) { started.remove(activity); }
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
        // the user joins the open draw and guess party of the hall, a room of its own
        Activity hall = VoiceRoomTypesTest.enter(2, VoiceRoomTypesTest.HALL);
        // The hall activity shows the party list as a dialog fragment; its rows load from the
        // server, hence the wait for the party's title.
        View list = VoiceRoomTypesTest.fragmentDialog((androidx.fragment.app.FragmentActivity) hall, CarPartyListDialog.class);
        VoiceRoomTypesTest.waitForText(list, "阿杰的你画我猜");
        View row = VoiceRoomTypesTest.find(list, "阿杰的你画我猜");
        // Climbs from the matched title view to the nearest ancestor holding the join button,
        // which is the list row itself.
        while (row.findViewById(R.id.tv_item_car_party_list_join) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_item_car_party_list_join).performClick();
        // peek leaves the intent queued, so the get below still returns it.
        AppTestSupport.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent intent = shadowOf(hall).getNextStartedActivity();
        // The party room's id; -1 would mean the hall started the board without one.
        long roomId = intent.getLongExtra("roomId", -1);
        // The finally block quits the party even when an assertion fails, so the user is not left
        // in it for other tests.
        try {
            inTheBackgroundThenLeaving(started, intent, roomId);
        } finally {
            // put back: the user leaves the party too, as the hall's party list lets it
            boolean[] left = new boolean[1];
            VoiceLiveRoomNetUtils.INSTANCE.quitFleetRoom(roomId, new CommonResponseListener<FleetRoomListBean>() {
                // Both outcomes set the flag, so the wait ends whether the quit succeeds or fails.
                @Override public void onSuccess(FleetRoomListBean bean, @NonNull String result) { left[0] = true; }
                @Override public void onFailure(Object failure) { left[0] = true; }
            });
            AppTestSupport.waitFor(() -> left[0]);
        }
    }

    /**
     * Order matters: the board must be set up and joined before the app is sent to the background,
     * and the service is checked before the board resumes.
     */
    private static void inTheBackgroundThenLeaving(Set<Activity> started, Intent intent, long roomId) throws Exception {
        ActivityController<GameBoardVoiceLiveRoomActivity> board = Robolectric.buildActivity(GameBoardVoiceLiveRoomActivity.class, intent).setup();
        // The board is built from the hall's intent, so it joins the same roomId the finally block
        // later quits.
        AppTestSupport.waitFor(() -> state().getVoiceRoomUsers(roomId).contains(VoiceRoomSeatsTest.USER));

        // The app goes to the background with the room on top: the heart service is started,
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Iterates over a copy because callActivityOnStop fires onActivityStopped, which removes
        // from started while the loop runs.
        for (Activity activity : new java.util.ArrayList<>(started)) {
            // Every other started activity is paused and stopped first, so the board's own stop
            // leaves the app with no started activity.
            if (activity != board.get()) {
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
            }
        }
        // Taken before the board stops, so any beat later than this time was sent while the app
        // was in the background.
        long background = System.currentTimeMillis();
        board.pause().stop();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips any other service the app started until the heart service's intent turns up.
        while (service != null && !VoiceLiveRoomHeartService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric records service starts without running them, so the service is built and
        // created here from the captured intent.
        ShadowService heart = shadowOf(Robolectric.buildService(VoiceLiveRoomHeartService.class, service).create().get());
        // A foreground notification shows create() moved the service into the foreground.
        assertTrue(heart.getLastForegroundNotification() != null);
        // and the room goes on beating to the server
        VoiceRoomBeats beats = VoiceRoomBeats.of(state());
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // A beat newer than the background timestamp shows beating continued after the board
            // stopped; each poll moves the clock 500 ms.
            return beats.lastBeat(roomId, VoiceRoomSeatsTest.USER) > background;
        });
        // Back in the foreground, the service stops.
        board.start().resume();
        // Resuming the board must make the service both stop itself and leave the foreground.
        assertTrue(heart.isStoppedBySelf() && heart.isForegroundStopped());

        // Leaving by the back key and its question takes the user out of the room on the server and back to the hall.
        board.get().onBackPressed();
        // Confirms the question that the back key raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        AppTestSupport.waitFor(() -> !state().getVoiceRoomUsers(roomId).contains(VoiceRoomSeatsTest.USER));
        // The board's next started activity is read only after the server drops the user, since
        // that intent is the way back.
        AppTestSupport.waitFor(() -> shadowOf(board.get()).peekNextStartedActivity() != null);
        // Going back means starting a room with the hall's id.
        assertEquals(VoiceRoomTypesTest.HALL, shadowOf(board.get()).getNextStartedActivity().getLongExtra("roomId", -1));
    }
}
