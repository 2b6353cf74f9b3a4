/*
 * List view that raises pull-to-refresh and load-more requests through OnPullDownListener. A
 * downward drag that starts at the top and travels past a set distance asks for a refresh.
 * Reaching the last row or tapping the footer button asks for more. The refreshing and loadingMore
 * flags block a second request until refreshComplete or notifyLoadMoreComplete clears them.
 * updateFooter derives the footer's visibility, spinner, button and text from those flags.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.obvadex.renren.android.lib.base.databinding.CommonPulldownFooterBinding;

/**
 * ListView that refreshes when pulled down from its top, and loads more when scrolled to its
 * bottom (ListViewScrollListener reports that) while its footer is shown. Each ends with
 * refreshComplete / notifyLoadMoreComplete.
 */
public class ScrollOverListView extends ListView {
    /**
     * Pull distance in dp; ACTION_UP scales it by screen density, so 60 dp becomes 180 px at
     * density 3.
     */
    private static final float PULL_DP = 60f;
    private CommonPulldownFooterBinding footer;
    private OnPullDownListener onPullDownListener;
    private boolean headerEnabled = true;
    /**
     * Load-more stays off until enableLoadMore or setShowFooterNoMoreComments turns it on, so a
     * new list shows no footer.
     */
    private boolean footerEnabled;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private int firstItemIndex;
    private float downY = -1;

    public ScrollOverListView(Context context) {
        this(context, null);
    }

    public ScrollOverListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ScrollOverListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = CommonPulldownFooterBinding.inflate(LayoutInflater.from(context), this, false);
        // The footer is added as a non-selectable view, so tapping the row does nothing as a list
        // item; only its button starts a load.
        addFooterView(footer.getRoot(), null, false);
        footer.pulldownFooterButton.setOnClickListener(v -> startLoadMore());
        updateFooter();
    }

    public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
        this.onPullDownListener = onPullDownListener;
    }

    public void setFirstItemIndex(int firstItemIndex) {
        this.firstItemIndex = firstItemIndex;
    }

    /**
     * Scroll report of the list (PauseOnScrollListener hands it on): keeps the first visible
     * index and loads more when the last item shows.
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        setFirstItemIndex(firstVisibleItem);
        // An empty list never triggers load-more. For example, first item 15 with 6 visible out of
        // 21 reaches 21 and fires.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            onScrollToBottom(0);
        }
    }

    /**
     * The list reached its bottom: loads more when the footer is shown and there is more.
     */
    public void onScrollToBottom(int index) {
        startLoadMore();
    }

    private void startLoadMore() {
        // Any one of these guards drops the request silently, so repeated scroll reports during a
        // load call onLoadMore only once.
        if (!footerEnabled || noMore || loadingMore || refreshing || onPullDownListener == null) {
            return;
        }
        loadingMore = true;
        updateFooter();
        onPullDownListener.onLoadMore();
    }

    public void refreshComplete() {
        // loadingMore is cleared too, so finishing a refresh also ends a load-more that was still
        // marked as running.
        refreshing = false;
        loadingMore = false;
        updateFooter();
    }

    public void notifyRefreshComplete() {
        refreshComplete();
    }

    public void notifyLoadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    /** Shows the footer and lets the list load more again. */
    public void enableLoadMore() {
        footerEnabled = true;
        noMore = false;
        updateFooter();
    }

    public void setShowFooter() {
        enableLoadMore();
    }

    public void setHideFooter() {
        footerEnabled = false;
        updateFooter();
    }

    public void setHideFooter_new() {
        setHideFooter();
    }

    /** Shows the footer saying there is nothing more. */
    public void setShowFooterNoMoreComments() {
        footerEnabled = true;
        noMore = true;
        loadingMore = false;
        updateFooter();
    }

    public void setShowHeader() {
        headerEnabled = true;
    }

    public void setHideHeader() {
        headerEnabled = false;
    }

    private void updateFooter() {
        footer.pulldownFooterLayout.setVisibility(footerEnabled ? View.VISIBLE : View.GONE);
        footer.pulldownFooterLoading.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
        footer.pulldownFooterButton.setVisibility(footerEnabled && !noMore && !loadingMore ? View.VISIBLE : View.GONE);
        footer.pulldownFooterText.setText(noMore ? "没有更多了" : loadingMore ? "加载中..." : "");
    }

    private boolean atTop() {
        // firstItemIndex comes from onScroll, while getFirstVisiblePosition is the list's own
        // value. Both must be 0, and the first child must not be scrolled above the top padding.
        return firstItemIndex == 0 && getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pull = PULL_DP * getResources().getDisplayMetrics().density;
                // Only where the finger starts and ends counts. For example, at density 2 a drag
                // from y 10 to y 140 moves 130 px, which passes the 120 px threshold and
                // refreshes.
                if (downY >= 0 && ev.getY() - downY > pull && headerEnabled && !refreshing
                        && onPullDownListener != null) {
                    refreshing = true;
                    onPullDownListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnPullDownListener {
        void onRefresh();

        void onLoadMore();
    }
}
