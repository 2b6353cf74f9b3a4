/*
 * Lists feeds with one FeedViewHolder class for every row, using each feed's type as the view type
 * so RecyclerView recycles holders only among feeds of the same type. Each holder gets the
 * activity, this adapter and its type when created, and is told when its view is attached to or
 * detached from the window.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.databinding.ItemFeedRootLayoutBinding;
import com.meltavex.mobile.android.feed.viewHolder.FeedViewHolder;

import java.util.List;

/**
 * Feed适配器
 */
public class FeedAdapter extends CommonAdapter<FeedBean> {

    private Activity mActivity;

    public FeedAdapter(@NonNull Activity activity, List<FeedBean> dataList) {
        super(activity, dataList);
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        FeedBean feedBean = getItems().get(position);
        // Since every type shares one holder class, this value reaches FeedViewHolder as viewType
        // to choose its layout; distinct types get separate recycle pools.
        return feedBean.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        ItemFeedRootLayoutBinding binding = ItemFeedRootLayoutBinding.inflate(inflater);
        return new FeedViewHolder(mActivity, binding, this, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The holder is notified before the base class runs; holders of other classes are skipped.
        if (holder instanceof FeedViewHolder) {
            ((FeedViewHolder) holder).onViewAttached();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedViewHolder) {
            ((FeedViewHolder) holder).onViewDetached();
        }
        super.onViewDetachedFromWindow(holder);
    }

}
