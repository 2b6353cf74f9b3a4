/*
 * Binds a search history list row: a FrameLayout root with one required TextView. Both inflate
 * overloads create the layout and pass it to bind. bind either returns the holder or throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemSearchUserHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemSearchUserHistoryList;

  private ItemSearchUserHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemSearchUserHistoryList) {
    this.rootView = rootView;
    this.tvItemSearchUserHistoryList = tvItemSearchUserHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_user_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_search_user_history_list;
      TextView tvItemSearchUserHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchUserHistoryList == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root cast requires the layout's top-level view
      // to be a FrameLayout.
      return new ItemSearchUserHistoryListBinding((FrameLayout) rootView,
          tvItemSearchUserHistoryList);
    }
    // Turns the numeric id into its resource name, so the error points at the layout entry instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
