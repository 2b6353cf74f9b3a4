/*
 * Drives a picker grid of local images and videos with an ordered multi-selection. The selection
 * is the list mCheckMediaInfoBeanList, and items are matched against it by path. While binding,
 * each row reads that list to show its 1-based order number, and it covers items that can't be
 * picked. Tapping an item's check area runs initItemCheck, which edits the list, flips the bean's
 * isCheck flag and reports to the inherited onItemClickListener. isCanClick holds the picking
 * rules, and both binding and initItemCheck consult it. The limit starts at 0 until setMaxCheckNum
 * sets it.
 */
package com.obvadex.renren.android.lib.camera.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.databinding.ItemImageAlbumListBinding;
import com.obvadex.renren.android.lib.camera.utils.GlideUtils;

import java.util.ArrayList;

public class ImageAlbumListAdapter extends BaseRecycleViewAdapter<LocalMediaInfoBean, ImageAlbumListAdapter.MyHolder> {

    /**
     * Upper bound on the selection size, tested with >=, so with a value of 9 a tenth item is
     * refused.
     */
    private int maxCheckImage;

    public ArrayList<LocalMediaInfoBean> getCheckMediaInfoBeanList() {
        return mCheckMediaInfoBeanList;
    }

    /**
     * Ordered selection. An entry's index plus one is the number shown on its tile, and the media
     * type of the first entry decides which type may still be added.
     */
    private ArrayList<LocalMediaInfoBean> mCheckMediaInfoBeanList;

    public ImageAlbumListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_image_album_list;
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(View convertView, int viewType) {
        return new MyHolder(convertView);
    }

    public void setCheckMediaInfoBeanList(ArrayList<LocalMediaInfoBean> mCheckMediaInfoBeanList) {
        this.mCheckMediaInfoBeanList = mCheckMediaInfoBeanList;
    }

    public void setMaxCheckNum(int maxCheckImage) {
        this.maxCheckImage = maxCheckImage;
    }

    /**
     * Applies the picking rules in order. Over-long videos and items with a nonzero drawable are
     * never pickable. An item already selected always is, so it can be unselected. Otherwise a new
     * item must match the media type of the first selected entry, and the selection must be below
     * maxCheckImage.
     */
    public boolean isCanClick(LocalMediaInfoBean data) {
        boolean isVideo = false;
        boolean isImage = false;
        boolean isCheck = getIsCheck(data);
        isVideo = data.mMediaType == MediaType.VIDEO;
        isImage = data.mMediaType == MediaType.IMAGE;
        boolean hasCheckedImage = !ListUtils.isEmpty(mCheckMediaInfoBeanList);
        long duration = data.duration;
        // A video longer than 30 * 60 * 1000, which is 1,800,000 in the units of duration, is
        // refused even when it is already selected, because this test runs before the isCheck
        // test.
        if (isVideo && duration > 30 * 60 * 1000) {
            // 选择视频的时候
            return false;
        }

        if (data.drawable != 0) {
            return false;
        }


        if (isCheck) {
            return true;
        }


        // With nothing selected yet, any image or video passes the remaining tests, whatever
        // maxCheckImage is.
        if (hasCheckedImage) {

            if (mCheckMediaInfoBeanList.get(0).mMediaType == MediaType.IMAGE && isVideo) {
                // 已选择图片，点击视频
                return false;
            }
            if (mCheckMediaInfoBeanList.get(0).mMediaType == MediaType.VIDEO && isImage) {
                // 已选择视频
                return false;
            }

            // Example: with maxCheckImage at 9 and nine entries selected, every unselected tile
            // gets the not-pickable cover.
            if (mCheckMediaInfoBeanList.size() >= maxCheckImage) {
                return false;
            }
        }
        return true;
    }

    class MyHolder extends BaseViewHolder {

        ItemImageAlbumListBinding binding;


        MyHolder(View convertView) {
            super(convertView);

            binding = ItemImageAlbumListBinding.bind(convertView);

        }

