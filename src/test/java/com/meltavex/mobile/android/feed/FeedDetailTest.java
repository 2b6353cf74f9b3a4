package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A post's details from the home feed: comments, replies, deleting one's comment, likes and who liked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FeedDetailTest {

    private static final String POST = "第一条动态，大家好";

    /** Logs in, opens the home feed and taps the post: its details. */
    private static NewFeedDetailsActivity openDetails(String phone, String password) throws Exception {
        MainActivity main = FeedSteps.openHome(phone, password);
        View row = FeedSteps.rowWith(FeedSteps.waitForText(FeedSteps.home(main).requireView(), POST).getRootView(),
                POST, R.id.ctl_base);
        row.findViewById(R.id.ctl_base).performClick();
        NewFeedDetailsActivity details = FeedSteps.next(main, NewFeedDetailsActivity.class);
        FeedSteps.waitForText(details.getWindow().getDecorView(), POST);
        return details;
    }

    private static void send(NewFeedDetailsActivity details, String text) {
        AppTestSupport.type(details, R.id.et_input_view_edit, text);
        details.findViewById(R.id.tv_input_view_send).performClick();
    }

    private static View list(NewFeedDetailsActivity details) {
        return details.findViewById(R.id.rrv_feed_detail_list);
    }

    @Test
    public void commentReplyAndDeleteOwnComment() throws Exception {
        NewFeedDetailsActivity details = openDetails("13800000002", "qwe456");
        ((ViewGroup) details.findViewById(R.id.input_view)).getChildAt(0).performClick();
        send(details, "欢迎大家来玩");
        FeedSteps.waitForText(list(details), "欢迎大家来玩");

        // Another user replies to that comment from the same post's details.
        NewFeedDetailsActivity other = openDetails("13800000001", "abc123");
        FeedSteps.touch(FeedSteps.waitForText(list(other), "欢迎大家来玩"));
        assertEquals("回复阿杰:", ((TextView) other.findViewById(R.id.et_input_view_edit)).getHint().toString());
        send(other, "一定来");
        // The reply shows in the comment's own reply list.
        AppTestSupport.waitFor(() -> FeedSteps.find(list(other), "欢迎大家来玩") != null
                && FeedSteps.rowWith(list(other), "欢迎大家来玩", R.id.rv_reply_comment) != null
                && FeedSteps.find(FeedSteps.rowWith(list(other), "欢迎大家来玩", R.id.rv_reply_comment)
                        .findViewById(R.id.rv_reply_comment), "一定来") != null);
        AppTestSupport.waitFor(() -> ((TextView) other.getWindow().getDecorView().findViewById(R.id.tv_feed_detail_comment_count))
                .getText().toString().equals("评价 2"));

        // The commenter deletes his comment (its reply goes with it), through the menu and its confirmation.
        details = openDetails("13800000002", "qwe456");
        View comment = FeedSteps.waitForText(list(details), "欢迎大家来玩");
        comment.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedSteps.tap(FeedSteps.latestDialog(), "删除评论");
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        View shown = list(details);
        FeedSteps.waitForText(shown, "快来发表首个评论吧～");
        assertNull(FeedSteps.find(shown, "欢迎大家来玩"));
    }

    @Test
    public void aCommentFromTheBarAfterAReplyIsNoReply() throws Exception {
        NewFeedDetailsActivity details = openDetails("13800000002", "qwe456");
        ((ViewGroup) details.findViewById(R.id.input_view)).getChildAt(0).performClick();
        send(details, "周末一起去");
        FeedSteps.waitForText(list(details), "周末一起去");

        NewFeedDetailsActivity other = openDetails("13800000001", "abc123");
        FeedSteps.touch(FeedSteps.waitForText(list(other), "周末一起去"));
        send(other, "好呀");
        AppTestSupport.waitFor(() -> FeedSteps.rowWith(list(other), "周末一起去", R.id.rv_reply_comment) != null
                && FeedSteps.find(FeedSteps.rowWith(list(other), "周末一起去", R.id.rv_reply_comment)
                        .findViewById(R.id.rv_reply_comment), "好呀") != null);
        // The bar below the post then writes a comment on the post, not another reply to that comment.
        ((ViewGroup) other.findViewById(R.id.input_view)).getChildAt(0).performClick();
        send(other, "我也去");
        FeedSteps.waitForText(list(other), "我也去");
        assertNull(FeedSteps.find(FeedSteps.rowWith(list(other), "周末一起去", R.id.rv_reply_comment)
                .findViewById(R.id.rv_reply_comment), "我也去"));

        // Each takes his comment back, so the post has none again.
        FeedSteps.waitForText(list(other), "我也去").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedSteps.tap(FeedSteps.latestDialog(), "删除评论");
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        details = openDetails("13800000002", "qwe456");
        FeedSteps.waitForText(list(details), "周末一起去").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedSteps.tap(FeedSteps.latestDialog(), "删除评论");
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        FeedSteps.waitForText(list(details), "快来发表首个评论吧～");
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        NewFeedDetailsActivity details = openDetails("13800000001", "abc123");
        ((ViewGroup) details.findViewById(R.id.input_view)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.resetClickGuard();
        send(details, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请检查评论内容"));
    }

    @Test
    public void likeInDetailsCountsAndShowsWhoLiked() throws Exception {
        NewFeedDetailsActivity details = openDetails("13800000001", "abc123");
        details.findViewById(R.id.like_lottie_icon).performClick();
        FeedSteps.waitForText(list(details), "赞 1");

        // A fresh load counts the like on the server, and the liker's face opens who liked.
        details = openDetails("13800000001", "abc123");
        FeedSteps.waitForText(list(details), "赞 1");
        details.findViewById(R.id.iv_feed_detail_like_user_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = details.getSupportFragmentManager().findFragmentByTag("FeedDetailLikeUserListDialog").requireView();
        FeedSteps.waitForText(dialog, "共1人点赞");
        FeedSteps.waitForText(dialog, "小鹿");
        // A liker with no picture of his own shows the default head.
        assertNotNull(((android.widget.ImageView) FeedSteps.rowWith(dialog, "小鹿", R.id.iv_item_like_head)
                .findViewById(R.id.iv_item_like_head)).getDrawable());
        // Turned while the list shows, the post is made again, and the list, which lost its post, closes.
        details.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Unliked again: the server's count goes back.
        details = openDetails("13800000001", "abc123");
        FeedSteps.waitForText(list(details), "赞 1");
        details.findViewById(R.id.like_lottie_icon).performClick();
        FeedSteps.waitForText(list(details), "赞 0");
    }
}
