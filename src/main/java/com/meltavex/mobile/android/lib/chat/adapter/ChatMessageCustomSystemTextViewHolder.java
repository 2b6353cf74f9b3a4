/*
 * Shows the content string of a custom message's JSON payload as a system line; a parse error is
 * printed and leaves the text unchanged.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

import org.json.JSONObject;

/**
 * 系统文字类型
 */
public class ChatMessageCustomSystemTextViewHolder extends BaseMessageViewHolder {
    private TextView systemText;

    public ChatMessageCustomSystemTextViewHolder(View itemView) {
        super(itemView);
        systemText = itemView.findViewById(R.id.tv_item_chat_message_list_custom_system_text);
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {

        try {
            sendingProgress.setVisibility(View.GONE);
            byte[] customByte = data.getTimMessage().getCustomElem().getData();
            String customString = new String(customByte);
            JSONObject jsonObject = new JSONObject(customString);

            // getString also turns a non-string value into text, e.g. a number 5 shows as "5"; a
            // missing key throws.
            String content = jsonObject.getString("content");
            systemText.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
