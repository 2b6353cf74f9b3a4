/*
 * Shows a feed's photo list in a MultipleImageView inside the shared frame; tapping a photo opens
 * the media preview at that photo's index.
 */
package com.meltavex.mobile.android.feed.viewHolder.feedBinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.meltavex.mobile.android.feed.activitys.PreviewFeedMediaActivity;
import com.meltavex.mobile.android.feed.adapters.FeedMultiplePhotoAdapter;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.mobile.android.feed.databinding.ItemFeedMultipleLayoutBinding;
import com.meltavex.mobile.android.feed.views.MultipleImageView;

import java.util.List;

public class MultipleViewBinder extends BaseViewBinder<ItemFeedMultipleLayoutBinding> {
    /**
     * Assigned in createContentBinding, which runs inside the base constructor before this class's
     * field initializers; giving this field an initializer would overwrite that assignment with
     * the initializer's value.
     */
    private MultipleImageView.Adapter imageAdapter;
    private FeedMultiplePhotoAdapter photoAdapter;

    public MultipleViewBinder(Activity context) {
        super(context);
    }

    @Override
    protected void bindContent(FeedBean bean) {
        MultipleImageView rvPhoto = getBinding().getRoot();
        // One adapter is kept for the binder's life; each bind swaps in the new bean's photos and
        // sets it on the view again.
        imageAdapter.setPhotos(bean.getBody().getPhotos());
        rvPhoto.setAdapter(imageAdapter);
        rvPhoto.setOnItemClickListener(new MultipleImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<PhotoItem> items) {
                // The preview receives the whole bean and the tapped index, so it can show all
                // photos starting from that one.
                PreviewFeedMediaActivity.launchAtPosition(activity, bean, position);
            }
        });
    }

    @Override
    protected ItemFeedMultipleLayoutBinding createContentBinding(LayoutInflater inflater) {
        imageAdapter = new MultipleImageView.Adapter(activity, null);
        return ItemFeedMultipleLayoutBinding.inflate(inflater);
    }
}
