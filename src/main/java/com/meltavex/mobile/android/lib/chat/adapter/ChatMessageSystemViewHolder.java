/*
 * Holder for system messages; its bindContent binds no message data and leaves the item view as
 * inflated.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.view.View;

import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;

public class ChatMessageSystemViewHolder extends BaseMessageViewHolder {
    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {

    }

    public ChatMessageSystemViewHolder(View itemView) {
        super(itemView);
    }

}
