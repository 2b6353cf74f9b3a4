/*
 * Gives typed access to the obvadex_base_empty views: a ConstraintLayout root plus an icon and two
 * text views. inflate builds the tree and hands its root to bind, which reuses the root as the
 * container field and looks up the three children. bind returns a binding when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

/**
 * Binds obvadex_base_empty; clObvadexBaseEmpty and the root are the same ConstraintLayout object.
 */
public final class ObvadexBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast root as rootView, so changing this view, such as its visibility,
   * changes the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clObvadexBaseEmpty;

  @NonNull
  public final ImageView ivCommonBaseEmptyIcon;

  @NonNull
  public final TextView tvCommonBaseEmptyAction;

  @NonNull
  public final TextView tvCommonBaseEmptyTip;

  /**
   * Called only from bind, which passes the same root object twice.
   */
  private ObvadexBaseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clObvadexBaseEmpty, @NonNull ImageView ivCommonBaseEmptyIcon,
      @NonNull TextView tvCommonBaseEmptyAction, @NonNull TextView tvCommonBaseEmptyTip) {
    this.rootView = rootView;
    this.clObvadexBaseEmpty = clObvadexBaseEmpty;
    this.ivCommonBaseEmptyIcon = ivCommonBaseEmptyIcon;
    this.tvCommonBaseEmptyAction = tvCommonBaseEmptyAction;
    this.tvCommonBaseEmptyTip = tvCommonBaseEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvadexBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObvadexBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; the later addView does the attaching.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.obvadex_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObvadexBaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes first, before any id is set, so a root that is not a ConstraintLayout
    // throws ClassCastException instead of the missing-view exception.
    missingId: {
      // The root layout itself is the empty container.
      ConstraintLayout clObvadexBaseEmpty = (ConstraintLayout) rootView;

      // Only these three ids are checked. If the icon is found but the action text is not, id
      // still holds tv_common_base_empty_action when the block breaks out.
      id = R.id.iv_common_base_empty_icon;
      ImageView ivCommonBaseEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBaseEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_common_base_empty_action;
      TextView tvCommonBaseEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBaseEmptyAction == null) {
        break missingId;
      }

      id = R.id.tv_common_base_empty_tip;
      TextView tvCommonBaseEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBaseEmptyTip == null) {
        break missingId;
      }

      // rootView was already cast successfully above, so this second cast cannot fail.
      return new ObvadexBaseEmptyBinding((ConstraintLayout) rootView, clObvadexBaseEmpty,
          ivCommonBaseEmptyIcon, tvCommonBaseEmptyAction, tvCommonBaseEmptyTip);
    }
    // id holds whichever of the three lookups returned null; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
