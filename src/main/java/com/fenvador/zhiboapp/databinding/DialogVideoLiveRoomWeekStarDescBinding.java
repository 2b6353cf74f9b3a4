/*
 * Inflates the dialog_video_live_room_week_star_desc layout and keeps typed references to an
 * ImageView, a ProgressBar, a TextView, two plain Views and a WebView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind checks the six ids in a fixed order
 * and creates the binding only when all are present. The first absent one is named in a
 * NullPointerException. Some ids, such as pb_dialog_common_web_view, do not follow the layout's
 * own name, so both the field names and the lookups depend on the ids exactly as written.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * All fields are final and set once, so a binding always refers to the tree it was created from.
 */
public final class DialogVideoLiveRoomWeekStarDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogVideoLiveRoomWeekStarDescBack;

  @NonNull
  public final ProgressBar pbDialogCommonWebView;

  @NonNull
  public final TextView tvDialogVideoLiveRoomWeekStarDescTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its absence fails bind.
   */
  @NonNull
  public final View vDialogVideoLiveRoomRankDescLine;

  @NonNull
  public final View vDialogVideoLiveRoomRankDescTopBg;

  /**
   * Bound as found; this class applies no WebView settings or content.
   */
  @NonNull
  public final WebView wvDialogVideoLiveRoomWeekStarDescWebview;

  /**
   * Private so that construction goes through bind's null checks.
   */
  private DialogVideoLiveRoomWeekStarDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogVideoLiveRoomWeekStarDescBack,
      @NonNull ProgressBar pbDialogCommonWebView,
      @NonNull TextView tvDialogVideoLiveRoomWeekStarDescTitle,
      @NonNull View vDialogVideoLiveRoomRankDescLine,
      @NonNull View vDialogVideoLiveRoomRankDescTopBg,
      @NonNull WebView wvDialogVideoLiveRoomWeekStarDescWebview) {
    this.rootView = rootView;
    this.ivDialogVideoLiveRoomWeekStarDescBack = ivDialogVideoLiveRoomWeekStarDescBack;
    this.pbDialogCommonWebView = pbDialogCommonWebView;
    this.tvDialogVideoLiveRoomWeekStarDescTitle = tvDialogVideoLiveRoomWeekStarDescTitle;
    this.vDialogVideoLiveRoomRankDescLine = vDialogVideoLiveRoomRankDescLine;
    this.vDialogVideoLiveRoomRankDescTopBg = vDialogVideoLiveRoomRankDescTopBg;
    this.wvDialogVideoLiveRoomWeekStarDescWebview = wvDialogVideoLiveRoomWeekStarDescWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the layout root as the result while letting the parent supply
    // layout params.
    View root = inflater.inflate(R.layout.dialog_video_live_room_week_star_desc, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after attaching, so the root can already be in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarDescBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id set to the id that returned null.
    missingId: {
      id = R.id.iv_dialog_video_live_room_week_star_desc_back;
      ImageView ivDialogVideoLiveRoomWeekStarDescBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVideoLiveRoomWeekStarDescBack == null) {
        break missingId;
      }

      id = R.id.pb_dialog_common_web_view;
      // Inferred as ProgressBar; a view of another class under this id throws ClassCastException
      // instead of reaching the error path.
      ProgressBar pbDialogCommonWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogCommonWebView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_week_star_desc_title;
      TextView tvDialogVideoLiveRoomWeekStarDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveRoomWeekStarDescTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_room_rank_desc_line;
      // The target type is View, so this lookup and the next can fail only by absence, never by
      // type.
      View vDialogVideoLiveRoomRankDescLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVideoLiveRoomRankDescLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_room_rank_desc_top_bg;
      View vDialogVideoLiveRoomRankDescTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVideoLiveRoomRankDescTopBg == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all five earlier views exist.
      id = R.id.wv_dialog_video_live_room_week_star_desc_webview;
      WebView wvDialogVideoLiveRoomWeekStarDescWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogVideoLiveRoomWeekStarDescWebview == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast can still throw
      // ClassCastException.
      return new DialogVideoLiveRoomWeekStarDescBinding((ConstraintLayout) rootView,
          ivDialogVideoLiveRoomWeekStarDescBack, pbDialogCommonWebView,
          tvDialogVideoLiveRoomWeekStarDescTitle, vDialogVideoLiveRoomRankDescLine,
          vDialogVideoLiveRoomRankDescTopBg, wvDialogVideoLiveRoomWeekStarDescWebview);
    }
    // Resolves the failing id to its resource name; an id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