        @Override
        public void setData2View(int position) {
            LocalMediaInfoBean data = getItem(position);
            String picPath = data.path;
            // An edited copy, when present, is shown instead of the original file.
            if (!TextUtils.isEmpty(data.editPath)) {
                picPath = data.editPath;
            }
            GlideUtils.loadLocalPath(context, binding.ivItemImageAlbumListContext, picPath, 0);

            // Every view state is reset before this item's values are applied, because holders are
            // reused for other positions.
            binding.clItemImageAlbumListVideoInfo.setVisibility(View.GONE);
            binding.tvItemImageAlbumListVideoInfoDuration.setText("");
            binding.ivItemImageAlbumListIsCheck.setVisibility(View.VISIBLE);
            // Videos hide the check badge and show their duration instead.
            if (data.mMediaType == MediaType.VIDEO) {
                binding.ivItemImageAlbumListIsCheck.setVisibility(View.GONE);
                binding.clItemImageAlbumListVideoInfo.setVisibility(View.VISIBLE);

                binding.tvItemImageAlbumListVideoInfoDuration.setText(TimeUtils.getInstance().getLongTimeText(data.duration));
            }


            binding.ivItemImageAlbumListIsCheck.setSelected(false);
            binding.ivItemImageAlbumListIsCheck.setText("");
            // The bean's flag is recomputed from the selection list on every bind, so
            // initItemCheck sees a flag that matches the list.
            data.isCheck = getIsCheck(data);
            if (data.isCheck) {
                binding.ivItemImageAlbumListIsCheck.setSelected(true);
                String checkPosition = getCheckPosition(data);
                binding.ivItemImageAlbumListIsCheck.setText(checkPosition);
            }


            binding.vItemImageAlbumListNotCanCheck.setVisibility(View.GONE);
            if (!isCanClick(data)) {
                binding.vItemImageAlbumListNotCanCheck.setVisibility(View.VISIBLE);
            }


            binding.llItemImageAlbumListIsCheck.setVisibility(View.VISIBLE);
            // A nonzero drawable marks the camera tile: its check area is hidden, and a fixed add
            // icon replaces the picture.
            if (data.drawable != 0) {
                binding.llItemImageAlbumListIsCheck.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.icon_album_camera_add).into(binding.ivItemImageAlbumListContext);
            }

            binding.llItemImageAlbumListIsCheck.setOnClickListener(view -> {
                if (data.drawable != 0) {
                    // 拍照
                    return;
                }
                initItemCheck(data, position);
            });

        }
    }

    /**
     * Toggles the selection for one item and reports it through onItemClick, with 1 for a removal
     * and 2 for an addition. Without a listener nothing changes. This method does not call
     * notifyDataSetChanged, so the numbers and covers on other rows are not redrawn here.
     */
    private void initItemCheck(LocalMediaInfoBean data, int position) {
        if (onItemClickListener == null) {
            return;
        }

        // When ListUtils.isEmpty reports no selection, a new list is created. After this call the
        // current selection is therefore the one returned by getCheckMediaInfoBeanList, not
        // necessarily a list passed in earlier.
        if (ListUtils.isEmpty(mCheckMediaInfoBeanList)) {
            mCheckMediaInfoBeanList = new ArrayList<>();
        }

        if (data.isCheck) {
            // 需要取消选择
            int indexSourceData = -1;
            // Scans the whole list and keeps the last index whose path matches; only that one
            // entry is removed.
            for (int i = 0; i < mCheckMediaInfoBeanList.size(); i++) {
                LocalMediaInfoBean localMediaInfoBean = mCheckMediaInfoBeanList.get(i);
                if (data.path.equals(localMediaInfoBean.path)) {
                    indexSourceData = i;
                }
            }

            if (indexSourceData != -1) {
                mCheckMediaInfoBeanList.remove(indexSourceData);
            }
            data.isCheck = false;

            onItemClickListener.onItemClick(data, position, 1);
        } else {
            // 需要选中
            // 判断数量限制
            if (mCheckMediaInfoBeanList.size() >= maxCheckImage) {
                T.show("最多选" + maxCheckImage + "张图片！");
                return;
            }
            if (!isCanClick(data)) {
                return;
            }


            mCheckMediaInfoBeanList.add(data);
            data.isCheck = true;
            onItemClickListener.onItemClick(data, position, 2);
        }
    }


    /**
     * Returns the item's 1-based place in the selection as text, for example "3" for the third
     * entry, or an empty string when the item is not selected.
     */
    private String getCheckPosition(LocalMediaInfoBean data) {
        String checkPosition = "";

        String dataPath = data.path;
        if (ListUtils.isEmpty(mCheckMediaInfoBeanList)) {
            return checkPosition;
        }
        for (int i = 0; i < mCheckMediaInfoBeanList.size(); i++) {
            LocalMediaInfoBean item = mCheckMediaInfoBeanList.get(i);
            if (item.path.equals(dataPath)) {
                checkPosition = String.valueOf(i + 1);
                break;
            }
        }


        return checkPosition;
    }


    /**
     * Membership is decided by path equality, not object identity, so a separate bean for the same
     * path counts as selected.
     */
    private boolean getIsCheck(LocalMediaInfoBean data) {
        boolean isCheck = false;
        String dataPath = data.path;
        if (ListUtils.isEmpty(mCheckMediaInfoBeanList)) {
            return false;
        }

        for (int i = 0; i < mCheckMediaInfoBeanList.size(); i++) {
            LocalMediaInfoBean item = mCheckMediaInfoBeanList.get(i);
            if (item.path.equals(dataPath)) {
                isCheck = true;
                break;
            }
        }

        return isCheck;
    }


}
