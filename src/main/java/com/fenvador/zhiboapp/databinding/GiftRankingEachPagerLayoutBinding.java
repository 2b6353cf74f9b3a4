/*
 * Binds gift_ranking_each_pager_layout: a FrameLayout root with a single ScrollOverListView
 * exposed as listView. The inflate overloads inflate the layout and pass it to bind. With only one
 * lookup, the only missing-view error bind can raise names person_ranking_list_view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class GiftRankingEachPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ScrollOverListView listView;

  private GiftRankingEachPagerLayoutBinding(@NonNull FrameLayout root,
      @NonNull ScrollOverListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftRankingEachPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingEachPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching follows the flag, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_ranking_each_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingEachPagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      id = R.id.person_ranking_list_view;
      // The view under person_ranking_list_view must be a ScrollOverListView; any other type fails
      // with ClassCastException rather than the missing-view message.
      ScrollOverListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast runs only after the list view is found, so a root that is not a FrameLayout
      // fails here.
      return new GiftRankingEachPagerLayoutBinding((FrameLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
