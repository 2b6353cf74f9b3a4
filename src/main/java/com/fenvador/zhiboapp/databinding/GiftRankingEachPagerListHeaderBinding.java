/*
 * Binds gift_ranking_each_pager_list_header: a FrameLayout root with an items LinearLayout and
 * three slots, left, middle and right, each wrapped in its own nested binding. bind finds each
 * slot view by id and hands it to the nested class's bind. The header binding is built only once
 * all four lookups and the three nested binds succeed. left and right share
 * GiftRankingSubheaderItemBinding, while middle uses GiftRankingSubheaderChampionItemBinding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class GiftRankingEachPagerListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout itemsLayout;

  /**
   * A nested binding over the view with id left; that slot's own children are reached through it
   * rather than through fields on this class.
   */
  @NonNull
  public final GiftRankingSubheaderItemBinding left;

  @NonNull
  public final GiftRankingSubheaderChampionItemBinding middle;

  @NonNull
  public final GiftRankingSubheaderItemBinding right;

  private GiftRankingEachPagerListHeaderBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout itemsLayout, @NonNull GiftRankingSubheaderItemBinding left,
      @NonNull GiftRankingSubheaderChampionItemBinding middle,
      @NonNull GiftRankingSubheaderItemBinding right) {
    this.root = root;
    this.itemsLayout = itemsLayout;
    this.left = left;
    this.middle = middle;
    this.right = right;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftRankingEachPagerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingEachPagerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; with attachToParent true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_ranking_each_pager_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingEachPagerListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      id = R.id.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.left;
      // Fetched as a plain View, since the nested bind accepts a View and does its own typing.
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method directly, so it never
      // reaches the missingId message below.
      GiftRankingSubheaderItemBinding binding_left = GiftRankingSubheaderItemBinding.bind(left);

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }
      // The middle slot uses the champion binding class, unlike left and right.
      GiftRankingSubheaderChampionItemBinding binding_middle = GiftRankingSubheaderChampionItemBinding.bind(middle);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      GiftRankingSubheaderItemBinding binding_right = GiftRankingSubheaderItemBinding.bind(right);

      return new GiftRankingEachPagerListHeaderBinding((FrameLayout) rootView, itemsLayout,
          binding_left, binding_middle, binding_right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
