/*
 * Walks the app's video live lists through real screens against the stub server. The follow count
 * on the live home opens the followed rooms, and a topic tag in a room title opens that topic's
 * rooms. The me tab's playbacks list opens a playback that the VOD player plays, and the recent
 * visitors' VIP dialog builds an order that stays unpaid. Each test taps a view, captures the
 * started intent with the start helper, builds that activity, then polls the shown views until the
 * asynchronous loads land.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.UserCentreTest;
import com.fenvador.zhiboapp.videolive.activitys.LiveTopicListActivity;
import com.fenvador.zhiboapp.videolive.activitys.MyLiveFollowActivity;
import com.fenvador.zhiboapp.videolive.activitys.MyPlayBackListActivity;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.videolive.rtc.core.VideoRoomTRTCService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The lists of video live: my live follows, a topic's rooms, my playbacks; the live VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveListsTest {

    @Test
    public void theFollowCountOpensTheFollowedLiveRooms() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
        View follows = main.findViewById(R.id.follow_live_home_list);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(follows));
        // the cards of the followed anchors play, then the count stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        follows.performClick();
        // The list may be started from the activity or from the application; start checks both.
        Activity list = start(main, MyLiveFollowActivity.class);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list.getWindow().getDecorView(), "阿杰的直播间") != null);
        // the card tells the anchor's city, as the server keeps it
        View card = VideoRoomTest.find(list.getWindow().getDecorView(), "阿杰的直播间");
        // Climbs the parents from the matched title up to the card, the first ancestor that holds
        // the city field.
        while (card.findViewById(R.id.tv_item_live_home_six_city) == null) {
            card = (View) card.getParent();
        }
        assertEquals("黄浦区", ((TextView) card.findViewById(R.id.tv_item_live_home_six_city)).getText().toString());
    }

    @Test
    public void aRoomsTopicListsTheRoomsOfThatTopic() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000002", "qwe456");
        View list = main.findViewById(R.id.rcv_live_home_list);
        // The whole title text is matched, tag included.
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "#唱歌#阿杰的直播间") != null);
        VideoRoomTest.find(list, "#唱歌#阿杰的直播间").performClick();
        Activity topic = start(main, LiveTopicListActivity.class);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(topic.getWindow().getDecorView(), "阿杰的直播间") != null);
        // A playback title from another list must not appear on the topic screen.
        assertEquals(null, VideoRoomTest.find(topic.getWindow().getDecorView(), "小鹿的回放"));
    }

    @Test
    public void myPlaybacksListMyEndedLivesAndOnePlays() throws Exception {
        // the "me" tab's feature of type 19 (直播回放)
        MainActivity main = UserCentreTest.openMeTab("13800000001");
        UserCentreTest.tap(main, "直播回放");
        Activity playbacks = start(main, MyPlayBackListActivity.class);
        View root = playbacks.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> VideoRoomTest.find(root, "小鹿的回放") != null);
        View row = VideoRoomTest.find(root, "小鹿的回放");
        // The same parent climb as the follow card, here to reach the row's cover, which is the
        // tap target.
        while (row.findViewById(R.id.iv_cover) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_cover).performClick();
        // A playback opens in the same VideoLiveActivity as a live room.
        start(playbacks, VideoLiveActivity.class);
        // The check polls both that the shared service has a VOD player and that the player is
        // playing.
        AppTestSupport.waitFor(() -> VideoRoomTRTCService.INSTANCE.getVodPlayer() != null
                && VideoRoomTRTCService.INSTANCE.getVodPlayer().isPlaying());
    }

    @Test
    public void theVipOfferFromRecentVisitorsListsItsProductsAndItsOrderIsLeftUnpaid() throws Exception {
        MainActivity main = UserCentreTest.openMeTab("13800000001");
        main.findViewById(R.id.v_user_center_start_visit).performClick();
        Activity visitors = UserCentreTest.next(main);
        visitors.findViewById(R.id.tv_recent_visitors_open_vip).performClick();
        // The VIP dialog is a plain Dialog, fetched as the last one shown.
        Dialog vip = ShadowDialog.getLatestDialog();
        RecyclerView products = vip.findViewById(R.id.rcv_dialog_live_vip_recharge_list);
        TextView pay = vip.findViewById(R.id.tv_dialog_live_vip_recharge_pay);
        // Three products are expected, with the pay button priced at 30 yuan before the yearly one
        // is picked.
        AppTestSupport.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3
                && "立即支付30元".contentEquals(pay.getText()));
        // the year's offer, paid by Alipay, which answers unpaid
        VideoRoomTest.itemOf(products, VideoRoomTest.find(products, "¥298"))
                .findViewById(R.id.tv_item_dialog_live_vip_product_list).performClick();
        // Picking the ¥298 product updates the pay button's text at once, without any wait.
        assertEquals("立即支付298元", pay.getText().toString());
        vip.findViewById(R.id.tv_dialog_live_vip_recharge_method_alipay).performClick();
        StubServer server = AppTestSupport.server();
        // The call log's size marks where this tap's calls begin, so the later sublist sees only
        // requests made after it.
        int calls = server.getCalls().size();
        // The click guard is cleared just before the pay tap, as before other guarded taps in
        // these tests.
        AppTestSupport.resetClickGuard();
        pay.performClick();
        AppTestSupport.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.getCalls().subList(calls, server.getCalls().size()).contains("/livevideo/v1/buildVipOrder"));
        // The failed payment leaves the dialog open.
        assertTrue(vip.isShowing());
    }

    /** Starts the activity of that type that the screen started last. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // If the activity recorded no started intent, the application's record is checked next; if
        // both are empty, the component lookup below throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Asserting the class name catches a different screen having been started, before anything
        // is built from it.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
