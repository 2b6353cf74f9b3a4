/*
 * Feed screen for one user's own posts, using the personal layout binding and a
 * PersonalFeedFragmentPresenter. showMonthPicker lets the user pick a year and month. A past
 * choice is passed to the presenter as a filter, and the list is refreshed so the next request
 * uses it.
 */
package com.meltavex.mobile.android.feed.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.obvadex.renren.android.lib.base.views.picker.view.TimePickerView;
import com.meltavex.mobile.android.feed.databinding.FragmentPersonalFeedBinding;
import com.meltavex.mobile.android.feed.fragments.contracts.PersonalFeedFragmentContract;
import com.meltavex.mobile.android.feed.fragments.presenters.PersonalFeedFragmentPresenter;

import java.util.Calendar;
import java.util.Date;

public class PersonalFeedFragment
        extends BaseFeedFragment<FragmentPersonalFeedBinding, PersonalFeedFragmentContract.Presenter>
        implements PersonalFeedFragmentContract.View {
    @Override
    public CommonRecycleView getRecyclerView() {
        return getViewBind().recycler;
    }

    @Override
    public PersonalFeedFragmentContract.Presenter createPresenter() {
        return new PersonalFeedFragmentPresenter(this);
    }


    @Override
    protected FragmentPersonalFeedBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container argument, so the view is not attached here.
        return FragmentPersonalFeedBinding.inflate(inflater);
    }

    /**
     * 显示日期选择
     */
    public void showMonthPicker(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int nowYear = calendar.get(Calendar.YEAR);
        // The picker offers years from 1990 up to the current year.
        TimePickerView timePickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH,1990,nowYear);
        timePickerView.setTitleText("筛选动态日期");
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar months start at zero, so 1 is added: choosing March 2021 gives year
                // 2021 and month 3.
                int month = calendar.get(Calendar.MONTH) + 1;
                //只能过滤比当前时间早的日期
                if(date.getTime() < System.currentTimeMillis()){
                    // The filter is set before the refresh so the refreshed first page is
                    // requested with the new month.
                    getPresenter().filterByMonth(year,month);
                    //刷新
                    getViewBind().recycler.refresh();
                } else {
                    T.show("请选择今天以前的日期");
                }
            }
        });
        timePickerView.show();
    }
}
