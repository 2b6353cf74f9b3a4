/*
 * Binds the three views of the newsfeed_listview_pull_down_head layout, a ProgressBar, an
 * ImageView and a TextView under a LinearLayout root, to final fields. inflate parses the layout
 * and passes its root to bind, which resolves the three ids in order and throws naming the first
 * it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class NewsfeedListviewPullDownHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under auto_refresh_progress; the two fields below come from ids carrying a vc_0_0_1_
   * prefix that their field names leave out.
   */
  @NonNull
  public final ProgressBar autoRefreshProgress;

  /**
   * An ImageView, not a ProgressBar, whatever its name suggests; bind assigns the view found under
   * vc_0_0_1_newsfeed_refresh_progress to this type.
   */
  @NonNull
  public final ImageView newsfeedRefreshProgress;

  @NonNull
  public final TextView newsfeedTips;

  private NewsfeedListviewPullDownHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar autoRefreshProgress, @NonNull ImageView newsfeedRefreshProgress,
      @NonNull TextView newsfeedTips) {
    this.rootView = rootView;
    this.autoRefreshProgress = autoRefreshProgress;
    this.newsfeedRefreshProgress = newsfeedRefreshProgress;
    this.newsfeedTips = newsfeedTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedListviewPullDownHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedListviewPullDownHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the layout root instead of parent, so bind receives the
    // LinearLayout it casts.
    View root = inflater.inflate(R.layout.newsfeed_listview_pull_down_head, parent, false);
    // A null parent with attachToRoot true throws NullPointerException here.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedListviewPullDownHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // e.g. if auto_refresh_progress is found but vc_0_0_1_newsfeed_refresh_progress is not, id
    // still holds the latter when the break runs, and vc_0_0_1_newsfeed_tips is never searched.
    missingId: {
      id = R.id.auto_refresh_progress;
      ProgressBar autoRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshProgress == null) {
        break missingId;
      }

      id = R.id.vc_0_0_1_newsfeed_refresh_progress;
      ImageView newsfeedRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedRefreshProgress == null) {
        break missingId;
      }

      id = R.id.vc_0_0_1_newsfeed_tips;
      TextView newsfeedTips = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTips == null) {
        break missingId;
      }

      // The root is cast, not searched; a non-LinearLayout root throws ClassCastException here.
      return new NewsfeedListviewPullDownHeadBinding((LinearLayout) rootView, autoRefreshProgress,
          newsfeedRefreshProgress, newsfeedTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
