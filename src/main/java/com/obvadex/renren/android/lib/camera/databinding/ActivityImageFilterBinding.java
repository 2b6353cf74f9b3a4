/*
 * Wraps the activity_image_filter layout as typed fields: a GL preview surface, a touch view, two
 * bottom ConstraintLayout panels, a filter list, a seek bar, several image controls, and name and
 * description labels. Both inflate overloads funnel into bind, which searches for all sixteen
 * required views in a fixed order and builds the instance only if every one is found. The first
 * absent view stops the search, and its resource name goes into a NullPointerException. The
 * private constructor then only copies references, so the binding holds no state beyond these
 * views.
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

import org.wysaid.view.ImageGLSurfaceView;

public final class ActivityImageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageFilterBottomFilterList;

  @NonNull
  public final ConstraintLayout clImageFilterBottomProgress;

  @NonNull
  public final CameraSweepView csvImageFilterTouchView;

  @NonNull
  public final ImageView ivImageFilterCancel;

  @NonNull
  public final ImageView ivImageFilterProgressCancel;

  @NonNull
  public final ImageView ivImageFilterProgressSave;

  @NonNull
  public final ImageView ivImageFilterSave;

  @NonNull
  public final ImageView ivImageFilterSpaceAnimation;

  @NonNull
  public final LinearLayout llImageFilterFilterInfo;

  @NonNull
  public final LinearLayout llImageFilterPreview;

  @NonNull
  public final NumberSeekBar nsbImageFilterProgress;

  @NonNull
  public final RecyclerView rcvImageFilterList;

  @NonNull
  public final ImageGLSurfaceView svImageFilterPreview;

  @NonNull
  public final TextView tvImageFilterFilterDesc;

  @NonNull
  public final TextView tvImageFilterFilterName;

  @NonNull
  public final View vImageFilterBottomSpace;

  /**
   * Takes the root plus sixteen views in the order bind finds them. Being private, it is reached
   * only after every lookup has succeeded.
   */
  private ActivityImageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageFilterBottomFilterList,
      @NonNull ConstraintLayout clImageFilterBottomProgress,
      @NonNull CameraSweepView csvImageFilterTouchView, @NonNull ImageView ivImageFilterCancel,
      @NonNull ImageView ivImageFilterProgressCancel, @NonNull ImageView ivImageFilterProgressSave,
      @NonNull ImageView ivImageFilterSave, @NonNull ImageView ivImageFilterSpaceAnimation,
      @NonNull LinearLayout llImageFilterFilterInfo, @NonNull LinearLayout llImageFilterPreview,
      @NonNull NumberSeekBar nsbImageFilterProgress, @NonNull RecyclerView rcvImageFilterList,
      @NonNull ImageGLSurfaceView svImageFilterPreview, @NonNull TextView tvImageFilterFilterDesc,
      @NonNull TextView tvImageFilterFilterName, @NonNull View vImageFilterBottomSpace) {
    this.rootView = rootView;
    this.clImageFilterBottomFilterList = clImageFilterBottomFilterList;
    this.clImageFilterBottomProgress = clImageFilterBottomProgress;
    this.csvImageFilterTouchView = csvImageFilterTouchView;
    this.ivImageFilterCancel = ivImageFilterCancel;
    this.ivImageFilterProgressCancel = ivImageFilterProgressCancel;
    this.ivImageFilterProgressSave = ivImageFilterProgressSave;
    this.ivImageFilterSave = ivImageFilterSave;
    this.ivImageFilterSpaceAnimation = ivImageFilterSpaceAnimation;
    this.llImageFilterFilterInfo = llImageFilterFilterInfo;
    this.llImageFilterPreview = llImageFilterPreview;
    this.nsbImageFilterProgress = nsbImageFilterProgress;
    this.rcvImageFilterList = rcvImageFilterList;
    this.svImageFilterPreview = svImageFilterPreview;
    this.tvImageFilterFilterDesc = tvImageFilterFilterDesc;
    this.tvImageFilterFilterName = tvImageFilterFilterName;
    this.vImageFilterBottomSpace = vImageFilterBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it, as an activity does with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens through addView below,
    // and the result is bound the same way as in the one-argument overload.
    View root = inflater.inflate(R.layout.activity_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from cl_image_filter_bottom_filter_list down to v_image_filter_bottom_space. If
    // both tv_image_filter_filter_desc and tv_image_filter_filter_name are absent, only the desc
    // id is reported, because the search stops there.
    missingId: {
      id = R.id.cl_image_filter_bottom_filter_list;
      // Assigning to a ConstraintLayout local casts the generic result, so an id held by a
      // different view class throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout clImageFilterBottomFilterList = ViewBindings.findChildViewById(rootView, id);
      if (clImageFilterBottomFilterList == null) {
        break missingId;
      }

      id = R.id.cl_image_filter_bottom_progress;
      ConstraintLayout clImageFilterBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (clImageFilterBottomProgress == null) {
        break missingId;
      }

      id = R.id.csv_image_filter_touch_view;
      // Custom view classes resolve the same way: the layout must hold a CameraSweepView, or a
      // subclass of it, under csv_image_filter_touch_view.
      CameraSweepView csvImageFilterTouchView = ViewBindings.findChildViewById(rootView, id);
      if (csvImageFilterTouchView == null) {
        break missingId;
      }

      id = R.id.iv_image_filter_cancel;
      ImageView ivImageFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFilterCancel == null) {
        break missingId;
      }

      id = R.id.iv_image_filter_progress_cancel;
      ImageView ivImageFilterProgressCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFilterProgressCancel == null) {
        break missingId;
      }

      id = R.id.iv_image_filter_progress_save;
      ImageView ivImageFilterProgressSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFilterProgressSave == null) {
        break missingId;
      }

      id = R.id.iv_image_filter_save;
      ImageView ivImageFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFilterSave == null) {
        break missingId;
      }

      id = R.id.iv_image_filter_space_animation;
      ImageView ivImageFilterSpaceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFilterSpaceAnimation == null) {
        break missingId;
      }

      id = R.id.ll_image_filter_filter_info;
      LinearLayout llImageFilterFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImageFilterFilterInfo == null) {
        break missingId;
      }

      id = R.id.ll_image_filter_preview;
      LinearLayout llImageFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (llImageFilterPreview == null) {
        break missingId;
      }

      id = R.id.nsb_image_filter_progress;
      // The lookup only requires that the view under this id be a NumberSeekBar; none of its state
      // is checked here.
      NumberSeekBar nsbImageFilterProgress = ViewBindings.findChildViewById(rootView, id);
      if (nsbImageFilterProgress == null) {
        break missingId;
      }

      id = R.id.rcv_image_filter_list;
      // Found as a RecyclerView but not configured here; a layout manager and an adapter must be
      // set by the caller before it shows items.
      RecyclerView rcvImageFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageFilterList == null) {
        break missingId;
      }

      id = R.id.sv_image_filter_preview;
      // The ImageGLSurfaceView from org.wysaid.view is only located here; all of its setup is left
      // to the caller.
      ImageGLSurfaceView svImageFilterPreview = ViewBindings.findChildViewById(rootView, id);
      if (svImageFilterPreview == null) {
        break missingId;
      }

      id = R.id.tv_image_filter_filter_desc;
      TextView tvImageFilterFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFilterFilterDesc == null) {
        break missingId;
      }

      id = R.id.tv_image_filter_filter_name;
      TextView tvImageFilterFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFilterFilterName == null) {
        break missingId;
      }

      id = R.id.v_image_filter_bottom_space;
      // Typed as plain View, so only View methods are available on it without a cast.
      View vImageFilterBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vImageFilterBottomSpace == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityImageFilterBinding((ConstraintLayout) rootView,
          clImageFilterBottomFilterList, clImageFilterBottomProgress, csvImageFilterTouchView,
          ivImageFilterCancel, ivImageFilterProgressCancel, ivImageFilterProgressSave,
          ivImageFilterSave, ivImageFilterSpaceAnimation, llImageFilterFilterInfo,
          llImageFilterPreview, nsbImageFilterProgress, rcvImageFilterList, svImageFilterPreview,
          tvImageFilterFilterDesc, tvImageFilterFilterName, vImageFilterBottomSpace);
    }
    // id still holds the value from the failed lookup, and getResourceName renders it as
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
