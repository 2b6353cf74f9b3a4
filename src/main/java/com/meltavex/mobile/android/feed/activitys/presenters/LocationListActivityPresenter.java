/*
 * Builds the place list for the place picker from the device's geocoder. Each page load runs on a
 * ThreadManager thread and posts its result back to the main thread. There showPage fills the one
 * locations list handed to the view. The first page starts with a no-place entry and marks the
 * passed-in place if there is one; later pages only append. page and keyword are the shared state:
 * search resets both, loadNextPage advances page, and results for an outdated keyword are dropped.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.utils.ThreadManager;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.meltavex.mobile.android.feed.activitys.contracts.LocationListActivityContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 位置列表预处理
 */
public class LocationListActivityPresenter extends BaseBindPresenter<LocationListActivityContract.View>
        implements LocationListActivityContract.Presenter {

    /** the places a page holds */
    private static final int PAGE_SIZE = 20;

    private String keyword;
    private int page;
    private LocationBean selectedLocation;
    /**
     * Entry that lets the user pick no place; it is placed first on every first page.
     */
    private LocationBean noLocationItem;
    private LocationBean initialLocation;
    /**
     * The same instance is passed to showLocations, so later pages appear by appending to it.
     */
    private List<LocationBean> locations = new ArrayList<LocationBean>();

    public LocationListActivityPresenter(LocationListActivityContract.View view) {
        super(view);
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        // initialLocation stays null when the bundle lacks it.
        if (bundle != null) {
            initialLocation = bundle.getParcelable("location");
        }

        noLocationItem = new LocationBean();
        noLocationItem.noLocation = true;
        noLocationItem.poiName = "不展示位置";

        getView().setLoading(true);
        // Sets page to 1 and loads that page.
        loadPage(page = 1);
    }

    private void markChecked(List<LocationBean> locations) {
        for (int i = 0; i < locations.size(); i++) {
            LocationBean bean = locations.get(i);
            // Matches by poiName and checks only the first match.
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
        // page advances before the load, whatever the load's outcome.
        loadPage(++page);
    }

    /**
     * Asks the device's geocoder, off the main thread, for the places around the device's last
     * known position (those named like the keyword, when there is one), one more than the pages up
     * to this one hold, so that the list knows whether another page follows.
     */
    private void loadPage(int page) {
        Context context = ObvaDexBaseModuleHelper.instance().getContext();
        // The keyword is captured now so showPage can tell whether the search changed while the
        // load ran.
        String searched = keyword;
        ThreadManager.getManager().execute(() -> {
            // Example: page 2 asks for 2 * 20 + 1 = 41 places.
            List<Address> places = findPlaces(context, searched, page * PAGE_SIZE + 1);
            ObvaDexBaseModuleHelper.instance().getMainHandler().post(() -> showPage(page, searched, places));
        });
    }

    private static List<Address> findPlaces(Context context, String keyword, int count) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location here = null;
            // Keeps the most recent last-known fix across the enabled providers.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (here == null || last.getTime() > here.getTime())) {
                    here = last;
                }
            }
            if (here == null || !Geocoder.isPresent()) {
                return Collections.emptyList();
            }
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            // With no keyword, lists places around the fix. With a keyword, searches by name
            // within 0.5 degrees of latitude and longitude on either side of the fix.
            List<Address> places = TextUtils.isEmpty(keyword)
                    ? geocoder.getFromLocation(here.getLatitude(), here.getLongitude(), count)
                    : geocoder.getFromLocationName(keyword, count, here.getLatitude() - 0.5, here.getLongitude() - 0.5,
                    here.getLatitude() + 0.5, here.getLongitude() + 0.5);
            return places == null ? Collections.emptyList() : places;
        } catch (Exception e) {
            // No permission, no provider or no geocoding service: no places.
            return Collections.emptyList();
        }
    }

    /** The first page starts the list with the "no place" entry; a later page adds its places. */
    private void showPage(int page, String searched, List<Address> places) {
        // Drops the result if the view is gone or the keyword changed since the load started.
        if (getView() == null || !TextUtils.equals(searched, keyword)) {
            return;
        }
        if (page == 1) {
            locations.clear();
            locations.add(noLocationItem);
        }
        // The geocoder returns every place up to this page, so only this page's slice is added.
        // Example: page 2 with 33 places adds indices 20 to 32, and since 33 <= 40, noMore is
        // true.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(places.size(), page * PAGE_SIZE); i++) {
            Address place = places.get(i);
            LocationBean bean = new LocationBean();
            bean.latitude = place.getLatitude();
            bean.longitude = place.getLongitude();
            bean.poiName = place.getFeatureName();
            // Uses the first address line when there is one, else the thoroughfare.
            bean.address = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : place.getThoroughfare();
            bean.city = place.getLocality();
            bean.province = place.getAdminArea();
            locations.add(bean);
        }
        boolean noMore = places.size() <= page * PAGE_SIZE;
        // Only the first page calls showLocations; later pages rely on the list instance the view
        // already holds.
        if (page == 1) {
            if (initialLocation != null) {
                markChecked(locations);
            }
            getView().setLoading(false);
            getView().showLocations(initialLocation, locations);
        }
        getView().setLoadingMoreVisible(noMore);
    }
}
