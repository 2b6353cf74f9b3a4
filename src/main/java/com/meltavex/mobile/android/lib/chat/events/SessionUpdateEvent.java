package com.meltavex.mobile.android.lib.chat.events;

/**
 * 会话更新
 */
public class SessionUpdateEvent { }
