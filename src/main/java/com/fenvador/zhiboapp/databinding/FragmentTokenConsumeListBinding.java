/*
 * Binds a layout whose root view is itself the CommonRecycleView, so no child lookup is needed.
 * inflate creates and optionally attaches the tree, and bind wraps that one root twice, so getRoot
 * and recycleView return the same object.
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

public final class FragmentTokenConsumeListBinding implements ViewBinding {
  @NonNull
  private final CommonRecycleView rootView;

  @NonNull
  public final CommonRecycleView recycleView;

  private FragmentTokenConsumeListBinding(@NonNull CommonRecycleView rootView,
      @NonNull CommonRecycleView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public CommonRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_token_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenConsumeListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, even
    // though the parameter is declared non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top-level view must be the list; a root of any other type fails here with
    // ClassCastException.
    CommonRecycleView recycleView = (CommonRecycleView) rootView;

    return new FragmentTokenConsumeListBinding((CommonRecycleView) rootView, recycleView);
  }
}
