/*
 * Turns the dialog_car_party_list layout into a typed object whose fields point straight at its
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * five child views by ID and builds the only kind of instance there is. getRoot hands back the
 * ConstraintLayout root, for use as the dialog's content. Since bind is the sole path to the
 * constructor, an instance with a null field cannot exist.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * The fields are set once, at construction, to views under the root; they are not looked up again
 * if the view tree is changed later.
 */
public final class DialogCarPartyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogCarPartyListDismiss;

  @NonNull
  public final LinearLayout llDialogCarPartyListNoData;

  @NonNull
  public final RecyclerView rlvDialogCarPartyList;

  @NonNull
  public final TextView tvDialogCarPartyList;

  @NonNull
  public final View viewDialogCarPartyList;

  /**
   * Private so that only bind, after finding every view, can create an instance.
   */
  private DialogCarPartyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogCarPartyListDismiss,
      @NonNull LinearLayout llDialogCarPartyListNoData,
      @NonNull RecyclerView rlvDialogCarPartyList, @NonNull TextView tvDialogCarPartyList,
      @NonNull View viewDialogCarPartyList) {
    this.rootView = rootView;
    this.ivDialogCarPartyListDismiss = ivDialogCarPartyListDismiss;
    this.llDialogCarPartyListNoData = llDialogCarPartyListNoData;
    this.rlvDialogCarPartyList = rlvDialogCarPartyList;
    this.tvDialogCarPartyList = tvDialogCarPartyList;
    this.viewDialogCarPartyList = viewDialogCarPartyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, root layout attributes that need a parent, such as layout_width, are not
   * turned into layout params; use the three-argument overload when they matter.
   */
  @NonNull
  public static DialogCarPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params; attachToRoot is always false
    // here, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_car_party_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarPartyListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return. Control falls to the throw,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.iv_dialog_car_party_list_dismiss;
      ImageView ivDialogCarPartyListDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCarPartyListDismiss == null) {
        break missingId;
      }

      id = R.id.ll_dialog_car_party_list_no_data;
      LinearLayout llDialogCarPartyListNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCarPartyListNoData == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_car_party_list;
      RecyclerView rlvDialogCarPartyList = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogCarPartyList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_list;
      TextView tvDialogCarPartyList = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCarPartyList == null) {
        break missingId;
      }

      id = R.id.view_dialog_car_party_list;
      View viewDialogCarPartyList = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCarPartyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // such as a view inflated from another layout.
      return new DialogCarPartyListBinding((ConstraintLayout) rootView,
          ivDialogCarPartyListDismiss, llDialogCarPartyListNoData, rlvDialogCarPartyList,
          tvDialogCarPartyList, viewDialogCarPartyList);
    }
    // If the RecyclerView is the first view not found, id is R.id.rlv_dialog_car_party_list, and
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
