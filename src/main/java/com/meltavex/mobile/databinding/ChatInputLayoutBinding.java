/*
 * Holds direct references to the chat input layout's views so callers avoid repeated id lookups.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind resolves eight child views in a fixed order and builds the holder through the
 * private constructor, or throws before any holder exists.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout moreLayout;

  /**
   * Bound to the view with id cl_chat_input_layout_more_group, a different view from moreLayout.
   */
  @NonNull
  public final ConstraintLayout moreLayout2;

  /**
   * Typed as TextView although its id begins with iv_, so the layout must place a TextView or
   * subclass under that id or the generic cast in bind fails.
   */
  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView voicePressText;

  private ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEditText,
      @NonNull FrameLayout fl, @NonNull ImageView moreImage, @NonNull ConstraintLayout moreLayout,
      @NonNull ConstraintLayout moreLayout2, @NonNull TextView sendText,
      @NonNull ImageView voiceImage, @NonNull TextView voicePressText) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.fl = fl;
    this.moreImage = moreImage;
    this.moreLayout = moreLayout;
    this.moreLayout2 = moreLayout2;
    this.sendText = sendText;
    this.voiceImage = voiceImage;
    this.voicePressText = voicePressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params from the XML are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout's own root, which bind
    // casts; inflating attached would return parent instead.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    // The lookups run in a fixed order, so when several views are missing the error names the
    // first in this sequence; if only the first lookup succeeds, it names
    // cl_chat_input_layout_more_group.
    missingId: {
      id = R.id.cl_chat_input_layout_more;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.cl_chat_input_layout_more_group;
      ConstraintLayout moreLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout2 == null) {
        break missingId;
      }

      id = R.id.et_chat_input_layout_content;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.fl_chat_input_more_layout;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_chat_input_layout_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_input_layout_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.iv_chat_input_layout_voice;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_input_layout_voice_press;
      TextView voicePressText = ViewBindings.findChildViewById(rootView, id);
      if (voicePressText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, and the cast requires the layout root to
      // be a LinearLayout.
      return new ChatInputLayoutBinding((LinearLayout) rootView, contentEditText, fl, moreImage,
          moreLayout, moreLayout2, sendText, voiceImage, voicePressText);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
