/*
 * Carries a list of IM SDK conversations in one public field, which stays null until a sender
 * assigns it.
 */
package com.meltavex.mobile.android.lib.chat.events;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/** 更新会话 */
public class UpdateConverstationEvent {
    public List<V2TIMConversation> conversations;
}
