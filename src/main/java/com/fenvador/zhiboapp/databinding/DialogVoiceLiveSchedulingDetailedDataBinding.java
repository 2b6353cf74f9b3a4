/*
 * Holds typed references to the views of the dialog_voice_live_scheduling_detailed_data layout: a
 * ConstraintLayout root with three ImageViews, two MaxHeightRecyclerView lists and eight
 * TextViews. Callers can inflate the layout through one of the two inflate methods, or hand an
 * already inflated view to bind. Both paths end in bind, which resolves every child by resource ID
 * and only then calls the private constructor. Because the constructor is private and every field
 * is final, an instance exists only once all thirteen child views were found, so callers can use
 * any field without a null check.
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
import com.fenvador.zhiboapp.profile.widget.MaxHeightRecyclerView;

public final class DialogVoiceLiveSchedulingDetailedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView captainImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView hostImage;

  /**
   * Declared with the project's MaxHeightRecyclerView type, so the view under this ID must be of
   * that class; any other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView captainRecycler;

  @NonNull
  public final MaxHeightRecyclerView hostRecycler;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView captainText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView uidText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null.
   */
  private DialogVoiceLiveSchedulingDetailedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captainImage, @NonNull ImageView deleteImage,
      @NonNull ImageView hostImage, @NonNull MaxHeightRecyclerView captainRecycler,
      @NonNull MaxHeightRecyclerView hostRecycler, @NonNull TextView dataText,
      @NonNull TextView captainText, @NonNull TextView dateText, @NonNull TextView hostText,
      @NonNull TextView infoText, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView uidText) {
    this.rootView = rootView;
    this.captainImage = captainImage;
    this.deleteImage = deleteImage;
    this.hostImage = hostImage;
    this.captainRecycler = captainRecycler;
    this.hostRecycler = hostRecycler;
    this.dataText = dataText;
    this.captainText = captainText;
    this.dateText = dateText;
    this.hostText = hostText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.uidText = uidText;
  }

  /**
   * Returns the same view that bind received, so adding it to a dialog or container shows every
   * view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveSchedulingDetailedDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // width and height attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveSchedulingDetailedDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent and still return
    // the inflated root; with true, LayoutInflater returns parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.dialog_voice_live_scheduling_detailed_data, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveSchedulingDetailedDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Leaving this block by break is the only way to reach the throw below; when every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.iv_voice_live_scheduling_detailed_data_captain;
      // If several views are missing, only the first one in this order is reported: with both the
      // delete and host images absent, the message names the delete image's ID.
      ImageView captainImage = ViewBindings.findChildViewById(rootView, id);
      if (captainImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_scheduling_detailed_data_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_scheduling_detailed_data_host;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_scheduling_detailed_data_captain;
      MaxHeightRecyclerView captainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (captainRecycler == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_scheduling_detailed_data_host;
      MaxHeightRecyclerView hostRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hostRecycler == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_captain;
      TextView captainText = ViewBindings.findChildViewById(rootView, id);
      if (captainText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_host;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_scheduling_detailed_data_uid;
      TextView uidText = ViewBindings.findChildViewById(rootView, id);
      if (uidText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DialogVoiceLiveSchedulingDetailedDataBinding((ConstraintLayout) rootView,
          captainImage, deleteImage, hostImage, captainRecycler, hostRecycler, dataText,
          captainText, dateText, hostText, infoText, nameText, timeText, uidText);
    }
    // getResourceName turns the numeric ID back into its full resource name, of the form
    // package:id/entry, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return, so a caller never receives a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
