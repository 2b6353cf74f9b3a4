/*
 * Binds a custom message whose JSON payload holds picUrl, title, content and an optional jumpUrl
 * into a banner, a title and a body. The divider and jump link are shown only when jumpUrl is
 * non-empty, and a tap on the link reports CLICK_TYPE_CUSTOM through the adapter's listener.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

import org.json.JSONObject;

/**
 * 自定义的图文混排类型
 */
public class ChatMessageCustomImageViewHolder extends BaseMessageViewHolder {

    private ImageView bannerView;
    private TextView titleView;
    private TextView contentView;
    private View contentLine;
    private TextView jumpView;

    public ChatMessageCustomImageViewHolder(View itemView) {
        super(itemView);
        // These ids come from the content layout that the adapter inflated into the frame.
        bannerView = itemView.findViewById(R.id.iv_item_chat_message_list_custom_image_banner);
        titleView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_image_title);
        contentView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_image_content);
        contentLine = itemView.findViewById(R.id.tv_item_chat_message_list_custom_image_content_line);
        jumpView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_image_jump);
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {
        // A missing required key makes getString throw; the exception is only printed, and the
        // remaining views keep the values of an earlier binding.
        try {
            sendingProgress.setVisibility(View.GONE);
            byte[] customByte = data.getTimMessage().getCustomElem().getData();
            String customString = new String(customByte);
            JSONObject jsonObject = new JSONObject(customString);

            // Loaded center-cropped into the banner.
            String bannerUrl = jsonObject.getString("picUrl");
            Glide.with(adapter.context)
                    .load(bannerUrl)
                    .centerCrop()
                    .into(bannerView);
            String title = jsonObject.getString("title");
            titleView.setText(title);

            String content = jsonObject.getString("content");
            contentView.setText(content);

            // optString yields an empty string if jumpUrl is absent, so the jump link stays hidden
            // for such a payload.
            String jumpUrl = jsonObject.optString("jumpUrl");

            // Reset first because the holder may be recycled from a row that had a link.
            contentLine.setVisibility(View.GONE);
            jumpView.setVisibility(View.GONE);

            // Set before the visibility check, so the listener is present even while the link is
            // hidden.
            jumpView.setOnClickListener(v -> onJumpClick(adapter, data, position, v));

            if (!TextUtils.isEmpty(jumpUrl)) {
                contentLine.setVisibility(View.VISIBLE);
                jumpView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static, so the adapter is passed in to reach its listener.
     */
    private static void onJumpClick(BaseMessageListAdapter adapter, MessageInfo data, int position, View v) {
        BaseRecycleViewAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position, CLICK_TYPE_CUSTOM);
        }
    }
}
