/*
 * Holds the user-info reply's payload; the field is read through getData, and nothing shown here
 * assigns it.
 */
package com.meltavex.mobile.android.lib.chat.bean;

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;

/**
 * 会话里展示的对方资料：用户信息接口的应答
 */
public class ChatSessionUserInfo extends BaseResponseBean {

    private MainUserDataBean data;

    public MainUserDataBean getData() {
        return data;
    }
}
