/*
 * Calls the JavaScript bridge of the common web page directly, as page script would, through the
 * object registered under the name android. Each test then checks the outcome: the screen started,
 * the dialog shown, the colours set, the page reloaded or the activity finished. bridge() opens
 * and loads the page, fetches the interface from the shadow WebView, and stores page and web for
 * started() and the assertions. Bridge calls post their work to the main thread, so each check
 * first idles the main Looper. frames draws the window a few times so that sliding fragments
 * settle and become findable.
 */
package com.fenvador.zhiboapp.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.live.view.LiveVipRechargeDialog;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.profile.activitys.MountMallActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.fenvador.zhiboapp.videolive.activitys.LiveRankActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The page's script calls the app through the bridge named "android": each call reaches the app's
 * code, as the page would make it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * Set by bridge(); started() and the assertions read them, so every test calls bridge() first.
     */
    private CommonWebViewActivity page;
    private WebView web;

    private CommonWebViewJsInterFace bridge() throws Exception {
        page = WebPageTest.openSafetyRules();
        web = page.findViewById(R.id.wv_common_web_view);
        // The interface is read only after WebPages.load, once the page has been loaded into the
        // view.
        WebPages.load(web);
        return (CommonWebViewJsInterFace) shadowOf(web).getJavascriptInterface("android");
    }

    /** The screen that the last call started. */
    private String started() {
        // Runs the work a bridge call queued on the main thread, which is where the activity gets
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Each call takes the next started intent off the queue, so a later call sees only later
        // starts. Null means nothing was started, which aCallMissingItsFieldOpensNothing relies
        // on.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void callsOpenTheScreensTheyName() throws Exception {
        CommonWebViewJsInterFace bridge = bridge();
        // The user page takes the id field, passed on as the uid string extra.
        bridge.newActionOpenUserPage("{\"id\":\"100020002\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent user = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalIndexActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("100020002", user.getStringExtra("uid"));
        bridge.newActionOpenRecharge("{}");
        assertEquals(TokenMoneyRechargeActivity.class.getName(), started());
        bridge.newActionOpenLiveRoom("{\"roomId\":\"20003\"}");
        assertEquals(VideoLiveActivity.class.getName(), started());
        bridge.newActionOpenVoiceLiveRoom("{\"roomId\":\"20001\"}");
        assertEquals(VoiceLiveRoomActivity.class.getName(), started());
        bridge.newActionOpenBoardList("{}");
        assertEquals(LiveRankActivity.class.getName(), started());
        bridge.openMountMallActivity("{}");
        assertEquals(MountMallActivity.class.getName(), started());

        // the VIP offer: its dialog over the page, which reloads once the dialog is closed
        bridge.newActionOpenVipAlert("{}");
        // The VIP call shows a LiveVipRechargeDialog over the page and does not start a new
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof LiveVipRechargeDialog && vip.isShowing());
        vip.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one reload is counted, and only after the dialog is dismissed and the Looper
        // idled.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // paying for an item: the page's screen offers the ways to pay
        bridge.toPay("{\"itemId\":\"1\"}");
        // Idles 300 ms of clock, not just pending work, so work posted with a delay also runs
        // before the pay dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment pay = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("TokenMoneyRechargeMethodDialog");
        assertNotNull(pay);
        assertTrue(pay.getDialog().isShowing());
    }

    @Test
    public void aCallMissingItsFieldOpensNothing() throws Exception {
        CommonWebViewJsInterFace bridge = bridge();
        // Each call lacks the field it needs: the user page lacks id, the voice room gets id in
        // place of roomId, and the payment lacks itemId.
        bridge.newActionOpenUserPage("{}");
        bridge.newActionOpenVoiceLiveRoom("{\"id\":\"20001\"}");
        bridge.toPay("{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(started());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("TokenMoneyRechargeMethodDialog"));
    }

    @Test
    public void thePageColoursItsBarAndBackgroundTellsAndClosesItsScreen() throws Exception {
        CommonWebViewJsInterFace bridge = bridge();
        // With tabIcon true the bar's title text turns white, which the first check below asserts.
        bridge.topBarInfo("{\"background\":\"#FF222222\",\"tabIcon\":true}");
        bridge.setBackgroundColor("{\"background\":\"#FF336699\",\"opacity\":255}");
        // The recharge alert's text is shown as a toast.
        bridge.newActionOpenRechargeAlert("余额不足，请充值");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = page.findViewById(com.obvadex.renren.android.lib.base.R.id.tv_common_actionbar_title);
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(Color.parseColor("#FF336699"), shadowOf(web).getBackgroundColor());
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());

        // This call finishes the whole page activity.
        bridge.closeQuestionFragment("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aColourTheAppCannotReadLeavesThePageAsItWas() throws Exception {
        CommonWebViewJsInterFace bridge = bridge();
        // Colours in rgb() form are not parsed, and a background of 0 shows that the WebView's
        // background was never set.
        bridge.setBackgroundColor("{\"background\":\"rgb(51,102,153)\",\"opacity\":255}");
        bridge.topBarInfo("{\"background\":\"rgb(34,34,34)\",\"tabIcon\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(web).getBackgroundColor());
    }

    @Test
    public void theGiftTicketPageOpensFromThePageWithItsTitleAndItsGuide() throws Exception {
        // Starts TerminalIAcitvity; its intent is then replayed into a built activity so that its
        // own page can be checked.
        bridge().liveVipGiftCoupons("{}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(TerminalIAcitvity.class.getName(), intent.getComponent().getClassName());
        TerminalIAcitvity tickets = Robolectric.buildActivity(TerminalIAcitvity.class, intent).setup().get();
        // The terminal screen's fragment only shows after its slide has run, hence frames before
        // any lookup.
        frames(tickets);
        WebView ticketWeb = tickets.findViewById(R.id.webview);
        assertEquals(ConstantUrls.GIFT_TICKET_INDEX_URL, shadowOf(ticketWeb).getLastLoadedUrl());
        // The page knows the user by the app's cookies.
        assertTrue(WebPages.load(ticketWeb).contains("小鹿，你好"));
        frames(tickets);
        assertNotNull(LoginFlow.find(tickets.getWindow().getDecorView(), "礼物券"));

        // The guide opens in CommonWebViewActivity, with its address passed under the Url extra.
        LoginFlow.tapText(tickets, "使用说明");
        Intent guide = shadowOf(tickets).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(ConstantUrls.GIFT_TICKET_INTRO_URL, guide.getStringExtra("Url"));

        // back, with no page behind this one, leaves the screen
        tickets.findViewById(R.id.back).performClick();
        // With no earlier page in this WebView's history, back finishes the screen.
        assertTrue(tickets.isFinishing());
    }

    /** Lets the screen draw a few frames: a fragment of the terminal screen shows once its slide is done. */
    static void frames(android.app.Activity activity) {
        // Three rounds of drawing the decor and then advancing 400 ms of clock each let animations
        // progress. Math.max keeps each size at least 1, because Bitmap.createBitmap rejects a
        // zero width or height, as in an unmeasured window.
        for (int i = 0; i < 3; i++) {
            View decor = activity.getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }
}
