/*
 * Holds typed references into the include_main_bottom_publish layout: a ConstraintLayout root, an
 * inner ConstraintLayout, a Lottie animation view, two TextViews and six plain Views. Instances
 * come from inflate or bind; inflate only creates the view tree and optionally attaches it before
 * calling bind, so both paths end in the same ten lookups. A binding is returned only when every
 * lookup succeeds, so all public fields are non-null, and because they are final they keep
 * pointing at the views found at bind time.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvador.zhiboapp.R;

public final class IncludeMainBottomPublishBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns; it is not one of the ten looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public final LottieAnimationView publishAnimation;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * These six fields are typed only as View, so callers need their own cast to use any
   * widget-specific methods.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final View leftView;

  @NonNull
  public final View leftContentView;

  @NonNull
  public final View rightView;

  @NonNull
  public final View rightLiveView;

  @NonNull
  public final View topSpaceView;

  /**
   * Private so that instances come only from bind, after all ten lookups succeeded.
   */
  private IncludeMainBottomPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishLayout, @NonNull LottieAnimationView publishAnimation,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull View closeView,
      @NonNull View leftView, @NonNull View leftContentView, @NonNull View rightView,
      @NonNull View rightLiveView, @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.publishLayout = publishLayout;
    this.publishAnimation = publishAnimation;
    this.leftText = leftText;
    this.rightText = rightText;
    this.closeView = closeView;
    this.leftView = leftView;
    this.leftContentView = leftContentView;
    this.rightView = rightView;
    this.rightLiveView = rightLiveView;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBottomPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBottomPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so that addView below is the
    // only attaching step and the root is not added twice.
    View root = inflater.inflate(R.layout.include_main_bottom_publish, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBottomPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if the close view is absent, the
      // four earlier views were found, id holds R.id.v_include_main_bottom_publish_close, and the
      // five later ids are never looked up.
      id = R.id.cl_include_main_bottom_publish;
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.lav_include_main_bottom_publish;
      LottieAnimationView publishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (publishAnimation == null) {
        break missingId;
      }

      id = R.id.tv_include_main_bottom_publish_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_include_main_bottom_publish_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_close;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_left;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_left_content;
      View leftContentView = ViewBindings.findChildViewById(rootView, id);
      if (leftContentView == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_right;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_right_live;
      View rightLiveView = ViewBindings.findChildViewById(rootView, id);
      if (rightLiveView == null) {
        break missingId;
      }

      id = R.id.v_include_main_bottom_publish_top_space;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new IncludeMainBottomPublishBinding((ConstraintLayout) rootView, publishLayout,
          publishAnimation, leftText, rightText, closeView, leftView, leftContentView, rightView,
          rightLiveView, topSpaceView);
    }
    // Reached only by a break, with id naming the failed lookup; the message carries the full
    // resource name, such as com.fenvador.zhiboapp:id/v_include_main_bottom_publish_top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
