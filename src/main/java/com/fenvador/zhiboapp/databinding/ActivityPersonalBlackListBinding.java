/*
 * Binds the activity_personal_black_list layout, whose root view is itself a CommonRecycleView.
 * bind looks up no child ID; it only checks for null and casts the root. The result is that
 * getRoot and blackList return the same object.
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

public final class ActivityPersonalBlackListBinding implements ViewBinding {
  @NonNull
  private final CommonRecycleView rootView;

  @NonNull
  public final CommonRecycleView blackList;

  private ActivityPersonalBlackListBinding(@NonNull CommonRecycleView rootView,
      @NonNull CommonRecycleView blackList) {
    this.rootView = rootView;
    this.blackList = blackList;
  }

  @Override
  @NonNull
  public CommonRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBlackListBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit check makes a null root fail with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so both fields hold this one object. There is no missing-view path; a
    // root of another class throws a ClassCastException.
    CommonRecycleView blackList = (CommonRecycleView) rootView;

    return new ActivityPersonalBlackListBinding((CommonRecycleView) rootView, blackList);
  }
}
