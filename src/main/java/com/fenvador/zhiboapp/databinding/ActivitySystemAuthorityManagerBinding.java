/*
 * Binds the activity_system_authority_manager layout, a ConstraintLayout root, to its one
 * RecyclerView. The inflate overloads create the tree and call bind. bind looks up
 * rlv_system_authority_manager and either returns the holder or throws naming that id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivitySystemAuthorityManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView authorityManagerList;

  private ActivitySystemAuthorityManagerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView authorityManagerList) {
    this.rootLayout = rootLayout;
    this.authorityManagerList = authorityManagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySystemAuthorityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and no attachment, so the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemAuthorityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, and addView attaches afterwards; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_authority_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemAuthorityManagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can ever be reported is rlv_system_authority_manager.
    missingId: {
      id = R.id.rlv_system_authority_manager;
      RecyclerView authorityManagerList = ViewBindings.findChildViewById(rootView, id);
      if (authorityManagerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivitySystemAuthorityManagerBinding((ConstraintLayout) rootView,
          authorityManagerList);
    }
    // Converts the id into its resource name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
