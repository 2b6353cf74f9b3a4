/*
 * Shows a like toggle as a Lottie animation beside a count label, bound to either a comment bean
 * or a feed bean. Each bind draws the bean's current state at once. It then installs a click
 * listener that flips the state, adjusts the count on the bean itself, sends the change through
 * FeedApiManager and animates the new state. Binding null calls reset instead.
 */
package com.meltavex.mobile.android.feed.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.CountUtil;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.LikeUser;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;

public class LikeView extends FrameLayout {


    private LottieAnimationView likeAnimation;

    private TextView countView;
    private OnClickListener clickListener;

    private long lastClickTime;

    public LikeView(@NonNull Context context) {
        this(context, null);
    }


    public LikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Input is locked while the animation plays or for 500 ms after the last accepted click:
     * clicks at 1000 ms and 1300 ms give 300 < 500, so the second is dropped.
     */
    private boolean isInputLocked() {
        return System.currentTimeMillis() - lastClickTime < 500 || likeAnimation.isAnimating();


    }

    private void initView() {
        inflate(getContext(), R.layout.like_icon_layout, this);
        likeAnimation = findViewById(R.id.lottie_anim_like_view);
        countView = findViewById(R.id.tv_like_view_count);
        likeAnimation.setAnimation("airbnb_loader/feedPraise/like.json");
        likeAnimation.setImageAssetsFolder("airbnb_loader/feedPraise/images");
        likeAnimation.setSpeed(1.0f);
        // bindComment later replaces this 0.45 scale with 0.38.
        likeAnimation.setScaleX(0.45f);
        likeAnimation.setScaleY(0.45f);
    }

    /**
     * Also drops the click listener, so a null-bound view sends nothing when tapped.
     */
    private void reset() {
        likeAnimation.cancelAnimation();
        likeAnimation.setProgress(0f);
        countView.setText("");
        this.setOnClickListener(null);
    }

    public void bindComment(CommentItemBean comment) {

        if (comment == null) {
            reset();
            return;
        }

        likeAnimation.setScaleX(0.38f);
        likeAnimation.setScaleY(0.38f);
        // A comment counts as liked when type is 1, and status is the number shown.
        setLiked(comment.type == 1, comment.status);
        this.setOnClickListener(clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isInputLocked()) {
                    return;
                }

                lastClickTime = System.currentTimeMillis();
                if (comment.type == 1) {
                    if (comment.status > 0) comment.status--;
                } else {
                    comment.status++;
                }
                // Sent before type is flipped, so the last argument is true when this click likes
                // the comment.
                FeedApiManager.sendLikeTypeTwo(comment.sourceId, comment.ownerId, comment.commentId, comment.type == 0);
                comment.type = comment.type == 0 ? 1 : 0;
                updateLikeState(false, comment.type == 1, comment.status);
            }
        });
    }


    public void bindFeed(FeedBean feed, OnClickListener externalListener) {
        if (feed == null) {
            reset();
            return;
        }
        // A nonzero commentCount is read as the liked flag, and shareCount is the number shown.
        setLiked(feed.commentCount != 0, feed.shareCount);
        // setLiked writes an empty label for a zero count; this shows the fixed text instead when
        // nothing is liked and the feed is not pending.
        if ((feed.commentCount == 0) && (feed.shareCount == 0) && !feed.pending) {
            countView.setText("赞");
        }
        this.setOnClickListener(clickListener = new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isInputLocked()) return;

                lastClickTime = System.currentTimeMillis();
                // Captured before the bean changes, so the branch and the request both use the
                // pre-click state.
                boolean originalStatus = (feed.commentCount != 0);
                if (originalStatus) {
                    if (feed.shareCount > 0) feed.shareCount--;
                    feed.commentCount = 0;
                    //赞数归零时清空点赞用户
                    if (feed.shareCount == 0) {
                        feed.getLikeUsers().clear();
                    }
                } else {
                    feed.shareCount++;
                    feed.commentCount = 1;
                    LikeUser likeUser = new LikeUser();
                    // Adds the current user from UserManager to the feed's like users, so the list
                    // matches the new count.
                    likeUser.uid = UserManager.INSTANCE.getUserInfo().uid;
                    likeUser.headUrl = UserManager.INSTANCE.getUserInfo().head_url;
                    feed.getLikeUsers().add(likeUser);
                }
                FeedApiManager.sendFeedLike(feed.sourceId, feed.getPublisher().userId, !originalStatus);
                updateLikeState(false, feed.commentCount != 0, feed.shareCount);
                //如果没有赞，置为文本
                if ((feed.commentCount == 0) && (feed.shareCount == 0) && !feed.pending) {
                    countView.setText("赞");
                }
                if (externalListener != null)
                    externalListener.onClick(view);
            }
        });

    }

    public void setLiked(boolean liked, int count) {
        updateLikeState(true, liked, count);
    }

    /**
     * Immediate mode jumps to the last frame (liked) or the first frame. Otherwise a like plays
     * from frame 0 and the label changes after a third of the duration, e.g. 400 ms into a 1200 ms
     * animation; an unlike updates the label at once.
     */
    private void updateLikeState(boolean isImmediately, boolean liked, int count) {
        likeAnimation.cancelAnimation();
        if (isImmediately) {
            likeAnimation.setProgress(liked ? 1 : 0);
            updateCount(liked, count);
        } else {
            //保证获取到的进度是0
            likeAnimation.setProgress(0f);
            if (liked) {
                likeAnimation.playAnimation();
                likeAnimation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (likeAnimation != null) {
                            likeAnimation.removeCallbacks(this);
                            updateCount(true, count);
                        }
                    }
                }, likeAnimation.getDuration() / 3);
            } else {
                updateCount(false, count);
            }
        }
    }

    /**
     * Colors the label red when liked and c_333333 otherwise, and shows the count shortened by
     * CountUtil.getSimplifiedCount, or nothing when the count is 0 or below.
     */
    private void updateCount(boolean isLiked, int count) {
        countView.setTextColor(ContextCompat.getColor(getContext(), isLiked
                ? com.obvadex.renren.android.lib.base.R.color.red
                : com.obvadex.renren.android.lib.base.R.color.c_333333));
        String text = count > 0 ? CountUtil.getSimplifiedCount(count) : "";
        countView.setText(text);
    }
}
