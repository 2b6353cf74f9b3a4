/*
 * Wraps the R.layout.layout_video_live_room_pk_progressbar layout: a background ImageView, a
 * VideoLiveRoomPkHorizontalProgressView and two TextViews under one ConstraintLayout. bind is
 * reached through inflate or from the outer PK room binding's bind. It checks all four children by
 * id and throws a NullPointerException naming the first missing one. Otherwise it builds a
 * read-only binding holding them.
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
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkHorizontalProgressView;

public final class LayoutVideoLiveRoomPkProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLayoutVideoLiveRoomPkPbBg;

  @NonNull
  public final VideoLiveRoomPkHorizontalProgressView pbLayoutVideoLiveRoomPk;

  @NonNull
  public final TextView tvLayoutVideoLiveRoomPkMyinfo;

  @NonNull
  public final TextView tvLayoutVideoLiveRoomPkTheyinfo;

  /**
   * Arguments are stored as given; the two TextView parameters are adjacent and share a type, so
   * swapping them at the call in bind would compile unnoticed.
   */
  private LayoutVideoLiveRoomPkProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull ImageView ivLayoutVideoLiveRoomPkPbBg,
      @NonNull VideoLiveRoomPkHorizontalProgressView pbLayoutVideoLiveRoomPk,
      @NonNull TextView tvLayoutVideoLiveRoomPkMyinfo,
      @NonNull TextView tvLayoutVideoLiveRoomPkTheyinfo) {
    this.rootView = rootView;
    this.root = root;
    this.ivLayoutVideoLiveRoomPkPbBg = ivLayoutVideoLiveRoomPkPbBg;
    this.pbLayoutVideoLiveRoomPk = pbLayoutVideoLiveRoomPk;
    this.tvLayoutVideoLiveRoomPkMyinfo = tvLayoutVideoLiveRoomPkMyinfo;
    this.tvLayoutVideoLiveRoomPkTheyinfo = tvLayoutVideoLiveRoomPkTheyinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLiveRoomPkProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveRoomPkProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_live_room_pk_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLiveRoomPkProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_layout_video_live_room_pk_pb_bg;
      ImageView ivLayoutVideoLiveRoomPkPbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutVideoLiveRoomPkPbBg == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so the element with this id must be a
      // VideoLiveRoomPkHorizontalProgressView or subclass, or a ClassCastException replaces the
      // missing-id error.
      id = R.id.pb_layout_video_live_room_pk;
      VideoLiveRoomPkHorizontalProgressView pbLayoutVideoLiveRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (pbLayoutVideoLiveRoomPk == null) {
        break missingId;
      }

      id = R.id.tv_layout_video_live_room_pk_myinfo;
      TextView tvLayoutVideoLiveRoomPkMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutVideoLiveRoomPkMyinfo == null) {
        break missingId;
      }

      id = R.id.tv_layout_video_live_room_pk_theyinfo;
      TextView tvLayoutVideoLiveRoomPkTheyinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutVideoLiveRoomPkTheyinfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView_ fills both the private rootView
      // and the public root.
      return new LayoutVideoLiveRoomPkProgressbarBinding(rootView_, rootView_,
          ivLayoutVideoLiveRoomPkPbBg, pbLayoutVideoLiveRoomPk, tvLayoutVideoLiveRoomPkMyinfo,
          tvLayoutVideoLiveRoomPkTheyinfo);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
