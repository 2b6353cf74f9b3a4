package com.meltavex.mobile.android.lib.chat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Pairs an IM conversation with its id and preview text.
 */
public class ConversationInfo {

    public V2TIMConversation conversation;
    /**
     * The peer's id while there is no conversation with them yet.
     */
    public String chatId;
    public String conversationId;
    public String lastMessageText;
}
