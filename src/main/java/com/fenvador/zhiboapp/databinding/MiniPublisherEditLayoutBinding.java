/*
 * Binds the mini_publisher_edit_layout layout, a LinearLayout root with a nested LinearLayout, a
 * SelectionEditText and two TextViews below it. inflate produces the view tree, and bind resolves
 * four descendants by id and reuses the root as the layout field. The private constructor then
 * stores them all. Every field is final and non-null once construction succeeds.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.miniPublisher.SelectionEditText;

public final class MiniPublisherEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final SelectionEditText miniPublisherEdittextView;

  @NonNull
  public final TextView miniPublisherTextCounter;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView miniPublisherToWhisperHint;

  private MiniPublisherEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit,
      @NonNull SelectionEditText miniPublisherEdittextView,
      @NonNull TextView miniPublisherTextCounter, @NonNull LinearLayout layout,
      @NonNull TextView miniPublisherToWhisperHint) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
    this.miniPublisherEdittextView = miniPublisherEdittextView;
    this.miniPublisherTextCounter = miniPublisherTextCounter;
    this.layout = layout;
    this.miniPublisherToWhisperHint = miniPublisherToWhisperHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPublisherEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching happens through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MiniPublisherEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_publisher_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: layout_edit, mini_publisher_edittext_view,
   * mini_publisher_text_counter, then mini_publisher_to_whisper_hint. The first null ends the
   * search.
   */
  @NonNull
  public static MiniPublisherEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.mini_publisher_edittext_view;
      // The view found under this id must be a SelectionEditText or a subclass, because the
      // assignment casts it; any other EditText throws ClassCastException here rather than
      // breaking out.
      SelectionEditText miniPublisherEdittextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherEdittextView == null) {
        break missingId;
      }

      id = R.id.mini_publisher_text_counter;
      TextView miniPublisherTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherTextCounter == null) {
        break missingId;
      }

      // Not a lookup: the root itself, since findChildViewById skips rootView.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mini_publisher_to_whisper_hint;
      TextView miniPublisherToWhisperHint = ViewBindings.findChildViewById(rootView, id);
      if (miniPublisherToWhisperHint == null) {
        break missingId;
      }

      return new MiniPublisherEditLayoutBinding((LinearLayout) rootView, layoutEdit,
          miniPublisherEdittextView, miniPublisherTextCounter, layout, miniPublisherToWhisperHint);
    }
    // For example, if only mini_publisher_text_counter is missing, id was last set to
    // R.id.mini_publisher_text_counter, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
