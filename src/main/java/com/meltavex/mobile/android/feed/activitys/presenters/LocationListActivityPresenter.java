package com.meltavex.mobile.android.feed.activitys.presenters;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.meltavex.mobile.android.feed.activitys.contracts.LocationListActivityContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置列表预处理
 */
public class LocationListActivityPresenter extends BaseBindPresenter<LocationListActivityContract.View>
        implements LocationListActivityContract.Presenter {

    private String keyword;
    private int page;
    private LocationBean selectedLocation;
    private LocationBean noLocationItem;
    private LocationBean initialLocation;
    private List<LocationBean> locations = new ArrayList<LocationBean>();

    public LocationListActivityPresenter(LocationListActivityContract.View view) {
        super(view);
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        // The bundle may carry an initial location; markChecked reads its poiName.
        if (bundle != null) {
            initialLocation = bundle.getParcelable("location");
        }

        // A "不展示位置" entry that lets the user pick no location.
        noLocationItem = new LocationBean();
        noLocationItem.noLocation = true;
        noLocationItem.poiName = "不展示位置";

        getView().setLoading(true);
    }

    /**
     * Checks only the first entry whose poiName matches initialLocation. initialLocation must not
     * be null here.
     */
    private void markChecked(List<LocationBean> locations) {
        for (int i = 0; i < locations.size(); i++) {
            LocationBean bean = locations.get(i);
            if (TextUtils.equals(bean.poiName, initialLocation.poiName)) {
                bean.isChecked = true;
                break;
            }
        }
    }

    @Override
    public void search(String keyword) {
        page = 1;
        this.keyword = keyword;
        loadPage(1);
    }

    @Override
    public void loadNextPage() {
        // The page number is raised before loading, so a failed load still moves paging forward.
        loadPage(++page);
    }

    private void loadPage(int page) {
    }
}
