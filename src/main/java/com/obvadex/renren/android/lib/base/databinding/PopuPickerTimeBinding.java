/*
 * Holds typed references to the views of the popu_picker_time layout: a title text, cancel and
 * submit texts, two LinearLayout containers, the tody and tomorrow texts, five column texts and
 * six WheelView columns. inflate builds the view tree and passes its top view to bind. bind checks
 * eighteen child ids in a fixed order and stores them with the root in final fields. Callers read
 * the public fields directly; nothing here sets text, fills wheels or wires listeners. A missing
 * child makes bind throw, so a returned binding never holds a null field.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.picker.lib.WheelView;

/**
 * 时间选择器布局
 */
public final class PopuPickerTimeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout to match the cast bind applies
   * to the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both title actions are declared as TextView rather than Button. bind's cast only needs the
   * layout view for each id to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btPopuBaseTitleCancel;

  @NonNull
  public final TextView btPopuBaseTitleSubmitl;

  @NonNull
  public final LinearLayout llPopBaseDays;

  @NonNull
  public final LinearLayout llPopuTimePicker;

  @NonNull
  public final TextView tvPopBaseTody;

  @NonNull
  public final TextView tvPopBaseTomorrow;

  /**
   * The five column texts pair by name with day, hour, minutes, month and year wheels. The seconds
   * wheel has no matching text field here.
   */
  @NonNull
  public final TextView tvPopuTimePieckerDay;

  @NonNull
  public final TextView tvPopuTimePieckerHour;

  @NonNull
  public final TextView tvPopuTimePieckerMinutes;

  @NonNull
  public final TextView tvPopuTimePieckerMonth;

  @NonNull
  public final TextView tvPopuTimePieckerYear;

  @NonNull
  public final TextView tvTimePickerTitle;

  /**
   * WheelView comes from the library's own views.picker.lib package. If the layout puts any other
   * view type under these ids, the cast in bind fails with ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public final WheelView wvPopuTimePieckerDay;

  @NonNull
  public final WheelView wvPopuTimePieckerHour;

  @NonNull
  public final WheelView wvPopuTimePieckerMinutes;

  @NonNull
  public final WheelView wvPopuTimePieckerMonth;

  @NonNull
  public final WheelView wvPopuTimePieckerSeconds;

  @NonNull
  public final WheelView wvPopuTimePieckerYear;

  /**
   * Only bind calls this, after all eighteen lookups succeed. Many neighbouring parameters share a
   * type, so two TextView or WheelView arguments swapped in the call below would still compile but
   * bind the wrong views. Keep the argument order in step with the field order.
   */
  private PopuPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btPopuBaseTitleCancel, @NonNull TextView btPopuBaseTitleSubmitl,
      @NonNull LinearLayout llPopBaseDays, @NonNull LinearLayout llPopuTimePicker,
      @NonNull TextView tvPopBaseTody, @NonNull TextView tvPopBaseTomorrow,
      @NonNull TextView tvPopuTimePieckerDay, @NonNull TextView tvPopuTimePieckerHour,
      @NonNull TextView tvPopuTimePieckerMinutes, @NonNull TextView tvPopuTimePieckerMonth,
      @NonNull TextView tvPopuTimePieckerYear, @NonNull TextView tvTimePickerTitle,
      @NonNull WheelView wvPopuTimePieckerDay, @NonNull WheelView wvPopuTimePieckerHour,
      @NonNull WheelView wvPopuTimePieckerMinutes, @NonNull WheelView wvPopuTimePieckerMonth,
      @NonNull WheelView wvPopuTimePieckerSeconds, @NonNull WheelView wvPopuTimePieckerYear) {
    this.rootView = rootView;
    this.btPopuBaseTitleCancel = btPopuBaseTitleCancel;
    this.btPopuBaseTitleSubmitl = btPopuBaseTitleSubmitl;
    this.llPopBaseDays = llPopBaseDays;
    this.llPopuTimePicker = llPopuTimePicker;
    this.tvPopBaseTody = tvPopBaseTody;
    this.tvPopBaseTomorrow = tvPopBaseTomorrow;
    this.tvPopuTimePieckerDay = tvPopuTimePieckerDay;
    this.tvPopuTimePieckerHour = tvPopuTimePieckerHour;
    this.tvPopuTimePieckerMinutes = tvPopuTimePieckerMinutes;
    this.tvPopuTimePieckerMonth = tvPopuTimePieckerMonth;
    this.tvPopuTimePieckerYear = tvPopuTimePieckerYear;
    this.tvTimePickerTitle = tvTimePickerTitle;
    this.wvPopuTimePieckerDay = wvPopuTimePieckerDay;
    this.wvPopuTimePieckerHour = wvPopuTimePieckerHour;
    this.wvPopuTimePieckerMinutes = wvPopuTimePieckerMinutes;
    this.wvPopuTimePieckerMonth = wvPopuTimePieckerMonth;
    this.wvPopuTimePieckerSeconds = wvPopuTimePieckerSeconds;
    this.wvPopuTimePieckerYear = wvPopuTimePieckerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top LinearLayout, not the parent, while the parent
    // still supplies layout params. The manual addView afterwards means a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popu_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuPickerTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and never after a failure, so breaking out leaves it at
    // the first missing view in this order. For example, if the cancel and submit texts exist but
    // ll_pop_base_days does not, the exception names ll_pop_base_days and the later ids are never
    // checked.
    missingId: {
      id = R.id.bt_popu_base_title_cancel;
      TextView btPopuBaseTitleCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btPopuBaseTitleCancel == null) {
        break missingId;
      }

      id = R.id.bt_popu_base_title_submitl;
      TextView btPopuBaseTitleSubmitl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btPopuBaseTitleSubmitl == null) {
        break missingId;
      }

      id = R.id.ll_pop_base_days;
      LinearLayout llPopBaseDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPopBaseDays == null) {
        break missingId;
      }

      id = R.id.ll_popu_time_picker;
      LinearLayout llPopuTimePicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPopuTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_pop_base_tody;
      TextView tvPopBaseTody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopBaseTody == null) {
        break missingId;
      }

      id = R.id.tv_pop_base_tomorrow;
      TextView tvPopBaseTomorrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopBaseTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_popu_time_piecker_day;
      TextView tvPopuTimePieckerDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopuTimePieckerDay == null) {
        break missingId;
      }

      id = R.id.tv_popu_time_piecker_hour;
      TextView tvPopuTimePieckerHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopuTimePieckerHour == null) {
        break missingId;
      }

      id = R.id.tv_popu_time_piecker_minutes;
      TextView tvPopuTimePieckerMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopuTimePieckerMinutes == null) {
        break missingId;
      }

      id = R.id.tv_popu_time_piecker_month;
      TextView tvPopuTimePieckerMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopuTimePieckerMonth == null) {
        break missingId;
      }

      id = R.id.tv_popu_time_piecker_year;
      TextView tvPopuTimePieckerYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopuTimePieckerYear == null) {
        break missingId;
      }

      id = R.id.tv_time_picker_title;
      TextView tvTimePickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_day;
      WheelView wvPopuTimePieckerDay = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerDay == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_hour;
      WheelView wvPopuTimePieckerHour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerHour == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_minutes;
      WheelView wvPopuTimePieckerMinutes = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerMinutes == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_month;
      WheelView wvPopuTimePieckerMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerMonth == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_seconds;
      WheelView wvPopuTimePieckerSeconds = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerSeconds == null) {
        break missingId;
      }

      id = R.id.wv_popu_time_piecker_year;
      WheelView wvPopuTimePieckerYear = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvPopuTimePieckerYear == null) {
        break missingId;
      }

      // The cast assumes the inflated top view is a LinearLayout, which is also what getRoot
      // returns.
      return new PopuPickerTimeBinding((LinearLayout) rootView, btPopuBaseTitleCancel,
          btPopuBaseTitleSubmitl, llPopBaseDays, llPopuTimePicker, tvPopBaseTody, tvPopBaseTomorrow,
          tvPopuTimePieckerDay, tvPopuTimePieckerHour, tvPopuTimePieckerMinutes,
          tvPopuTimePieckerMonth, tvPopuTimePieckerYear, tvTimePickerTitle, wvPopuTimePieckerDay,
          wvPopuTimePieckerHour, wvPopuTimePieckerMinutes, wvPopuTimePieckerMonth,
          wvPopuTimePieckerSeconds, wvPopuTimePieckerYear);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
