/*
 * Presenter for one user's feed. It reads the user id from the arguments and sends it with an
 * optional year-month filter on each page request. It reports feed type 3, which the cache does
 * not store, so this list starts empty until the first response arrives.
 */
package com.meltavex.mobile.android.feed.fragments.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.meltavex.mobile.android.feed.fragments.contracts.PersonalFeedFragmentContract;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;

public class PersonalFeedFragmentPresenter
        extends BaseFeedFragmentPresenter<PersonalFeedFragmentContract.View>
        implements PersonalFeedFragmentContract.Presenter {
    private long uid;
    /**
     * Stays 0 until a month is picked; after that it is a yyyymm number such as 202103.
     */
    private  int filterYearMonth = 0;
    public PersonalFeedFragmentPresenter(PersonalFeedFragmentContract.View view) {
        super(view);
    }

    @Override
    protected NetRequest createRequest(int size, long beginTime, long endTime, long tailId, HttpResultListener<?> listener, boolean doNetRequest) {
        return FeedApiManager.requestHomeFeeds(uid,size,beginTime,endTime,tailId,filterYearMonth,listener,doNetRequest);
    }

    @Override
    protected void onReadArguments(@NonNull Bundle bundle) {
        super.onReadArguments(bundle);
        // Bundle.getLong returns 0 when the key is missing.
        uid = bundle.getLong("param_uid");
    }

    @Override
    public void filterByMonth(int year, int month) {
        String month2;
        // Months below 10 get a leading zero: 2021 and 3 give "202103", while 2021 and 11 give
        // "202111".
        if (month < 10){
            month2 = year + "0" + month;
        }else {
            month2 = "" + year + month;
        }

        try {
            // If parsing throws, the previous filter value is kept.
            filterYearMonth = Integer.parseInt(month2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getFeedType() {
        return 3;
    }
}
