/*
 * Base RecyclerView adapter over a caller-supplied list of items. View creation goes to the
 * subclass's inflater-taking onCreateViewHolder, using an inflater built from the stored context.
 * Each bind puts a click listener on the row that forwards the list and position to onItemClick,
 * which calls the optional OnItemClickListener. For CommonViewHolder rows, the bind then calls
 * bindView with the item at that position. notifyAdapter refreshes every row at once.
 */
package com.obvadex.renren.android.lib.base.views.commonRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * @description: 通用Adapter
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterInterface<T> {
    protected Context context;
    private List<T> items;
    private OnItemClickListener<T> onItemClickListener;

    public CommonAdapter(@NonNull Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is replaced on every bind and reports the position captured at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(items, position);
            }
        });
        // Other holder types get only the click listener; filling them is left to the subclass.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder<?,T>) holder).bindView(position, items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(context), parent, viewType);
    }

    /**
     * 设置ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater,@NonNull ViewGroup parent, int viewType);

    /**
     * 点击事件
     */
    protected void onItemClick(List<T> items, int pos) {
        // Without a listener set, row clicks are ignored.
        if (null != onItemClickListener) {
            onItemClickListener.clickItem(items, pos);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener<T> {
        void clickItem(List<T> items, int pos);
    }
}
