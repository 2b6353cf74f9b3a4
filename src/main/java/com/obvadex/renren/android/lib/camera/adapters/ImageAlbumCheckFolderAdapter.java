/*
 * Lists local media folders for picking an album. Each row shows a cover loaded from the folder's
 * first media path, the folder name with its media count, and a grey background when the folder's
 * isCheck flag is set. The selected state lives on the beans themselves: setPositionIsCheck
 * changes one bean and then rebinds all rows.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ItemImageAlbumCheckFolderListBinding;

public class ImageAlbumCheckFolderAdapter extends BaseRecycleViewAdapter<LocalMediaFolderInfoBean, ImageAlbumCheckFolderAdapter.MyHolder> {

    public ImageAlbumCheckFolderAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_image_album_check_folder_list;
    }

    /**
     * Only the bean at position changes, so other folders keep their flags; to move the highlight,
     * a caller clears the old position and sets the new one. Nothing happens when the list is
     * empty, but a position outside a non-empty list is passed straight to data.get.
     */
    public void setPositionIsCheck(int position, boolean isCheck) {
        if (!ListUtils.isEmpty(data)) {
            LocalMediaFolderInfoBean bean = data.get(position);
            bean.isCheck = isCheck;

            notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    class MyHolder extends BaseViewHolder {

        ItemImageAlbumCheckFolderListBinding binding;

        public MyHolder(View convertView) {
            super(convertView);

            binding = ItemImageAlbumCheckFolderListBinding.bind(convertView);

        }

        @Override
        public void setData2View(int position) {
            LocalMediaFolderInfoBean item = getItem(position);


            Glide.with(context).load(item.firstMediaPath).apply(new RequestOptions().centerCrop()).into(binding.ivItemImageAlbumCheckFolderListCover);

            // Example: a folder named Camera that holds 12 items reads Camera(12).
            binding.ivItemImageAlbumCheckFolderListNameNumber.setText(String.format("%s(%d)", item.fileFolderName, item.getMediaNum()));

            // The background is reset to transparent before the check test because a recycled row
            // could carry the highlight of another folder.
            binding.clItemImageAlbumCheckFolderList.setBackgroundColor(Color.TRANSPARENT);
            if (item.isCheck) {
                binding.clItemImageAlbumCheckFolderList.setBackgroundColor(Color.parseColor("#F1F1F1"));
            }

        }
    }
}
