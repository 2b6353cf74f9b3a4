/*
 * Shows an image message, scaled so its longer side is MAX_IMAGE_SIZE pixels and drawn with
 * rounded corners. With no remote image list it loads the local path from MessageInfo and allows
 * only long press. Otherwise it loads the first image's url, falls back to the local path when
 * that url is empty, and allows both tap and long press. Taps report CLICK_TYPE_IMAGE through the
 * adapter's listener, and long presses open the popup menu from BaseMessageViewHolder.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.util.ObvaDexDimensionUtilsKt;
import com.tencent.imsdk.v2.V2TIMImageElem;

/**
 * ChatMessage - 图片
 */
public class ChatMessageImageViewHolder extends BaseMessageViewHolder {

    private ImageView imageView;

    // 图片最大尺寸
    private static final int MAX_IMAGE_SIZE = 540;

    public ChatMessageImageViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.iv_item_chat_message_list_image);
    }

    /**
     * 按最长边等比缩放
     *
     * @param imageParams imageParams
     * @param entityInfo  entityInfo
     */
    private ViewGroup.LayoutParams resizeParams(ViewGroup.LayoutParams imageParams,
                                                MessageInfo entityInfo) {
        // A zero dimension would divide by zero below, so the params are returned unchanged and
        // the layout's own size is used.
        if (entityInfo.getImageWidth() == 0 || entityInfo.getImageHeight() == 0) {
            return imageParams;
        }

        // E.g. 1080 by 720 gives width 540 and height 360, 720 by 1080 gives width 360 and height
        // 540, and a square image takes the else branch and becomes 540 by 540.
        if (entityInfo.getImageWidth() > entityInfo.getImageHeight()) {
            // width 为最长边
            imageParams.width = MAX_IMAGE_SIZE;
            // Multiplying before dividing keeps integer precision; dividing first, 720/1080, would
            // give 0.
            imageParams.height = MAX_IMAGE_SIZE * entityInfo.getImageHeight() / entityInfo.getImageWidth();
        } else {
            imageParams.width = MAX_IMAGE_SIZE * entityInfo.getImageWidth() / entityInfo.getImageHeight();
            imageParams.height = MAX_IMAGE_SIZE;
        }
        return imageParams;
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {

        String displayUrl;

        // 没有图片列表时展示本地图片
        if (ListUtils.isEmpty(data.getTimMessage().getImageElem().getImageList())) {

            // With a null path, neither the size nor the image is changed.
            if (data.getDataPath() != null) {
                // The params object is changed in place, and setting it back makes the view lay
                // out again at the new size.
                imageView.setLayoutParams(resizeParams(imageView.getLayoutParams(), data));

                // The corner radius is 10dp converted to pixels.
                Glide.with(adapter.context)
                        .load(data.getDataPath())
                        .apply(new RequestOptions()
                                .transform(new RoundedCorners(ObvaDexDimensionUtilsKt.dpToPx(10))))
                        .into(imageView);
            }

            // A local-only image has no remote url to browse, so a tap does nothing; the listener
            // of an earlier binding is cleared.
            imageView.setOnClickListener(null);

            // Long press is set in both branches and opens the same menu as a long press on the
            // content.
            imageView.setOnLongClickListener(v -> onImageLongClick(position, data, adapter, v));

        } else {
            // Only the first entry of the image list is used.
            V2TIMImageElem.V2TIMImage v2TIMImage = data.getTimMessage().getImageElem().getImageList().get(0);

            imageView.setLayoutParams(resizeParams(imageView.getLayoutParams(), data));

            displayUrl = v2TIMImage.getUrl();

            // 远程地址为空时展示本地图片
            if (!TextUtils.isEmpty(data.getDataPath()) && TextUtils.isEmpty(displayUrl)) {
                displayUrl = data.getDataPath();
            }

            Glide.with(adapter.context)
                    .load(displayUrl)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(ObvaDexDimensionUtilsKt.dpToPx(10))))
                    .into(imageView);

            // Click and long press are set on every binding; a local-only image gets long press only.
            imageView.setOnClickListener(v -> onImageClick(adapter, data, position, v));

            imageView.setOnLongClickListener(v -> onImageLongClick(position, data, adapter, v));
        }
    }

    /**
     * Static, so the adapter is passed in to reach its listener.
     */
    private static void onImageClick(BaseMessageListAdapter adapter, MessageInfo data, int position, View v) {

        BaseRecycleViewAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position, CLICK_TYPE_IMAGE);
        }
    }

    /**
     * Returns true to consume the long press, so no tap is reported after it.
     */
    private boolean onImageLongClick(int position, MessageInfo data,
                                     BaseMessageListAdapter adapter, View v) {

        showPopupMenu(position, data, adapter);
        return true;
    }
}
