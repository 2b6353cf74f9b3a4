/*
 * Adapts the base list adapter to ViewBinding. Each new holder is built from a binding that the
 * subclass inflates, and each bind is handed to the holder's own setData2View. Subclasses supply
 * inflateViewBinding and the binding-typed onCreateDefaultViewHolder. The View-typed variant
 * inherited from the parent returns null here, because onCreateViewHolder in this class goes
 * through the binding path instead.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 适配支持viewbinding的BaseRecycleViewAdapter
 *
 */
public abstract class BaseViewBindRecycleViewAdapter<V extends ViewBinding,D,VH extends BaseViewHolder<V>> extends BaseRecycleViewAdapter<D,VH> {


    public BaseViewBindRecycleViewAdapter(@NonNull Context context) {
        super(context);
    }



    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        V v = inflateViewBinding(LayoutInflater.from(context),parent);
        return onCreateDefaultViewHolder(v,viewType);
    }


    public abstract V inflateViewBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public VH onCreateDefaultViewHolder(View view, int viewType) {
        return null;
    }

    public abstract VH onCreateDefaultViewHolder(V v,int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.setData2View(position);
        if(isSetBaseItemViewClickListener()) {
            // The click listener is reattached on every bind and uses the position captured at
            // that bind. It does nothing unless onItemClickListener is set, and it passes a fixed
            // 0 as the third argument.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItem(position), position, 0);
                }
            });
        }
    }


}
