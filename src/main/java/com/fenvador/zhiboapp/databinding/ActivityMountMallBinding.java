/*
 * Wraps the mount mall screen in typed view references. It covers a tab layout, a ViewPager2
 * pager, a container with two text views, and a recharge text view, all under a ConstraintLayout
 * root. inflate loads R.layout.activity_mount_mall, can attach it to a parent, and calls bind.
 * bind looks each view up by ID in a fixed order. The first missing one stops binding with
 * NullPointerException naming that ID. The fields are final and set once in the private
 * constructor.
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

public final class ActivityMountMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by its own ID. It is separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout guoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView guoText;

  @NonNull
  public final TextView guoValue;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final ViewPager2 pager;

  private ActivityMountMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guoLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView guoText, @NonNull TextView guoValue, @NonNull TextView rechargeText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.guoLayout = guoLayout;
    this.tabLayout = tabLayout;
    this.guoText = guoText;
    this.guoValue = guoValue;
    this.rechargeText = rechargeText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMountMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMountMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_mount_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMountMallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set. The lookup order here decides which ID is
    // reported: for example, if guoText and pager are both absent, only tv_mount_mall_guo_text is
    // named.
    missingId: {
      id = R.id.cl_mount_mall_guo;
      ConstraintLayout guoLayout = ViewBindings.findChildViewById(rootView, id);
      if (guoLayout == null) {
        break missingId;
      }

      id = R.id.tl_mount_mall_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mount_mall_guo_text;
      TextView guoText = ViewBindings.findChildViewById(rootView, id);
      if (guoText == null) {
        break missingId;
      }

      id = R.id.tv_mount_mall_guo_value;
      TextView guoValue = ViewBindings.findChildViewById(rootView, id);
      if (guoValue == null) {
        break missingId;
      }

      id = R.id.tv_mount_mall_recharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.vp_mount_mall_view_pager2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass. Arguments must stay
      // in constructor order when views are added or removed.
      return new ActivityMountMallBinding((ConstraintLayout) rootView, guoLayout, tabLayout,
          guoText, guoValue, rechargeText, pager);
    }
    // Reached only through a break. The message carries the readable resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
