package com.meltavex.mobile.android.lib.chat.utils;

import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo;
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent;
import com.meltavex.mobile.android.lib.chat.presenter.ChatListFragmentPresenter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 私信的总未读数：会话列表拉到后更新，不在消息页时由 refresh 从 IM 重算，变化时发 UnReadCountEvent
 */
public class UnreadCountUtils {

    private static final UnreadCountUtils instance = new UnreadCountUtils();

    private int unreadCount;

    private UnreadCountUtils() {
    }

    public static UnreadCountUtils getInstance() {
        return instance;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * 按私信列表的筛选重拉会话，重算总未读数（IM 登录、收到新消息、读完一个会话时）
     */
    public void refresh() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                ChatListFragmentPresenter presenter = new ChatListFragmentPresenter(null, null);
                presenter.mergeConversations(false, null, result.getConversationList(), false);
                updateUnreadCount(presenter.getConversations());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 以这些会话的未读数之和为总未读数
     */
    public void updateUnreadCount(List<ConversationInfo> conversations) {
        int count = 0;
        for (ConversationInfo info : conversations) {
            if (info.conversation != null) {
                count += info.conversation.getUnreadCount();
            }
        }
        if (count != unreadCount) {
            unreadCount = count;
            UnReadCountEvent event = new UnReadCountEvent();
            event.unreadCount = count;
            EventBus.getDefault().post(event);
        }
    }
}
