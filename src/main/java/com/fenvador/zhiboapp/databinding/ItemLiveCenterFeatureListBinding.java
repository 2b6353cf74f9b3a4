/*
 * Binds an item layout whose LinearLayout root holds a single NoCacheListView, exposed as
 * featureList. inflate delegates to bind, which throws if that view is missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveCenterFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoCacheListView featureList;

  private ItemLiveCenterFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull NoCacheListView featureList) {
    this.rootView = rootView;
    this.featureList = featureList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCenterFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCenterFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams only. The attachment just below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_center_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCenterFeatureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup result is checked as NoCacheListView on assignment, so a view of another class
      // with this id throws ClassCastException instead of reaching the null check.
      id = R.id.rcv_item_live_center_feature_list;
      NoCacheListView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Besides a missing list view, this cast is the other way bind
      // can fail.
      return new ItemLiveCenterFeatureListBinding((LinearLayout) rootView, featureList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
