/*
 * Binds the dialog_address_picker layout. bind finds eight children under the LinearLayout root: a
 * container layout, five text views and two WheelView instances, and returns a holder only when
 * all of them exist. Lookups run in a fixed order, and the first missing id stops the scan, with
 * its resource name going into a NullPointerException. The inflate overloads build the tree and
 * delegate to bind, so every way of getting an instance passes the same checks.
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

public final class DialogAddressPickerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot() as a LinearLayout; llDialogAddressPicker is a separate
   * field filled by an id lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogAddressPicker;

  @NonNull
  public final TextView tvDialogAddressPickerCancel;

  @NonNull
  public final TextView tvDialogAddressPickerCity;

  @NonNull
  public final TextView tvDialogAddressPickerProvince;

  @NonNull
  public final TextView tvDialogAddressPickerSubmit;

  @NonNull
  public final TextView tvDialogAddressPickerTitle;

  @NonNull
  public final WheelView wvDialogAddressPickerCity;

  @NonNull
  public final WheelView wvDialogAddressPickerProvince;

  private DialogAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogAddressPicker, @NonNull TextView tvDialogAddressPickerCancel,
      @NonNull TextView tvDialogAddressPickerCity, @NonNull TextView tvDialogAddressPickerProvince,
      @NonNull TextView tvDialogAddressPickerSubmit, @NonNull TextView tvDialogAddressPickerTitle,
      @NonNull WheelView wvDialogAddressPickerCity,
      @NonNull WheelView wvDialogAddressPickerProvince) {
    this.rootView = rootView;
    this.llDialogAddressPicker = llDialogAddressPicker;
    this.tvDialogAddressPickerCancel = tvDialogAddressPickerCancel;
    this.tvDialogAddressPickerCity = tvDialogAddressPickerCity;
    this.tvDialogAddressPickerProvince = tvDialogAddressPickerProvince;
    this.tvDialogAddressPickerSubmit = tvDialogAddressPickerSubmit;
    this.tvDialogAddressPickerTitle = tvDialogAddressPickerTitle;
    this.wvDialogAddressPickerCity = wvDialogAddressPickerCity;
    this.wvDialogAddressPickerProvince = wvDialogAddressPickerProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's own root. When attachToParent is
    // true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is checked first and the province wheel last. With the cancel text and the
      // city wheel both missing, the break happens at cancel, and only
      // tv_dialog_address_picker_cancel is named.
      id = R.id.ll_dialog_address_picker;
      LinearLayout llDialogAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAddressPicker == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_picker_cancel;
      TextView tvDialogAddressPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressPickerCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_picker_city;
      TextView tvDialogAddressPickerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressPickerCity == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_picker_province;
      TextView tvDialogAddressPickerProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressPickerProvince == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_picker_submit;
      TextView tvDialogAddressPickerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressPickerSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_address_picker_title;
      TextView tvDialogAddressPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressPickerTitle == null) {
        break missingId;
      }

      id = R.id.wv_dialog_address_picker_city;
      // findChildViewById returns whatever view carries this id. If that view is not a WheelView,
      // the assignment throws ClassCastException instead of the missing-view exception.
      WheelView wvDialogAddressPickerCity = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogAddressPickerCity == null) {
        break missingId;
      }

      id = R.id.wv_dialog_address_picker_province;
      WheelView wvDialogAddressPickerProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogAddressPickerProvince == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eight lookups succeed; a root of
      // another type throws ClassCastException here.
      return new DialogAddressPickerBinding((LinearLayout) rootView, llDialogAddressPicker,
          tvDialogAddressPickerCancel, tvDialogAddressPickerCity, tvDialogAddressPickerProvince,
          tvDialogAddressPickerSubmit, tvDialogAddressPickerTitle, wvDialogAddressPickerCity,
          wvDialogAddressPickerProvince);
    }
    // getResourceName turns the numeric id held at the break into its full resource name, so the
    // message shows which of the eight views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
