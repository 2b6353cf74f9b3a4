/*
 * Holds typed references into the dialog_emoji_list layout: an indicator LinearLayout, a
 * NestedScrollableHost and a ViewPager2, all under a ConstraintLayout root. Callers inflate
 * through inflate, which creates the tree and hands it to bind. bind resolves the three views by
 * ID and returns the only instance type that can exist, with every field non-null. getRoot exposes
 * the root so it can be set as the dialog's content.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.renren.android.lib.base.views.NestedScrollableHost;
import com.fenvador.zhiboapp.R;

public final class DialogEmojiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmojiIndicator;

  @NonNull
  public final NestedScrollableHost nshEmoji;

  @NonNull
  public final ViewPager2 vp2EmojiFragment;

  /**
   * Private; bind is the only caller, after each lookup has succeeded.
   */
  private DialogEmojiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmojiIndicator, @NonNull NestedScrollableHost nshEmoji,
      @NonNull ViewPager2 vp2EmojiFragment) {
    this.rootView = rootView;
    this.llEmojiIndicator = llEmojiIndicator;
    this.nshEmoji = nshEmoji;
    this.vp2EmojiFragment = vp2EmojiFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the root goes through
    // bind before it is added to parent.
    View root = inflater.inflate(R.layout.dialog_emoji_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup exits the block by break, skipping the return; the throw after it then reports
    // id, which is the view just looked up.
    missingId: {
      id = R.id.ll_emoji_indicator;
      LinearLayout llEmojiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiIndicator == null) {
        break missingId;
      }

      id = R.id.nsh_emoji;
      NestedScrollableHost nshEmoji = ViewBindings.findChildViewById(rootView, id);
      if (nshEmoji == null) {
        break missingId;
      }

      // Looked up last, so a missing ViewPager2 is only reported when both earlier views were
      // found.
      id = R.id.vp2_emoji_fragment;
      ViewPager2 vp2EmojiFragment = ViewBindings.findChildViewById(rootView, id);
      if (vp2EmojiFragment == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other type fails this cast.
      return new DialogEmojiListBinding((ConstraintLayout) rootView, llEmojiIndicator, nshEmoji,
          vp2EmojiFragment);
    }
    // getResourceName gives the full package:type/entry form of id, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
