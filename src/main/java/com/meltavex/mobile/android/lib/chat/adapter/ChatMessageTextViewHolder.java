/*
 * Holder for text messages that finds its text view once when it is created and fills it on every
 * bind.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

public class ChatMessageTextViewHolder extends BaseMessageViewHolder {
    private TextView messageText;

    public ChatMessageTextViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.tv_item_chat_message_list_text_context);
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {
        // Reads the text element of the wrapped IM message, so the message is assumed to carry
        // one.
        messageText.setText(data.getTimMessage().getTextElem().getText());
    }
}
