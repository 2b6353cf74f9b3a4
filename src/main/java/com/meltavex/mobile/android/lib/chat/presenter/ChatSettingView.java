/*
 * View contract on top of IBaseView with four callbacks: one takes a friendship bean, one a
 * blacklist flag, one an int follow type and one an int dialog type.
 */
package com.meltavex.mobile.android.lib.chat.presenter;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean;

public interface ChatSettingView extends IBaseView {
    void initFriendShipData2View(FriendShipBean friendShipBean);

    void refreshBlackListStatus(boolean isInBlackList);

    void refreshFollowStatus(int followType);

    void showChooseDialog(int type);
}
