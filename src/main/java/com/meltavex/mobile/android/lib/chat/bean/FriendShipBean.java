package com.meltavex.mobile.android.lib.chat.bean;

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;

/**
 * 与对方的关系：互相关注、关注、被关注、拉黑、隐私设置（1 是，0 否）
 */
public class FriendShipBean extends BaseResponseBean {
    /**
     * 1 互相关注
     */
    public int mutualStatus;
    /**
     * 1 我关注了对方
     */
    public int followStatus;
    /**
     * 1 对方关注了我
     */
    public int fansStatus;
    /**
     * 1 我拉黑了对方
     */
    public int blackStatus;
    /**
     * 1 对方设置了隐私，非互关不能私信
     */
    public int privacyStatus;
}
