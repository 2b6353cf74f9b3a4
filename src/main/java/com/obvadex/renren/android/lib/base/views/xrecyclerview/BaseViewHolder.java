/*
 * Base holder that can keep a ViewBinding for subclasses; setData2View is the per-position hook
 * that adapters call, and it does nothing by default.
 */
package com.obvadex.renren.android.lib.base.views.xrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 标准ViewHolder
 */
public abstract class BaseViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {

    private V viewBiding;

    public BaseViewHolder(V v) {
        super(v.getRoot());
        viewBiding = v;
    }

    public V getViewBiding() {
        return viewBiding;
    }

    /**
     * With this constructor the binding field stays null, so getViewBiding returns null.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData2View(int position) {

    }
}
