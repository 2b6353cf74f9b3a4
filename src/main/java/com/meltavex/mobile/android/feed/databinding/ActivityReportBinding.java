/*
 * Binds the activity_report layout: a LinearLayout root holding a shared title include, a text
 * input, a RadioGroup and a text view. Both inflate overloads end in bind. bind looks up the four
 * ids in order, wraps the title include in its own binding, and builds the object only when all
 * are present; otherwise it throws naming the first missing id.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.databinding.CommonTitleLayoutBinding;
import com.meltavex.mobile.android.feed.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the title include's binding, not its root view; the include's children are reached
   * through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RadioGroup rgReportList;

  @NonNull
  public final TextView tvReportSend;

  /**
   * Private, so instances only come from bind with every argument already checked for null.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull EditText etReportContent,
      @NonNull RadioGroup rgReportList, @NonNull TextView tvReportSend) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.etReportContent = etReportContent;
    this.rgReportList = rgReportList;
    this.tvReportSend = tvReportSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams; attachToRoot is false so inflate
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Delegates the included title root to its own binding; an exception from that call
      // propagates directly rather than through the break.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.rg_report_list;
      RadioGroup rgReportList = ViewBindings.findChildViewById(rootView, id);
      if (rgReportList == null) {
        break missingId;
      }

      id = R.id.tv_report_send;
      TextView tvReportSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, binding_commonTitleLayout,
          etReportContent, rgReportList, tvReportSend);
    }
    // Builds the message from the full resource name of the failing id, for example one ending in
    // id/rg_report_list if the RadioGroup is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
