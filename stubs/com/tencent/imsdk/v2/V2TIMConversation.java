// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// one conversation of the logged-in user, as computed from its kept messages.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final String faceUrl;

    /** Computes the conversation from its messages, oldest first. */
    V2TIMConversation(String conversationID, List<V2TIMMessage> messages) {
        this.conversationID = conversationID;
        boolean group = conversationID.startsWith("group_");
        type = group ? V2TIM_GROUP : V2TIM_C2C;
        String id = conversationID.substring(conversationID.indexOf('_') + 1);
        userID = group ? null : id;
        groupID = group ? id : null;
        int unread = 0;
        String face = null;
        for (V2TIMMessage message : messages) {
            if (!message.read && !message.self) {
                unread++;
            }
            if (!message.self && message.faceUrl != null) {
                face = message.faceUrl;
            }
        }
        unreadCount = unread;
        faceUrl = face;
        lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The name shown: the nickname the service keeps for the user, else the user's or the group's id. */
    public String getShowName() {
        synchronized (V2TIMManager.LOCK) {
            return userID != null ? V2TIMManager.NICKS.getOrDefault(userID, userID) : groupID;
        }
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
