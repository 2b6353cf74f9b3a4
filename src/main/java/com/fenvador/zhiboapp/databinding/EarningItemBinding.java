/*
 * Binds the earning_item layout, a LinearLayout root with two image lines, an inner LinearLayout
 * and two text views for a count and a date. The inflate overloads load the layout and call bind.
 * bind resolves all five children by id or throws on the first one missing. Callers then fill the
 * text views through the final fields.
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

public final class EarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.buttom_line; the id spelling differs from this field's name.
   */
  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final LinearLayout rightLine;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  private EarningItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLine,
      @NonNull LinearLayout rightLine, @NonNull ImageView topLine, @NonNull TextView countText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.countText = countText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false flag keeps the row as the returned view;
    // attaching is left to the next step, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.earning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each break leaves id on the view that failed. For example, if
    // top_line is missing, the error names R.id.top_line even though tv_count and tv_date were
    // never checked.
    missingId: {
      id = R.id.buttom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      LinearLayout rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new EarningItemBinding((LinearLayout) rootView, bottomLine, rightLine, topLine,
          countText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
