package com.meltavex.mobile.android.lib.chat.utils;

import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo;
import com.meltavex.mobile.android.lib.chat.events.UnReadCountEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 私信的总未读数：会话列表拉到后更新，变化时发 UnReadCountEvent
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
