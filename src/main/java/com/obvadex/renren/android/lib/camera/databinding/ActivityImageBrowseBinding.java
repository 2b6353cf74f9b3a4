/*
 * Binds the activity_image_browse layout's root and eleven child views, among them a ViewPager2
 * and a RecyclerView, to typed fields. Either inflate overload creates the tree and hands its root
 * to bind. bind looks up the ids in a fixed order and constructs the binding only when every one
 * is present; otherwise it throws a NullPointerException naming the first absent id. The binding
 * sets no adapters, listeners or text, so all such setup falls to the code that holds it.
 */
package com.obvadex.renren.android.lib.camera.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.renren.android.lib.camera.R;

/**
 * Instances exist only through bind, so each of the eleven public fields refers to a view found in
 * the tree and never changes afterwards.
 */
public final class ActivityImageBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageBrowseBottom;

  @NonNull
  public final ImageView ivImageBrowseBack;

  @NonNull
  public final ImageView ivImageBrowseBottomToFinishSave;

  /**
   * Typed as TextView, as is ivImageBrowseTitle; bind assigns the view under
   * iv_image_browse_is_check to this type, so the layout must put a TextView or subclass there or
   * binding throws ClassCastException.
   */
  @NonNull
  public final TextView ivImageBrowseIsCheck;

  @NonNull
  public final TextView ivImageBrowseTitle;

  @NonNull
  public final LinearLayout llImageBrowseCheckList;

  @NonNull
  public final LinearLayout llImageBrowseIsCheck;

  @NonNull
  public final RecyclerView rcvImageBrowseCheckList;

  @NonNull
  public final TextView tvImageBrowseBottomToEdit;

  @NonNull
  public final TextView tvImageBrowseBottomToFinish;

  /**
   * Only found and stored here; a ViewPager2 shows nothing until the holder of this binding gives
   * it an adapter.
   */
  @NonNull
  public final ViewPager2 vpImageBrowse;

  /**
   * Parameters follow the same order as the lookups in bind, which is also the order the fields
   * are assigned.
   */
  private ActivityImageBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageBrowseBottom, @NonNull ImageView ivImageBrowseBack,
      @NonNull ImageView ivImageBrowseBottomToFinishSave, @NonNull TextView ivImageBrowseIsCheck,
      @NonNull TextView ivImageBrowseTitle, @NonNull LinearLayout llImageBrowseCheckList,
      @NonNull LinearLayout llImageBrowseIsCheck, @NonNull RecyclerView rcvImageBrowseCheckList,
      @NonNull TextView tvImageBrowseBottomToEdit, @NonNull TextView tvImageBrowseBottomToFinish,
      @NonNull ViewPager2 vpImageBrowse) {
    this.rootView = rootView;
    this.clImageBrowseBottom = clImageBrowseBottom;
    this.ivImageBrowseBack = ivImageBrowseBack;
    this.ivImageBrowseBottomToFinishSave = ivImageBrowseBottomToFinishSave;
    this.ivImageBrowseIsCheck = ivImageBrowseIsCheck;
    this.ivImageBrowseTitle = ivImageBrowseTitle;
    this.llImageBrowseCheckList = llImageBrowseCheckList;
    this.llImageBrowseIsCheck = llImageBrowseIsCheck;
    this.rcvImageBrowseCheckList = rcvImageBrowseCheckList;
    this.tvImageBrowseBottomToEdit = tvImageBrowseBottomToEdit;
    this.tvImageBrowseBottomToFinish = tvImageBrowseBottomToFinish;
    this.vpImageBrowse = vpImageBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root rather than parent, which bind
    // requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_browse, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, after
      // inflation but before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Example: if ll_image_browse_check_list is absent, the five lookups before it succeed, the
    // scan breaks there, and only that id appears in the message.
    missingId: {
      id = R.id.cl_image_browse_bottom;
      ConstraintLayout clImageBrowseBottom = ViewBindings.findChildViewById(rootView, id);
      if (clImageBrowseBottom == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_back;
      ImageView ivImageBrowseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseBack == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_bottom_to_finish_save;
      ImageView ivImageBrowseBottomToFinishSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseBottomToFinishSave == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_is_check;
      // The generic lookup casts to TextView on this assignment, so a non-TextView under this id
      // throws ClassCastException here rather than reaching the missing-view path.
      TextView ivImageBrowseIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseIsCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_browse_title;
      TextView ivImageBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBrowseTitle == null) {
        break missingId;
      }

      id = R.id.ll_image_browse_check_list;
      LinearLayout llImageBrowseCheckList = ViewBindings.findChildViewById(rootView, id);
      if (llImageBrowseCheckList == null) {
        break missingId;
      }

      id = R.id.ll_image_browse_is_check;
      LinearLayout llImageBrowseIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (llImageBrowseIsCheck == null) {
        break missingId;
      }

      id = R.id.rcv_image_browse_check_list;
      RecyclerView rcvImageBrowseCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageBrowseCheckList == null) {
        break missingId;
      }

      id = R.id.tv_image_browse_bottom_to_edit;
      TextView tvImageBrowseBottomToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBrowseBottomToEdit == null) {
        break missingId;
      }

      id = R.id.tv_image_browse_bottom_to_finish;
      TextView tvImageBrowseBottomToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvImageBrowseBottomToFinish == null) {
        break missingId;
      }

      id = R.id.vp_image_browse;
      ViewPager2 vpImageBrowse = ViewBindings.findChildViewById(rootView, id);
      if (vpImageBrowse == null) {
        break missingId;
      }

      // rootView is cast only after all eleven lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityImageBrowseBinding((ConstraintLayout) rootView, clImageBrowseBottom,
          ivImageBrowseBack, ivImageBrowseBottomToFinishSave, ivImageBrowseIsCheck,
          ivImageBrowseTitle, llImageBrowseCheckList, llImageBrowseIsCheck, rcvImageBrowseCheckList,
          tvImageBrowseBottomToEdit, tvImageBrowseBottomToFinish, vpImageBrowse);
    }
    // Resolves the failed numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result, since it never returns a partial binding; this
    // method does not catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
