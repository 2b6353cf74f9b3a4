package com.meltavex.mobile.android.lib.chat.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.databinding.ChatPopupChatListClickBinding;

/**
 * 长按消息时弹出的菜单：删除这条消息
 */
public class ChatListClickPopupWindow extends PopupWindow {

    public interface OnLongClickPopupToolsItemClickListener {
        void onToolsItemClick(int position, MessageInfo entity);
    }

    private final ChatPopupChatListClickBinding binding;
    private OnLongClickPopupToolsItemClickListener itemClickListener;

    public ChatListClickPopupWindow(Context context) {
        super(context);
        binding = ChatPopupChatListClickBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setItemClickListener(OnLongClickPopupToolsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 在消息内容下方弹出；点删除时删掉本地的这条消息并告诉监听者
     */
    public void showAtView(int position, MessageInfo data, View anchor) {
        binding.deleteText.setOnClickListener(v -> {
            data.deleteFromStorage();
            if (itemClickListener != null) {
                itemClickListener.onToolsItemClick(position, data);
            }
            dismiss();
        });
        showAsDropDown(anchor);
    }
}
