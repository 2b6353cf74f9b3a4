/*
 * Holds the root and four TextViews of the item_token_consume_list layout so callers reach them as
 * fields instead of repeating lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each TextView by id in a fixed order and constructs the binding only after
 * all four are found. A missing view ends bind with a NullPointerException naming the first absent
 * id. Every field is final, so a binding does not change after bind returns.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemTokenConsumeListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance; it is typed FrameLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemTokenConsumeListDate;

  @NonNull
  public final TextView tvItemTokenConsumeListMoney;

  @NonNull
  public final TextView tvItemTokenConsumeListStatus;

  @NonNull
  public final TextView tvItemTokenConsumeListTitle;

  private ItemTokenConsumeListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemTokenConsumeListDate, @NonNull TextView tvItemTokenConsumeListMoney,
      @NonNull TextView tvItemTokenConsumeListStatus,
      @NonNull TextView tvItemTokenConsumeListTitle) {
    this.rootView = rootView;
    this.tvItemTokenConsumeListDate = tvItemTokenConsumeListDate;
    this.tvItemTokenConsumeListMoney = tvItemTokenConsumeListMoney;
    this.tvItemTokenConsumeListStatus = tvItemTokenConsumeListStatus;
    this.tvItemTokenConsumeListTitle = tvItemTokenConsumeListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Inflating with parent but attach false lets the root take layout params from parent while
   * leaving the single attach to the addView below.
   */
  @NonNull
  public static ItemTokenConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_token_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenConsumeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_token_consume_list_date;
      TextView tvItemTokenConsumeListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenConsumeListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_token_consume_list_money;
      TextView tvItemTokenConsumeListMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenConsumeListMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_token_consume_list_status;
      TextView tvItemTokenConsumeListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenConsumeListStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_token_consume_list_title;
      TextView tvItemTokenConsumeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTokenConsumeListTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new ItemTokenConsumeListBinding((FrameLayout) rootView, tvItemTokenConsumeListDate,
          tvItemTokenConsumeListMoney, tvItemTokenConsumeListStatus, tvItemTokenConsumeListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
