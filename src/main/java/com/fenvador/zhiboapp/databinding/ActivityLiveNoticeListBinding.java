/*
 * Binds the live notice list screen, whose ConstraintLayout root has one required child, a
 * RefreshRecyclerView. inflate creates the tree, and bind looks up that child and either returns
 * the holder or throws when the child is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityLiveNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView noticeList;

  private ActivityLiveNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView noticeList) {
    this.rootView = rootView;
    this.noticeList = noticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeListBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_live_notice_list;
      // The assignment casts to RefreshRecyclerView, so a different class under
      // rv_live_notice_list throws ClassCastException rather than reaching the missing-view
      // message.
      RefreshRecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout is only
      // caught once the list has been found.
      return new ActivityLiveNoticeListBinding((ConstraintLayout) rootView, noticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
