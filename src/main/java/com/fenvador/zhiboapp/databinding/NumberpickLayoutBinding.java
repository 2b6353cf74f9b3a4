/*
 * Binds the numberpick_layout tree, a FrameLayout root with one WheelView below it, so callers get
 * the wheel as a typed field. inflate parses the layout and hands its root to bind, which throws
 * naming wheelview if that view is absent and otherwise builds the holder.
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
import com.fenvador.zhiboapp.ui.emotion.privacyimage.WheelView;

public final class NumberpickLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * WheelView is the app's class from its privacyimage package; a view of another type under
   * wheelview makes bind throw ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  private NumberpickLayoutBinding(@NonNull FrameLayout rootView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberpickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberpickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the FrameLayout root instead of parent; when attachToRoot is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.numberpick_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberpickLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // With a single lookup, the only id that can reach the error below is wheelview.
    missingId: {
      id = R.id.wheelview;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast, not searched, so a top view that is not a FrameLayout throws
      // ClassCastException here.
      return new NumberpickLayoutBinding((FrameLayout) rootView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
