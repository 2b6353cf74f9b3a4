/*
 * Holds the reward_main layout's RelativeLayout root and its twelve required children: layouts,
 * image buttons, an image view, an edit text, text views and a RoundedImageView from the app's own
 * img package. inflate creates the tree and hands its root to bind. bind checks the children one
 * by one in alphabetical id order and builds the binding only if all twelve are present. A missing
 * child stops the search at once, so the exception names just the first absent id and says nothing
 * about later ones. An instance keeps every view it references reachable for as long as the
 * binding itself is kept.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class RewardMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout method2Layout;

  @NonNull
  public final TextView rewardAny;

  @NonNull
  public final LinearLayout rewardHeadLayout;

  @NonNull
  public final ImageButton rewardMainClose;

  /**
   * A RelativeLayout child distinct from the root, which is held privately in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rewardMainLayout;

  @NonNull
  public final ImageView rewardMainLine;

  @NonNull
  public final ImageButton rewardMethod1;

  @NonNull
  public final ImageButton rewardMethod2;

  @NonNull
  public final EditText rewardMsgEdit;

  @NonNull
  public final LinearLayout rewardMsgLayout;

  /**
   * Declared with the app's RoundedImageView type, so the layout's reward_user_head element must
   * be that class or a subclass; a mismatched view type fails with ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView rewardUserHead;

  @NonNull
  public final TextView rewardUserName;

  private RewardMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout method2Layout,
      @NonNull TextView rewardAny, @NonNull LinearLayout rewardHeadLayout,
      @NonNull ImageButton rewardMainClose, @NonNull RelativeLayout rewardMainLayout,
      @NonNull ImageView rewardMainLine, @NonNull ImageButton rewardMethod1,
      @NonNull ImageButton rewardMethod2, @NonNull EditText rewardMsgEdit,
      @NonNull LinearLayout rewardMsgLayout, @NonNull RoundedImageView rewardUserHead,
      @NonNull TextView rewardUserName) {
    this.rootView = rootView;
    this.method2Layout = method2Layout;
    this.rewardAny = rewardAny;
    this.rewardHeadLayout = rewardHeadLayout;
    this.rewardMainClose = rewardMainClose;
    this.rewardMainLayout = rewardMainLayout;
    this.rewardMainLine = rewardMainLine;
    this.rewardMethod1 = rewardMethod1;
    this.rewardMethod2 = rewardMethod2;
    this.rewardMsgEdit = rewardMsgEdit;
    this.rewardMsgLayout = rewardMsgLayout;
    this.rewardUserHead = rewardUserHead;
    this.rewardUserName = rewardUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller adds getRoot() to a container itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than the
    // parent; passing the parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.reward_main, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the new root; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.method2_layout;
      LinearLayout method2Layout = ViewBindings.findChildViewById(rootView, id);
      if (method2Layout == null) {
        break missingId;
      }

      id = R.id.reward_any;
      TextView rewardAny = ViewBindings.findChildViewById(rootView, id);
      if (rewardAny == null) {
        break missingId;
      }

      id = R.id.reward_head_layout;
      LinearLayout rewardHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeadLayout == null) {
        break missingId;
      }

      id = R.id.reward_main_close;
      ImageButton rewardMainClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardMainClose == null) {
        break missingId;
      }

      id = R.id.reward_main_layout;
      RelativeLayout rewardMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardMainLayout == null) {
        break missingId;
      }

      id = R.id.reward_main_line;
      ImageView rewardMainLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardMainLine == null) {
        break missingId;
      }

      id = R.id.reward_method1;
      ImageButton rewardMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardMethod1 == null) {
        break missingId;
      }

      id = R.id.reward_method2;
      ImageButton rewardMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardMethod2 == null) {
        break missingId;
      }

      id = R.id.reward_msg_edit;
      EditText rewardMsgEdit = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsgEdit == null) {
        break missingId;
      }

      id = R.id.reward_msg_layout;
      LinearLayout rewardMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsgLayout == null) {
        break missingId;
      }

      id = R.id.reward_user_head;
      RoundedImageView rewardUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserHead == null) {
        break missingId;
      }

      id = R.id.reward_user_name;
      TextView rewardUserName = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserName == null) {
        break missingId;
      }

      // All twelve lookups have passed at this point; the cast needs the root to be a
      // RelativeLayout, else ClassCastException.
      return new RewardMainBinding((RelativeLayout) rootView, method2Layout, rewardAny,
          rewardHeadLayout, rewardMainClose, rewardMainLayout, rewardMainLine, rewardMethod1,
          rewardMethod2, rewardMsgEdit, rewardMsgLayout, rewardUserHead, rewardUserName);
    }
    // Example: a layout lacking both reward_msg_edit and reward_user_name reports only "Missing
    // required view with ID: com.fenvador.zhiboapp:id/reward_msg_edit", because reward_msg_edit is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
