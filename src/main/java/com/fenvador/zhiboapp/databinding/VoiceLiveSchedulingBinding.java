/*
 * Binds the scheduling layout to nine typed views under a ConstraintLayout root: two nested
 * ConstraintLayouts, one ImageView, four TextViews and two plain Views. inflate produces the view
 * tree, and bind resolves each id in order, stopping at the first one that is absent. The private
 * constructor receives the views only when all nine are found, so every public field of a returned
 * instance is non-null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class VoiceLiveSchedulingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView timeText;

  /**
   * Held as a plain View, so this field exposes no subclass-specific API without a cast.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final View noDataView;

  private VoiceLiveSchedulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView identityIcon, @NonNull TextView dataText, @NonNull TextView monthText,
      @NonNull TextView weekText, @NonNull TextView timeText, @NonNull View itemView,
      @NonNull View noDataView) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.itemLayout = itemLayout;
    this.identityIcon = identityIcon;
    this.dataText = dataText;
    this.monthText = monthText;
    this.weekText = weekText;
    this.timeText = timeText;
    this.itemView = itemView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater never attaches, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.voice_live_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveSchedulingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With nine checks in sequence, the thrown id shows only the earliest gap. For example, if
    // both monthText and timeText are missing, the message names tv_voice_live_scheduling_month,
    // and tv_voice_live_time is never searched.
    missingId: {
      id = R.id.cl_voice_live_scheduling_data;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.cl_voice_live_scheduling_item;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_scheduling_identity;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      // The ids tv_voice_live_data and tv_voice_live_time lack the scheduling prefix used by the
      // ids next to them, so search the layout for these exact names when editing it.
      id = R.id.tv_voice_live_data;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_week;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_voice_live_scheduling_item;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.view_voice_live_scheduling_no_data;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Runs of the same type (four
      // TextViews, two Views) mean that swapping two neighbours would still compile but would put
      // the wrong view in a field.
      return new VoiceLiveSchedulingBinding((ConstraintLayout) rootView, dataLayout, itemLayout,
          identityIcon, dataText, monthText, weekText, timeText, itemView, noDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
