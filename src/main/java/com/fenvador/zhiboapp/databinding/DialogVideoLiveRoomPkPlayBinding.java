/*
 * Inflates the dialog_video_live_room_pk_play layout, whose root is a FrameLayout holding one
 * ViewPager2, and binds that pager by id, failing with a NullPointerException that names the id
 * when it is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveRoomPkPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpDialogVideoLiveRoomPkPlay;

  private DialogVideoLiveRoomPkPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpDialogVideoLiveRoomPkPlay) {
    this.rootView = rootView;
    this.vpDialogVideoLiveRoomPkPlay = vpDialogVideoLiveRoomPkPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomPkPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomPkPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the method can return the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_video_live_room_pk_play, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomPkPlayBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The single lookup either yields the pager or breaks to the error path below.
    missingId: {
      id = R.id.vp_dialog_video_live_room_pk_play;
      // A view under this id that is not a ViewPager2 throws ClassCastException here.
      ViewPager2 vpDialogVideoLiveRoomPkPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogVideoLiveRoomPkPlay == null) {
        break missingId;
      }

      return new DialogVideoLiveRoomPkPlayBinding((FrameLayout) rootView,
          vpDialogVideoLiveRoomPkPlay);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
