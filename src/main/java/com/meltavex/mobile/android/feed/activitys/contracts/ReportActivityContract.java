/*
 * Pairs the report screen with its presenter. The presenter loads the report reasons and submits a
 * chosen position together with text. The view shows the loaded reason data and can close itself.
 */
package com.meltavex.mobile.android.feed.activitys.contracts;

import com.obvadex.renren.android.lib.base.presenters.IBasePresenter;
import com.obvadex.renren.android.lib.base.presenters.IBaseView;
import com.meltavex.mobile.android.feed.beans.ReportListBean;

public interface ReportActivityContract {

    interface View extends IBaseView {

        void showReportData(ReportListBean.ReportListDataBean dataBean);

        void finish();
    }

    interface Presenter extends IBasePresenter {

        void loadReasons();

        void submitReport(int choosePosition, String content);
    }
}
