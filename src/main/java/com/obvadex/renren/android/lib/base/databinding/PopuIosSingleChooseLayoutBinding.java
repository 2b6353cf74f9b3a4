/*
 * Binds layout popu_ios_single_choose_layout's RecyclerView and TextView to typed fields under its
 * LinearLayout root. inflate creates the root, attaches it only on request, and passes it to bind.
 * bind finds both children by id before calling the private constructor. A missing child throws a
 * NullPointerException naming the first id that was not found.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopuIosSingleChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx RecyclerView, so the lookup below throws ClassCastException if this id
   * is on a view of another class.
   */
  @NonNull
  public final RecyclerView rcvPopupIosSingleChooseList;

  @NonNull
  public final TextView tvPopupIosSingleChooseCancel;

  private PopuIosSingleChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPopupIosSingleChooseList,
      @NonNull TextView tvPopupIosSingleChooseCancel) {
    this.rootView = rootView;
    this.rcvPopupIosSingleChooseList = rcvPopupIosSingleChooseList;
    this.tvPopupIosSingleChooseCancel = tvPopupIosSingleChooseCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuIosSingleChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuIosSingleChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the root itself; any parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.popu_ios_single_choose_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuIosSingleChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.rcv_popup_ios_single_choose_list;
      RecyclerView rcvPopupIosSingleChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopupIosSingleChooseList == null) {
        break missingId;
      }

      id = R.id.tv_popup_ios_single_choose_cancel;
      TextView tvPopupIosSingleChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupIosSingleChooseCancel == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a LinearLayout.
      return new PopuIosSingleChooseLayoutBinding((LinearLayout) rootView,
          rcvPopupIosSingleChooseList, tvPopupIosSingleChooseCancel);
    }
    // Turns the failed id into its resource name, for example
    // "<package>:id/tv_popup_ios_single_choose_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
