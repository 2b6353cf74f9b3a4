/*
 * Binds a single-choice list row rooted in a LinearLayout, holding a content TextView and a view
 * named as a top space. Inflation and binding share one path: inflate produces the tree, and bind
 * checks for the two required children before it constructs the holder. Callers reach the views
 * through the public final fields and reach the root through getRoot.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemPopuIosSingleChooseListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemIosSingleChooseListContext;

  @NonNull
  public final View vItemIosSingleChooseListTopSpace;

  private ItemPopuIosSingleChooseListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemIosSingleChooseListContext,
      @NonNull View vItemIosSingleChooseListTopSpace) {
    this.rootView = rootView;
    this.tvItemIosSingleChooseListContext = tvItemIosSingleChooseListContext;
    this.vItemIosSingleChooseListTopSpace = vItemIosSingleChooseListTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuIosSingleChooseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuIosSingleChooseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_ios_single_choose_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuIosSingleChooseListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_ios_single_choose_list_context;
      TextView tvItemIosSingleChooseListContext = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIosSingleChooseListContext == null) {
        break missingId;
      }

      // This line is reached only when the text view was found, so a missing spacer reports its
      // own id rather than the text view's.
      id = R.id.v_item_ios_single_choose_list_top_space;
      View vItemIosSingleChooseListTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemIosSingleChooseListTopSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, which matches the return type of
      // getRoot.
      return new ItemPopuIosSingleChooseListLayoutBinding((LinearLayout) rootView,
          tvItemIosSingleChooseListContext, vItemIosSingleChooseListTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
