/*
 * Drives the app's feed screens under Robolectric against a stub server whose state lasts for the
 * whole run. The like test logs in, opens the personal feed list from the user center, and finds
 * the post's row by walking up from its text. It checks that a like raises the count, that a
 * freshly loaded list agrees, and that unliking brings back the first text. The home test switches
 * the home pager between its two pages, found as the child fragments tagged "f0" and "f1". The
 * paging test writes private notes through the publish manager, scrolls to the list's end for a
 * second page, then pulls down to refresh.
 */
package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.stubserver.ServerState;
import com.meltavex.mobile.android.feed.activitys.NewPersonalFeedListActivity;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;
import com.meltavex.mobile.android.feed.publish.PublishManager;
import com.obvadex.renren.android.lib.net.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** The feed: the home feed's dynamic and follow feeds, the user's own feed list, and a like that counts. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private static final String POST = "今天的直播谢谢大家的陪伴";

    @Test
    public void feedListLoadsAndLikeCounts() throws Exception {
        // The login helper's result is the launch intent; setup() runs create, start and resume,
        // so the main screen is live before its bottom tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        // Idling the main looper lets the tab switch run, so the user-center view clicked next
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_start_feed).performClick();
        // The click only records the start request in the shadow; the list screen itself is built
        // from this intent in openList.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPersonalFeedListActivity.class.getName(), open.getComponent().getClassName());

        View list = openList(open);
        // Other users of the run may have liked the post already (the server serves the whole run).
        String before = likeText(rowWith(list));
        // The expected text is worked out before the click so the wait can compare against it: a
        // row showing the word label (no likes) expects "1", a row showing "4" expects "5".
        String liked = String.valueOf(("赞".equals(before) ? 0 : Integer.parseInt(before)) + 1);
        // rowWith runs again on every check, so a row that the list rebinds is still found.
        rowWith(list).findViewById(R.id.ll_feed_item_like).performClick();
        AppTestSupport.waitFor(() -> liked.equals(likeText(rowWith(list))));

        // A fresh load reads the like from the server's state; unliked there, the count goes back.
        View again = openList(open);
        // The second list is built from the same intent, so its count comes from the reloaded data
        // and not from the first screen.
        assertEquals(liked, likeText(rowWith(again)));
        rowWith(again).findViewById(R.id.ll_feed_item_like).performClick();
        // Unliking must restore exactly the text read at the start, whether that was a number or
        // the word label.
        AppTestSupport.waitFor(() -> before.equals(likeText(rowWith(again))));
    }

    @Test
    public void homeFeedShowsDynamicAndFollowFeeds() throws Exception {
        // The home helper returns the main screen's home fragment, whose child fragment manager
        // holds the pager's pages.
        MainActivity main = FeedSteps.openHome("13800000001", "abc123");
        androidx.fragment.app.Fragment home = FeedSteps.home(main);
        // The dynamic feed (the pager's first page): every public post, the user's own among them.
        FeedSteps.waitForText(home.requireView(), "周末去爬山，风景太美了");
        // The first wait searches the whole home view; this one narrows to page "f0", so the post
        // is shown on the dynamic page itself.
        FeedSteps.waitForText(home.getChildFragmentManager().findFragmentByTag("f0").requireView(), POST);

        // The follow feed: the posts of the users he follows (100020002), not his own.
        ((androidx.viewpager2.widget.ViewPager2) home.requireView().findViewById(R.id.vp_home_page)).setCurrentItem(1, false);
        // setCurrentItem(1, false) switches without animation; the follow page's fragment can
        // appear later, so the wait also checks that it is not null.
        AppTestSupport.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f1") != null
                && FeedSteps.find(home.getChildFragmentManager().findFragmentByTag("f1").requireView(), "第一条动态，大家好") != null);
        // The user's own post must be absent from the follow page.
        assertEquals(null, FeedSteps.find(home.getChildFragmentManager().findFragmentByTag("f1").requireView(), POST));
    }

    /** Diary notes that only their writer sees (the "only me" choice). */
    private static void writeDiary(int from, int to) throws InterruptedException {
        // Both bounds are inclusive: writeDiary(1, 16) makes sixteen notes and writeDiary(17, 17)
        // makes one.
        for (int i = from; i <= to; i++) {
            PublishFeedParam note = new PublishFeedParam();
            note.setContent("日记" + i);
            note.setVisibility(2);
            note.publish();
            // A task is known by its millisecond.
            Thread.sleep(3);
        }
        // allMatch is true on an empty list, so the wait ends once every successful task has left
        // the manager and any that remain have failed.
        AppTestSupport.waitFor(() -> PublishManager.getInstance().getTasks().stream()
                .allMatch(task -> task.getState() == BasePublishTask.STATE_FAILED));
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(View list) {
        // All events share one down time, as one gesture must; the moves are 16 ms apart and the
        // up comes at 80 ms.
        long now = SystemClock.uptimeMillis();
        // Each step moves 200 px down from near the top, a total drag of 600 px at a fixed x of
        // 100.
        float[] ys = {40, 240, 440, 640};
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
    }

    @Test
    public void ownFeedsLoadPageByPageAndRefresh() throws Exception {
        // This phone's account is reused if an earlier test in the run made it, and created
        // otherwise; either way its password hash is set so the login below matches.
        ServerState state = AppTestSupport.server().getState();
        String phone = "13900000031";
        ServerState.Account account = state.findByPhone(phone) != null ? state.findByPhone(phone) : state.createAccount(phone);
        account.passwordMd5 = Md5.toMD5("abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logInByPassword(phone, "abc123")).setup().get();
        writeDiary(1, 16);
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_start_feed).performClick();
        Activity diary = Robolectric.buildActivity(NewPersonalFeedListActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = diary.findViewById(R.id.rv_personal_feed);
        // A page holds fifteen (the list adds its header and footer); the sixteenth comes with the next
        // page, asked for at the list's end.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 17);
        // This is 17: fifteen notes plus the header and the footer.
        int firstPage = list.getAdapter().getItemCount();
        // Time moves on a second so the work the list posts after its first page has run before
        // the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(firstPage - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // scrollToPosition moves without a drag and leaves the scroll state unchanged, so the idle
        // state is sent by hand to start the next-page request.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The sixteenth note makes the count 18.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 1);

        // A note written meanwhile shows once the list is pulled down; the list starts again from its first page.
        writeDiary(17, 17);
        // The list must be at its top for the drag to count as a refresh.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullDown(list);
        AppTestSupport.waitFor(() -> FeedSteps.find(list, "日记17") != null);
        // After the refresh only the first page is held again: fifteen of the seventeen notes plus
        // header and footer, so the count is back to 17.
        assertEquals(firstPage, list.getAdapter().getItemCount());
    }

    /**
     * Every call builds a new activity from the same intent, so the list is loaded again; the wait
     * ends once the post's row is found.
     */
    private static View openList(Intent open) throws Exception {
        Activity activity = Robolectric.buildActivity(NewPersonalFeedListActivity.class, open).setup().visible().get();
        View list = activity.findViewById(R.id.rv_personal_feed);
        AppTestSupport.waitFor(() -> rowWith(list) != null);
        return list;
    }

    /** The list row that shows the post: the text's nearest parent that holds a like button. */
    private static View rowWith(View view) {
        View text = find(view);
        // Climbs from the post's text through its parents until one contains the like button; if
        // the text is not shown it returns null at once.
        while (text != null && text.findViewById(R.id.ll_feed_item_like) == null) {
            text = (View) text.getParent();
        }
        return text;
    }

    private static View find(View view) {
        // A depth-first search that returns the first TextView whose text equals POST;
        // contentEquals compares the CharSequence, which may be styled, without turning it into a
        // String first.
        if (view instanceof TextView && POST.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The like label may hold a number or, when there are no likes, a word, so callers compare it
     * as text.
     */
    private static String likeText(View row) {
        return ((TextView) row.findViewById(R.id.tv_feed_item_like)).getText().toString();
    }
}
