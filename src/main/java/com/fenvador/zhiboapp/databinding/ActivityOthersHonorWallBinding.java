/*
 * Binds the activity_others_honor_wall layout, whose FrameLayout root holds one required
 * RecyclerView. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and call bind. bind either returns a binding with the list set, or throws naming the
 * missing ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityOthersHonorWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView honorWallList;

  private ActivityOthersHonorWallBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView honorWallList) {
    this.rootView = rootView;
    this.honorWallList = honorWallList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersHonorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_others_honor_wall, parent, false);
    // A true attachToParent needs a non-null parent. Attachment happens here rather than in the
    // inflater so that bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersHonorWallBinding bind(@NonNull View rootView) {
    // The child view is required; if it is missing, its ID is reported.
    int id;
    // A failed lookup breaks past the return to the code after the block, with id still holding
    // the list's ID for the message.
    missingId: {
      id = R.id.rlv_others_honor_wall;
      // The generic result is cast to RecyclerView on assignment, so a view of another class under
      // this ID throws a ClassCastException.
      RecyclerView honorWallList = ViewBindings.findChildViewById(rootView, id);
      if (honorWallList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root class fails here even when the list
      // was found.
      return new ActivityOthersHonorWallBinding((FrameLayout) rootView, honorWallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
