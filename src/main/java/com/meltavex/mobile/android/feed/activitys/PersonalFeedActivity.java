/*
 * Hosts a personal feed list fragment under a title bar for the user whose uid is passed to start.
 * The presenter tells the screen, through setOwnProfile, whether the feed is the viewer's own;
 * only then is the filter button shown, and tapping it opens the fragment's month picker. initData
 * creates the fragment, so the filter click relies on it having run.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.activitys.contracts.PersonalFeedActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.PersonalFeedActivityPresenter;
import com.meltavex.mobile.android.feed.databinding.ActivityPersonalFeedBinding;
import com.meltavex.mobile.android.feed.fragments.PersonalFeedFragment;

public class PersonalFeedActivity extends BaseBindActivity<ActivityPersonalFeedBinding, PersonalFeedActivityContract.Presenter>
        implements PersonalFeedActivityContract.View, View.OnClickListener {
    public static final int requestCode = 1023;
    public static final String paramUid = "param_uid";

    private PersonalFeedFragment feedFragment;

    public static void start(Context context, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong(paramUid, uid);
        // The uid travels in the extras under paramUid, and the base show helper is given
        // requestCode 1023.
        show(context, PersonalFeedActivity.class, bundle, requestCode);
    }

    @Override
    public PersonalFeedActivityContract.Presenter createPresenter() {
        return new PersonalFeedActivityPresenter(this);
    }

    @Override
    public void setOwnProfile(boolean isOwnProfile) {
        // For another user's feed only the title changes; the filter button keeps the visibility
        // it already has.
        if (isOwnProfile) {
            getViewBind().filtrateText.setVisibility(View.VISIBLE);
            getViewBind().titleText.setText("我的动态");
        } else {
            getViewBind().titleText.setText("Ta的动态");
        }
    }

    @Override
    protected ActivityPersonalFeedBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPersonalFeedBinding.inflate(inflater);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getViewBind().backButton.setOnClickListener(this);
        getViewBind().filtrateText.setOnClickListener(this);

        feedFragment = new PersonalFeedFragment();
        // The fragment is given the same bundle that initData received, as its arguments.
        feedFragment.setArguments(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_personal_feed, feedFragment)
                .commit();
    }

    @Override
    public void onClick(View view) {
        if (view == getViewBind().backButton) {
            finish();
        } else if (view == getViewBind().filtrateText) {
            feedFragment.showMonthPicker();
        }
    }
}
