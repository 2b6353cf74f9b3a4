/*
 * Binds profile_task_entrance_view, a RelativeLayout root with four ImageViews, a TextView and the
 * RelativeLayout around that text, all required. Inflation feeds the root to bind, which finds the
 * six children in a fixed order and builds the binding only after every lookup succeeds. The first
 * child that cannot be found stops binding with an exception carrying its resource name, so a
 * returned binding never holds a null view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ProfileTaskEntranceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView entranceBg;

  @NonNull
  public final ImageView entranceHeader;

  @NonNull
  public final ImageView entranceStarWhite;

  @NonNull
  public final ImageView entranceStarYellow;

  @NonNull
  public final TextView entranceMsgCount;

  @NonNull
  public final RelativeLayout entranceMsgCountContainer;

  private ProfileTaskEntranceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView entranceBg, @NonNull ImageView entranceHeader,
      @NonNull ImageView entranceStarWhite, @NonNull ImageView entranceStarYellow,
      @NonNull TextView entranceMsgCount, @NonNull RelativeLayout entranceMsgCountContainer) {
    this.rootView = rootView;
    this.entranceBg = entranceBg;
    this.entranceHeader = entranceHeader;
    this.entranceStarWhite = entranceStarWhite;
    this.entranceStarYellow = entranceStarYellow;
    this.entranceMsgCount = entranceMsgCount;
    this.entranceMsgCountContainer = entranceMsgCountContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTaskEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTaskEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind casts. The manual addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_task_entrance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTaskEntranceViewBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step records its ID in id before searching, so a break reports the child that failed.
    // If the white and yellow star images are both absent, the message names
    // profile_task_entrance_star_white.
    missingId: {
      id = R.id.profile_task_entrance_bg;
      ImageView entranceBg = ViewBindings.findChildViewById(rootView, id);
      if (entranceBg == null) {
        break missingId;
      }

      id = R.id.profile_task_entrance_header;
      ImageView entranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (entranceHeader == null) {
        break missingId;
      }

      id = R.id.profile_task_entrance_star_white;
      ImageView entranceStarWhite = ViewBindings.findChildViewById(rootView, id);
      if (entranceStarWhite == null) {
        break missingId;
      }

      id = R.id.profile_task_entrance_star_yellow;
      ImageView entranceStarYellow = ViewBindings.findChildViewById(rootView, id);
      if (entranceStarYellow == null) {
        break missingId;
      }

      id = R.id.profile_task_entrance_view_msg_count;
      // The lookup's generic result is checked against TextView on assignment, so a view of
      // another class with this ID throws ClassCastException rather than taking the missing-ID
      // path.
      TextView entranceMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (entranceMsgCount == null) {
        break missingId;
      }

      // This lookup is reached only when the five earlier lookups succeeded, so this container is
      // the last possible miss.
      id = R.id.profile_task_entrance_view_msg_count_conatinner;
      RelativeLayout entranceMsgCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (entranceMsgCountContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws.
      return new ProfileTaskEntranceViewBinding((RelativeLayout) rootView, entranceBg,
          entranceHeader, entranceStarWhite, entranceStarYellow, entranceMsgCount,
          entranceMsgCountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
