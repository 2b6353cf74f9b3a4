/*
 * Gives typed access to the avatar frame layout, which needs only one child, a
 * RefreshRecyclerView, under a FrameLayout root. inflate creates the tree detached, optionally
 * adds it to a parent and passes it to bind, which either wraps the two views or throws if the
 * child is missing.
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

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityAvatarFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind to cast; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarFrameBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_avatar_frame_list;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityAvatarFrameBinding((FrameLayout) rootView, recyclerView);
    }
    // Reached only via the break above, so id is rv_avatar_frame_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
