/*
 * Gives typed access to the guard_list_header_layout_for_live_room resource: the four children
 * bound by GuardListHeaderLayoutBinding plus an ImageView with id knight_question and a Button
 * with id open_guard, all under a LinearLayout root. inflate always ends in bind, which looks up
 * the six children in field order and either constructs the instance or throws naming the first id
 * not found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.friends.at.view.HListView;

public final class GuardListHeaderLayoutForLiveRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before it reaches the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guardEmptyText;

  @NonNull
  public final TextView guardTitleText;

  @NonNull
  public final TextView knightHeaderTitle;

  @NonNull
  public final HListView knightListView;

  @NonNull
  public final ImageView knightQuestion;

  @NonNull
  public final Button openGuard;

  private GuardListHeaderLayoutForLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guardEmptyText, @NonNull TextView guardTitleText,
      @NonNull TextView knightHeaderTitle, @NonNull HListView knightListView,
      @NonNull ImageView knightQuestion, @NonNull Button openGuard) {
    this.rootView = rootView;
    this.guardEmptyText = guardEmptyText;
    this.guardTitleText = guardTitleText;
    this.knightHeaderTitle = knightHeaderTitle;
    this.knightListView = knightListView;
    this.knightQuestion = knightQuestion;
    this.openGuard = openGuard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardListHeaderLayoutForLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardListHeaderLayoutForLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below does that when asked, and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.guard_list_header_layout_for_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardListHeaderLayoutForLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this labeled block with id holding the id that returned null.
    missingId: {
      id = R.id.guard_empty_text;
      // Searches rootView's children and their descendants only; a rootView that is not a
      // ViewGroup makes this first lookup null, so guard_empty_text is reported.
      TextView guardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (guardEmptyText == null) {
        break missingId;
      }

      id = R.id.guard_title_text;
      TextView guardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (guardTitleText == null) {
        break missingId;
      }

      id = R.id.knight_header_title;
      TextView knightHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (knightHeaderTitle == null) {
        break missingId;
      }

      id = R.id.knight_list_view;
      HListView knightListView = ViewBindings.findChildViewById(rootView, id);
      if (knightListView == null) {
        break missingId;
      }

      id = R.id.knight_question;
      ImageView knightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (knightQuestion == null) {
        break missingId;
      }

      id = R.id.open_guard;
      // The assignment casts to Button, so a plain TextView under open_guard throws
      // ClassCastException instead of the missing-view error.
      Button openGuard = ViewBindings.findChildViewById(rootView, id);
      if (openGuard == null) {
        break missingId;
      }

      // Reached only when all six children exist; a root of another type than LinearLayout fails
      // this cast.
      return new GuardListHeaderLayoutForLiveRoomBinding((LinearLayout) rootView, guardEmptyText,
          guardTitleText, knightHeaderTitle, knightListView, knightQuestion, openGuard);
    }
    // If open_guard is absent the message ends in id/open_guard, since getResourceName returns the
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
