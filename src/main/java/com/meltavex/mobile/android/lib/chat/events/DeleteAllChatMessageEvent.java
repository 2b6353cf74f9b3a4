/*
 * Carries one conversation identifier in a public mutable field, with no behavior.
 */
package com.meltavex.mobile.android.lib.chat.events;

public class DeleteAllChatMessageEvent {
    public String conversationId;
}
