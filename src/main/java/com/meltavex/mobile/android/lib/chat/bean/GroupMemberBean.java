/*
 * Mutable holder for one group member's id, nickname and avatar URL. Each field can be set through
 * a constructor or its setter.
 */
package com.meltavex.mobile.android.lib.chat.bean;

/**
 * 群成员信息
 */
public class GroupMemberBean {

    private String nickname;  // 昵称
    private String userId;    // 用户id
    private String avatarUrl; // 头像链接

    public GroupMemberBean(String userId, String nickname, String url) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = url;
    }

    public GroupMemberBean() {
    }

    /**
     * This constructor leaves userId null, so callers that need an id must set it with setUserId.
     */
    public GroupMemberBean(String nickname, String avatarUrl) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
