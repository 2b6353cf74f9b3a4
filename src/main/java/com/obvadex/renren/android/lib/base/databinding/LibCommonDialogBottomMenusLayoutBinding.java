/*
 * Binds the two views of layout lib_common_dialog_bottom_menus_layout, a ListView and a TextView
 * under a LinearLayout root. inflate passes the root to bind, which finds both children by id and
 * builds the instance. A missing child raises a NullPointerException naming its id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class LibCommonDialogBottomMenusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvFeedBottomMenu;

  @NonNull
  public final TextView tvFeedBottomMenuCancel;

  private LibCommonDialogBottomMenusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvFeedBottomMenu, @NonNull TextView tvFeedBottomMenuCancel) {
    this.rootView = rootView;
    this.lvFeedBottomMenu = lvFeedBottomMenu;
    this.tvFeedBottomMenuCancel = tvFeedBottomMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonDialogBottomMenusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; the parent is null, so nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonDialogBottomMenusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.lib_common_dialog_bottom_menus_layout, parent, false);
    // parent is dereferenced here without a check, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonDialogBottomMenusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the ListView lookup fails, id still names lv_feed_bottom_menu and the TextView lookup is
    // never reached.
    missingId: {
      id = R.id.lv_feed_bottom_menu;
      ListView lvFeedBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvFeedBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_feed_bottom_menu_cancel;
      TextView tvFeedBottomMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBottomMenuCancel == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the root to be a LinearLayout.
      return new LibCommonDialogBottomMenusLayoutBinding((LinearLayout) rootView, lvFeedBottomMenu,
          tvFeedBottomMenuCancel);
    }
    // Reports the first missing child by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
