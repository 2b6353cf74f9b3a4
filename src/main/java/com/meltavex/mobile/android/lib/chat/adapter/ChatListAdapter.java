/*
 * Binds each conversation row of the chat list, preferring profile data from UserInfoThreadUtils's
 * cache over the conversation's own name and avatar, and asking for the profile when it is
 * missing. Every bind resets the row's delete overlay and re-attaches its listeners, because
 * holders are recycled across positions. getMessageText turns the last message into preview text,
 * and the unread badge and the time come from the same conversation.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.ChatSessionUserInfo;
import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo;
import com.meltavex.mobile.android.lib.chat.utils.UserInfoThreadUtils;
import com.meltavex.mobile.databinding.ChatItemChatSessionListBinding;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;

/**
 * 私信会话列表：对方的头像、名字，最后一条消息、时间和未读数；点一行回调 type 0，长按后点删除回调 type 1
 */
public class ChatListAdapter extends BaseViewBindRecycleViewAdapter<ChatItemChatSessionListBinding, ConversationInfo, ChatListAdapter.MyHolder> {

    public ChatListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ChatItemChatSessionListBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ChatItemChatSessionListBinding.inflate(inflater, parent, false);
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(ChatItemChatSessionListBinding viewBinding, int viewType) {
        return new MyHolder(viewBinding);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.chat_item_chat_session_list;
    }

    /**
     * 最后一条消息的摘要
     */
    static String getMessageText(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        // Only text messages show their content; image and sound messages get fixed tags, and
        // every other element type falls through to the default tag.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            default:
                return "[消息]";
        }
    }

    class MyHolder extends BaseViewHolder<ChatItemChatSessionListBinding> {

        MyHolder(ChatItemChatSessionListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData2View(int position) {
            ConversationInfo info = getItem(position);
            ChatItemChatSessionListBinding binding = getViewBiding();
            // A conversation supplies the user id, name and avatar; without one, only info.chatId
            // is known and the name and avatar start as null.
            String userId = info.conversation != null ? info.conversation.getUserID() : info.chatId;
            String title = info.conversation != null ? info.conversation.getShowName() : null;
            String faceUrl = info.conversation != null ? info.conversation.getFaceUrl() : null;
            ChatSessionUserInfo userInfo = null;
            try {
                // Long.parseLong throws on a null or non-numeric id, and the catch leaves userInfo
                // null so the row falls back to the conversation's name and avatar. A cache miss
                // asks for the profile, but this bind still uses the fallback until a later
                // re-bind finds the profile cached.
                userInfo = UserInfoThreadUtils.getInstance().getUserInfo(Long.parseLong(userId));
                if (userInfo == null) {
                    UserInfoThreadUtils.getInstance().requestUserInfo(Long.parseLong(userId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (userInfo != null) {
                title = userInfo.getData().getNickname();
                faceUrl = userInfo.getData().getHeadUrl();
            }
            // An empty or null name shows the raw user id instead, so id 123 with no nickname
            // shows 123.
            binding.titleText.setText(TextUtils.isEmpty(title) ? userId : title);
            Glide.with(context).load(faceUrl).apply(new RequestOptions().circleCrop())
                    .placeholder(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                    .error(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                    .into(binding.avatarImage);
            // 长按一行露出删除层，点删除回调 type 1，点别处收起
            binding.deleteGroup.setVisibility(View.GONE);
            // Returning true consumes the long press.
            binding.rootLayout.setOnLongClickListener(v -> {
                binding.deleteGroup.setVisibility(View.VISIBLE);
                return true;
            });
            binding.deleteBackground.setOnClickListener(v -> binding.deleteGroup.setVisibility(View.GONE));
            // These lambdas capture this bind's info and position, so each re-bind replaces them
            // with the current row's values.
            binding.deleteImage.setOnClickListener(v -> {
                binding.deleteGroup.setVisibility(View.GONE);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info, position, 1);
                }
            });
            V2TIMMessage lastMessage = info.conversation != null ? info.conversation.getLastMessage() : null;
            binding.contentText.setText(getMessageText(lastMessage));
            // getTimestamp is treated as seconds while Date takes milliseconds, hence the factor:
            // a value of 1 becomes 1000.
            binding.timeText.setText(lastMessage == null ? ""
                    : TimeUtils.getInstance().getTimeFormatText(new Date(lastMessage.getTimestamp() * 1000)));
            // The badge is hidden for 0, shows 5 for 5 and shows 99+ for 100; with no conversation
            // the count is 0.
            int unreadCount = info.conversation != null ? info.conversation.getUnreadCount() : 0;
            binding.unreadCountText.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            binding.unreadCountText.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        }
    }
}
