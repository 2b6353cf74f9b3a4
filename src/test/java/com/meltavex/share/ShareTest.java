/*
 * Drives a live room's share menu end to end under Robolectric and checks what each share target
 * does when its app is absent. shareTo logs in once, opens the room from the home list and keeps
 * it in the room field, so a second shareTo in the same test reuses that room. Each call then
 * clicks through the bottom icon list, the more dialog and the share dialog, finding rows by their
 * text through tap. The tests read the outcome from toasts, the next started activity and the
 * "share" log tag.
 */
package com.meltavex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a live room from its "more" menu: QQ and Weibo answer through their stand-ins, WeChat
 * through the served open SDK, none of their apps being on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Null until the first shareTo; after that the same activity is reused, so a second share in
     * one test doesn't log in again, and the started-activity queue the test reads belongs to this
     * room.
     */
    private VideoLiveActivity room;

    /** Logs in, enters 阿杰's room from the live list and picks the share target in its share menu. */
    private void shareTo(String target) throws Exception {
        if (room == null) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
            View list = main.findViewById(R.id.rcv_live_home_list);
            View[] item = new View[1];
            // a room's title follows its topic
            AppTestSupport.waitFor(() -> (item[0] = endingIn(list, "阿杰的直播间")) != null);
            // endingIn returns the text view itself; climbing to the list's direct child gives the
            // whole row, which is what the list's click handling is attached to.
            while (item[0].getParent() != list) {
                item[0] = (View) item[0].getParent();
            }
            item[0].performClick();
            // Under Robolectric the click only records the intent, so the room is built from it by
            // hand on the next line.
            Intent started = shadowOf(main).getNextStartedActivity();
            room = Robolectric.buildActivity(VideoLiveActivity.class, started).setup().get();
            // The room's data arrives asynchronously, and the share dialog's title and link are
            // built from it, so wait until the presenter holds it.
            AppTestSupport.waitFor(() -> room.getPresenter().getVideoLiveInfo() != null);
        }
        RecyclerView icons = room.findViewById(R.id.rcv_video_live_room_bottom_right_icon_list);
        VoiceLiveRoomBottomLayoutRightIconListAdapter adapter = (VoiceLiveRoomBottomLayoutRightIconListAdapter) icons.getAdapter();
        // Clicks every icon whose type is 5; findViewHolderForAdapterPosition gives null for a row
        // that isn't bound, so such an icon must be on screen after setup.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getIconType() == 5) {
                icons.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        DialogFragment more = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VideoLiveMoreDialog");
        tap(more, "分享");
        DialogFragment share = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("VoiceLiveRoomShareDialog");
        // the room's own toasts came first: the toast guard counts real time
        AppTestSupport.resetClickGuard();
        tap(share, target);
        // Runs the work the share tap posted, such as toasts and logs, before the test asserts on
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order for the first TextView whose text ends with the given
     * text, returning null if none matches; a suffix match is enough to find the title.
     */
    private static View endingIn(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = endingIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the dialog's list that shows this text. */
    private static void tap(DialogFragment dialog, String text) throws InterruptedException {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> dialog.getDialog() != null
                && (found[0] = LoginFlow.find(dialog.getDialog().getWindow().getDecorView(), text)) != null);
        View row = found[0];
        // Climbs from the matched text to the view directly inside a RecyclerView, the list row
        // itself; the text is expected to sit inside a RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void qqEndsWithItsAppMissingShown() throws Exception {
        shareTo("QQ");
        assertTrue(ShadowToast.showedToast("未安装QQ"));
    }

    @Test
    public void weChatAndWeiboSendNothingWithoutTheirApps() throws Exception {
        // a fresh start holds no Weibo handle: only a Weibo sign-in makes one
        ShareManager.INSTANCE.setSinaApi(null);
        shareTo("微信");
        // the open SDK hands the link to WeChat's entry screen, which no installed app has
        Intent weChat = shadowOf(room).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // No activity resolves the intent, so the link goes nowhere on this device.
        assertNull(room.getPackageManager().resolveActivity(weChat, 0));
        assertEquals(AppTestSupport.server().getUrl() + "share/video/20003", weChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("主播\"阿杰的直播间\"正在进行精彩直播 !", weChat.getStringExtra("_wxobject_title"));
        assertFalse(ShareManager.INSTANCE.getWxApi().isWXAppInstalled());
        // Toast count so far, so the Weibo step can be shown to add none.
        int toasts = ShadowToast.shownToastCount();

        shareTo("微博");
        // With no Weibo handle the share only logs under the "share" tag: no activity starts and
        // no toast appears.
        assertTrue(ShadowLog.getLogsForTag("share").stream().anyMatch(log -> "sina is not init".equals(log.msg)));
        assertNull(shadowOf(room).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
