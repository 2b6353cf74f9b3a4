/*
 * Builds and fills one feed list item. The constructor inflates the view tree once: createRootView
 * asks the subclass for its content binding through createContentBinding and, while
 * usesCommonLayout is true, nests that content inside a shared frame holding the header, text,
 * location and action row. bind is then called for each item; it stores the adapter, fills the
 * shared frame through bindCommon and hands the rest to the subclass's bindContent. Because one
 * view tree is rebound for many beans, bindCommon sets visibility, text and listeners on both
 * sides of each branch instead of relying on what the previous bean left behind.
 */
package com.meltavex.mobile.android.feed.viewHolder.feedBinder;

import android.app.Activity;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.utils.CountUtil;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.AdapterInterface;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.databinding.ItemFeedCommonLayoutBinding;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * V is the subclass's content binding type; it may be null when a subclass has no content of its
 * own, and getBinding then returns null.
 */
public abstract class BaseViewBinder<V extends ViewBinding> {

    protected Activity activity;
    protected AdapterInterface<FeedBean> adapter;
    /**
     * Stays null when usesCommonLayout returns false; bindCommon is only reached when it returns
     * true, so it never sees the null.
     */
    private ItemFeedCommonLayoutBinding feedCommonBinding;
    private V binding;
    /**
     * Null only when there is neither a shared frame nor a content binding.
     */
    private View rootView;

    public BaseViewBinder(Activity context) {
        activity = context;
        // createRootView calls the overridable createContentBinding and usesCommonLayout from
        // inside this constructor, before a subclass's own constructor body or field initializers
        // run, so those overrides must not depend on subclass state set there.
        rootView = createRootView();
    }

