/*
 * Maps the include_main_bottom_tab layout, whose root is a LinearLayout, to seventeen typed child
 * fields. The chat, find, live and mine entries each have a ConstraintLayout, a bubble ImageView,
 * an icon ImageView and a TextView, and there is one extra publish ConstraintLayout. inflate
 * creates the tree and optionally attaches it, then bind resolves all seventeen ids in a fixed
 * order: five layouts, four bubbles, four icons, four texts. Either every view is found and a
 * binding is returned, or the first missing id's resource name is thrown in a
 * NullPointerException. The fields are set once in the constructor and never change.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class IncludeMainBottomTabBinding implements ViewBinding {
  /**
   * Unlike the layout's children, the root is a LinearLayout, which is also the declared return
   * type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ConstraintLayout findLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final ConstraintLayout mineLayout;

  /**
   * publishLayout has no matching bubble, icon or text field; it is the only entry bound as a
   * layout alone.
   */
  @NonNull
  public final ConstraintLayout publishLayout;

  @NonNull
  public final ImageView chatBubble;

  @NonNull
  public final ImageView findBubble;

  @NonNull
  public final ImageView liveBubble;

  @NonNull
  public final ImageView mineBubble;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView findText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView mineText;

  /**
   * Private so that instances come only from bind, which calls it only once all seventeen lookups
   * returned non-null views.
   */
  private IncludeMainBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chatLayout, @NonNull ConstraintLayout findLayout,
      @NonNull ConstraintLayout liveLayout, @NonNull ConstraintLayout mineLayout,
      @NonNull ConstraintLayout publishLayout, @NonNull ImageView chatBubble,
      @NonNull ImageView findBubble, @NonNull ImageView liveBubble, @NonNull ImageView mineBubble,
      @NonNull ImageView chatIcon, @NonNull ImageView findIcon, @NonNull ImageView liveIcon,
      @NonNull ImageView mineIcon, @NonNull TextView chatText, @NonNull TextView findText,
      @NonNull TextView liveText, @NonNull TextView mineText) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.findLayout = findLayout;
    this.liveLayout = liveLayout;
    this.mineLayout = mineLayout;
    this.publishLayout = publishLayout;
    this.chatBubble = chatBubble;
    this.findBubble = findBubble;
    this.liveBubble = liveBubble;
    this.mineBubble = mineBubble;
    this.chatIcon = chatIcon;
    this.findIcon = findIcon;
    this.liveIcon = liveIcon;
    this.mineIcon = mineIcon;
    this.chatText = chatText;
    this.findText = findText;
    this.liveText = liveText;
    this.mineText = mineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the root is added at most once, by the addView below, while
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.include_main_bottom_tab, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBottomTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters only for the error: id is set before each lookup, so if all layouts and
      // bubbles exist but the live icon does not, id stays at R.id.lav_main_bottom_live and the
      // four text views are never searched.
      id = R.id.cl_main_bottom_chat;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom_find;
      ConstraintLayout findLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom_live;
      ConstraintLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom_mine;
      ConstraintLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.cl_main_bottom_pub;
      ConstraintLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_chat_bubble;
      ImageView chatBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_find_bubble;
      ImageView findBubble = ViewBindings.findChildViewById(rootView, id);
      if (findBubble == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_live_bubble;
      ImageView liveBubble = ViewBindings.findChildViewById(rootView, id);
      if (liveBubble == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_mine_bubble;
      ImageView mineBubble = ViewBindings.findChildViewById(rootView, id);
      if (mineBubble == null) {
        break missingId;
      }

      id = R.id.lav_main_bottom_chat;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.lav_main_bottom_find;
      ImageView findIcon = ViewBindings.findChildViewById(rootView, id);
      if (findIcon == null) {
        break missingId;
      }

      id = R.id.lav_main_bottom_live;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.lav_main_bottom_mine;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_chat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_find;
      TextView findText = ViewBindings.findChildViewById(rootView, id);
      if (findText == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_live;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_mine;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of any other type throws ClassCastException here
      // rather than the missing-view exception.
      return new IncludeMainBottomTabBinding((LinearLayout) rootView, chatLayout, findLayout,
          liveLayout, mineLayout, publishLayout, chatBubble, findBubble, liveBubble, mineBubble,
          chatIcon, findIcon, liveIcon, mineIcon, chatText, findText, liveText, mineText);
    }
    // Reached only by a break; the message holds the full resource name, such as "Missing required
    // view with ID: com.fenvador.zhiboapp:id/tv_main_bottom_mine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
