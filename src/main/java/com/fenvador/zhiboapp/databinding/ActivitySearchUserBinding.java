/*
 * Binds the activity_search_user layout, a LinearLayout root, to two children: a ConstraintLayout
 * and a RefreshRecyclerView. The inflate overloads create the tree and call bind. bind finds both
 * ids in order and either returns the holder or throws with the name of the missing id.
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
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout userListSearchLayout;

  /**
   * Typed as RefreshRecyclerView, so the view under rcv_recommend_user_list must be that class or
   * a subclass. The generic lookup's unchecked cast fails at the assignment otherwise.
   */
  @NonNull
  public final RefreshRecyclerView recommendUserList;

  private ActivitySearchUserBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout userListSearchLayout,
      @NonNull RefreshRecyclerView recommendUserList) {
    this.rootLayout = rootLayout;
    this.userListSearchLayout = userListSearchLayout;
    this.recommendUserList = recommendUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; when attachToParent is true, addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being tried; if cl_user_list_search is absent, the second lookup never runs
    // and that id is reported.
    missingId: {
      id = R.id.cl_user_list_search;
      ConstraintLayout userListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListSearchLayout == null) {
        break missingId;
      }

      id = R.id.rcv_recommend_user_list;
      RefreshRecyclerView recommendUserList = ViewBindings.findChildViewById(rootView, id);
      if (recommendUserList == null) {
        break missingId;
      }

      return new ActivitySearchUserBinding((LinearLayout) rootView, userListSearchLayout,
          recommendUserList);
    }
    // Reports the failing view by its resource name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
