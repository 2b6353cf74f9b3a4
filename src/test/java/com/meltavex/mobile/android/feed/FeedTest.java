package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.feed.activitys.NewPersonalFeedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed: the home feed's dynamic and follow feeds, the user's own feed list, and a like that counts. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private static final String POST = "今天的直播谢谢大家的陪伴";

    @Test
    public void feedListLoadsAndLikeCounts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_start_feed).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPersonalFeedListActivity.class.getName(), open.getComponent().getClassName());

        View list = openList(open);
        rowWith(list).findViewById(R.id.ll_feed_item_like).performClick();
        AppTestSupport.waitFor(() -> "1".equals(likeText(rowWith(list))));

        // A fresh load reads the like from the server's state; unliked there, the count goes back.
        View again = openList(open);
        assertEquals("1", likeText(rowWith(again)));
        rowWith(again).findViewById(R.id.ll_feed_item_like).performClick();
        AppTestSupport.waitFor(() -> "赞".equals(likeText(rowWith(again))));
    }

    @Test
    public void homeFeedShowsDynamicAndFollowFeeds() throws Exception {
        MainActivity main = FeedSteps.openHome("13800000001", "abc123");
        androidx.fragment.app.Fragment home = FeedSteps.home(main);
        // The dynamic feed (the pager's first page): every public post, the user's own among them.
        FeedSteps.waitForText(home.requireView(), "周末去爬山，风景太美了");
        FeedSteps.waitForText(home.getChildFragmentManager().findFragmentByTag("f0").requireView(), POST);

        // The follow feed: the posts of the users he follows (10002), not his own.
        ((androidx.viewpager2.widget.ViewPager2) home.requireView().findViewById(R.id.vp_home_page)).setCurrentItem(1, false);
        AppTestSupport.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f1") != null
                && FeedSteps.find(home.getChildFragmentManager().findFragmentByTag("f1").requireView(), "第一条动态，大家好") != null);
        assertEquals(null, FeedSteps.find(home.getChildFragmentManager().findFragmentByTag("f1").requireView(), POST));
    }

    private static View openList(Intent open) throws Exception {
        Activity activity = Robolectric.buildActivity(NewPersonalFeedListActivity.class, open).setup().visible().get();
        View list = activity.findViewById(R.id.rv_personal_feed);
        AppTestSupport.waitFor(() -> rowWith(list) != null);
        return list;
    }

    /** The list row that shows the post: the text's nearest parent that holds a like button. */
    private static View rowWith(View view) {
        View text = find(view);
        while (text != null && text.findViewById(R.id.ll_feed_item_like) == null) {
            text = (View) text.getParent();
        }
        return text;
    }

    private static View find(View view) {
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

    private static String likeText(View row) {
        return ((TextView) row.findViewById(R.id.tv_feed_item_like)).getText().toString();
    }
}
