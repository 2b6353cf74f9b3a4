/*
 * Binds the search screen's recommend and user-history layout to typed fields: a ConstraintLayout
 * root with a history group, a delete button, a history list, a recommended live list and two
 * titles. inflate creates the view tree with the parent's layout params and optionally attaches
 * it, then hands it to bind, which looks up all six children in a fixed order. The first absent
 * one stops the lookup and is reported by resource name. The binding is built only when all six
 * are found, so every public field is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentSearchRecommendUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group draws nothing itself; its visibility is applied to the views it references,
   * so toggling it shows or hides whichever views the layout lists in it at once.
   */
  @NonNull
  public final Group userHistoryGroup;

  @NonNull
  public final ImageView userHistoryDeleteButton;

  @NonNull
  public final RecyclerView userHistoryList;

  @NonNull
  public final RecyclerView recommendLiveList;

  @NonNull
  public final TextView tvSearchUserHistoryTitle;

  @NonNull
  public final TextView recommendLiveTitle;

  private FragmentSearchRecommendUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group userHistoryGroup, @NonNull ImageView userHistoryDeleteButton,
      @NonNull RecyclerView userHistoryList,
      @NonNull RecyclerView recommendLiveList,
      @NonNull TextView tvSearchUserHistoryTitle,
      @NonNull TextView recommendLiveTitle) {
    this.rootView = rootView;
    this.userHistoryGroup = userHistoryGroup;
    this.userHistoryDeleteButton = userHistoryDeleteButton;
    this.userHistoryList = userHistoryList;
    this.recommendLiveList = recommendLiveList;
    this.tvSearchUserHistoryTitle = tvSearchUserHistoryTitle;
    this.recommendLiveTitle = recommendLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; attaching is
    // then done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_recommend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so if both the delete button and a title are missing, id holds
    // iv_search_user_history_delete when the block exits and only that name is reported.
    missingId: {
      id = R.id.gp_search_user_history;
      Group userHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryGroup == null) {
        break missingId;
      }

      id = R.id.iv_search_user_history_delete;
      ImageView userHistoryDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryDeleteButton == null) {
        break missingId;
      }

      id = R.id.rcv_search_user_history_list;
      RecyclerView userHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryList == null) {
        break missingId;
      }

      id = R.id.rcv_search_user_recommend_live_list;
      RecyclerView recommendLiveList = ViewBindings.findChildViewById(rootView, id);
      if (recommendLiveList == null) {
        break missingId;
      }

      id = R.id.tv_search_user_history_title;
      TextView tvSearchUserHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_user_recommend_live_title;
      TextView recommendLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendLiveTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new FragmentSearchRecommendUserListBinding((ConstraintLayout) rootView,
          userHistoryGroup, userHistoryDeleteButton, userHistoryList,
          recommendLiveList, tvSearchUserHistoryTitle, recommendLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
