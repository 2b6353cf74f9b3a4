/*
 * Keeps the rows in one public list, which every mutator changes in place before calling
 * notifyDataSetChanged, so all rows rebind after any change. onCreateViewHolder inflates the
 * subclass's layout and passes the view to onCreateDefaultViewHolder; onBindViewHolder lets a
 * BaseViewHolder bind itself and then, when allowed, attaches the row click.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of D: each row is the layout getItemLayout names, held by the
 * holder that onCreateDefaultViewHolder makes; a BaseViewHolder fills itself in setData2View. A
 * tap on a row goes to the OnItemClickListener unless isSetBaseItemViewClickListener says no.
 */
public abstract class BaseRecycleViewAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    /**
     * Public and mutable; a direct change needs a notify call from the caller before the rows
     * update.
     */
    public List<D> data = new ArrayList<>();
    public OnItemClickListener<D> onItemClickListener;

    public BaseRecycleViewAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * @return the row layout for the view type
     */
    public abstract int getItemLayout(int viewType);

    public abstract VH onCreateDefaultViewHolder(View view, int viewType);

    /**
     * @return whether a tap on a whole row goes to the OnItemClickListener (click type 0)
     */
    public boolean isSetBaseItemViewClickListener() {
        return true;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, but the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(getItemLayout(viewType), parent, false);
        return onCreateDefaultViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders of other types get no binding here; a subclass binds them by overriding this
        // method.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).setData2View(position);
        }
        if (isSetBaseItemViewClickListener()) {
            // The listener field is read at tap time, so setting it after binding still works; the
            // position is the one captured at bind.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItem(position), position, 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public D getItem(int position) {
        return data.get(position);
    }

    public List<D> getData() {
        return data;
    }

    /**
     * Replaces the rows (none for null).
     */
    public void setData(List<D> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the rows.
     */
    public void addData(List<D> list) {
        // Null or empty input returns without a refresh.
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts the rows at index.
     */
    public void addData(List<D> list, int index) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // index must be within 0..size, as List.addAll(int, ...) throws otherwise.
        data.addAll(index, list);
        notifyDataSetChanged();
    }

    public void removeDataByPosition(int position) {
        // Out-of-range positions are ignored without a refresh.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    public void removeAllData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Told the row's item, its position and which part of it was tapped (0: the whole row).
     */
    public interface OnItemClickListener<D> {
        void onItemClick(D item, int position, int clickType);
    }
}
