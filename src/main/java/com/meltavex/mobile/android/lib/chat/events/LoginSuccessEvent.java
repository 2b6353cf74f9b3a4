package com.meltavex.mobile.android.lib.chat.events;

/**
 * IM登录成功后发送的event事件
 */
public class LoginSuccessEvent {
}
