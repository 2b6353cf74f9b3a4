/*
 * Chat message list adapter that hands each per-view-type decision to a singleton. getItemLayout
 * maps a view type to a layout id, and onCreateDefaultViewHolder turns the item view inflated for
 * that type into its holder.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.meltavex.mobile.android.lib.chat.utils.ChatMessageListLayoutUtils;
import com.meltavex.mobile.android.lib.chat.utils.ChatMessageListViewHolderUtils;

public class ChatMessageListAdapter extends BaseMessageListAdapter<BaseMessageViewHolder> {
    public ChatMessageListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public BaseMessageViewHolder onCreateDefaultViewHolder(View itemView, int viewType) {
        return ChatMessageListViewHolderUtils.getInstance().createViewHolder(itemView, viewType);
    }

    @Override
    public int getItemLayout(int viewType) {
        return ChatMessageListLayoutUtils.getInstance().getLayoutIdForViewType(viewType);
    }
}
