/*
 * Binds the empty-state layout for watch history: an image, three TextViews, and a RecyclerView
 * with its own title TextView. inflate loads the layout and forwards the root to bind. bind
 * resolves the six required children in a fixed order and constructs the binding only when none is
 * missing; otherwise the first missing id is named in a NullPointerException. The fields are
 * final, so each binding stays tied to the one inflated layout it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPersonalWatchHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView emptyFinishText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final TextView emptyTitleTipText;

  @NonNull
  public final TextView recommendListTitleText;

  /**
   * Private; bind is the only caller and passes only views whose lookup succeeded, so every public
   * field is non-null.
   */
  private ActivityPersonalWatchHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recommendList,
      @NonNull TextView emptyFinishText, @NonNull TextView emptyTitleText,
      @NonNull TextView emptyTitleTipText, @NonNull TextView recommendListTitleText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.recommendList = recommendList;
    this.emptyFinishText = emptyFinishText;
    this.emptyTitleText = emptyTitleText;
    this.emptyTitleTipText = emptyTitleTipText;
    this.recommendListTitleText = recommendListTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to take effect in, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityPersonalWatchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalWatchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: the parent only shapes layout params, and bind must receive this
    // layout's root, which inflate would not return if it attached.
    View root = inflater.inflate(R.layout.activity_personal_watch_history_empty, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalWatchHistoryEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block; with the image and the
      // recommend list both missing, the message names iv_personal_index_watch_history_empty.
      id = R.id.iv_personal_index_watch_history_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rcv_personal_index_watch_history_recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_watch_history_empty_finish;
      TextView emptyFinishText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFinishText == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_watch_history_empty_title;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_watch_history_empty_title_tip;
      TextView emptyTitleTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTipText == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_watch_history_recommend_list_title;
      TextView recommendListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recommendListTitleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityPersonalWatchHistoryEmptyBinding((ConstraintLayout) rootView, emptyImage,
          recommendList, emptyFinishText, emptyTitleText, emptyTitleTipText,
          recommendListTitleText);
    }
    // id holds the lookup that failed; getResourceName turns it into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
