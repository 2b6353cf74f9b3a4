/*
 * Gives typed access to the car party record list layout: a ConstraintLayout root with a
 * RefreshRecyclerView, six TextViews and four plain Views. inflate builds the tree detached,
 * optionally attaches it to a parent and passes the root to bind. bind looks up all eleven
 * children by id and constructs the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first id not found. The fields are final, so each instance
 * belongs to one inflated tree.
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

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityCarPartyRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id ending top_data_get_star, while getStarValueText below is bound to the one
   * ending top_data_get_star_text; swapping these would point code at the other view.
   */
  @NonNull
  public final TextView getStarText;

  @NonNull
  public final TextView getStarValueText;

  @NonNull
  public final View horizontalLineView;

  /**
   * Bound to top_data_open_count; openCountValueText is bound to top_data_open_count_text, the
   * same pairing as the get-star views.
   */
  @NonNull
  public final TextView openCountText;

  @NonNull
  public final TextView openCountValueText;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to v_activity_car_party_record_list_top_bg, which is distinct from
   * topDataBackgroundView, bound to top_data_bg.
   */
  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final TextView topDataTitleText;

  @NonNull
  public final View topDataBackgroundView;

  /**
   * Bound to the id ending top_data_line_v; horizontalLineView uses top_data_line_h.
   */
  @NonNull
  public final View verticalLineView;

  /**
   * Private, so instances come only from bind; the parameters follow field order, which differs
   * from the lookup order.
   */
  private ActivityCarPartyRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getStarText, @NonNull TextView getStarValueText,
      @NonNull View horizontalLineView, @NonNull TextView openCountText,
      @NonNull TextView openCountValueText, @NonNull RefreshRecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull View topBackgroundView,
      @NonNull TextView topDataTitleText, @NonNull View topDataBackgroundView,
      @NonNull View verticalLineView) {
    this.rootView = rootView;
    this.getStarText = getStarText;
    this.getStarValueText = getStarValueText;
    this.horizontalLineView = horizontalLineView;
    this.openCountText = openCountText;
    this.openCountValueText = openCountValueText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topBackgroundView = topBackgroundView;
    this.topDataTitleText = topDataTitleText;
    this.topDataBackgroundView = topDataBackgroundView;
    this.verticalLineView = verticalLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPartyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPartyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // attaching follows only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_car_party_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPartyRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run on the recycler view first, then the TextViews, then the Views. With both
    // tv_activity_car_party_record_list_title and v_activity_car_party_record_list_top_data_line_v
    // missing, only the title id is reported.
    missingId: {
      id = R.id.rrv_activity_car_party_record_list;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_top_data_get_star;
      TextView getStarText = ViewBindings.findChildViewById(rootView, id);
      if (getStarText == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_top_data_get_star_text;
      TextView getStarValueText = ViewBindings.findChildViewById(rootView, id);
      if (getStarValueText == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_top_data_open_count;
      TextView openCountText = ViewBindings.findChildViewById(rootView, id);
      if (openCountText == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_top_data_open_count_text;
      TextView openCountValueText = ViewBindings.findChildViewById(rootView, id);
      if (openCountValueText == null) {
        break missingId;
      }

      id = R.id.tv_activity_car_party_record_list_top_data_title;
      TextView topDataTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topDataTitleText == null) {
        break missingId;
      }

      id = R.id.v_activity_car_party_record_list_top_bg;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.v_activity_car_party_record_list_top_data_bg;
      View topDataBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topDataBackgroundView == null) {
        break missingId;
      }

      id = R.id.v_activity_car_party_record_list_top_data_line_h;
      View horizontalLineView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineView == null) {
        break missingId;
      }

      id = R.id.v_activity_car_party_record_list_top_data_line_v;
      View verticalLineView = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityCarPartyRecordListBinding((ConstraintLayout) rootView, getStarText,
          getStarValueText, horizontalLineView, openCountText, openCountValueText, recyclerView,
          titleText, topBackgroundView, topDataTitleText, topDataBackgroundView, verticalLineView);
    }
    // id holds the lookup that broke out, shown as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
