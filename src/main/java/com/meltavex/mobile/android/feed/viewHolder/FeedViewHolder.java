/*
 * Hosts one feed item by placing a type-specific binder's view inside the shared root FrameLayout.
 * The view type passed to the constructor picks the binder once, and bindView, onViewAttached and
 * onViewDetached all forward to that same binder.
 */
package com.meltavex.mobile.android.feed.viewHolder;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.AdapterInterface;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonViewHolder;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.databinding.ItemFeedRootLayoutBinding;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.BaseViewBinder;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.MultipleViewBinder;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.PhotoViewBinder;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.TextViewBinder;
import com.meltavex.mobile.android.feed.viewHolder.feedBinder.VideoViewBinder;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class FeedViewHolder extends CommonViewHolder<ItemFeedRootLayoutBinding, FeedBean> {

    private BaseViewBinder binder;

    public FeedViewHolder(Activity activity, @NonNull ItemFeedRootLayoutBinding binding, AdapterInterface<FeedBean> adapterInterface, int type) {
        super(binding, adapterInterface);
        // The binder must exist before attachBinderView, which adds its root view to the layout.
        binder = createBinder(activity, type);
        attachBinderView(binding);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Items span the list's width and take the height of their content.
        itemView.setLayoutParams(layoutParams);
    }

    private void attachBinderView(ItemFeedRootLayoutBinding binding) {
        FrameLayout rootLayout = binding.getRoot();
        if (binder != null) {
            rootLayout.addView(binder.getRootView());
            // Padding is 15dp at the sides, half of that on top and none at the bottom, so item
            // spacing comes from the top padding only.
            int horizontalMargin = ObvaDexDimensionUtilsKt.dpToPx(15);
            int verticalMargin = horizontalMargin / 2;
            rootLayout.setPadding(horizontalMargin, verticalMargin, horizontalMargin, 0);
            ClipOutLineProvider.setViewRadius(binder.getRootView(), 15);
        }
    }

    // 701 图片, 709 多图, 1411 视频, 其余为文字
    private BaseViewBinder createBinder(Activity activity, int viewType) {
        // Any type other than 701, 709 or 1411 falls to the text binder, so a binder is always
        // created.
        switch (viewType) {
            case 701:
                return new PhotoViewBinder(activity);
            case 1411:
                return new VideoViewBinder(activity);
            case 709:
                return new MultipleViewBinder(activity);
            default:
                return new TextViewBinder(activity);
        }
    }


    //绑定数据
    @Override
    public void bindView(int position, FeedBean feedBean) {
        // binder is never null here because createBinder returns an instance in every branch.
        binder.bind(position, feedBean,getAdapterInterface());

        // The binder is stored as the item view's tag after each bind, so code holding only the
        // view can reach it.
        itemView.setTag(binder);
    }

    /**
     * Attach and detach are forwarded so the binder can start work when shown and release it when
     * off screen.
     */
    public void onViewAttached() {
        if (binder != null){
           binder.onShow();
        }
    }

    public void onViewDetached() {
        if (binder != null){
          binder.onRelease();
        }
    }



}
