/*
 * Drives the report screen: initData stores what is being reported, loadReasons fetches the
 * reasons to choose from, and submitReport sends the chosen reason with the stored ids and type.
 * Both requests answer through HttpResultListener callbacks, so the view changes only when a
 * response arrives; submitReport sends zeros for any id initData has not set.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.managers.CommonApiManager;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.google.gson.Gson;
import com.meltavex.mobile.android.feed.activitys.contracts.ReportActivityContract;
import com.meltavex.mobile.android.feed.beans.ReportListBean;

public class ReportActivityPresenter extends BaseBindPresenter<ReportActivityContract.View>
        implements ReportActivityContract.Presenter {

    private int type;
    private long uid, contentId;

    public ReportActivityPresenter(ReportActivityContract.View view) {
        super(view);
    }

    @Override
    public void initData(@NonNull Bundle activityParams) {
        // Missing keys read as 0 and are sent unchanged with the report.
        type = activityParams.getInt("type");
        uid = activityParams.getLong("uid");
        contentId = activityParams.getLong("contentId");
    }

    @Override
    public void loadReasons() {
        CommonApiManager.getReportList(new HttpResultListener<Object>() {
            @Override
            public void onComplete(String result, @NonNull BaseHttpResult<Object> bean) {
                if (bean.resultIsOk()) {
                    // The raw response string is parsed again with Gson into ReportListBean, since
                    // the typed bean is used only for the success check; on failure no reasons are
                    // shown.
                    ReportListBean reportListBean = new Gson().fromJson(result, ReportListBean.class);
                    getView().showReportData(reportListBean.data);
                }
            }
        });
    }

    @Override
    public void submitReport(int reason, String reasonContent) {
        CommonApiManager.report(uid, contentId, reason, reasonContent, type, new HttpResultListener<Object>() {
            @Override
            public void onComplete(String result, @NonNull BaseHttpResult<Object> bean) {
                // On success the screen closes; on failure it stays open with the reason still
                // chosen.
                if (bean.resultIsOk()) {
                    T.show("举报成功");
                    getView().finish();
                } else {
                    T.show("举报失败");
                }
            }
        });
    }

}
