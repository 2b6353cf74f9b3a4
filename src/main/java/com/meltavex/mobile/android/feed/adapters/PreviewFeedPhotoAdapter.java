/*
 * Pages full-screen zoomable photos in a ViewPager from one of two sources: a list of PhotoItem,
 * whose url fields are used, or a plain list of URL strings. getCount and instantiateItem both
 * prefer photoItems when it is non-empty and fall back to urls otherwise. Pages are PhotoView
 * instances kept in photoViews and reused once destroyItem has detached them from the container.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.photoview.PhotoView;
import com.meltavex.mobile.android.feed.beans.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class PreviewFeedPhotoAdapter extends PagerAdapter {

    /**
     * Holds every PhotoView ever created. The list only grows, and an entry is free for reuse
     * while it has no parent.
     */
    private List<PhotoView> photoViews = new ArrayList<>();
    private List<PhotoItem> photoItems;
    private ArrayList<String> urls;

    public PreviewFeedPhotoAdapter(Activity activity,
                                   List<PhotoItem> photoItems) {
        this.activity = activity;
        this.photoItems = photoItems;
    }

    public PreviewFeedPhotoAdapter(ArrayList<String> urls,
                                   Activity activity) {
        this.activity = activity;
        this.urls = urls;
    }

    private Activity activity;

    //缓存图片预览view
    private PhotoView obtainPhotoView() {
        // Scans the whole cache without stopping, so when several views are detached the last one
        // found is reused. A new view is created and cached only when none is free.
        PhotoView photoView = null;
        for (int i = 0; i < photoViews.size(); i++) {
            PhotoView itemView = photoViews.get(i);
            if (itemView.getParent() == null) {
                photoView = itemView;
            }
        }
        if (photoView == null) {
            photoView = new PhotoView(activity);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.enable();
            photoViews.add(photoView);
        }
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object returned by instantiateItem is the view itself, which is why
        // isViewFromObject compares by identity. Removing the view clears its parent, which makes
        // it reusable by obtainPhotoView.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        if (ListUtils.isEmpty(photoItems)) {
            // With both lists empty or null the count is 0, so the pager requests no pages from
            // instantiateItem.
            return urls == null ? 0 : urls.size();
        }
        return photoItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = obtainPhotoView();
        if (ListUtils.isEmpty(photoItems)) {
            String url = urls.get(position);
            GlideBuild.create().setImageView(photoView).setUrl(url).request();
        } else {
            PhotoItem photoItem = photoItems.get(position);
            GlideBuild.create().setImageView(photoView).setUrl(photoItem.url).request();
        }
        container.addView(photoView);
        return photoView;
    }
}
