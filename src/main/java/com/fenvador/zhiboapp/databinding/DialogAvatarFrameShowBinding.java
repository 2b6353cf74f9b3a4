/*
 * Binds R.layout.dialog_avatar_frame_show to fifteen typed child references plus its LinearLayout
 * root. inflate builds the tree and always finishes by calling bind. bind looks up every required
 * id one after another, stops at the first one absent, and reports it by resource name in a
 * NullPointerException. A binding object therefore exists only when all sixteen references are
 * non-null, and its fields never change afterwards.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

public final class DialogAvatarFrameShowBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the same object as the rootView passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView frameHead;

  /**
   * Declared as a plain View rather than an image type, so callers need a cast for anything beyond
   * View methods.
   */
  @NonNull
  public final View frameBackground;

  @NonNull
  public final ImageView frameClose;

  @NonNull
  public final ImageView frameImage;

  /**
   * The three purchase-option containers and their price texts come in matching 180d, 30d and 7d
   * sets; nothing here ties a container to its price text beyond the ids.
   */
  @NonNull
  public final LinearLayout buy180dOption;

  @NonNull
  public final LinearLayout buy30dOption;

  @NonNull
  public final LinearLayout buy7dOption;

  @NonNull
  public final RelativeLayout frameNameRow;

  @NonNull
  public final RelativeLayout framePriceRow;

  @NonNull
  public final TextView price180d;

  @NonNull
  public final TextView price30d;

  @NonNull
  public final TextView price7d;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView frameNameText;

  @NonNull
  public final TextView frameTimeText;

  private DialogAvatarFrameShowBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView frameHead, @NonNull View frameBackground,
      @NonNull ImageView frameClose, @NonNull ImageView frameImage,
      @NonNull LinearLayout buy180dOption, @NonNull LinearLayout buy30dOption,
      @NonNull LinearLayout buy7dOption, @NonNull RelativeLayout frameNameRow,
      @NonNull RelativeLayout framePriceRow, @NonNull TextView price180d,
      @NonNull TextView price30d, @NonNull TextView price7d, @NonNull TextView commitButton,
      @NonNull TextView frameNameText, @NonNull TextView frameTimeText) {
    this.rootLayout = rootLayout;
    this.frameHead = frameHead;
    this.frameBackground = frameBackground;
    this.frameClose = frameClose;
    this.frameImage = frameImage;
    this.buy180dOption = buy180dOption;
    this.buy30dOption = buy30dOption;
    this.buy7dOption = buy7dOption;
    this.frameNameRow = frameNameRow;
    this.framePriceRow = framePriceRow;
    this.price180d = price180d;
    this.price30d = price30d;
    this.price7d = price7d;
    this.commitButton = commitButton;
    this.frameNameText = frameNameText;
    this.frameTimeText = frameTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAvatarFrameShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for dialogs that set their own content view: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarFrameShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by hand below so the
    // returned root is the layout and not the parent.
    View root = inflater.inflate(R.layout.dialog_avatar_frame_show, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarFrameShowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.civ_dialog_frame_head;
      // findChildViewById is generic, so the assignment inserts a checked cast; a view of another
      // class under this id fails with ClassCastException rather than the missing-view exception.
      CircleImageView frameHead = ViewBindings.findChildViewById(rootView, id);
      if (frameHead == null) {
        break missingId;
      }

      id = R.id.iv_dialog_frame_bg;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.iv_dialog_frame_close;
      ImageView frameClose = ViewBindings.findChildViewById(rootView, id);
      if (frameClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_frame_img;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // The purchase options are looked up longest period first (180d, 30d, 7d), which decides
      // which one is reported if several are absent.
      id = R.id.ll_dialog_buy_180d;
      LinearLayout buy180dOption = ViewBindings.findChildViewById(rootView, id);
      if (buy180dOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_buy_30d;
      LinearLayout buy30dOption = ViewBindings.findChildViewById(rootView, id);
      if (buy30dOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_buy_7d;
      LinearLayout buy7dOption = ViewBindings.findChildViewById(rootView, id);
      if (buy7dOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_frame_name;
      RelativeLayout frameNameRow = ViewBindings.findChildViewById(rootView, id);
      if (frameNameRow == null) {
        break missingId;
      }

      id = R.id.rl_dialog_frame_price;
      RelativeLayout framePriceRow = ViewBindings.findChildViewById(rootView, id);
      if (framePriceRow == null) {
        break missingId;
      }

      // The price texts follow the same 180d, 30d, 7d order as their containers above.
      id = R.id.tv_dialog_180d_price;
      TextView price180d = ViewBindings.findChildViewById(rootView, id);
      if (price180d == null) {
        break missingId;
      }

      id = R.id.tv_dialog_30d_price;
      TextView price30d = ViewBindings.findChildViewById(rootView, id);
      if (price30d == null) {
        break missingId;
      }

      id = R.id.tv_dialog_7d_price;
      TextView price7d = ViewBindings.findChildViewById(rootView, id);
      if (price7d == null) {
        break missingId;
      }

      id = R.id.tv_dialog_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_frame_name;
      TextView frameNameText = ViewBindings.findChildViewById(rootView, id);
      if (frameNameText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_frame_time;
      TextView frameTimeText = ViewBindings.findChildViewById(rootView, id);
      if (frameTimeText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise bind
      // throws ClassCastException after all fifteen lookups pass.
      return new DialogAvatarFrameShowBinding((LinearLayout) rootView, frameHead, frameBackground,
          frameClose, frameImage, buy180dOption, buy30dOption, buy7dOption, frameNameRow,
          framePriceRow, price180d, price30d, price7d, commitButton, frameNameText,
          frameTimeText);
    }
    // id still holds the last value assigned before the break. For example, if only
    // R.id.tv_dialog_30d_price is missing, the message names it, and the 7d price and later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
