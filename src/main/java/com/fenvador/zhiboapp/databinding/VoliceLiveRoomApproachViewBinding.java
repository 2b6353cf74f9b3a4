/*
 * Binds a layout whose ConstraintLayout root holds one required LinearLayout. Although bind has
 * only one entry, it keeps the labeled-block pattern, so a missing LinearLayout raises the same
 * resource-named NullPointerException as the larger bindings.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class VoliceLiveRoomApproachViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout approachLayout;

  private VoliceLiveRoomApproachViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approachLayout) {
    this.rootView = rootView;
    this.approachLayout = approachLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoliceLiveRoomApproachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoliceLiveRoomApproachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is spelled volice_ while the child id below is spelled voice_; both must
    // match the resources exactly as written.
    View root = inflater.inflate(R.layout.volice_live_room_approach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoliceLiveRoomApproachViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With only one lookup, id always equals the approach view's id when the block is left, so the
    // message always names ll_voice_live_room_approach_view.
    missingId: {
      id = R.id.ll_voice_live_room_approach_view;
      LinearLayout approachLayout = ViewBindings.findChildViewById(rootView, id);
      if (approachLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new VoliceLiveRoomApproachViewBinding((ConstraintLayout) rootView, approachLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
