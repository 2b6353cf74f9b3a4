/*
 * Drives the logged-in main screen against the stub server. Each test opens MainActivity with an
 * account log-in from AppTestSupport, acts on views and dialogs, and waits on the main looper for
 * the outcome. Dialogs are found through ShadowDialog's latest dialog, texts through a recursive
 * search that counts only shown views, and started screens through the activity's queue of started
 * intents. Two tests change the server's release offer and withdraw it in a finally block, because
 * other tests share that server state. The young-mode tests reach the dialog's pages by
 * reflection.
 */
package com.fenvador.zhiboapp.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvador.stubserver.MainScreenEndpoints;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.desktop.views.AppUpdateDialog;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.profile.widget.MainActivityDialog;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.talk.NotifyActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.voicelive.activitys.BeforeLiveRoomActivity;
import com.google.gson.JsonObject;
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.time.Duration;

/** The main screen's own jobs: the follow tab, the publish bar, the update prompt, young mode and pushes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Building through visible attaches and shows the window, so isShown can be true, which the
     * text lookups and waits depend on.
     */
    private static MainActivity open(String account, String password) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, AppTestSupport.logInByPassword(account, password)).setup().visible().get();
    }

    @Test
    public void followTabListsTheServersFollows() throws Exception {
        MainActivity main = open("13800000001", "abc123");
        // The follow tab's rows come from the server, so the test waits for the expected name to
        // appear rather than checking straight after the click.
        main.findViewById(R.id.cl_main_bottom_find).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(text(main.getWindow().getDecorView(), "阿杰")));
    }

    @Test
    public void publishBarOpensThePublisherAndGoingLive() throws Exception {
        MainActivity main = open("13800000001", "abc123");
        // Camera and microphone are granted before any tap, so the live entry's result does not
        // depend on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        tapPublishEntry(main, R.id.v_include_main_bottom_publish_left_content);
        // started drains the started-intent queue, so each wait looks only at intents started
        // since the previous check.
        AppTestSupport.waitFor(() -> started(main, PublishFeedActivity.class));
        tapPublishEntry(main, R.id.v_include_main_bottom_publish_right_live);
        AppTestSupport.waitFor(() -> started(main, BeforeLiveRoomActivity.class));
    }

    @Test
    public void publishingWithoutABoundMobileAsksToBindOne() throws Exception {
        // This account is the one expected to have no bound mobile: the publish entry must show
        // the bind prompt and start no screen.
        MainActivity main = open("100040004", "abc123");
        tapPublishEntry(main, R.id.v_include_main_bottom_publish_left_content);
        String ask = "请先绑定手机号";
        // The prompt text must be found inside the showing dialog's window, not anywhere on the
        // screen.
        AppTestSupport.waitFor(() -> showing() != null && text(showing().getWindow().getDecorView(), ask) != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The server offers release 1.0.1 of the given type (1 forced, 0 optional); returns its section, to take the release back. */
    private static MainScreenEndpoints publishRelease(int type, String description) throws Exception {
        // Sets the fields the update prompt is checked against: theme and description become its
        // texts, buttonUrl is its download link, and type 1 hides the close button.
        JsonObject release = new JsonObject();
        release.addProperty("version", "1.0.1");
        release.addProperty("type", type);
        release.addProperty("theme", "发现新版本");
        // A null description leaves the field out entirely rather than sending an empty one.
        if (description != null) {
            release.addProperty("description", description);
        }
        release.addProperty("buttonUrl", "https://localhost/zhiboapp.apk");
        // The section wraps the shared server state, so the release stays offered until the caller
        // passes null back to publishRelease.
        MainScreenEndpoints section = MainScreenEndpoints.of(AppTestSupport.server().getState());
        section.publishRelease(release);
        return section;
    }

    @Test
    public void newerReleaseShowsTheUpdatePrompt() throws Exception {
        MainScreenEndpoints section = publishRelease(1, "修复了已知问题");
        // The finally block withdraws the release even when an assertion fails, so later tests
        // open the main screen without the prompt.
        try {
            open("13800000002", "qwe456");
            // The prompt shows only after the main screen has fetched the release from the server.
            AppTestSupport.waitFor(() -> showing() instanceof AppUpdateDialog);
            View prompt = showing().getWindow().getDecorView();
            assertTrue(AppTestSupport.shown(text(prompt, "发现新版本")));
            assertTrue(AppTestSupport.shown(text(prompt, "修复了已知问题")));
            // The release is forced (type 1), so the close button must be hidden and the user
            // cannot skip the prompt.
            assertFalse(showing().findViewById(R.id.iv_dialog_app_update_dismiss).isShown());
            // the button (its art reads 立即更新) opens the release's download page
            showing().findViewById(R.id.iv_dialog_app_update_go).performClick();
            // The download intent is read from the application's started-activity queue, not from
            // MainActivity's.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://localhost/zhiboapp.apk", download.getDataString());
        } finally {
            section.publishRelease(null);
        }
    }

    @Test
    public void closingAnOptionalUpdatePromptGoesOnToTheYoungModeDialog() throws Exception {
        // An optional release (type 0) without a description.
        MainScreenEndpoints section = publishRelease(0, null);
        try {
            open("13800000002", "qwe456");
            AppTestSupport.waitFor(() -> showing() instanceof AppUpdateDialog);
            showing().findViewById(R.id.iv_dialog_app_update_dismiss).performClick();
            // Closing the prompt leads straight on to the young mode dialog, so the two dialogs
            // appear one after the other.
            AppTestSupport.waitFor(() -> showing() instanceof YoungModelDialog);
        } finally {
            section.publishRelease(null);
        }
    }

    @Test
    public void youngModeTurnsOnFromItsDialogAndOffFromTheLiveTab() throws Exception {
        // With no release offered, the young mode dialog is the first thing to show for this
        // account.
        MainActivity main = open("13800000002", "qwe456");
        AppTestSupport.waitFor(() -> showing() instanceof YoungModelDialog);
        // Turning young mode on walks four pages: tap page 0's content, commit page 1, enter 1234
        // on page 2, then repeat the same 1234 on page 3.
        View[] pages = pages(showing());
        pages[0].findViewById(R.id.content).performClick();
        pages[1].findViewById(R.id.commit).performClick();
        typeCode(pages[2], "1234");
        pages[2].findViewById(R.id.commit).performClick();
        typeCode(pages[3], "1234");
        // Resets AppTestSupport's click guard before a commit that follows closely on the previous
        // click.
        AppTestSupport.resetClickGuard();
        pages[3].findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // SettingManager holds the mode, so the app-wide setting has to change, not only the
        // dialog.
        assertTrue(SettingManager.getInstance().isYoungModel());
        assertTrue(ShadowToast.showedToast("您已进入青少年模式"));

        AppTestSupport.resetClickGuard();
        // In young mode the chat tab is refused with a toast, leaving the live tab in place.
        main.findViewById(R.id.cl_main_bottom_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("当前为青少年模式，其他界面暂不能访问！"));

        // The exit entry sits on the live tab and appears once young mode is on.
        View exit = main.findViewById(R.id.ll_live_main_exit_young_model);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(exit));
        assertTrue(AppTestSupport.shown(text(exit, "退出青少年模式")));
        exit.performClick();
        // Turning the mode off uses only pages 0 and 2: commit on page 0, then the code set
        // earlier entered on page 2.
        Dialog off = showing();
        pages = pages(off);
        pages[0].findViewById(R.id.commit).performClick();
        typeCode(pages[2], "1234");
        pages[2].findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SettingManager.getInstance().isYoungModel());
        // A correct code both clears the mode and closes the dialog.
        assertFalse(off.isShowing());
    }

    @Test
    public void promoAfterTheYoungModeDialogShowsItsPictureAndOpensItsRoom() throws Exception {
        // Closing this account's young mode dialog with page 0's commit makes way for the promo
        // dialog.
        MainActivity main = open("13800000001", "abc123");
        AppTestSupport.waitFor(() -> showing() instanceof YoungModelDialog);
        pages(showing())[0].findViewById(R.id.commit).performClick();
        AppTestSupport.waitFor(() -> showing() instanceof MainActivityDialog);
        Dialog promo = showing();
        ImageView picture = promo.findViewById(R.id.iv_dialog_main_activity_center_user);
        // The picture is set some time after the dialog shows, so the wait is on its drawable
        // rather than on the dialog.
        AppTestSupport.waitFor(() -> picture.getDrawable() != null);
        assertTrue(picture.isShown() && promo.findViewById(R.id.iv_dialog_main_activity_close).isShown());
        // Tapping the promo's background starts the video room, and the room's id travels as the
        // long extra liveRoomId.
        promo.findViewById(R.id.iv_dialog_main_activity_bg).performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(20003L, room.getLongExtra("liveRoomId", 0));
    }

    @Test
    public void pushOpensTheScreenItNames() throws Exception {
        // Only setup is run here; the push path is checked through started intents and needs no
        // shown window.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup();
        MainActivity main = controller.get();
        // A push names its target through skipType and a JSON skipContent; type "2" with a userId
        // is expected to open that user's personal page.
        Bundle push = new Bundle();
        push.putString("skipType", "2");
        push.putString("skipContent", "{\"userId\":100020002}");
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class,
                new Intent(main, NotifyActivity.class).putExtras(push)).setup().get();
        // NotifyActivity does not open the target itself: it starts MainActivity with the push,
        // and MainActivity opens the target.
        Intent toMain = shadowOf(notify).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // newIntent hands the intent to the MainActivity that is already running instead of
        // creating a new one.
        controller.newIntent(toMain);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalIndexActivity.class.getName(), opened.getComponent().getClassName());
        // The numeric userId from the JSON arrives as the string extra uid.
        assertEquals("100020002", opened.getStringExtra("uid"));
    }

    /** Opens the publish bar from the bottom tab, waits for its entries and taps one. */
    private static void tapPublishEntry(MainActivity main, int entry) throws Exception {
        // The bar's animation runs only in a window that the system shows, as on a device.
        Object window = ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView(), "getViewRootImpl");
        // dispatchAppVisibility(true) is a hidden framework method on ViewRootImpl, so it is
        // reached by reflection to mark the window as shown to the user.
        ReflectionHelpers.callInstanceMethod(window, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        main.findViewById(R.id.cl_main_bottom_pub).performClick();
        View view = main.findViewById(entry);
        // Each round of the wait moves the looper clock on by 100 ms, letting the bar's animation
        // progress until the entry is shown.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.isShown();
        });
        // Resets the click guard, since this tap comes right after the one that opened the bar.
        AppTestSupport.resetClickGuard();
        view.performClick();
    }

    /**
     * Drains queued intents until one names the screen; any intents before it are discarded, and a
     * false result leaves the queue empty.
     */
    private static boolean started(MainActivity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
            next = shadowOf(main).getNextStartedActivity();
        }
        return false;
    }

    /**
     * Null unless the latest dialog is still showing, so a dismissed dialog never satisfies a
     * wait.
     */
    private static Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The young-mode dialog's pages, in their order. */
    private static View[] pages(Dialog dialog) throws ReflectiveOperationException {
        // Reads YoungModelDialog's private pages field; if that field is renamed or its type
        // changes, this fails at run time, not at compile time.
        Field pages = YoungModelDialog.class.getDeclaredField("pages");
        pages.setAccessible(true);
        return (View[]) pages.get(dialog);
    }

    /** Types the digits into the code boxes, one a box, as the keyboard does. */
    private static void typeCode(View page, String code) {
        // Child i of the code view gets the i-th character, so "1234" fills four boxes; the view
        // needs at least as many EditText children as the code has characters.
        ViewGroup boxes = page.findViewById(R.id.verificationcodeview);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** A shown text view that reads the text, else null. */
    static TextView text(View view, String text) {
        // Hidden views and their whole subtrees are skipped, so only text a user could see can
        // match.
        if (view == null || !view.isShown()) {
            return null;
        }
        // contentEquals compares characters only, so styled text still matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
