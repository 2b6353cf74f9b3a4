/*
 * Holds typed references to the sixteen views of the activity_video_filter layout and to its
 * ConstraintLayout root, so callers reach them as fields instead of looking them up by id. Both
 * inflate overloads load the layout and hand the root to bind. bind finds every view by id and
 * only then calls the private constructor, so a binding never exists with a missing view. The
 * layout's root must be a ConstraintLayout, and each found view must match its field's declared
 * type, or bind throws.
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

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.CameraSweepView;
import com.obvadex.renren.android.lib.camera.views.NumberSeekBar;

import org.wysaid.view.VideoPlayerGLSurfaceView;

/**
 * Every field is final and assigned once by the private constructor, so the views held by a
 * binding never change after bind returns.
 */
public final class ActivityVideoFilterBinding implements ViewBinding {
  /**
   * The inflated or bound root itself, exposed only through getRoot; every public field is a view
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoFilterBottomFilterList;

  @NonNull
  public final ConstraintLayout clVideoFilterBottomProgress;

  @NonNull
  public final CameraSweepView csvVideoFilterTouchView;

  @NonNull
  public final ImageView ivVideoFilterCancel;

  @NonNull
  public final ImageView ivVideoFilterProgressCancel;

  @NonNull
  public final ImageView ivVideoFilterProgressSave;

  @NonNull
  public final ImageView ivVideoFilterSave;

  @NonNull
  public final ImageView ivVideoFilterSpaceAnimation;

  @NonNull
  public final LinearLayout llVideoFilterFilterInfo;

  @NonNull
  public final NumberSeekBar nsbVideoFilterProgress;

  @NonNull
  public final RecyclerView rcvVideoFilterList;

  @NonNull
  public final VideoPlayerGLSurfaceView svVideoFilterPreview;

  @NonNull
  public final TextView tvVideoFilterFilterDesc;

  @NonNull
  public final TextView tvVideoFilterFilterName;

  @NonNull
  public final View vVideoFilterBottomSpace;

  @NonNull
  public final View vVideoFilterSpaceAnimation;

  /**
   * Private so that bind, which has already checked every view for null, is the only path to an
   * instance; the arguments follow field order.
   */
  private ActivityVideoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoFilterBottomFilterList,
      @NonNull ConstraintLayout clVideoFilterBottomProgress,
      @NonNull CameraSweepView csvVideoFilterTouchView, @NonNull ImageView ivVideoFilterCancel,
      @NonNull ImageView ivVideoFilterProgressCancel, @NonNull ImageView ivVideoFilterProgressSave,
      @NonNull ImageView ivVideoFilterSave, @NonNull ImageView ivVideoFilterSpaceAnimation,
      @NonNull LinearLayout llVideoFilterFilterInfo, @NonNull NumberSeekBar nsbVideoFilterProgress,
      @NonNull RecyclerView rcvVideoFilterList, @NonNull VideoPlayerGLSurfaceView svVideoFilterPreview,
      @NonNull TextView tvVideoFilterFilterDesc, @NonNull TextView tvVideoFilterFilterName,
      @NonNull View vVideoFilterBottomSpace, @NonNull View vVideoFilterSpaceAnimation) {
    this.rootView = rootView;
    this.clVideoFilterBottomFilterList = clVideoFilterBottomFilterList;
    this.clVideoFilterBottomProgress = clVideoFilterBottomProgress;
    this.csvVideoFilterTouchView = csvVideoFilterTouchView;
    this.ivVideoFilterCancel = ivVideoFilterCancel;
    this.ivVideoFilterProgressCancel = ivVideoFilterProgressCancel;
    this.ivVideoFilterProgressSave = ivVideoFilterProgressSave;
    this.ivVideoFilterSave = ivVideoFilterSave;
    this.ivVideoFilterSpaceAnimation = ivVideoFilterSpaceAnimation;
    this.llVideoFilterFilterInfo = llVideoFilterFilterInfo;
    this.nsbVideoFilterProgress = nsbVideoFilterProgress;
    this.rcvVideoFilterList = rcvVideoFilterList;
    this.svVideoFilterPreview = svVideoFilterPreview;
    this.tvVideoFilterFilterDesc = tvVideoFilterFilterDesc;
    this.tvVideoFilterFilterName = tvVideoFilterFilterName;
    this.vVideoFilterBottomSpace = vVideoFilterBottomSpace;
    this.vVideoFilterSpaceAnimation = vVideoFilterSpaceAnimation;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
   * root as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Used when there is no container: the root gets no layout params from a parent and is attached
   * to nothing.
   */
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_filter, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id in field order. The labeled block lets any
   * failed lookup jump past the constructor call to the error path.
   */
  @NonNull
  public static ActivityVideoFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_video_filter_bottom_filter_list;
      // findChildViewById returns its result already typed to this variable, so a view with this
      // id that is not a ConstraintLayout throws ClassCastException here instead of reaching the
      // null check.
      ConstraintLayout clVideoFilterBottomFilterList = ViewBindings.findChildViewById(rootView, id);
      if (clVideoFilterBottomFilterList == null) {
        break missingId;
      }

      id = R.id.cl_video_filter_bottom_progress;
      ConstraintLayout clVideoFilterBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVideoFilterBottomProgress == null) {
        break missingId;
      }

      id = R.id.csv_video_filter_touch_view;
      CameraSweepView csvVideoFilterTouchView = ViewBindings.findChildViewById(rootView, id);
      if (csvVideoFilterTouchView == null) {
        break missingId;
      }

      id = R.id.iv_video_filter_cancel;
      ImageView ivVideoFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFilterCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_filter_progress_cancel;
      ImageView ivVideoFilterProgressCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFilterProgressCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_filter_progress_save;
      ImageView ivVideoFilterProgressSave = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFilterProgressSave == null) {
        break missingId;
      }

      id = R.id.iv_video_filter_save;
      ImageView ivVideoFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFilterSave == null) {
        break missingId;
      }

      id = R.id.iv_video_filter_space_animation;
      ImageView ivVideoFilterSpaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFilterSpaceAnimation == null) {
        break missingId;
      }

      id = R.id.ll_video_filter_filter_info;
      LinearLayout llVideoFilterFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVideoFilterFilterInfo == null) {
        break missingId;
      }

      id = R.id.nsb_video_filter_progress;
      NumberSeekBar nsbVideoFilterProgress = ViewBindings.findChildViewById(rootView, id);
      if (nsbVideoFilterProgress == null) {
        break missingId;
      }

      id = R.id.rcv_video_filter_list;
      RecyclerView rcvVideoFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoFilterList == null) {
        break missingId;
      }

      id = R.id.sv_video_filter_preview;
      VideoPlayerGLSurfaceView svVideoFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (svVideoFilterPreview == null) {
        break missingId;
      }

      id = R.id.tv_video_filter_filter_desc;
      TextView tvVideoFilterFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFilterFilterDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_filter_filter_name;
      TextView tvVideoFilterFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFilterFilterName == null) {
        break missingId;
      }

      id = R.id.v_video_filter_bottom_space;
      View vVideoFilterBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVideoFilterBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_video_filter_space_animation;
      View vVideoFilterSpaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vVideoFilterSpaceAnimation == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityVideoFilterBinding((ConstraintLayout) rootView,
          clVideoFilterBottomFilterList, clVideoFilterBottomProgress, csvVideoFilterTouchView,
          ivVideoFilterCancel, ivVideoFilterProgressCancel, ivVideoFilterProgressSave,
          ivVideoFilterSave, ivVideoFilterSpaceAnimation, llVideoFilterFilterInfo,
          nsbVideoFilterProgress, rcvVideoFilterList, svVideoFilterPreview, tvVideoFilterFilterDesc,
          tvVideoFilterFilterName, vVideoFilterBottomSpace, vVideoFilterSpaceAnimation);
    }
    // id still holds the last id tried, the one that came back null. For example, if every view
    // before rcv_video_filter_list is found but that one is not, the name has the form
    // <package>:id/rcv_video_filter_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the layout id name, so the failure points at the view absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
