/*
 * Binds the player layer of the video live room: a ConstraintLayout root holding two
 * TXCloudVideoView players, left and right, plus a plain View on the right. Both inflate overloads
 * end in bind. bind looks up the three children by id, in order, and either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class IncludeVideoLiveRoomPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both fields rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TXCloudVideoView pkLeftVideoView;

  @NonNull
  public final TXCloudVideoView pkRightVideoView;

  @NonNull
  public final View pkRightView;

  private IncludeVideoLiveRoomPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TXCloudVideoView pkLeftVideoView,
      @NonNull TXCloudVideoView pkRightVideoView, @NonNull View pkRightView) {
    this.rootView = rootView;
    this.layout = layout;
    this.pkLeftVideoView = pkLeftVideoView;
    this.pkRightVideoView = pkRightVideoView;
    this.pkRightView = pkRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoLiveRoomPlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root-level layout_ attributes from the XML get no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoLiveRoomPlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies LayoutParams, and attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_video_live_room_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoLiveRoomPlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the missing id; only a full set of
    // children returns from inside this block.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tx_cvv_video_live_room_pk_left;
      TXCloudVideoView pkLeftVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftVideoView == null) {
        break missingId;
      }

      id = R.id.tx_cvv_video_live_room_pk_right;
      TXCloudVideoView pkRightVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pkRightVideoView == null) {
        break missingId;
      }

      id = R.id.v_cvv_video_live_room_pk_right;
      View pkRightView = ViewBindings.findChildViewById(rootView, id);
      if (pkRightView == null) {
        break missingId;
      }

      return new IncludeVideoLiveRoomPlayerLayoutBinding((ConstraintLayout) rootView, layout,
          pkLeftVideoView, pkRightVideoView, pkRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
