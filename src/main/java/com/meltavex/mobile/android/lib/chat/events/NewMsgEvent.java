/*
 * Wraps one IM SDK message in a public field; @Keep keeps the class from being removed or renamed
 * by code shrinking.
 */
package com.meltavex.mobile.android.lib.chat.events;

import androidx.annotation.Keep;

import com.tencent.imsdk.v2.V2TIMMessage;

/** 接收到新消息后会触发此event */
@Keep
public class NewMsgEvent {
    public V2TIMMessage msg;
}
