/*
 * Shows local media chosen for publishing as full-size zoomable PhotoViews in a RecyclerView. Each
 * item is loaded from its edited file when one exists, otherwise from its original path.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.photoview.PhotoView;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import java.util.List;

public class PreviewPublishPhotoAdapter extends CommonAdapter<LocalMediaInfoBean> {

    public PreviewPublishPhotoAdapter(@NonNull Activity context, List<LocalMediaInfoBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item view is always the PhotoView made in onCreateViewHolder, so the cast holds. The
        // edited path wins over the original whenever editPath is non-empty.
        PhotoView photoView = (PhotoView) holder.itemView;
        LocalMediaInfoBean item = getItems().get(position);
        GlideBuild.create().setImageView(photoView).setUrl(TextUtils.isEmpty(item.editPath) ? item.path : item.editPath).request();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new PhotoView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass that only wraps
        // the PhotoView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }
}
