/*
 * Because this is an IProvider, ARouter looks up an implementation instead of callers constructing
 * one. Callers read the signed-in user's name, avatar url, id, levels and flags, and can call
 * initIm.
 */
package com.obvadex.renren.android.lib.base.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The logged-in user's data, reached through ARouter at /provider/user.
 */
public interface UserProvider extends IProvider {

    String getUserName();

    String getUserHeadUrl();

    long getUserId();

    int getLevel();

    int getVjLevel();

    boolean isVj();

    boolean isDisablePeak();

    boolean isDisableLive();

    void initIm();
}