    private void bindCommon(FeedBean bean) {
        GlideBuild.create().setImageView(feedCommonBinding.ivItemFeedTitleHead).setUrl(bean.getPublisher().headUrl).setDefaultRes(R.drawable.icon_common_default_head).request();
        feedCommonBinding.ivFeedTitleVj.setVisibility(bean.getPublisher().verified ? View.VISIBLE : View.GONE);
        // The badge level is vjLevel for verified publishers and userLevel otherwise; a level of
        // zero or less hides the badge, e.g. a verified publisher with vjLevel 0 shows no badge.
        int verifiedCount = bean.getPublisher().verified ? bean.getPublisher().vjLevel : bean.getPublisher().userLevel;
        if (verifiedCount > 0) {
            feedCommonBinding.ltvFeedItemUser.setLevel(bean.getPublisher().verified, verifiedCount);
            feedCommonBinding.ltvFeedItemUser.setVisibility(View.VISIBLE);
        } else {
            feedCommonBinding.ltvFeedItemUser.setVisibility(View.GONE);
        }
        feedCommonBinding.tvFeedTitleName.setText(bean.getPublisher().name);
        feedCommonBinding.ivItemFeedTitleHead.setOnClickListener(createPersonClickListener(bean.getPublisher().userId));
        feedCommonBinding.tvFeedTitleName.setOnClickListener(createPersonClickListener(bean.getPublisher().userId));

        // visibility 0 and -1 each get their own label; any other value leaves the empty string,
        // which clears a label left by the previous bean.
        String visibilityTip = "";
        if (bean.visibility == 0) {
            visibilityTip = "好友可见 ·   ";
        } else if (bean.visibility == -1) {
            visibilityTip = "仅自己可见 ·   ";
        }
        feedCommonBinding.tvFeedTitlePrivacy.setText(visibilityTip);
        feedCommonBinding.tvFeedTitleTime.setText(TimeUtils.getInstance().formatTime(bean.createTime));
        String text = bean.getBody().getContent();
        // Reset to three lines on every bind because the pending branch and the fold toggle both
        // raise it to Integer.MAX_VALUE.
        feedCommonBinding.tvFeedContent.setMaxLines(3);
        if (TextUtils.isEmpty(text)) {
            feedCommonBinding.tvFeedContent.setVisibility(View.GONE);
        } else {
            feedCommonBinding.tvFeedContent.setVisibility(View.VISIBLE);
            feedCommonBinding.tvFeedContent.setText(text);
        }
        if (!TextUtils.isEmpty(bean.getLocation().poiName)) {
            feedCommonBinding.tvFeedItemLocation.setText(bean.getLocation().poiName);
            feedCommonBinding.tvFeedItemLocation.setVisibility(View.VISIBLE);
        } else {
            feedCommonBinding.tvFeedItemLocation.setVisibility(View.GONE);
        }

        // Shows the simplified viewCount when it is positive, otherwise the fixed text label.
        feedCommonBinding.tvFeedItemComment.setText(bean.viewCount > 0 ? CountUtil.getSimplifiedCount(bean.viewCount) : "评论");

        // Pending items drop the padding, hide the comment, like and more controls, may show a
        // follow button and show the whole text without folding.
        if (bean.pending) {
            // Only the left padding is checked; any nonzero left value triggers a reset of all
            // four sides to zero.
            if (feedCommonBinding.getRoot().getPaddingLeft() != 0) {
                feedCommonBinding.getRoot().setPadding(0, 0, 0, 0);
            }
            feedCommonBinding.tvFeedItemComment.setVisibility(View.GONE);
            feedCommonBinding.llFeedItemLike.setVisibility(View.GONE);
            // followStatus 1 or 3, or a publisher who is the current user, hides the follow
            // button; any other status shows it.
            if (bean.getPublisher().followStatus == 3 || bean.getPublisher().followStatus == 1) {
                feedCommonBinding.tvFeedTitleFollow.setVisibility(View.GONE);
            } else {
                if (bean.getPublisher().isSelf()) {
                    feedCommonBinding.tvFeedTitleFollow.setVisibility(View.GONE);
                } else {
                    feedCommonBinding.tvFeedTitleFollow.setVisibility(View.VISIBLE);
                }
            }
            feedCommonBinding.tvFeedTitleFollow.setFollowStatus(bean.getPublisher().followStatus);
            // After a successful follow call the button is refreshed from the bean's followStatus
            // as it stands at that moment.
            feedCommonBinding.tvFeedTitleFollow.setOnClickListener(bean.getPublisher().createFollowClickListener(new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean success) {
                    if (success) {
                        getCommonBinding(BaseViewBinder.this).tvFeedTitleFollow.setFollowStatus(bean.getPublisher().followStatus);
                    }
                }
            }));
            feedCommonBinding.ivFeedTitleMore.setVisibility(View.GONE);
            feedCommonBinding.tvFeedContent.setMaxLines(Integer.MAX_VALUE);
        } else {

            // Restores the same 10dp padding, with 5dp on the right, that createRootView applied,
            // undoing the zero padding a pending bean may have left on this reused view.
            int padding = ObvaDexDimensionUtilsKt.dpToPx(10);
            feedCommonBinding.getRoot().setPadding(padding, padding, padding / 2, padding);
            feedCommonBinding.tvFeedItemComment.setVisibility(View.VISIBLE);
            feedCommonBinding.llFeedItemLike.setVisibility(View.VISIBLE);
            feedCommonBinding.ivFeedTitleMore.setVisibility(View.VISIBLE);
            // A tap anywhere on the item opens the detail screen for this bean.
            rootView.setOnClickListener(createDetailsClickListener(bean));

            // The like label shows the simplified shareCount when it is positive, otherwise its
            // fixed text.
            feedCommonBinding.tvFeedItemLike.setText(bean.shareCount > 0 ? CountUtil.getSimplifiedCount(bean.shareCount) : "赞");

            // Stops any animation from the previous bean, then shows the icon fully played when
            // commentCount is 1 and at its start otherwise.
            feedCommonBinding.likeLottieIcon.cancelAnimation();
            feedCommonBinding.likeLottieIcon.setMinAndMaxProgress(0, 1);
            feedCommonBinding.likeLottieIcon.setProgress(bean.commentCount == 1 ? 1 : 0);
            // selected is a one-shot flag: it is cleared here, so the animation plays only on the
            // first bind after it is set and not on later rebinds.
            if (bean.selected) {
                bean.selected = false;
                if (bean.commentCount == 1) {
                    feedCommonBinding.likeLottieIcon.playAnimation();
                } else {
                    feedCommonBinding.likeLottieIcon.setProgress(0);
                }
            }
            feedCommonBinding.llFeedItemLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the opposite of the current state: commentCount 1 sends false, any
                    // other value sends true.
                    FeedApiManager.sendFeedLike(bean.sourceId, bean.getPublisher().userId, bean.commentCount != 1);
                }
            });
            feedCommonBinding.ivFeedTitleMore.setOnClickListener(bean.getMoreClickListener(activity));

            feedCommonBinding.tvFeedContentFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current maxLines decides the state: exactly 3 means folded, so the text
                    // is expanded and the button label swapped; any other value folds it back to 3
                    // lines.
                    if (getCommonBinding(BaseViewBinder.this).tvFeedContent.getMaxLines() == 3) {
                        getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setText("收起");
                        getCommonBinding(BaseViewBinder.this).tvFeedContent.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setText("展开");
                        getCommonBinding(BaseViewBinder.this).tvFeedContent.setMaxLines(3);
                    }
                }
            });

            // Posted so it runs after the TextView has been laid out; before that getLayout
            // returns null and the fold button is simply hidden.
            feedCommonBinding.tvFeedContent.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = getCommonBinding(BaseViewBinder.this).tvFeedContent.getLayout();
                    if (layout != null) {
                        // With maxLines 3 the last laid-out line is the third at most, so a
                        // nonzero ellipsis count there means the text was cut; Layout only reports
                        // ellipsis when the TextView has an ellipsize mode set.
                        int ellipsisCount = layout.getEllipsisCount(getCommonBinding(BaseViewBinder.this).tvFeedContent.getLineCount() - 1);
                        if (ellipsisCount > 0) {
                            getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setText("展开");
                            getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setVisibility(View.VISIBLE);
                        } else {
                            getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setVisibility(View.GONE);
                        }
                    } else {
                        getCommonBinding(BaseViewBinder.this).tvFeedContentFold.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Static accessor the anonymous listeners use, passing this binder explicitly, to reach the
     * private shared binding.
     */
    static ItemFeedCommonLayoutBinding getCommonBinding(BaseViewBinder baseViewBinder) {
        return baseViewBinder.feedCommonBinding;
    }

    /**
     * The adapter is stored before binding so bindContent can already use it.
     */
    public final void bind(int pos, FeedBean bean, AdapterInterface<FeedBean> adapter) {
        this.adapter = adapter;
        if (usesCommonLayout()) {
            bindCommon(bean);
        }
        bindContent(bean);
    }

    /**
     * Called on every bind after the shared frame is filled; fills only the subclass's own views.
     */
    protected abstract void bindContent(FeedBean bean);


    private View createRootView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        binding = createContentBinding(inflater);
        // Checked again here because subclasses may opt out; the decision is fixed once the tree
        // is inflated.
        if (usesCommonLayout()) {
            feedCommonBinding = ItemFeedCommonLayoutBinding.inflate(inflater);
            // A null content binding hides the custom frame so only the shared header, text and
            // action row remain.
            if (binding != null) {
                feedCommonBinding.fmFeedCustom.setVisibility(View.VISIBLE);
                feedCommonBinding.fmFeedCustom.addView(binding.getRoot());
            } else {
                feedCommonBinding.fmFeedCustom.setVisibility(View.GONE);
            }
            View inflate = feedCommonBinding.getRoot();
            int padding = ObvaDexDimensionUtilsKt.dpToPx(10);
            inflate.setPadding(padding, padding, padding / 2, padding);
            return inflate;
        }
        // Without the shared frame the content root becomes the item root, or null when there is
        // no content either.
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Runs during the base constructor; returning null is allowed and yields a text-only shared
     * frame.
     */
    protected abstract V createContentBinding(LayoutInflater inflater);

    public V getBinding() {
        return binding;
    }

    public View getRootView() {
        return rootView;
    }

    public void onShow() {

    }

    public void onRelease() {

    }

    /**
     * Subclasses return false to skip the shared frame; it is read both during construction and on
     * every bind.
     */
    protected boolean usesCommonLayout() {
        return true;
    }

    /**
     * Protected so a subclass can replace what a tap on the item does.
     */
    protected View.OnClickListener createDetailsClickListener(FeedBean bean) {
        return v -> openDetails(bean, v);
    }

    private void openDetails(FeedBean bean, View v) {
        NewFeedDetailsActivity.Companion.start(activity, bean.getPublisher().userId, bean.sourceId);
    }

    protected View.OnClickListener createPersonClickListener(long id) {
        return v -> openPersonInfo(id, v);
    }

    private void openPersonInfo(long id, View v) {
        // The publisher id is passed to the jump provider as its decimal string.
        ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(activity, String.valueOf(id));
    }

}
