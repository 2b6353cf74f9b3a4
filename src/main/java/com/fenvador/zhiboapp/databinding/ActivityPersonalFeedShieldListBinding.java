/*
 * Binds the activity_personal_feed_shield_list layout, whose root is a CommonRecycleView that also
 * serves as the shield list. No child lookup is made, so there is no missing-ID error. bind checks
 * the root for null and casts it, leaving getRoot and shieldList pointing at the same view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.fenvador.zhiboapp.R;

public final class ActivityPersonalFeedShieldListBinding implements ViewBinding {
  @NonNull
  private final CommonRecycleView rootView;

  @NonNull
  public final CommonRecycleView shieldList;

  private ActivityPersonalFeedShieldListBinding(@NonNull CommonRecycleView rootView,
      @NonNull CommonRecycleView shieldList) {
    this.rootView = rootView;
    this.shieldList = shieldList;
  }

  @Override
  @NonNull
  public CommonRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalFeedShieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFeedShieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_feed_shield_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFeedShieldListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime; this check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast as the root field below. A root that is not a CommonRecycleView throws a
    // ClassCastException at this line.
    CommonRecycleView shieldList = (CommonRecycleView) rootView;

    return new ActivityPersonalFeedShieldListBinding((CommonRecycleView) rootView, shieldList);
  }
}
