/*
 * Binds a layout with a LinearLayout root that holds a RelativeLayout, a TextView and a plain
 * View, each kept in a public final field. bind looks up the three children in a fixed order. It
 * builds the binding only when all three are found, so every field is non-null on a returned
 * instance.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class TabItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewTab;

  private TabItemTitleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvTab, @NonNull View viewTab) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.tvTab = tvTab;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rl_tab, tv_tab, view_tab, and id is reassigned before each one,
    // so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new TabItemTitleBinding((LinearLayout) rootView, rlTab, tvTab, viewTab);
    }
    // For example, if rl_tab and tv_tab are found but view_tab is not, id still holds
    // R.id.view_tab and the message ends with id/view_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
