/*
 * Binds mini_publisher_layout, whose root is a MiniPublisherView, to sixteen descendant views
 * typed as LinearLayout, RelativeLayout, TextView, ImageView, Button and DrawableCenterTextView.
 * The inflate overloads create the tree and delegate to bind. bind finds each view by id in a
 * fixed order and calls the private constructor only after all sixteen are found. A missing view
 * aborts the whole binding with one exception, so callers never get a partly filled instance.
 * getRoot returns the MiniPublisherView type, so callers can use its own methods without a cast.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.miniPublisher.MiniPublisherView;
import com.fenvador.zhiboapp.view.DrawableCenterTextView;

public final class MiniPublisherLayoutBinding implements ViewBinding {
  /**
   * Typed as MiniPublisherView, so the layout root must be that class or a subclass; otherwise the
   * final cast in bind throws ClassCastException.
   */
  @NonNull
  private final MiniPublisherView rootView;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final LinearLayout layoutToBindphone;

  @NonNull
  public final TextView miniCount;

  @NonNull
  public final LinearLayout miniLikeLayout;

  @NonNull
  public final ImageView miniPublisherAtFriendBtn;

  /**
   * This field, miniPublisherSendGift and miniPublisherShare need a DrawableCenterTextView or
   * subclass under their ids, because the lookups are assigned to that type.
   */
  @NonNull
  public final DrawableCenterTextView miniPublisherComment;

  @NonNull
  public final LinearLayout miniPublisherEmotionBar;

  @NonNull
  public final ImageView miniPublisherEmotionBtn;

  @NonNull
  public final ImageView miniPublisherEmotionBtnNew;

  @NonNull
  public final RelativeLayout miniPublisherInputBtns;

  @NonNull
  public final LinearLayout miniPublisherInputLayout;

  @NonNull
  public final ImageView miniPublisherLikeCheckbox;

  @NonNull
  public final TextView miniPublisherLikeText;

  @NonNull
  public final Button miniPublisherSendButton;

  @NonNull
  public final DrawableCenterTextView miniPublisherSendGift;

  @NonNull
  public final DrawableCenterTextView miniPublisherShare;

  /**
   * Private: instances come only from bind, which passes every argument only after its null check.
   */
  private MiniPublisherLayoutBinding(@NonNull MiniPublisherView rootView,
      @NonNull LinearLayout infoBar, @NonNull LinearLayout layoutToBindphone,
      @NonNull TextView miniCount, @NonNull LinearLayout miniLikeLayout,
      @NonNull ImageView miniPublisherAtFriendBtn,
      @NonNull DrawableCenterTextView miniPublisherComment,
      @NonNull LinearLayout miniPublisherEmotionBar, @NonNull ImageView miniPublisherEmotionBtn,
      @NonNull ImageView miniPublisherEmotionBtnNew,
      @NonNull RelativeLayout miniPublisherInputBtns,
      @NonNull LinearLayout miniPublisherInputLayout, @NonNull ImageView miniPublisherLikeCheckbox,
      @NonNull TextView miniPublisherLikeText, @NonNull Button miniPublisherSendButton,
      @NonNull DrawableCenterTextView miniPublisherSendGift,
      @NonNull DrawableCenterTextView miniPublisherShare) {
    this.rootView = rootView;
    this.infoBar = infoBar;
    this.layoutToBindphone = layoutToBindphone;
    this.miniCount = miniCount;
    this.miniLikeLayout = miniLikeLayout;
    this.miniPublisherAtFriendBtn = miniPublisherAtFriendBtn;
    this.miniPublisherComment = miniPublisherComment;
    this.miniPublisherEmotionBar = miniPublisherEmotionBar;
    this.miniPublisherEmotionBtn = miniPublisherEmotionBtn;
    this.miniPublisherEmotionBtnNew = miniPublisherEmotionBtnNew;
    this.miniPublisherInputBtns = miniPublisherInputBtns;
    this.miniPublisherInputLayout = miniPublisherInputLayout;
    this.miniPublisherLikeCheckbox = miniPublisherLikeCheckbox;
    this.miniPublisherLikeText = miniPublisherLikeText;
    this.miniPublisherSendButton = miniPublisherSendButton;
    this.miniPublisherSendGift = miniPublisherSendGift;
    this.miniPublisherShare = miniPublisherShare;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to MiniPublisherView.
   */
  @Override
  @NonNull
  public MiniPublisherView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static MiniPublisherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent only shapes the root's layout params;
   * attaching is a separate addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MiniPublisherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_publisher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sixteen lookups run in alphabetical order of id name, from info_bar to
   * mini_publisher_share. The first one that returns null decides the exception message.
   */
  @NonNull
  public static MiniPublisherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_bar;
      // findChildViewById returns null when no descendant of rootView has the id; the root itself
      // is never matched.
      LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.layout_to_bindphone;
      LinearLayout layoutToBindphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutToBindphone == null) {
        break missingId;
      }

      id = R.id.mini_count;
      TextView miniCount = ViewBindings.findChildViewById(rootView, id);
      if (miniCount == null) {
        break missingId;
      }

      id = R.id.mini_like_layout;
      LinearLayout miniLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniLikeLayout == null) {
        break missingId;
      }

      id = R.id.mini_publisher_at_friend_btn;
      ImageView miniPublisherAtFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherAtFriendBtn == null) {
        break missingId;
      }

      id = R.id.mini_publisher_comment;
      DrawableCenterTextView miniPublisherComment = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherComment == null) {
        break missingId;
      }

      id = R.id.mini_publisher_emotion_bar;
      LinearLayout miniPublisherEmotionBar = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherEmotionBar == null) {
        break missingId;
      }

      id = R.id.mini_publisher_emotion_btn;
      ImageView miniPublisherEmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherEmotionBtn == null) {
        break missingId;
      }

      id = R.id.mini_publisher_emotion_btn_new;
      ImageView miniPublisherEmotionBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherEmotionBtnNew == null) {
        break missingId;
      }

      id = R.id.mini_publisher_input_btns;
      RelativeLayout miniPublisherInputBtns = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherInputBtns == null) {
        break missingId;
      }

      id = R.id.mini_publisher_input_layout;
      LinearLayout miniPublisherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherInputLayout == null) {
        break missingId;
      }

      id = R.id.mini_publisher_like_checkbox;
      ImageView miniPublisherLikeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherLikeCheckbox == null) {
        break missingId;
      }

      id = R.id.mini_publisher_like_text;
      TextView miniPublisherLikeText = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherLikeText == null) {
        break missingId;
      }

      id = R.id.mini_publisher_send_button;
      // Must resolve to a Button or subclass. A hit of another type throws ClassCastException at
      // this assignment instead of breaking out.
      Button miniPublisherSendButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherSendButton == null) {
        break missingId;
      }

      id = R.id.mini_publisher_send_gift;
      DrawableCenterTextView miniPublisherSendGift = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherSendGift == null) {
        break missingId;
      }

      id = R.id.mini_publisher_share;
      DrawableCenterTextView miniPublisherShare = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast here, after the
      // children, so a wrong root class shows up only once every child check has passed.
      return new MiniPublisherLayoutBinding((MiniPublisherView) rootView, infoBar,
          layoutToBindphone, miniCount, miniLikeLayout, miniPublisherAtFriendBtn,
          miniPublisherComment, miniPublisherEmotionBar, miniPublisherEmotionBtn,
          miniPublisherEmotionBtnNew, miniPublisherInputBtns, miniPublisherInputLayout,
          miniPublisherLikeCheckbox, miniPublisherLikeText, miniPublisherSendButton,
          miniPublisherSendGift, miniPublisherShare);
    }
    // id holds the failing lookup. For example, if mini_publisher_emotion_btn_new is absent, the
    // eight lookups before it passed, the message names that id, and later ids such as
    // mini_publisher_share are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
