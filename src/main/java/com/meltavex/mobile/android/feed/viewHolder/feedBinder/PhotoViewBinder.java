/*
 * Shows a single image for a feed: the first photo's thumbnail when the photo list has entries,
 * otherwise the body's imageUrl, and a tap opens the media preview at index 0.
 */
package com.meltavex.mobile.android.feed.viewHolder.feedBinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.meltavex.mobile.android.feed.activitys.PreviewFeedMediaActivity;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.mobile.android.feed.databinding.ItemFeedPhotoLayoutBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class PhotoViewBinder extends BaseViewBinder<ItemFeedPhotoLayoutBinding> {

    public PhotoViewBinder(Activity context) {
        super(context);
    }

    @Override
    protected void bindContent(FeedBean bean) {
        String imageUrl = "";
        ObvaDexDimensionUtilsKt.dpToPx(300);
        // With photos present only the first is used; the rest are ignored by this binder.
        if (!ListUtils.isEmpty(bean.getBody().getPhotos())) {
            PhotoItem item = bean.getBody().getPhotos().get(0);
            imageUrl = item.thumbUrl;
            // The view is resized only when the photo reports positive dimensions, and then always
            // to a 150dp square whatever the aspect ratio, e.g. 800×400 and 300×900 both become
            // 150dp by 150dp.
            if (item.width > 0 && item.height > 0) {
                ViewGroup.LayoutParams lp = getBinding().getRoot().getLayoutParams();
                int size = ObvaDexDimensionUtilsKt.dpToPx(150);
                // Both sides are written only when the width differs, so a view already 150dp wide
                // keeps its current height.
                if (lp.width != size) {
                    lp.height = size;
                    lp.width = size;
                }
                getBinding().getRoot().setLayoutParams(lp);
            }
        } else {
            // Used when the photo list is empty; the view keeps whatever size it already had.
            imageUrl = bean.getBody().imageUrl;
        }
        // A fixed color resource is set as the default image for the load.
        GlideBuild.create().setImageView(getBinding().getRoot()).setUrl(imageUrl).setDefaultRes(R.color.c_F2F6FD).request();
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewFeedMediaActivity.launchAtPosition(activity, bean, 0);
            }
        });
    }


    @Override
    protected ItemFeedPhotoLayoutBinding createContentBinding(LayoutInflater inflater) {
        ItemFeedPhotoLayoutBinding binding = ItemFeedPhotoLayoutBinding.inflate(inflater);
        // Rounded corners are applied once at inflation, so every rebind keeps them.
        ClipOutLineProvider.setViewRadius(binding.getRoot(), 10);
        return binding;
    }
}
