/*
 * Backs the grid of images chosen for a new feed post. It shows one tile per LocalMediaInfoBean in
 * mediaList, followed by an add tile while fewer than nine are chosen. Tapping the add tile checks
 * storage permission and then opens the album with the current selection. If permission is
 * missing, the album is reached through a choice dialog and the permission request instead.
 * Tapping an image opens the preview screen, its delete button removes it, and drag moves arrive
 * through onItemMove. The list is held by reference and changed in place, so the caller's list
 * sees every removal and reorder.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.PermissionUtils;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.activitys.PreviewPublishMediaActivity;
import com.meltavex.mobile.android.feed.databinding.ItemPublishFeedImageLayoutBinding;
import com.meltavex.mobile.android.feed.interfaces.DragItemCallback;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DragItemCallback {

    private Activity activity;
    /**
     * This is the same list object the caller passed in, not a copy, so removals and moves here
     * change it directly. It is cast to ArrayList when opening the album, so it must be an
     * ArrayList.
     */
    private List<LocalMediaInfoBean> mediaList;
    /**
     * 最大图片数
     */
    private final int maxImageCount = 9;

    public PublishImageAdapter(Activity activity, List<LocalMediaInfoBean> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
    }

    private void onAddClick(View view) {
        checkPermissionAndOpenAlbum();
    }

    /**
     * A full refresh is used here, so every tile rebinds and the add tile reappears when the count
     * drops from nine to eight.
     */
    private void onRemoveClick(int position, View view) {
        mediaList.remove(position);
        notifyDataSetChanged();
    }

    private void onPreviewClick(int position, View view) {
        PreviewPublishMediaActivity.startWithPhotos(activity, mediaList, position);
    }

    /**
     * Result callback of the permission request. When granted, it opens the album exactly as
     * checkPermissionAndOpenAlbum does; otherwise PermissionUtils shows its own permission dialog.
     */
    private void openAlbum(boolean granted) {
        if (granted) {
            ImageBundleBuilder imageBundleBuilder = ImageBundleBuilder.doAlbum();
            Bundle bundle = new Bundle();
            //已经选中的图片
            bundle.putParcelableArrayList("CheckData", (ArrayList<? extends Parcelable>) mediaList);
            imageBundleBuilder.setBundle(bundle);
            //相册中是否显示相机
            imageBundleBuilder.setIsShowAlbumCamera(false).setMaxCheckImage(maxImageCount).startActivityForResult(activity, ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE);
        } else {
            PermissionUtils.showPermissionDialog(activity);
        }
    }

    /**
     * Dialog button handler: only index 100 from IOSChooseDialog starts the system permission
     * request, and any other index leaves the album closed.
     */
    private void requestStoragePermission(int index) {
        if (index == 100) {
            PermissionUtils.getInstance().requestPermission(activity, this::openAlbum, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens the album directly when permission is already held. Otherwise the album is reached
     * only through the dialog, then requestStoragePermission, then openAlbum.
     */
    private void checkPermissionAndOpenAlbum() {
        boolean hasPermission = PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasPermission) {
            IOSChooseDialog chooseDialog = new IOSChooseDialog(activity, "开启存储权限，用于下载/保存/读取/修改图片、视频、文件、崩溃日志等信息，请在手机设置中开启相关权限", "取消", "开启");
            chooseDialog.setOnItemClickListener(this::requestStoragePermission);
            chooseDialog.show();
        } else {
            ImageBundleBuilder imageBundleBuilder = ImageBundleBuilder.doAlbum();
            Bundle bundle = new Bundle();
            //已经选中的图片
            bundle.putParcelableArrayList("CheckData", (ArrayList<? extends Parcelable>) mediaList);
            imageBundleBuilder.setBundle(bundle);
            //相册中是否显示相机
            imageBundleBuilder.setIsShowAlbumCamera(false).setMaxCheckImage(maxImageCount).startActivityForResult(activity, ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE);
        }
    }

    /**
     * Moves one item by removing it and reinserting it at toPosition. Because reinsertion happens
     * after removal, the indices come out right in both directions, e.g. [A, B, C] moving 0 to 2
     * becomes [B, C] and then [B, C, A].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        LocalMediaInfoBean localMediaInfoBean = mediaList.get(fromPosition);
        mediaList.remove(fromPosition);
        mediaList.add(toPosition, localMediaInfoBean);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Adds one extra slot for the add tile until the limit is reached: 0 images give 1, 4 images
     * give 5, and 9 images give 9 with no add tile.
     */
    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mediaList) ? 1 :
                //达到最大图片数，则不显示添加按钮
                mediaList.size() < maxImageCount ? mediaList.size() + 1 : maxImageCount;
    }

    /**
     * Type 1 is the add tile and type 0 is an image. With 3 images the count is 4, so position 3
     * is type 1; with 9 images the size check makes every position type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 && mediaList.size() < maxImageCount ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            AddViewHolder viewHolder = ((AddViewHolder) holder);
            viewHolder.imageView.setImageResource(R.drawable.icon_add_publish_feed_image);
            viewHolder.itemView.setOnClickListener(this::onAddClick);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A non-empty editPath is loaded in preference to path.
            GlideBuild.create().setUrl(TextUtils.isEmpty(mediaList.get(position).editPath) ? mediaList.get(position).path : mediaList.get(position).editPath).setImageView(viewHolder.binding.ivPublishImage).request();
            // The position is read when clicked, since onItemMove only calls notifyItemMoved and
            // does not rebind, so the bound position can go stale after a drag move.
            viewHolder.binding.tvPublishDelete.setOnClickListener(view -> onRemoveClick(viewHolder.getAdapterPosition(), view));
            viewHolder.itemView.setOnClickListener(view -> onPreviewClick(viewHolder.getAdapterPosition(), view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tile height is one third of the screen width minus 12 dp. For example, a 1080 px screen
        // where 12 dp is 36 px gives (1080 - 36) / 3 = 348 px.
        int layoutWidth = (ObvaDexDimensionUtilsKt.getScreenWidth(activity, true) - ObvaDexDimensionUtilsKt.dp2px(12)) / 3;
        if (viewType == 1) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutWidth));
            return new AddViewHolder(imageView);
        } else {
            ItemPublishFeedImageLayoutBinding binding = ItemPublishFeedImageLayoutBinding.inflate(LayoutInflater.from(activity));
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutWidth));
            return new ViewHolder(binding);
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPublishFeedImageLayoutBinding binding;

        public ViewHolder(@NonNull ItemPublishFeedImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Its view must be an ImageView, since the constructor casts itemView to one;
     * onCreateViewHolder builds it that way.
     */
    private class AddViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
