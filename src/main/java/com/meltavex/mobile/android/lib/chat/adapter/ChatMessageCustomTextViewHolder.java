/*
 * Binds a custom text message whose JSON payload comes in two shapes: title, content and jumpUrl
 * at the top level, or, when there is no top-level title, the same three keys inside a content
 * object. Both branches fill title and body the same way and show the divider and jump link only
 * for a non-empty jumpUrl. A tap on the link reports CLICK_TYPE_CUSTOM through the adapter's
 * listener.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

import org.json.JSONObject;

/**
 * 自定义的处理类型
 */
public class ChatMessageCustomTextViewHolder extends BaseMessageViewHolder {

    private TextView titleView;
    private TextView contentView;
    private View contentLine;
    private TextView jumpView;

    public ChatMessageCustomTextViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_text_title);
        contentView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_text_content);
        contentLine = itemView.findViewById(R.id.tv_item_chat_message_list_custom_text_content_line);
        jumpView = itemView.findViewById(R.id.tv_item_chat_message_list_custom_text_jump);
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {

        try {
            sendingProgress.setVisibility(View.GONE);
            byte[] customByte = data.getTimMessage().getCustomElem().getData();
            String customString = new String(customByte);
            JSONObject jsonObject = new JSONObject(customString);

            // E.g. {"content":{"title":"A","content":"B"}} takes this branch and
            // {"title":"A","content":"B"} the other one; with no title and no object at content,
            // getJSONObject throws.
            if (!jsonObject.has("title")) {
                // 没有title时数据嵌套在content对象中
                JSONObject content = jsonObject.getJSONObject("content");

                String title = content.getString("title");
                titleView.setText(title);

                String body = content.getString("content");
                contentView.setText(body);

                // optString gives an empty string when jumpUrl is absent, which keeps the link
                // hidden.
                String jumpUrl = content.optString("jumpUrl");

                // Reset first because the holder may be recycled from a row that had a link.
                contentLine.setVisibility(View.GONE);
                jumpView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(jumpUrl)) {
                    contentLine.setVisibility(View.VISIBLE);
                    jumpView.setVisibility(View.VISIBLE);
                }

            } else {

                String title = jsonObject.getString("title");
                titleView.setText(title);

                String content = jsonObject.getString("content");
                contentView.setText(content);

                String jumpUrl = jsonObject.optString("jumpUrl");

                contentLine.setVisibility(View.GONE);
                jumpView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(jumpUrl)) {
                    contentLine.setVisibility(View.VISIBLE);
                    jumpView.setVisibility(View.VISIBLE);
                }

            }

            // Reached only when parsing succeeds in either branch; on a failure the listener from
            // an earlier bind stays on the view.
            jumpView.setOnClickListener(v -> onJumpClick(adapter, data, position, v));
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
