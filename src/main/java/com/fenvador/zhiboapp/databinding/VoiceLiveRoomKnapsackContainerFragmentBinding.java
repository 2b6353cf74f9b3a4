/*
 * Binds the knapsack container layout to typed references: a back ImageView, a nested binding for
 * the progress-bar child, a TabLayout and a ViewPager2, all under a RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Each instance holds its own final fields and shares nothing with other instances.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class VoiceLiveRoomKnapsackContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The progress-bar child is wrapped by V456LoadProgressbarBinding.bind, so its inner views are
   * reached through this nested binding, not as direct fields of this class.
   */
  @NonNull
  public final V456LoadProgressbarBinding progressBarBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private VoiceLiveRoomKnapsackContainerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull V456LoadProgressbarBinding progressBarBinding,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBarBinding = progressBarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveRoomKnapsackContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveRoomKnapsackContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies layout
    // params; the explicit addView below does the attach, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.voice_live_room_knapsack_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveRoomKnapsackContainerFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_voice_live_room_knapsack_container_fragment_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_knapsack_container_fragment_progressbar;
      View progressBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBinding == null) {
        break missingId;
      }
      // The nested bind runs only after its child view was found, so a failure inside it comes
      // from that binding rather than through the missingId path here.
      V456LoadProgressbarBinding binding_progressBarBinding = V456LoadProgressbarBinding.bind(progressBarBinding);

      id = R.id.tabl_dialog_voice_live_room_gift_knapsack;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2_dialog_voice_live_room_gift_knapsack;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after every lookup has passed.
      return new VoiceLiveRoomKnapsackContainerFragmentBinding((RelativeLayout) rootView, backButton,
          binding_progressBarBinding, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
