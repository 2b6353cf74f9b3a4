/*
 * View contract on top of IBaseView, with a no-argument list setup callback and a callback that
 * receives a list of IM messages.
 */
package com.meltavex.mobile.android.lib.chat.presenter;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface ChatFollowFragmentListView extends IBaseView {
    void initList();
    void initData2View(List<V2TIMMessage> infoList);
}
