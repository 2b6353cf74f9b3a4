/*
 * Binds the activity_recent_vistors layout, whose root is a LinearLayout, to six typed child
 * views: a ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and three TextViews. The inflate
 * overloads create the tree and hand it to bind. bind checks each id in turn and either builds the
 * holder or throws, naming the first id it could not find. Callers reach the children through the
 * public final fields and the top view through getRoot.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityRecentVistorsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout recentVisitorsLayout;

  @NonNull
  public final RecyclerView recentVisitorsList;

  @NonNull
  public final SwipeRefreshLayout recentVisitorsRefresh;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView openVipTipText;

  @NonNull
  public final TextView todayCountText;

  private ActivityRecentVistorsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout recentVisitorsLayout, @NonNull RecyclerView recentVisitorsList,
      @NonNull SwipeRefreshLayout recentVisitorsRefresh, @NonNull TextView openVipText,
      @NonNull TextView openVipTipText, @NonNull TextView todayCountText) {
    this.rootLayout = rootLayout;
    this.recentVisitorsLayout = recentVisitorsLayout;
    this.recentVisitorsList = recentVisitorsList;
    this.recentVisitorsRefresh = recentVisitorsRefresh;
    this.openVipText = openVipText;
    this.openVipTipText = openVipTipText;
    this.todayCountText = todayCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRecentVistorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentVistorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflation never adds the view. The flag is applied
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_vistors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentVistorsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the last id tried, which is the one
    // reported after a break. ViewBindings.findChildViewById searches below rootView, so these
    // views may sit at any depth but not at the root itself.
    missingId: {
      id = R.id.cl_recent_visitors_list;
      ConstraintLayout recentVisitorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitorsLayout == null) {
        break missingId;
      }

      id = R.id.rcv_recent_visitors_list;
      RecyclerView recentVisitorsList = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitorsList == null) {
        break missingId;
      }

      id = R.id.srl_recent_visitors_list;
      SwipeRefreshLayout recentVisitorsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitorsRefresh == null) {
        break missingId;
      }

      id = R.id.tv_recent_visitors_open_vip;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.tv_recent_visitors_open_vip_tip;
      TextView openVipTipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipTipText == null) {
        break missingId;
      }

      id = R.id.tv_recent_visitors_today_count;
      TextView todayCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayCountText == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRecentVistorsBinding((LinearLayout) rootView, recentVisitorsLayout,
          recentVisitorsList, recentVisitorsRefresh, openVipText, openVipTipText, todayCountText);
    }
    // Turns the failing id into its resource name so the exception names the view, e.g.
    // srl_recent_visitors_list if the SwipeRefreshLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
