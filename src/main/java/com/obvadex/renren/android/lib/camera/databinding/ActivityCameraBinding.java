/*
 * Binds the activity_camera layout to typed fields, so callers reach its twenty child views
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required id in a fixed order and calls the private constructor only
 * once all of them are found; the root and views then sit in final fields that never change. A
 * missing view ends in a NullPointerException naming its resource, and a root that is not a
 * ConstraintLayout fails at the cast, so a caller gets either a complete binding or an exception.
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
import com.obvadex.renren.android.lib.camera.views.CameraBottomCheckTypeLayout;
import com.obvadex.renren.android.lib.camera.views.CameraBottomTakeOrRecordButton;
import com.obvadex.renren.android.lib.camera.views.CameraSweepView;
import com.obvadex.renren.android.lib.camera.views.VideoProgressSeekBar;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Instances come only from bind, so each public view field is non-null and fixed for the life of
 * the binding; the fields are references into the inflated tree, not separate views.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose covariant return type lets callers use the root as a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraBottomTakeOrRecordButton cbCameraBottomTakeRecord;

  @NonNull
  public final CameraBottomCheckTypeLayout cbcCameraBottomCheckType;

  @NonNull
  public final CameraSweepView csvCameraTouchView;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final ImageView ivCameraCountDown;

  @NonNull
  public final ImageView ivCameraFlashLamp;

  @NonNull
  public final ImageView ivCameraFlip;

  @NonNull
  public final LinearLayout llCameraFilterInfo;

  @NonNull
  public final LinearLayout llCameraFilterList;

  @NonNull
  public final RecyclerView rcvCameraFilterList;

  /**
   * bind assigns the view found under sf_camera_preview to this org.wysaid type, so the layout
   * must declare that class or a subclass there; any other class throws ClassCastException during
   * bind.
   */
  @NonNull
  public final CameraRecordGLSurfaceView sfCameraPreview;

  @NonNull
  public final TextView tvCameraAlbum;

  @NonNull
  public final TextView tvCameraCountDownTip;

  @NonNull
  public final TextView tvCameraFilter;

  @NonNull
  public final TextView tvCameraFilterDesc;

  @NonNull
  public final TextView tvCameraFilterName;

  @NonNull
  public final TextView tvCameraVideoRecordDelete;

  @NonNull
  public final TextView tvCameraVideoRecordFinish;

  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vCameraBottomSpace;

  @NonNull
  public final VideoProgressSeekBar vpCameraVideoProgress;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraBottomTakeOrRecordButton cbCameraBottomTakeRecord,
      @NonNull CameraBottomCheckTypeLayout cbcCameraBottomCheckType,
      @NonNull CameraSweepView csvCameraTouchView, @NonNull ImageView ivCameraClose,
      @NonNull ImageView ivCameraCountDown, @NonNull ImageView ivCameraFlashLamp,
      @NonNull ImageView ivCameraFlip, @NonNull LinearLayout llCameraFilterInfo,
      @NonNull LinearLayout llCameraFilterList, @NonNull RecyclerView rcvCameraFilterList,
      @NonNull CameraRecordGLSurfaceView sfCameraPreview, @NonNull TextView tvCameraAlbum,
      @NonNull TextView tvCameraCountDownTip, @NonNull TextView tvCameraFilter,
      @NonNull TextView tvCameraFilterDesc, @NonNull TextView tvCameraFilterName,
      @NonNull TextView tvCameraVideoRecordDelete, @NonNull TextView tvCameraVideoRecordFinish,
      @NonNull View vCameraBottomSpace, @NonNull VideoProgressSeekBar vpCameraVideoProgress) {
    this.rootView = rootView;
    this.cbCameraBottomTakeRecord = cbCameraBottomTakeRecord;
    this.cbcCameraBottomCheckType = cbcCameraBottomCheckType;
    this.csvCameraTouchView = csvCameraTouchView;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraCountDown = ivCameraCountDown;
    this.ivCameraFlashLamp = ivCameraFlashLamp;
    this.ivCameraFlip = ivCameraFlip;
    this.llCameraFilterInfo = llCameraFilterInfo;
    this.llCameraFilterList = llCameraFilterList;
    this.rcvCameraFilterList = rcvCameraFilterList;
    this.sfCameraPreview = sfCameraPreview;
    this.tvCameraAlbum = tvCameraAlbum;
    this.tvCameraCountDownTip = tvCameraCountDownTip;
    this.tvCameraFilter = tvCameraFilter;
    this.tvCameraFilterDesc = tvCameraFilterDesc;
    this.tvCameraFilterName = tvCameraFilterName;
    this.tvCameraVideoRecordDelete = tvCameraVideoRecordDelete;
    this.tvCameraVideoRecordFinish = tvCameraVideoRecordFinish;
    this.vCameraBottomSpace = vCameraBottomSpace;
    this.vpCameraVideoProgress = vpCameraVideoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because with true it returns the parent instead of the
    // inflated root, and bind needs the root; the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this dereference throws
      // NullPointerException; the one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate, as long as it is a ConstraintLayout
   * holding all twenty ids.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups follow the constructor's argument order, and the first failure stops the scan, so
    // each call reports only one missing id. Example: if iv_camera_flip is absent, the six lookups
    // before it succeed, the block breaks there, and the message names iv_camera_flip even if
    // later views are missing too.
    missingId: {
      id = R.id.cb_camera_bottom_take_record;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      CameraBottomTakeOrRecordButton cbCameraBottomTakeRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbCameraBottomTakeRecord == null) {
        break missingId;
      }

      id = R.id.cbc_camera_bottom_check_type;
      CameraBottomCheckTypeLayout cbcCameraBottomCheckType = ViewBindings.findChildViewById(rootView, id);
      if (cbcCameraBottomCheckType == null) {
        break missingId;
      }

      id = R.id.csv_camera_touch_view;
      CameraSweepView csvCameraTouchView = ViewBindings.findChildViewById(rootView, id);
      if (csvCameraTouchView == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.iv_camera_count_down;
      ImageView ivCameraCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraCountDown == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash_lamp;
      ImageView ivCameraFlashLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlashLamp == null) {
        break missingId;
      }

      id = R.id.iv_camera_flip;
      ImageView ivCameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlip == null) {
        break missingId;
      }

      id = R.id.ll_camera_filter_info;
      LinearLayout llCameraFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCameraFilterInfo == null) {
        break missingId;
      }

      id = R.id.ll_camera_filter_list;
      LinearLayout llCameraFilterList = ViewBindings.findChildViewById(rootView, id);
      if (llCameraFilterList == null) {
        break missingId;
      }

      id = R.id.rcv_camera_filter_list;
      RecyclerView rcvCameraFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCameraFilterList == null) {
        break missingId;
      }

      id = R.id.sf_camera_preview;
      CameraRecordGLSurfaceView sfCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (sfCameraPreview == null) {
        break missingId;
      }

      id = R.id.tv_camera_album;
      TextView tvCameraAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera_count_down_tip;
      TextView tvCameraCountDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCountDownTip == null) {
        break missingId;
      }

      id = R.id.tv_camera_filter;
      TextView tvCameraFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraFilter == null) {
        break missingId;
      }

      id = R.id.tv_camera_filter_desc;
      TextView tvCameraFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraFilterDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_filter_name;
      TextView tvCameraFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraFilterName == null) {
        break missingId;
      }

      id = R.id.tv_camera_video_record_delete;
      TextView tvCameraVideoRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVideoRecordDelete == null) {
        break missingId;
      }

      id = R.id.tv_camera_video_record_finish;
      TextView tvCameraVideoRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVideoRecordFinish == null) {
        break missingId;
      }

      id = R.id.v_camera_bottom_space;
      View vCameraBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vCameraBottomSpace == null) {
        break missingId;
      }

      id = R.id.vp_camera_video_progress;
      VideoProgressSeekBar vpCameraVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpCameraVideoProgress == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, so a root of another type that holds
      // every id still fails, with ClassCastException rather than the missing-view error.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cbCameraBottomTakeRecord,
          cbcCameraBottomCheckType, csvCameraTouchView, ivCameraClose, ivCameraCountDown,
          ivCameraFlashLamp, ivCameraFlip, llCameraFilterInfo, llCameraFilterList,
          rcvCameraFilterList, sfCameraPreview, tvCameraAlbum, tvCameraCountDownTip, tvCameraFilter,
          tvCameraFilterDesc, tvCameraFilterName, tvCameraVideoRecordDelete,
          tvCameraVideoRecordFinish, vCameraBottomSpace, vpCameraVideoProgress);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends in something like id/iv_camera_close rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
