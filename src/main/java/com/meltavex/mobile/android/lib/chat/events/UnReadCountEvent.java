/*
 * Carries two unread counts, a primary and a secondary one, as public int fields.
 */
package com.meltavex.mobile.android.lib.chat.events;

/** 更新总未读数 */
public class UnReadCountEvent {
    public int unreadCount;
    public int secondaryUnreadCount;
}
