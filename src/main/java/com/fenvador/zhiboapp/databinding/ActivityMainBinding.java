/*
 * Wraps the main screen layout, whose root is a FrameLayout, in typed references. bind looks up a
 * content FrameLayout, a bottom tab layout, a publish bottom layout and a spacer view by ID. The
 * root itself is exposed both through getRoot and the frame field. inflate loads
 * R.layout.activity_main, can attach it to a parent, and delegates to bind. A missing child makes
 * bind throw NullPointerException naming the first absent ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.views.MainBottomTabLayout;
import com.fenvador.zhiboapp.desktop.views.MainPublishBottomLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView. bind casts the root instead of looking it up, so frame and getRoot()
   * return one FrameLayout.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MainBottomTabLayout bottomTabs;

  @NonNull
  public final MainPublishBottomLayout publishBottom;

  @NonNull
  public final View topSpacer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout frame, @NonNull MainBottomTabLayout bottomTabs,
      @NonNull MainPublishBottomLayout publishBottom, @NonNull View topSpacer) {
    this.rootView = rootView;
    this.content = content;
    this.frame = frame;
    this.bottomTabs = bottomTabs;
    this.publishBottom = publishBottom;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attachment happens only through the explicit addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the failing ID, so the order of lookups decides
    // which ID the exception names.
    missingId: {
      id = R.id.fl_main;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup happens here. The root must itself be a FrameLayout, or this cast throws
      // ClassCastException after content is found but before the tab and publish layouts are
      // checked.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.mbtl_main_bottom;
      MainBottomTabLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.mpbl_main_bottom;
      MainPublishBottomLayout publishBottom = ViewBindings.findChildViewById(rootView, id);
      if (publishBottom == null) {
        break missingId;
      }

      // The ID is spelled v_main_top_sapce in the layout resources. Renaming it in only one place
      // breaks this lookup.
      id = R.id.v_main_top_sapce;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, content, frame, bottomTabs,
          publishBottom, topSpacer);
    }
    // Reached only through a break. getResourceName turns id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
