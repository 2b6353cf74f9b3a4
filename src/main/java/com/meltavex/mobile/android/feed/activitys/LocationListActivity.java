/*
 * Lets the user pick a location from a list that the presenter loads page by page and filters with
 * a search box, and returns the choice to the caller. The location permission is checked first,
 * and the base initialisation, which gets the intent extras, only runs once the permission is
 * present or after the permission request has answered. Every exit goes through finish, which
 * always returns RESULT_OK with the selected location, or null when none was chosen or the entry
 * is marked noLocation. The search box starts with a centered label overlay that slides left and
 * disappears when the input first gains focus.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.utils.AnimationUtils;
import com.obvadex.renren.android.lib.base.utils.PermissionUtils;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.activitys.contracts.LocationListActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.LocationListActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.PublishLocationListAdapter;
import com.meltavex.mobile.android.feed.databinding.ActivityLocationListBinding;

import java.util.List;

public class LocationListActivity extends BaseBindActivity<ActivityLocationListBinding, LocationListActivityContract.Presenter>
        implements LocationListActivityContract.View, PermissionUtils.OnRequestPermissionListener, XRecyclerView.LoadingListener {
    /**
     * The same key is used for the starting location sent in and for the chosen location sent
     * back.
     */
    public static final String locationExtraKey = "location";
    public static final int requestCode = 1007;

    private PublishLocationListAdapter adapter;

    /**
     * The current location extra is added only when not null, and the result arrives under
     * requestCode 1007.
     */
    public static void start(Activity activity, LocationBean currentLocation) {
        Intent intent = new Intent(activity, LocationListActivity.class);
        if (currentLocation != null) {
            intent.putExtra(locationExtraKey, currentLocation);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the list is hidden and the rotation on the loading view is restarted,
        // clearing any earlier animation first. Once loading ends, the list is shown, the loading
        // view is hidden and its animation stopped.
        if (loading) {
            if (getViewBind().locationList.getVisibility() != View.GONE) {
                getViewBind().locationList.setVisibility(View.GONE);
            }
            if (getViewBind().locationList.getVisibility() == View.VISIBLE) {
                getViewBind().locationLoading.setVisibility(View.VISIBLE);
            }
            getViewBind().locationLoading.clearAnimation();
            Animation animation = AnimationUtils.getCenterRotateAnimation();
            getViewBind().locationLoading.startAnimation(animation);
        } else {
            if (getViewBind().locationList.getVisibility() != View.VISIBLE) {
                getViewBind().locationList.setVisibility(View.VISIBLE);
            }
            if (getViewBind().locationList.getVisibility() != View.GONE) {
                getViewBind().locationLoading.setVisibility(View.GONE);
            }
            getViewBind().locationLoading.clearAnimation();
        }
    }

    @Override
    public void showLocations(LocationBean currentLocation, List<LocationBean> locations) {
        // Each call replaces the adapter. Tapping any item simply finishes; finish then reads the
        // adapter's selected location to build the result.
        adapter = new PublishLocationListAdapter(this, locations);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<LocationBean>() {
            @Override
            public void clickItem(List<LocationBean> beans, int position) {
                finish();
            }
        });
        getViewBind().locationList.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().locationList.setAdapter(adapter);
        // Pull-to-refresh is off, so only the load-more callback is ever used for paging here.
        getViewBind().locationList.setPullRefreshEnabled(false);

        getViewBind().locationList.setLoadingListener(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        getPresenter().loadNextPage();
    }

    /**
     * Passes the flag to setNoMore after stopping both indicators, then redraws with whatever the
     * presenter has added to the list.
     */
    @Override
    public void setLoadingMoreVisible(boolean more) {
        if (adapter == null || getViewBind() == null) {
            return;
        }
        getViewBind().locationList.refreshComplete();
        getViewBind().locationList.loadMoreComplete();
        getViewBind().locationList.setNoMore(more);
        adapter.notifyDataSetChanged();
    }


    @Override
    public LocationListActivityContract.Presenter createPresenter() {
        return new LocationListActivityPresenter(this);
    }

    @Override
    protected ActivityLocationListBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLocationListBinding.inflate(inflater);
    }

    @Override
    public void finish() {
        LocationBean bean = null;
        // A selected entry flagged noLocation counts as no choice, so the caller gets a null
        // location.
        if (adapter != null && adapter.getSelectedLocation() != null &&
                !adapter.getSelectedLocation().noLocation) {
            bean = adapter.getSelectedLocation();
        }
        Intent intent = new Intent();
        intent.putExtra(locationExtraKey, bean);
        // RESULT_OK is set on every finish, including the cancel button, so callers tell a real
        // choice from none by checking whether the extra is null.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Listeners are set up first so the search UI is ready whichever permission path follows.
        initListener();
        if (!PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            IOSChooseDialog dialog = new IOSChooseDialog(this,
                    "开启定位权限，用于动态或者直播的位置展示，请在手机设置中开启相关权限",
                    "取消", "开启");
            dialog.setOnItemClickListener(this::requestLocationPermission);
            dialog.show();
        } else {
            // The base initialisation gets the intent extras, not savedInstanceState, so the
            // starting location reaches it.
            super.initData(getIntent().getExtras());
        }
    }

    @Override
    public void onResponse(boolean ok) {
        // Runs whether or not the permission was granted, so the screen still initialises after a
        // denial.
        super.initData(getIntent().getExtras());
    }

    private void requestLocationPermission(int position) {
        // Only a click reported as position 100 starts the permission request; any other choice
        // closes the dialog without requesting.
        if (position == 100) {
            PermissionUtils.getInstance().requestPermission(
                    this, this,
                    Manifest.permission.ACCESS_FINE_LOCATION
            );
        }
    }

    private void initListener() {
        getViewBind().locationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getViewBind().clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().searchLocationInput.setText("");
            }
        });

        getViewBind().searchLocationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is shown only while there is text, and every change, including
                // clearing to empty, starts a new presenter search.
                if (charSequence.length() > 0) {
                    getViewBind().clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    getViewBind().clearSearchButton.setVisibility(View.GONE);
                }
                String content = charSequence.toString();
                getPresenter().search(content);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Posted so it runs after layout, when both widths are known. Subtraction binds tighter
        // than the shift, so the offset is (bgWidth - publishTextWidth) / 2, which centers the
        // label; for example, 600 and 200 give 200.
        getViewBind().publishSearchLocation.post(new Runnable() {
            @Override
            public void run() {
                int bgWidth = getViewBind().searchLayout.getWidth();
                int publishTextWidth = getViewBind().publishSearchLocation.getWidth();
                getViewBind().publishSearchLocation.setTranslationX(bgWidth - publishTextWidth >> 1);

                // The focus listener is added only after the label is centered, so the slide-in
                // always starts from the centered position.
                getViewBind().searchLocationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean focus) {
                        if (focus) {
                            openSearchBar(LocationListActivity.this);
                        }
                    }
                });
            }
        });
    }

    static void openSearchBar(LocationListActivity activity) {
        activity.animateSearchBar();
    }

    /**
     * Slides the label from its current offset to 0 over 300 ms, with the input cursor hidden
     * while it moves.
     */
    private void animateSearchBar() {
        getViewBind().searchLocationInput.setCursorVisible(false);
        ValueAnimator animator = ValueAnimator.ofFloat(getViewBind().publishSearchLocation.getTranslationX(), 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Frames that arrive after the view binding is gone are skipped.
                if (getViewBind() == null) {
                    return;
                }
                float translationX = (float) valueAnimator.getAnimatedValue();
                getViewBind().publishSearchLocation.setTranslationX(translationX);
                // On the frame that reaches 0, the input takes over the label's icon and hint,
                // gets its cursor back, and the label overlay is removed.
                if (translationX == 0) {
                    getViewBind().searchLocationInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
                    getViewBind().searchLocationInput.setHint(getViewBind().publishSearchLocation.getHint());
                    getViewBind().searchLocationInput.setCursorVisible(true);
                    getViewBind().publishSearchLocation.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
