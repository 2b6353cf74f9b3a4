/*
 * Binds the parts shared by every chat message row (avatar, send spinner, resend icon, time label,
 * top gap and long-press menu) and leaves the message body to subclasses through bindContent.
 * bindData stores the adapter, calls bindContent, and only then sets the shared parts, so any view
 * both touch, such as sendingProgress, ends with the value set here. Avatar, resend and popup-menu
 * actions are reported through the adapter's OnItemClickListener, each with its CLICK_TYPE code,
 * and the popup path uses the adapter stored at the last bind.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.android.lib.chat.views.ChatListClickPopupWindow;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;

/**
 * 消息列表的基础ViewHolder
 * <p>
 * 其他消息的Holder都继承这个类
 */
public abstract class BaseMessageViewHolder extends BaseViewHolder implements ChatListClickPopupWindow.OnLongClickPopupToolsItemClickListener {

    private ImageView avatarView;
    private TextView timeText;
    private ImageView resendView;
    private LinearLayout contentLayout; // 此处添加具体的内容

    /**
     * Shown only on the row at position 0; reset on every bind because holders are recycled.
     */
    public View topSpace;
    /**
     * Public so subclasses can reach it; its final visibility is decided in bindData after
     * bindContent has run.
     */
    public ProgressBar sendingProgress;  // 未读状态

    /**
     * Set on each bindData and read later by onToolsItemClick, so it stays null until the first
     * bind.
     */
    private BaseMessageListAdapter adapter; // 所属adapter

    // 按钮的类型，avatar 点击 resend 重发
    public static final int CLICK_TYPE_AVATAR = 4;
    public static final int CLICK_TYPE_RESEND = 5;
    /**
     * These codes are the third argument of onItemClick, so one listener can tell which part of a
     * row was hit; the image holder sends CLICK_TYPE_IMAGE and the custom holders' jump links send
     * CLICK_TYPE_CUSTOM.
     */
    public static final int CLICK_TYPE_IMAGE = 6;
    public static final int CLICK_TYPE_ITEM = 7;
    public static final int CLICK_TYPE_CUSTOM = 3;

    /**
     * This constructor looks up none of the shared views, so the view fields stay unset.
     */
    public BaseMessageViewHolder(ViewBinding viewBiding) {
        super(viewBiding);
    }

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
        // All of these ids belong to the frame layout from BaseMessageListAdapter, which itemView
        // is.
        this.timeText = itemView.findViewById(R.id.tv_item_chat_message_list_time);
        this.avatarView = itemView.findViewById(R.id.iv_item_chat_message_list_avatar);
        this.contentLayout = itemView.findViewById(R.id.ll_item_chat_message_list_content);
        this.resendView = itemView.findViewById(R.id.iv_item_chat_message_list_resend);

        this.sendingProgress = itemView.findViewById(R.id.pb_item_chat_message_list_sending);

