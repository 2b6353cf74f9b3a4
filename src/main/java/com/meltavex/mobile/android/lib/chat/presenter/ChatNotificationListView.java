/*
 * View contract on top of IBaseView with a single callback that receives a list of IM SDK
 * conversations to display.
 */
package com.meltavex.mobile.android.lib.chat.presenter;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public interface ChatNotificationListView extends IBaseView {
    void initData2View(List<V2TIMConversation> infoList);
}
