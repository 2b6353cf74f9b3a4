/*
 * Wraps the my_gift_fragment layout, whose root is itself a ScrollOverListView, so there are no
 * child lookups. bind only checks for null and casts the root, storing it as both rootView and
 * list.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class MyGiftFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollOverListView rootView;

  /**
   * Same object as rootView, so getRoot and list return one ScrollOverListView.
   */
  @NonNull
  public final ScrollOverListView list;

  private MyGiftFragmentBinding(@NonNull ScrollOverListView rootView,
      @NonNull ScrollOverListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ScrollOverListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_gift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGiftFragmentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ScrollOverListView list = (ScrollOverListView) rootView;

    return new MyGiftFragmentBinding((ScrollOverListView) rootView, list);
  }
}
