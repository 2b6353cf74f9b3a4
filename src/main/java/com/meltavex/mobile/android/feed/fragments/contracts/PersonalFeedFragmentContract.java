/*
 * Personal feed contract; its presenter adds a month filter used by later requests.
 */
package com.meltavex.mobile.android.feed.fragments.contracts;

public interface PersonalFeedFragmentContract {
    interface View extends BaseFeedFragmentContract.View{

    }

    interface Presenter extends BaseFeedFragmentContract.Presenter{
        void filterByMonth(int year, int month);
    }
}
