/*
 * Base RecyclerView holder that wraps a ViewBinding, using its root as the row view. It can also
 * keep an AdapterInterface, so subclasses can read the adapter's list and trigger a refresh.
 * Subclasses implement bindView, which CommonAdapter calls with the position and item on each
 * bind.
 */
package com.obvadex.renren.android.lib.base.views.commonRecyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @description: 通用ViewHolder, 用于处理样式绑定
 */
public abstract class CommonViewHolder<V extends ViewBinding, T> extends RecyclerView.ViewHolder {
    private V binding;
    private AdapterInterface<T> adapterInterface;
    private int position;

    /**
     * 如果使用了binding, 则会调用该构造方法, 需要在创建viewHolder的地方把binding放进来
     */
    public CommonViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public CommonViewHolder(@NonNull V binding, AdapterInterface<T> adapterInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapterInterface = adapterInterface;
    }

    /**
     * UI和数据显示的绑定
     *
     * @param data 数据
     * @param pos  数据所在位置
     */
    public abstract void bindView(int pos, T data);

    public V getBinding() {
        return binding;
    }

    public AdapterInterface<T> getAdapterInterface() {
        return adapterInterface;
    }

    /**
     * A holder built from a plain view has no binding or adapter interface, so both getters return
     * null.
     */
    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
