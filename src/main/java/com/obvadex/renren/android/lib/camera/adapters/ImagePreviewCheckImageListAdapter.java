/*
 * Shows chosen media as a thumbnail list in which one entry is highlighted. setCheckPosition
 * stores the highlighted index and rebinds all rows. Each holder loads the edited copy of a file
 * when one exists, or the original path otherwise, and shows the highlight background when its
 * position matches.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ItemImagePreviewCheckImageListBinding;
import com.obvadex.renren.android.lib.camera.utils.GlideUtils;

public class ImagePreviewCheckImageListAdapter extends BaseRecycleViewAdapter<LocalMediaInfoBean, ImagePreviewCheckImageListAdapter.MyHolder> {

    /**
     * Starts at -1, which matches no position, so no thumbnail is highlighted until
     * setCheckPosition is called.
     */
    private int checkPosition = -1;


    public ImagePreviewCheckImageListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_image_preview_check_image_list;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    class MyHolder extends BaseViewHolder {

        ItemImagePreviewCheckImageListBinding binding;

        public MyHolder(View convertView) {
            super(convertView);
            binding = ItemImagePreviewCheckImageListBinding.bind(convertView);
        }

        @Override
        public void setData2View(int position) {

            LocalMediaInfoBean data = getItem(position);


            // Only the row at position 0 shows the leading padding view. The view is reset for
            // every other position because holders are reused.
            binding.vItemImagePreviewCheckImageItemFirstPadding.setVisibility(View.GONE);
            if (position == 0) {
                binding.vItemImagePreviewCheckImageItemFirstPadding.setVisibility(View.VISIBLE);
            }

            String picUrl = data.path;
            if (!TextUtils.isEmpty(data.editPath)) {
                picUrl = data.editPath;
            }

            GlideUtils.loadLocalPath(context, binding.ivItemImagePreviewCheckImageItemContent, picUrl, 0);

            // INVISIBLE hides the highlight background while keeping its space in the layout.
            binding.vItemImagePreviewCheckImageItemContentCheckBg.setVisibility(View.INVISIBLE);

            if (checkPosition == position) {
                binding.vItemImagePreviewCheckImageItemContentCheckBg.setVisibility(View.VISIBLE);
            }
        }
    }
}
