/*
 * Gives typed access to the guard_list_header_layout resource: a LinearLayout root holding three
 * TextViews and an HListView. inflate hands the root to bind, which finds all four children and
 * builds the instance, or throws naming the first id it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.friends.at.view.HListView;

public final class GuardListHeaderLayoutBinding implements ViewBinding {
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

  private GuardListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guardEmptyText, @NonNull TextView guardTitleText,
      @NonNull TextView knightHeaderTitle, @NonNull HListView knightListView) {
    this.rootView = rootView;
    this.guardEmptyText = guardEmptyText;
    this.guardTitleText = guardTitleText;
    this.knightHeaderTitle = knightHeaderTitle;
    this.knightListView = knightListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; attaching, if asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.guard_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardListHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks to the error path with id still set to the id that failed.
    missingId: {
      id = R.id.guard_empty_text;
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
      // Cast to HListView on assignment, so a different view class under this id throws
      // ClassCastException rather than the missing-view error.
      HListView knightListView = ViewBindings.findChildViewById(rootView, id);
      if (knightListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new GuardListHeaderLayoutBinding((LinearLayout) rootView, guardEmptyText,
          guardTitleText, knightHeaderTitle, knightListView);
    }
    // Resolves the id to its package:type/entry name, e.g. one ending in id/knight_list_view when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
