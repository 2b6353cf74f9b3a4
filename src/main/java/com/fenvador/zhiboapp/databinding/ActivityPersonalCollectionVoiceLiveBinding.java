/*
 * Binds the activity_personal_collection_voice_live layout: a FrameLayout root with one required
 * RefreshRecyclerView child. Both inflate overloads end in bind, which resolves the child by ID
 * and throws a NullPointerException naming that ID when it cannot be found.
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

public final class ActivityPersonalCollectionVoiceLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView collectionList;

  private ActivityPersonalCollectionVoiceLiveBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView collectionList) {
    this.rootView = rootView;
    this.collectionList = collectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCollectionVoiceLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCollectionVoiceLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always the layout root;
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_personal_collection_voice_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCollectionVoiceLiveBinding bind(@NonNull View rootView) {
    // The child view is required; if it is missing, its ID is reported.
    int id;
    // A failed lookup breaks to the code after this labeled block and skips the return; id then
    // names the view that was not found.
    missingId: {
      id = R.id.rcv_personal_collection_voice_live_list;
      // The generic result is cast to RefreshRecyclerView on assignment. A view of another class
      // under this ID throws a ClassCastException instead of reaching the missing-view path.
      RefreshRecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though the child was found.
      return new ActivityPersonalCollectionVoiceLiveBinding((FrameLayout) rootView, collectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
