/*
 * Adapts a list of MessageInfo to a RecyclerView in which each row is built from two layouts: a
 * frame chosen per view type and a content layout inflated into the frame's content LinearLayout.
 * getItemViewType asks ChatMessageListViewTypeUtils for the type of each message, and
 * onCreateViewHolder uses that type to pick both layouts. onBindViewHolder then hands the row's
 * position, its message and this adapter to the holder's bindData.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.android.lib.chat.utils.ChatMessageListLayoutUtils;
import com.meltavex.mobile.android.lib.chat.utils.ChatMessageListViewTypeUtils;

/**
 * 会话列表的基类，内部使用自定义布局
 * <p>
 * 视图顺序为，父布局 (用于区分左右侧)、contentLayout (bindContent时拿到父布局添加子布局)、当前实际的话题布局
 */
public abstract class BaseMessageListAdapter<VH extends BaseMessageViewHolder> extends BaseRecycleViewAdapter<MessageInfo, VH> {

    public boolean selectMode;

    public BaseMessageListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(VH baseViewHolder, int position) {
        baseViewHolder.bindData(position, getItem(position), this);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 获取基础布局
        View baseView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType),
                parent, false);

        // Every frame layout returned for a view type must contain this id, or the addView below
        // fails on null.
        LinearLayout contentLayout = baseView.findViewById(R.id.ll_item_chat_message_list_content);

        // 内容部分
        View contentView = LayoutInflater.from(context).inflate(getItemLayout(viewType),
                parent, false);

        contentLayout.addView(contentView);

        // The holder receives the frame, not the content view, so holder constructors can look up
        // both frame ids and content ids from one view.
        return onCreateDefaultViewHolder(baseView, viewType);
    }

    @LayoutRes
    private int getItemLayoutId(int viewType) {
        return ChatMessageListLayoutUtils.getInstance().getListLayoutIdForViewType(viewType);
    }

    /**
     * 在末尾加一条消息
     */
    public void addData(MessageInfo item) {
        data.add(item);
        // The new item's index is the last one, e.g. 4 items become 5 and position 4 is announced;
        // only that row is inserted, and existing rows are not rebound.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 是否是选择模式
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo item = getItem(position);
        return ChatMessageListViewTypeUtils.getInstance().getViewType(item);
    }

}
