/*
 * Hides the caller's adapter inside WrapAdapter, which orders positions as refresh header, header
 * views, caller items, then footer, and routes each view type to a SimpleHolder around a stored
 * view or to the caller. A DataObserver turns every change in the caller's adapter into a full
 * refresh of the wrapper. Touch moves at the top feed the refresh header, and the scroll settling
 * near the end starts a load-more. isLoadingData and isNoMore block load-more until
 * loadMoreComplete, setNoMore or refreshComplete clear them. Header and footer are read live, so
 * changing them after setAdapter shifts positions without a notify.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh and load-more: the refresh header sits above the header
 * views, the load-more footer below the items. Pulling down past the header's height and letting
 * go calls LoadingListener.onRefresh; scrolling to the last item calls onLoadMore, until
 * setNoMore(true).
 */
public class XRecyclerView extends RecyclerView {
    /**
     * View types from 10000 up belong to the wrapper; the caller's adapter must use other values,
     * or its rows are routed to header or footer views.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    /**
     * Finger travel is divided by this before it reaches the header: a 90 px drag moves the header
     * by 30.
     */
    private static final float DRAG_RATE = 3f;

    private final List<View> headerViews = new ArrayList<>();
    /**
     * Parallel to headerViews, with one unique type per header so each header gets its own holder.
     */
    private final List<Integer> headerTypes = new ArrayList<>();
    /**
     * Only grows, so a removed header's type is never reused.
     */
    private int nextHeaderType = TYPE_HEADER_BASE;
    private BaseRefreshHeader refreshHeader;
    private BaseLoadingMoreFooter loadingMoreFooter;
    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * -1 means there is no baseline yet; the next touch event records one.
     */
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the constructor, so a subclass override runs before that subclass's own
        // field initializers.
        init();
    }

    /**
     * Sets up the header and footer; the default has none, a subclass gives its own.
     */
    public void init() {
    }

    public void setRefreshHeader(BaseRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void setLoadingMoreFooter(BaseLoadingMoreFooter loadingMoreFooter) {
        this.loadingMoreFooter = loadingMoreFooter;
        // The footer must not be null; it starts in the complete state.
        loadingMoreFooter.setState(BaseLoadingMoreFooter.STATE_COMPLETE);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        headerTypes.add(nextHeaderType++);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(@NonNull View view) {
        int index = headerViews.indexOf(view);
        if (index >= 0) {
            headerViews.remove(index);
            headerTypes.remove(index);
        }
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        // Turning it off puts the footer back to complete; turning it on leaves the footer as it
        // is.
        if (!enabled && loadingMoreFooter != null) {
            loadingMoreFooter.setState(BaseLoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * Ends a load-more: the footer hides, and the next scroll to the end may load again.
     */
    public void loadMoreComplete() {
        isLoadingData = false;
        if (loadingMoreFooter != null) {
            loadingMoreFooter.setState(BaseLoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * With noMore, the footer says so and no more loads start.
     */
    public void setNoMore(boolean noMore) {
        // Also ends any running load-more, so the next idle scroll may start one unless noMore is
        // true.
        isLoadingData = false;
        isNoMore = noMore;
        if (loadingMoreFooter != null) {
            loadingMoreFooter.setState(noMore ? BaseLoadingMoreFooter.STATE_NO_MORE : BaseLoadingMoreFooter.STATE_COMPLETE);
        }
    }

    public void refreshComplete() {
        if (refreshHeader != null) {
            refreshHeader.refreshComplete();
        }
        // After a refresh, load-more is allowed again.
        setNoMore(false);
    }

    /**
     * Shows the header refreshing and asks the listener to refresh.
     */
    public void refresh() {
        // Does nothing when pull refresh is off or no listener is set.
        if (pullRefreshEnabled && loadingListener != null) {
            if (refreshHeader != null) {
                refreshHeader.setState(BaseRefreshHeader.STATE_REFRESHING);
            }
            loadingListener.onRefresh();
        }
    }

    /**
     * Back to the first state: no load running, more to load, header closed.
     */
    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // RecyclerView itself only ever holds the wrapper; null clears it.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        if (adapter != null) {
            // The caller's notify calls reach the wrapper only through this observer.
            adapter.registerAdapterDataObserver(new DataObserver());
        }
        updateEmptyView();
    }

    /** The adapter that was set (its callers cast it back), not the wrapper around it. */
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.adapter;
    }

    private void updateEmptyView() {
        if (emptyView == null || wrapAdapter == null) {
            return;
        }
        // Counts only the caller's items, so headers and the footer never hide the empty view.
        boolean empty = wrapAdapter.adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is considered only when scrolling stops and no flag or missing piece blocks
        // it.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || wrapAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span; the largest one is used.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        // The count includes headers and footer: with a refresh header, 2 header views, 20 items
        // and the footer it is 24, and load-more starts once position 22 (the last item) or 23
        // (the footer) is visible. It waits while the header's state is STATE_REFRESHING or above.
        if (layoutManager.getChildCount() > 0 && lastVisible >= wrapAdapter.getItemCount() - 2
                && (refreshHeader == null || refreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING)) {
            // Set before onLoadMore so that another idle scroll cannot start a second load until
            // the flag is cleared.
            isLoadingData = true;
            if (loadingMoreFooter != null) {
                loadingMoreFooter.setState(BaseLoadingMoreFooter.STATE_LOADING);
            }
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            // The first event after a reset becomes the baseline, so a move arriving without a
            // down gives a delta of 0.
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled && refreshHeader != null) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.getView().getLayoutParams().height > 0
                            && refreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
                        // While the header is open but not refreshing, the event skips
                        // RecyclerView's own handling, so the drag only resizes the header instead
                        // of scrolling the list.
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the drag and clear the baseline.
                lastY = -1;
                // A refresh from a pull starts only when releaseAction returns true.
                if (isOnTop() && pullRefreshEnabled && refreshHeader != null && refreshHeader.releaseAction()
                        && loadingListener != null) {
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The header view has a parent only while the list holds it as a child, which is taken to
        // mean the list is at its top.
        return refreshHeader != null && refreshHeader.getView().getParent() != null;
    }

    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) {
                // Wrapper positions are offset by the header count, so every change, including the
                // range events below, is passed on as a full refresh instead of shifted ranges.
                wrapAdapter.notifyDataSetChanged();
            }
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    /**
     * Puts the refresh header, the header views and the footer around the caller's adapter.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private int headerCount() {
            return (refreshHeader != null ? 1 : 0) + headerViews.size();
        }

        private int footerCount() {
            return loadingMoreFooter != null ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return headerCount() + adapter.getItemCount() + footerCount();
        }

        @Override
        public int getItemViewType(int position) {
            // With a refresh header and 2 header views, position 0 is the refresh header, 1 and 2
            // return headerTypes[0] and [1], 3 is the caller's item 0, and the position after the
            // last item is the footer.
            if (refreshHeader != null && position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            int headerIndex = position - (refreshHeader != null ? 1 : 0);
            if (headerIndex < headerViews.size()) {
                return headerTypes.get(headerIndex);
            }
            int itemIndex = position - headerCount();
            if (itemIndex < adapter.getItemCount()) {
                return adapter.getItemViewType(itemIndex);
            }
            // Reached only when a footer is set, since getItemCount counts no footer row
            // otherwise.
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // Header and footer views are stored once, so each such type wraps the same view
                // object.
                return new SimpleHolder(refreshHeader.getView());
            } else if (viewType == TYPE_FOOTER) {
                return new SimpleHolder(loadingMoreFooter.getView());
            } else if (headerTypes.contains(viewType)) {
                return new SimpleHolder(headerViews.get(headerTypes.indexOf(viewType)));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int itemIndex = position - headerCount();
            // Header and footer rows are not bound; caller rows are bound at their own index.
            if (holder instanceof SimpleHolder || itemIndex < 0 || itemIndex >= adapter.getItemCount()) {
                return;
            }
            adapter.onBindViewHolder(holder, itemIndex);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int itemIndex = position - headerCount();
                        if (itemIndex < 0 || itemIndex >= adapter.getItemCount()) {
                            return grid.getSpanCount();
                        }
                        // The caller's lookup sees its own item index, not the wrapper position;
                        // the lookup used is the one set when the adapter was attached.
                        return lookup == null ? 1 : lookup.getSpanSize(itemIndex);
                    }
                });
            }
        }
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
            // A view can have only one parent, so a stored header view is taken off its old parent
            // before a new holder adopts it.
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        }
    }

    /**
     * Told when the list is pulled to refresh and when it is scrolled to its end.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
