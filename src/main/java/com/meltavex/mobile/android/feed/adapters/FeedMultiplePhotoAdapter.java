/*
 * Shows a feed's photos as rounded tiles and reports taps with the tapped view and position. The
 * list comes only from setData, which swaps the reference and redraws all items; until then the
 * adapter is empty. Each tile's height is fixed when its holder is created, a third of the screen
 * width minus 50dp, while its width matches the parent.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

/**
 * Feed显示多图的适配器
 */
public class FeedMultiplePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 最大显示图片数目
     */
    private final int maxCount = 9;
    private Activity activity;
    private List<PhotoItem> photos;
    private OnItemClickListener itemClickListener;

    public FeedMultiplePhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Null and empty photo lists both give zero items.
        return ListUtils.isEmpty(photos) ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GlideBuild.create().setImageView(viewHolder.imageView).setUrl(photos.get(position).url)
                .setDefaultRes(R.drawable.shape_grey_5).request();
        // The listener is read at tap time, so one set after binding still gets taps, but position
        // is the one captured when the row was bound.
        viewHolder.imageView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(viewHolder.imageView, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CircleImageView imageView = new CircleImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(ObvaDexDimensionUtilsKt.dp2px(5));
        int width = ObvaDexDimensionUtilsKt.getScreenWidth(activity, true)
                - ObvaDexDimensionUtilsKt.dp2px(50);
        // Integer division; e.g. with a 1080px screen and dp2px(50) giving 150, width is 930 and
        // each tile is 310px tall.
        int size = width / 3;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        imageView.setLayoutParams(lp);
        return new ViewHolder(imageView);
    }

    public void setData(List<PhotoItem> photos) {
        // The caller's list is kept by reference, so its later changes show after the next notify.
        this.photos = photos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View imageView, int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;

        public ViewHolder(@NonNull CircleImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
