/*
 * View contract on top of IBaseView that receives a friendship bean and a blacklist flag, with the
 * same two signatures ChatSettingView declares.
 */
package com.meltavex.mobile.android.lib.chat.presenter;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean;

public interface IChatView extends IBaseView {
    void initFriendShipData2View(FriendShipBean friendShipBean);

    void refreshBlackListStatus(boolean isInBlackList);
}