        this.topSpace = itemView.findViewById(R.id.v_item_chat_message_list_top_space);
    }

    /**
     * 绑定数据方法
     * <p>
     * 这里对 adapter 持有一份
     *
     * @param position 下标
     * @param data     数据
     * @param adapter  adapter
     */
    void bindData(int position, MessageInfo data, BaseMessageListAdapter adapter) {

        // Kept because the popup's item click arrives later, through onToolsItemClick, without an
        // adapter argument.
        this.adapter = adapter;

        // Runs before the shared parts so that the base settings below take precedence over
        // anything the subclass set on shared views.
        bindContent(position, data, adapter);

        V2TIMMessage message = data.getTimMessage();


        // 头像
        Glide.with(adapter.context)
                .load(data.getTimMessage().getFaceUrl())
                .apply(new RequestOptions()
                        .circleCrop())
                .error(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                .placeholder(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                .into(avatarView);

        // 显示发送进度
        sendingProgress.setVisibility(View.GONE);

        // 因为position代表从上往下的，所以此处topSpace 拿到顶部间距
        topSpace.setVisibility(View.GONE);
        // Rows run top to bottom, so position 0 is the topmost row and is the only one that gets
        // the gap.
        if (position == 0) {
            topSpace.setVisibility(View.VISIBLE);
        }

        // 自己发送的消息展示发送状态
        if (message.isSelf()) {
            // A finished send (failed or succeeded), a read receipt or the local "error" mark
            // hides the spinner; any other status of a self-sent message, such as still sending,
            // shows it unless the message is custom.
            if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                    || message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
                    || message.isPeerRead()
                    || (message.getLocalCustomData() != null && message.getLocalCustomData().equals("error"))) {
                sendingProgress.setVisibility(View.GONE);
            } else {

                // 自定义消息不展示状态
                if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    sendingProgress.setVisibility(View.VISIBLE);
                }
            }
        }

        // 头像点击
        avatarView.setOnClickListener(v -> onAvatarClick(adapter, data, position, v));

        // 重发
        resendView.setVisibility(View.GONE);

        // Resend is shown if either the MessageInfo state is send-failed or the message carries
        // the local "error" mark; it starts as GONE because the holder may be recycled.
        if (data.getState() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            resendView.setVisibility(View.VISIBLE);
        }

        if (message.getLocalCustomData() != null
                && message.getLocalCustomData().equals("error")) {
            resendView.setVisibility(View.VISIBLE);
        }
        // The listener is set even while the icon is hidden.
        resendView.setOnClickListener(v -> onResendClick(adapter, data, position, v));

        // 展示时间
        timeText.setVisibility(View.VISIBLE);
        // The timestamp is in seconds and Date takes milliseconds, hence the factor 1000;
        // positions 0 and 1 keep this visible label, because the comparison below runs only from
        // position 2.
        timeText.setText(TimeUtils.getInstance().getTimeFormatText(new Date(message.getTimestamp() * 1000)));
        // Compared with the row just above, e.g. a message at 1000 s after one at 700 s gives 300
        // and the time shows, while one at 900 s gives 100 and the label is hidden.
        if (position > 1) {
            // adapter is raw-typed here, so the list element has to be cast.
            MessageInfo item = (MessageInfo) adapter.data.get(position - 1);

            // 时间差超过300s才展示
            if (message.getTimestamp() - item.getTimestamp() >= 300) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(TimeUtils.getInstance().getTimeFormatText(new Date(message.getTimestamp() * 1000)));
            } else {
                timeText.setVisibility(View.GONE);
            }
        }

        // 长按可以弹出popupWindow

        contentLayout.setOnLongClickListener(v -> onContentLongClick(position, data, adapter, v));

    }

    /**
     * 头像点击
     *
     * @param adapter  adapter
     * @param data     数据
     * @param position 下标
     * @param v        controll
     */
    private static void onAvatarClick(BaseMessageListAdapter adapter, MessageInfo data, int position, View v) {

        // The listener is read at click time, so one set after binding is still used.
        BaseRecycleViewAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position, CLICK_TYPE_AVATAR);
        }

    }

    /**
     * 重发
     *
     * @param adapter  adapter
     * @param data     数据
     * @param position 下标
     * @param v        controll
     */
    private static void onResendClick(BaseMessageListAdapter adapter, MessageInfo data, int position, View v) {
        BaseRecycleViewAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position, CLICK_TYPE_RESEND);
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private boolean onContentLongClick(int position, MessageInfo data, BaseMessageListAdapter adapter, View v) {
        // 弹出弹窗
        showPopupMenu(position, data, adapter);
        return true;
    }

    /**
     * 显示popupWindow
     *
     * @param position 下标
     * @param data     数据
     * @param adapter  适配器
     */
    protected void showPopupMenu(int position, MessageInfo data, BaseMessageListAdapter adapter) {
        // A new popup is created on each long press, anchored at the content layout; registering
        // this holder as its listener routes item taps to onToolsItemClick.
        ChatListClickPopupWindow chatViewNodePopupWindow = new ChatListClickPopupWindow(adapter.context);
        chatViewNodePopupWindow.showAtView(position, data, contentLayout);

        chatViewNodePopupWindow.setItemClickListener(this);
    }


    /**
     * Subclasses fill the content views that were added into contentLayout; this runs before the
     * shared parts are set.
     */
    protected abstract void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter);

    @Override
    public void onToolsItemClick(int position, MessageInfo entity) {
        // adapter is null only if this holder has never been bound.
        if (adapter != null) {
            BaseRecycleViewAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;

            if (onItemClickListener != null) {
                // Position and entity come from the popup, not from this holder's last bind.
                onItemClickListener.onItemClick(entity, position, CLICK_TYPE_ITEM);
            }
        }
    }
}
