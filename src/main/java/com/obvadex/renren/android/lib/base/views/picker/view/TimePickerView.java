/*
 * Builds its overlay from two view bindings, a base with a backdrop and a content slot and a time
 * layout inflated into that slot. It shows by adding the base root to the activity's decor view,
 * and it is showing exactly while that root has a parent. initWheels picks the visible wheels by
 * type and fills them with NumberAdapter ranges set to now; getTime turns the wheel indexes back
 * into a Date, relying on each index being the value minus the adapter's minimum.
 */
package com.obvadex.renren.android.lib.base.views.picker.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltavex.ui.picker.bean.BasePickerBean;
import com.meltavex.ui.picker.core.WheelViewAdapter;
import com.obvadex.renren.android.lib.base.databinding.PopuPickerBaseBinding;
import com.obvadex.renren.android.lib.base.databinding.PopuPickerTimeBinding;
import com.obvadex.renren.android.lib.base.views.picker.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date or time picker laid over the activity's window: wheels for the fields its Type names
 * (year and month, or hour and minute); submit hands the picked Date to the listener and closes
 * it, cancel or a tap outside only closes it. With setOnShowDays, today or tomorrow is picked too.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final int startYear;
    private final int endYear;
    private final PopuPickerBaseBinding baseBinding;
    private final PopuPickerTimeBinding timeBinding;
    private OnTimeSelectListener onTimeSelectListener;
    private boolean selectTody = true;

    public TimePickerView(Context context, Type type) {
        // Years run from 100 before the current one through the current one, 101 entries.
        this(context, type, Calendar.getInstance().get(Calendar.YEAR) - 100, Calendar.getInstance().get(Calendar.YEAR));
    }

    public TimePickerView(Context context, Type type, int startYear, int endYear) {
        this.context = context;
        this.type = type;
        this.startYear = startYear;
        this.endYear = endYear;
        LayoutInflater inflater = LayoutInflater.from(context);
        baseBinding = PopuPickerBaseBinding.inflate(inflater);
        // attachToParent true puts the time layout into the base layout's content slot.
        timeBinding = PopuPickerTimeBinding.inflate(inflater, baseBinding.llBaseContentPicker, true);
        baseBinding.vBgBasePicker.setOnClickListener(v -> dismiss());
        timeBinding.btPopuBaseTitleCancel.setOnClickListener(v -> dismiss());
        timeBinding.btPopuBaseTitleSubmitl.setOnClickListener(v -> {
            if (onTimeSelectListener != null) {
                // getTime reads the wheels at the moment of the tap.
                onTimeSelectListener.onTimeSelect(getTime());
            }
            dismiss();
        });
        // The today/tomorrow row stays hidden unless setOnShowDays is called.
        timeBinding.llPopBaseDays.setVisibility(View.GONE);
        initWheels();
    }

    private void initWheels() {
        Calendar now = Calendar.getInstance();
        boolean yearMonth = type == Type.YEAR_MONTH;
        show(timeBinding.wvPopuTimePieckerYear, timeBinding.tvPopuTimePieckerYear, yearMonth);
        show(timeBinding.wvPopuTimePieckerMonth, timeBinding.tvPopuTimePieckerMonth, yearMonth);
        // The day wheel and the seconds wheel stay hidden for both types.
        show(timeBinding.wvPopuTimePieckerDay, timeBinding.tvPopuTimePieckerDay, false);
        show(timeBinding.wvPopuTimePieckerHour, timeBinding.tvPopuTimePieckerHour, !yearMonth);
        show(timeBinding.wvPopuTimePieckerMinutes, timeBinding.tvPopuTimePieckerMinutes, !yearMonth);
        timeBinding.wvPopuTimePieckerSeconds.setVisibility(View.GONE);
        if (yearMonth) {
            timeBinding.wvPopuTimePieckerYear.setAdapter(new NumberAdapter(startYear, endYear));
            // The index is the year minus startYear, so item 0 is startYear.
            timeBinding.wvPopuTimePieckerYear.setCurrentItem(now.get(Calendar.YEAR) - startYear);
            timeBinding.wvPopuTimePieckerMonth.setAdapter(new NumberAdapter(1, 12));
            // Calendar months are 0-based, so index 0 is January and shows 01 from the 1..12
            // adapter; getTime uses the index as the month directly.
            timeBinding.wvPopuTimePieckerMonth.setCurrentItem(now.get(Calendar.MONTH));
        } else {
            timeBinding.wvPopuTimePieckerHour.setAdapter(new NumberAdapter(0, 23));
            // Hours and minutes start at 0, so the index is the value itself.
            timeBinding.wvPopuTimePieckerHour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
            timeBinding.wvPopuTimePieckerMinutes.setAdapter(new NumberAdapter(0, 59));
            timeBinding.wvPopuTimePieckerMinutes.setCurrentItem(now.get(Calendar.MINUTE));
        }
    }

    private static void show(View wheel, View label, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        wheel.setVisibility(visibility);
        label.setVisibility(visibility);
    }

    /**
     * @return the picked time: the first of the picked month, or today at the picked hour and minute
     */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are zeroed first; the set calls below leave them alone.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (type == Type.YEAR_MONTH) {
            // Sets year, month, day 1 and 00:00: index 5 on the year wheel gives startYear + 5,
            // and index 2 on the month wheel gives March.
            calendar.set(startYear + timeBinding.wvPopuTimePieckerYear.getCurrentItem(),
                    timeBinding.wvPopuTimePieckerMonth.getCurrentItem(), 1, 0, 0);
        } else {
            // Only the hour and minute change, so the day stays the current one even when
            // setOnShowDays picked tomorrow; that choice is only reported by isSelectTody.
            calendar.set(Calendar.HOUR_OF_DAY, timeBinding.wvPopuTimePieckerHour.getCurrentItem());
            calendar.set(Calendar.MINUTE, timeBinding.wvPopuTimePieckerMinutes.getCurrentItem());
        }
        return calendar.getTime();
    }

    public void setTitleText(String title) {
        timeBinding.tvTimePickerTitle.setText(title);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Shows the choice between today (the default) and tomorrow.
     */
    public void setOnShowDays() {
        timeBinding.llPopBaseDays.setVisibility(View.VISIBLE);
        // Today is picked again each time this is called.
        selectDay(true);
        timeBinding.tvPopBaseTody.setOnClickListener(v -> selectDay(true));
        timeBinding.tvPopBaseTomorrow.setOnClickListener(v -> selectDay(false));
    }

    private void selectDay(boolean today) {
        selectTody = today;
        timeBinding.tvPopBaseTody.setSelected(today);
        timeBinding.tvPopBaseTomorrow.setSelected(!today);
    }

    /**
     * @return whether today, not tomorrow, is picked
     */
    public boolean isSelectTody() {
        return selectTody;
    }

    private ViewGroup decorView() {
        // Without an Activity there is no window to add to, so show() does nothing.
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }

    public void show() {
        ViewGroup decor = decorView();
        // A second show() while already attached does nothing.
        if (decor != null && baseBinding.getRoot().getParent() == null) {
            decor.addView(baseBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return baseBinding.getRoot().getParent() != null;
    }

    public void dismiss() {
        // Removes the root from whatever parent holds it; when not shown, this does nothing.
        if (baseBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) baseBinding.getRoot().getParent()).removeView(baseBinding.getRoot());
        }
    }

    /**
     * The numbers from min to max, two digits at least.
     */
    private static class NumberAdapter implements WheelViewAdapter {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int count() {
            // Both ends are included: 0 to 59 gives 60 items.
            return max - min + 1;
        }

        @Override
        public BasePickerBean getItem(int position) {
            // Pads to two digits, so 5 shows as 05; four-digit years are unchanged.
            return new BasePickerBean(String.format("%02d", min + position), "");
        }
    }
}
