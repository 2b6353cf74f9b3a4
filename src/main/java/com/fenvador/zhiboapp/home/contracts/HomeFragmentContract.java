/*
 * Declares a view that receives publish state through updatePublishState, and a presenter
 * interface that adds no methods to its base.
 */
package com.fenvador.zhiboapp.home.contracts;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface HomeFragmentContract {

    interface View extends IBaseView {
        void updatePublishState(boolean isProcessing, int resId, boolean loginfailure);
    }

    interface Presenter extends IBasePresenter {
    }

}
