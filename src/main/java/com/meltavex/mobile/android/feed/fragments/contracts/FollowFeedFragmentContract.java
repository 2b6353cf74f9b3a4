/*
 * Follow feed contract; it adds nothing to the base view and presenter roles.
 */
package com.meltavex.mobile.android.feed.fragments.contracts;

public interface FollowFeedFragmentContract {
    interface View extends BaseFeedFragmentContract.View{

    }

    interface Presenter extends BaseFeedFragmentContract.Presenter{

    }
}
