/*
 * Reads the profile owner's uid from the bundle and tells the view whether it matches the
 * signed-in user's uid.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.meltavex.mobile.android.feed.activitys.contracts.PersonalFeedActivityContract;

/**
 * 个人动态Presenter
 *
 */
public class PersonalFeedActivityPresenter extends BaseBindPresenter<PersonalFeedActivityContract.View>
        implements PersonalFeedActivityContract.Presenter {

    private long uid;

    public PersonalFeedActivityPresenter(PersonalFeedActivityContract.View view) {
        super(view);
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        // Bundle.getLong yields 0 when the key is absent, so a missing uid matches only a
        // signed-in uid of 0.
        uid = bundle.getLong("param_uid");

        boolean ownProfile = uid == UserManager.INSTANCE.getUserInfo().uid;
        getView().setOwnProfile(ownProfile);
    }
}
