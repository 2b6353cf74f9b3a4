/*
 * Lays out a row of video thumbnail bitmaps whose width is set by the caller. setItemWidth stores
 * one width for all thumbnails and rebinds every row. Each holder writes that width into its
 * image's layout params before loading the bitmap through Glide.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.databinding.ItemVideoSplitThumbListBinding;

public class VideoSplitThumbListAdapter extends BaseRecycleViewAdapter<Bitmap, VideoSplitThumbListAdapter.MyHolder> {

    /**
     * Width in pixels applied to every thumbnail; it is 0 until setItemWidth is called.
     */
    private float itemWidth;

    public VideoSplitThumbListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_video_split_thumb_list;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;

        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    class MyHolder extends BaseViewHolder {

        ItemVideoSplitThumbListBinding binding;

        public MyHolder(View convertView) {
            super(convertView);
            binding = ItemVideoSplitThumbListBinding.bind(convertView);
        }

        @Override
        public void setData2View(int position) {

            Bitmap item = getItem(position);

            // The cast requires the thumbnail's parent to be a ConstraintLayout. The float width
            // is truncated, so 53.7 becomes 53.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivItemVideoSplitThumb.getLayoutParams();
            layoutParams.width = (int) itemWidth;

            binding.ivItemVideoSplitThumb.setLayoutParams(layoutParams);

            // For a null bitmap no load runs and only the width is applied.
            if (item != null) {
                Glide.with(context).load(item).into(binding.ivItemVideoSplitThumb);
            }

        }
    }
}
