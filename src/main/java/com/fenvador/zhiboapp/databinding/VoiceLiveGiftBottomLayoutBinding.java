/*
 * Binds a bottom layout holding a Material TabLayout, a ViewPager2 and a knapsack text with a
 * companion plain View, all on a ConstraintLayout root. inflate creates the views and passes the
 * root to bind, which resolves four IDs in order and throws, naming the first one it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class VoiceLiveGiftBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView knapsackText;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View knapsackView;

  @NonNull
  public final ViewPager2 giftViewPager;

  private VoiceLiveGiftBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView knapsackText, @NonNull View knapsackView,
      @NonNull ViewPager2 giftViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.knapsackText = knapsackText;
    this.knapsackView = knapsackView;
    this.giftViewPager = giftViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveGiftBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveGiftBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which would then return the parent instead of the
    // layout root; it is applied with addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_live_gift_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveGiftBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabl_dialog_voice_live_room_gift;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_gift_knapsack;
      TextView knapsackText = ViewBindings.findChildViewById(rootView, id);
      if (knapsackText == null) {
        break missingId;
      }

      id = R.id.view_dialog_voice_live_room_gift_knapsack;
      View knapsackView = ViewBindings.findChildViewById(rootView, id);
      if (knapsackView == null) {
        break missingId;
      }

      id = R.id.vp2_dialog_voice_live_room_gift;
      ViewPager2 giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null; the cast expects the layout root to
      // be a ConstraintLayout.
      return new VoiceLiveGiftBottomLayoutBinding((ConstraintLayout) rootView, tabLayout,
          knapsackText, knapsackView, giftViewPager);
    }
    // id holds the value set just before the failing lookup; for example, an absent
    // vp2_dialog_voice_live_room_gift leaves id at that ID after the first three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
