/*
 * Binds the sign_task_gift_dialog layout, a LinearLayout root with two image views and one text
 * view, all of which must be present. The inflate overloads build the tree and pass it to bind.
 * bind finds the three children by ID in the order bg, content, text. It then either returns a
 * binding holding them or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class SignTaskGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView signTaskGiftDialogBg;

  @NonNull
  public final ImageView signTaskGiftDialogContent;

  @NonNull
  public final TextView signTaskGiftDialogText;

  private SignTaskGiftDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView signTaskGiftDialogBg, @NonNull ImageView signTaskGiftDialogContent,
      @NonNull TextView signTaskGiftDialogText) {
    this.rootView = rootView;
    this.signTaskGiftDialogBg = signTaskGiftDialogBg;
    this.signTaskGiftDialogContent = signTaskGiftDialogContent;
    this.signTaskGiftDialogText = signTaskGiftDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTaskGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTaskGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching, when asked, happens
    // in the next step, so the value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.sign_task_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTaskGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both bg and content are missing, only sign_task_gift_dialog_bg appears in the
      // exception, because the block breaks at the first null.
      id = R.id.sign_task_gift_dialog_bg;
      ImageView signTaskGiftDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (signTaskGiftDialogBg == null) {
        break missingId;
      }

      id = R.id.sign_task_gift_dialog_content;
      ImageView signTaskGiftDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (signTaskGiftDialogContent == null) {
        break missingId;
      }

      id = R.id.sign_task_gift_dialog_text;
      TextView signTaskGiftDialogText = ViewBindings.findChildViewById(rootView, id);
      if (signTaskGiftDialogText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new SignTaskGiftDialogBinding((LinearLayout) rootView, signTaskGiftDialogBg,
          signTaskGiftDialogContent, signTaskGiftDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
