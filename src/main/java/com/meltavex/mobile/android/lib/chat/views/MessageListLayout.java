package com.meltavex.mobile.android.lib.chat.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageListAdapter;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;

/**
 * 会话里的消息列表，自上而下按时间排列
 */
public class MessageListLayout extends RecyclerView {

    private final ChatMessageListAdapter chatMessageListAdapter;

    public MessageListLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        chatMessageListAdapter = new ChatMessageListAdapter(context);
        setAdapter(chatMessageListAdapter);
    }

    public ChatMessageListAdapter getChatMessageListAdapter() {
        return chatMessageListAdapter;
    }

    public void setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener<MessageInfo> listener) {
        chatMessageListAdapter.setOnItemClickListener(listener);
    }

    /**
     * 滚到最后一条消息
     */
    public void scrollToEnd() {
        if (chatMessageListAdapter.getItemCount() > 0) {
            scrollToPosition(chatMessageListAdapter.getItemCount() - 1);
        }
    }
}
