/*
 * Binds the watch history screen: its list, a bottom LinearLayout and two TextViews. inflate loads
 * the layout and passes the root to bind, which looks up the four required children in order. bind
 * builds the binding when all four are found; otherwise it throws a NullPointerException naming
 * the first missing id. All fields are final and non-null once construction succeeds.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPersonalWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView allCheckText;

  @NonNull
  public final TextView deleteText;

  private ActivityPersonalWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView historyList,
      @NonNull TextView allCheckText, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.historyList = historyList;
    this.allCheckText = allCheckText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and bind always receives this
    // layout's own root; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_personal_watch_history, parent, false);
    // A non-null parent is required whenever attachToParent is true, since the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalWatchHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: if both the bottom layout and the list are missing, only
      // ll_personal_watch_history_bottom is reported.
      id = R.id.ll_personal_watch_history_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rcv_personal_watch_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tv_personal_watch_history_all_check;
      TextView allCheckText = ViewBindings.findChildViewById(rootView, id);
      if (allCheckText == null) {
        break missingId;
      }

      id = R.id.tv_personal_watch_history_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPersonalWatchHistoryBinding((ConstraintLayout) rootView, bottomLayout,
          historyList, allCheckText, deleteText);
    }
    // id still holds the lookup that failed, resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
