/*
 * Binds an emotion panel layout whose root is the custom EmotionLayout, giving typed access to
 * three ViewPagers, a GridView, a HorizontalScrollView, three LinearLayouts, a RelativeLayout and
 * an AutoAttachRecyclingImageView. inflate creates the tree and hands its root to bind, which
 * checks ten child IDs in a fixed order, casting the root between the first and second lookup, and
 * builds the binding from everything found. If any ID is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.ui.emotion.common.EmotionLayout;

public final class ViewpageButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final EmotionLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The same EmotionLayout object as rootView, obtained by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final EmotionLayout emotionPanel;

  @NonNull
  public final GridView emotionGridView;

  @NonNull
  public final HorizontalScrollView emotionScrollView;

  @NonNull
  public final LinearLayout selectedEmotionLayout;

  @NonNull
  public final AutoAttachRecyclingImageView showToastImage;

  @NonNull
  public final LinearLayout switchPointLayout;

  @NonNull
  public final RelativeLayout viewPageLayout;

  /**
   * viewPager, commonViewPager and gifViewPager come from three separate IDs; each one must be
   * present for bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager commonViewPager;

  @NonNull
  public final ViewPager gifViewPager;

  private ViewpageButtonLayoutBinding(@NonNull EmotionLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EmotionLayout emotionPanel,
      @NonNull GridView emotionGridView, @NonNull HorizontalScrollView emotionScrollView,
      @NonNull LinearLayout selectedEmotionLayout,
      @NonNull AutoAttachRecyclingImageView showToastImage,
      @NonNull LinearLayout switchPointLayout, @NonNull RelativeLayout viewPageLayout,
      @NonNull ViewPager viewPager, @NonNull ViewPager commonViewPager,
      @NonNull ViewPager gifViewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.emotionPanel = emotionPanel;
    this.emotionGridView = emotionGridView;
    this.emotionScrollView = emotionScrollView;
    this.selectedEmotionLayout = selectedEmotionLayout;
    this.showToastImage = showToastImage;
    this.switchPointLayout = switchPointLayout;
    this.viewPageLayout = viewPageLayout;
    this.viewPager = viewPager;
    this.commonViewPager = commonViewPager;
    this.gifViewPager = gifViewPager;
  }

  @Override
  @NonNull
  public EmotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done afterwards with addView, so bind
    // always sees the EmotionLayout root, and a null parent works only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.viewpage_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast below, so an absent buttom is reported as a missing
      // ID even when the root is not an EmotionLayout.
      id = R.id.buttom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast sits inside the block after the first lookup; a root that is not an EmotionLayout
      // throws ClassCastException here, bypassing the missing-ID message.
      EmotionLayout emotionPanel = (EmotionLayout) rootView;

      id = R.id.emotion_grid_View;
      GridView emotionGridView = ViewBindings.findChildViewById(rootView, id);
      if (emotionGridView == null) {
        break missingId;
      }

      id = R.id.horizontal_emotion_scroll_view;
      HorizontalScrollView emotionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emotionScrollView == null) {
        break missingId;
      }

      id = R.id.selected_emotion_view;
      LinearLayout selectedEmotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmotionLayout == null) {
        break missingId;
      }

      id = R.id.show_toast;
      AutoAttachRecyclingImageView showToastImage = ViewBindings.findChildViewById(rootView, id);
      if (showToastImage == null) {
        break missingId;
      }

      id = R.id.switch_point;
      LinearLayout switchPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchPointLayout == null) {
        break missingId;
      }

      id = R.id.viewPage_layout;
      RelativeLayout viewPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPageLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerCommon;
      ViewPager commonViewPager = ViewBindings.findChildViewById(rootView, id);
      if (commonViewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerGif;
      ViewPager gifViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gifViewPager == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as emotionPanel, so both fields of the
      // returned binding point to one view.
      return new ViewpageButtonLayoutBinding((EmotionLayout) rootView, bottomLayout, emotionPanel,
          emotionGridView, emotionScrollView, selectedEmotionLayout, showToastImage,
          switchPointLayout, viewPageLayout, viewPager, commonViewPager, gifViewPager);
    }
    // Example: with every view present except viewPagerGif, nine lookups succeed, the tenth breaks
    // out, and the message names viewPagerGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
