/*
 * Shows a fixed PK notice label for a custom message whose JSON payload has a non-empty
 * schemaType; no other field of the payload is read.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

import org.json.JSONObject;

/**
 * 自定义-PK通知
 */
public class ChatMessageCustomPkViewHolder extends BaseMessageViewHolder {

    private TextView contentText;

    public ChatMessageCustomPkViewHolder(View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_item_chat_message_list_text_context);
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {
        sendingProgress.setVisibility(View.GONE);

        try {
            byte[] customByte = data.getTimMessage().getCustomElem().getData();
            String customString = new String(customByte);
            JSONObject jsonObject = new JSONObject(customString);

            // A missing schemaType throws and an empty one skips the text; in both cases
            // contentText keeps whatever it showed before.
            String schemaType = jsonObject.getString("schemaType");

            if (!TextUtils.isEmpty(schemaType)) {
                contentText.setText("[直播PK系统通知]");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
