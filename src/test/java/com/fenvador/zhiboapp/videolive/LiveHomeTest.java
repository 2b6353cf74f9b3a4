/*
 * Drives the main screen's live list under Robolectric against the stub server. Each test logs in
 * through VideoRoomTest.openLiveList, waits on views with AppTestSupport.waitFor, and checks what
 * the category tabs, the hot list's banner, the live follows and pull to refresh show. Tests that
 * change the shared stub server, either an account's nickname or the banner endpoint, put it back
 * in a finally block so later tests see the seeded data. Two helpers drive the looper: settle lets
 * real time pass between idles, and tap sends a raw touch down and up.
 */
package com.fenvador.zhiboapp.videolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The live tab's page: its category tabs, its banner, the follows that are live, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeTest {

    @Test
    public void eachCategoryTabListsItsRooms() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000002", "qwe456");
        TabLayout tabs = main.findViewById(R.id.tb_live_main);
        AppTestSupport.waitFor(() -> tabs.getTabCount() == 3);
        // the hot tab's banner, after its first four rooms, shows its picture across the list and opens its room
        RecyclerView hot = main.findViewById(R.id.rcv_live_home_list);
        // The scroll is repeated inside the condition because the list may still be filling; the
        // check passes only once the banner item is on screen and its image has been set.
        AppTestSupport.waitFor(() -> {
            hot.scrollToPosition(5);
            ImageView banner = hot.findViewById(R.id.iv_item_live_home_banner_item);
            return AppTestSupport.shown(banner) && banner.getDrawable() != null;
        });
        View banner = hot.findViewById(R.id.iv_item_live_home_banner_item);
        assertTrue(banner.getWidth() > hot.getWidth() / 2 && banner.getHeight() > 0);
        AppTestSupport.resetClickGuard();
        banner.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(20003L, room.getLongExtra("liveRoomId", 0));
        // A raw touch goes through the tab's own touch handling to select the third tab (index 2),
        // and the pager must then move to page 2.
        tap(tabs.getTabAt(2).view);
        ViewPager2 pager = main.findViewById(R.id.vp_live_main);
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == 2);
        // ViewPager2 keeps its pages in a RecyclerView that is its only child, so the view for
        // page 2 is read from that RecyclerView's layout manager.
        View page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2);
        View list = page.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "小鹿的回放") != null);
        assertNull(VideoRoomTest.find(list, "阿杰的直播间"));
    }

    @Test
    public void theFollowedAnchorsThatAreLiveAreCounted() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000001", "abc123");
        View follows = main.findViewById(R.id.follow_live_home_list);
        TextView count = follows.findViewById(R.id.ic_tv_follow_video_live_count);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(follows) && "1".contentEquals(count.getText()));
        assertEquals("阿杰", ((TextView) follows.findViewById(R.id.ic_iv_follow_video_live_ing_name_01)).getText().toString());
    }

    @Test
    public void pullingTheListDownShowsTheServersNewData() throws Exception {
        MainActivity main = VideoRoomTest.openLiveList("13800000002", "qwe456");
        View list = main.findViewById(R.id.rcv_live_home_list);
        AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "阿杰") != null);
        // The host account is changed straight in the server state, so the next list load returns
        // the new nickname; the finally block puts the old one back.
        ServerState.Account host = AppTestSupport.server().getState().getAccount(100020002);
        host.nickname = "阿杰哥";
        try {
            // the header of the first load folds up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long now = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            // The drag goes from y 10 down to 810: one down, 21 moves 40 px apart (10, 50, ...,
            // 810) timed now+y, and an up at now+900, so 800 px over 0.9 s.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
            for (int y = 10; y <= 810; y += 40) {
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_UP, x, 810, 0));
            AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "阿杰哥") != null);
        } finally {
            host.nickname = "阿杰";
        }
    }

    @Test
    public void aFailingBannerDoesNotReloadTheHotListOverAndOver() throws Exception {
        StubServer server = AppTestSupport.server();
        String path = "/livevideo/v1/open/getBannerList";
        StubServer.Endpoint banner = server.endpoint(path);
        // the banner's answers come back empty, as a failed request
        server.addRaw(path, (request, exchange) -> exchange.respond(200, "application/json", new byte[0]));
        try {
            MainActivity main = VideoRoomTest.openLiveList("13800000002", "qwe456");
            View list = main.findViewById(R.id.rcv_live_home_list);
            AppTestSupport.waitFor(() -> VideoRoomTest.find(list, "阿杰") != null);
            settle();
            // Hot list loads are counted after one settle and again after a second; equal counts
            // mean the failing banner started no further loads in that second.
            int loads = Collections.frequency(server.getCalls(), "/livevideo/v1/open/getHotRoomList");
            settle();
            assertEquals(loads, Collections.frequency(server.getCalls(), "/livevideo/v1/open/getHotRoomList"));
        } finally {
            server.add(path, StubServer.Auth.SIGNED, banner);
        }
    }

    /** A second of the server's answers and the main looper. */
    private static void settle() throws InterruptedException {
        // Each of the 20 rounds sleeps 50 ms of real time so server answers can come in, then runs
        // the main looper's pending tasks without moving its clock.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Down and up at (5, 5) in the view's own coordinates, 50 ms apart, so the view handles a real
     * touch rather than a performClick.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
