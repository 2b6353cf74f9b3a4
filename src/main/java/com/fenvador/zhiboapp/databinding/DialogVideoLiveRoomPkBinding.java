/*
 * Inflates the dialog_video_live_room_pk layout, a ConstraintLayout root holding one ViewPager2,
 * which bind finds by id before it builds the binding or, if the view is absent, throws a
 * NullPointerException naming the id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveRoomPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpDialogVideoLiveRoomPk;

  private DialogVideoLiveRoomPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpDialogVideoLiveRoomPk) {
    this.rootView = rootView;
    this.vpDialogVideoLiveRoomPk = vpDialogVideoLiveRoomPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not applied and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.dialog_video_live_room_pk, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomPkBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure always reports vp_dialog_video_live_room_pk.
    missingId: {
      id = R.id.vp_dialog_video_live_room_pk;
      ViewPager2 vpDialogVideoLiveRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogVideoLiveRoomPk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogVideoLiveRoomPkBinding((ConstraintLayout) rootView,
          vpDialogVideoLiveRoomPk);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
