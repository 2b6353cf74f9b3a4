/*
 * Exercises the menu on another user's post in the home feed: reporting the post, shielding or
 * blacking its publisher, and sharing it to WeChat. openMenu logs in, waits for the post's row and
 * opens its menu dialog, and each test then taps through dialogs by their text through FeedSteps.
 * Shielding and blacking change the run's shared server, so publisherLeavesTheFeedAfter always
 * runs an undo API call in a finally block. It waits for that call to report before returning.
 */
package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.feed.activitys.ReportActivity;
import com.obvadex.renren.android.lib.base.managers.CommonApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post's menu in the home feed: reporting, shielding or blacking its publisher, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class FeedActionsTest {

    private static final String POST = "周末去爬山，风景太美了";

    /** Logs in as 13800000001 and opens the menu of 13800000002's post in the home feed. */
    private static MainActivity openMenu() throws Exception {
        MainActivity main = FeedSteps.openHome("13800000001", "abc123");
        View home = main.findViewById(R.id.fl_main);
        // The row is found from the post's text by climbing to the ancestor that holds the more
        // icon, so the icon clicked belongs to this post and not to another row.
        View row = FeedSteps.rowWith(FeedSteps.waitForText(home, POST).getRootView(), POST, R.id.iv_feed_title_more);
        row.findViewById(R.id.iv_feed_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void reportNeedsAReasonAndReachesTheServer() throws Exception {
        MainActivity main = openMenu();
        FeedSteps.tap(FeedSteps.latestDialog(), "举报");
        ReportActivity report = FeedSteps.next(main, ReportActivity.class);
        RadioGroup reasons = report.findViewById(R.id.rg_report_list);
        // The reasons arrive after loading, so the test waits for the first radio button before
        // tapping send.
        AppTestSupport.waitFor(() -> reasons.getChildCount() > 0);

        shadowOf(Looper.getMainLooper()).idle();
        // Resetting the click guard before each send lets this click through even when another tap
        // came just before.
        AppTestSupport.resetClickGuard();
        report.findViewById(R.id.tv_report_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no reason chosen and no text, send only shows the prompt toast.
        assertTrue(ShadowToast.showedToast("请选择举报类型，且输入举报理由"));

        FeedSteps.tap(reasons, "广告骚扰");
        AppTestSupport.type(report, R.id.et_report_content, "一直发广告");
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.resetClickGuard();
        report.findViewById(R.id.tv_report_send).performClick();
        // With a reason and text given, the screen finishes and shows the success toast once the
        // server answers.
        AppTestSupport.waitFor(() -> report.isFinishing() && ShadowToast.showedToast("举报成功"));
    }

    @Test
    public void shieldedPublisherLeavesTheFeed() throws Exception {
        // The menu's unshield call gives the run's server its state back.
        publisherLeavesTheFeedAfter("屏蔽", done -> CommonApiManager.removeShieldUser(100020002, result -> done[0] = result));
        // After the unshield in the finally block, a fresh home feed shows the post again, so the
        // server's state is back.
        FeedSteps.waitForText(FeedSteps.openHome("13800000001", "abc123").findViewById(R.id.fl_main), POST);
    }

    @Test
    public void blackedPublisherLeavesTheFeed() throws Exception {
        // The undo calls blackUser with false for the same user id.
        publisherLeavesTheFeedAfter("拉黑", done -> CommonApiManager.blackUser(100020002, false, result -> done[0] = result));
    }

    /** Confirms the post menu's action on 阿杰's post; the home feed reloads without his post, then undo restores the server. */
    private static void publisherLeavesTheFeedAfter(String action, java.util.function.Consumer<boolean[]> undo) throws Exception {
        openMenu();
        FeedSteps.tap(FeedSteps.latestDialog(), action);
        // The action opens a confirmation dialog, and its confirm button sends the request.
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        try {
            // The request's loading dialog closes with the server's answer.
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            AppTestSupport.waitFor(() -> !loading.isShowing());
            // A new main screen reloads the feed; once another post's text shows, the list has
            // loaded, so a missing post was filtered out rather than not yet drawn.
            View home = FeedSteps.openHome("13800000001", "abc123").findViewById(R.id.fl_main);
            FeedSteps.waitForText(home, "今天的直播谢谢大家的陪伴");
            assertNull(FeedSteps.find(home, POST));
        } finally {
            // The one-slot array lets the callback report completion, and the wait keeps the next
            // test from starting before the server is restored.
            boolean[] done = new boolean[1];
            undo.accept(done);
            AppTestSupport.waitFor(() -> done[0]);
        }
    }

    @Test
    public void publicPostIsSharedToWeChatWithItsLink() throws Exception {
        MainActivity main = openMenu();
        View dialog = FeedSteps.latestDialog();
        // QQ is only checked as present among the share options; WeChat is the one tapped.
        assertNotNull(FeedSteps.find(dialog, "QQ"));
        FeedSteps.tap(dialog, "微信");
        shadowOf(Looper.getMainLooper()).idle();
        // The open SDK hands the server's link to the post to WeChat's entry screen, which no installed app has.
        android.content.Intent weChat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // The share link is the run's server URL followed by the post's path under share/feed/.
        assertEquals(AppTestSupport.server().getUrl() + "share/feed/3", weChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // The share dialog is closed after the tap.
        assertFalse(dialog.isShown());
    }
}
