/*
 * Binds the mine_tab_rightview layout. inflate builds the tree, then bind collects three child
 * views by id plus the root, and the private constructor stores them. The root LinearLayout is
 * exposed twice, through getRoot and through the layout field, and both refer to one object.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class MineTabRightviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  /**
   * Same instance as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView tvNumber;

  private MineTabRightviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView iconText, @NonNull LinearLayout layout, @NonNull ImageView tvNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconText = iconText;
    this.layout = layout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabRightviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. parent
   * still reaches the inflater so the root gets layout params that fit it.
   */
  @NonNull
  public static MineTabRightviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_tab_rightview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabRightviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById checks only descendants, so this
      // step has no id and cannot break out of the block.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_number;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new MineTabRightviewBinding((LinearLayout) rootView, icon, iconText, layout,
          tvNumber);
    }
    // id keeps its last assigned value. If icon_text is missing, the message names R.id.icon_text,
    // and tv_number is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
