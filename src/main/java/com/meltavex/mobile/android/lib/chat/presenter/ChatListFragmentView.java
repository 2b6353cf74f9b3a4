/*
 * View contract on top of IBaseView, with a no-argument list setup callback and a callback that
 * receives a list of ConversationInfo beans.
 */
package com.meltavex.mobile.android.lib.chat.presenter;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo;

import java.util.List;

public interface ChatListFragmentView extends IBaseView {
    void initList();
    void initListData2View(List<ConversationInfo> infoList);
}
