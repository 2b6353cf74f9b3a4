/*
 * Binds the two required children of the include_live_record_treasure_chest_assistant layout, a
 * RecyclerView and an ImageView, to typed fields under a ConstraintLayout root. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up both children and
 * returns an instance, or throws naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class IncludeLiveRecordTreasureChestAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final ImageView closeButton;

  private IncludeLiveRecordTreasureChestAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assistantList, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.assistantList = assistantList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRecordTreasureChestAssistantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRecordTreasureChestAssistantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; a parent given here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_live_record_treasure_chest_assistant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRecordTreasureChestAssistantBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The close button is looked up before the list, so if both are missing, the exception names
    // the close button's id.
    missingId: {
      id = R.id.iv_live_record_treasure_chest_assistant_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rcv_live_record_treasure_chest_assistant_list;
      RecyclerView assistantList = ViewBindings.findChildViewById(rootView, id);
      if (assistantList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after both children have
      // been found.
      return new IncludeLiveRecordTreasureChestAssistantBinding((ConstraintLayout) rootView,
          assistantList, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
