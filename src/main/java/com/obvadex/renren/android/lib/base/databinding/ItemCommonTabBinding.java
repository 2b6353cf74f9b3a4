/*
 * Binds one item_common_tab view, exposing its label text and two plain View children found by id.
 * Both inflate methods end in bind. bind resolves the three children in order and stops at the
 * first one missing, throwing with that id's resource name. On success it returns an immutable
 * holder whose root is the layout's ConstraintLayout.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemCommonTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemCommonTabText;

  /**
   * Typed only as View, so whatever class the layout uses for it, callers get just the View API
   * unless they cast.
   */
  @NonNull
  public final View vItemCommonTabRedCircle;

  @NonNull
  public final View vItemCommonTabTextIndicator;

  private ItemCommonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemCommonTabText, @NonNull View vItemCommonTabRedCircle,
      @NonNull View vItemCommonTabTextIndicator) {
    this.rootView = rootView;
    this.tvItemCommonTabText = tvItemCommonTabText;
    this.vItemCommonTabRedCircle = vItemCommonTabRedCircle;
    this.vItemCommonTabTextIndicator = vItemCommonTabTextIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches. The branch below attaches
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up. If the red circle is missing, for example, id
    // stays at v_item_common_tab_red_circle, the indicator lookup is skipped, and that name goes
    // into the message.
    missingId: {
      id = R.id.tv_item_common_tab_text;
      TextView tvItemCommonTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonTabText == null) {
        break missingId;
      }

      id = R.id.v_item_common_tab_red_circle;
      View vItemCommonTabRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (vItemCommonTabRedCircle == null) {
        break missingId;
      }

      id = R.id.v_item_common_tab_text_indicator;
      View vItemCommonTabTextIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vItemCommonTabTextIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children were found, so a root of
      // another type fails here with ClassCastException.
      return new ItemCommonTabBinding((ConstraintLayout) rootView, tvItemCommonTabText,
          vItemCommonTabRedCircle, vItemCommonTabTextIndicator);
    }
    // Resolves the missing id to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
