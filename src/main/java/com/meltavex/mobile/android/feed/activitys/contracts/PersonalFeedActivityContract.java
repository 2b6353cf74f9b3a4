/*
 * Pairs the personal feed screen with a presenter whose only call into the view says whether the
 * profile belongs to the signed-in user.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;

/**
 * 个人详情页契约接口
 */

public interface PersonalFeedActivityContract {

    interface View extends IBaseView {
        void setOwnProfile(boolean hasPriv);
    }

    interface Presenter extends IBasePresenter {
    }
}
