/*
 * Binds the dialog_young_model_view0 layout, a LinearLayout root with two TextViews and two nested
 * LinearLayouts. Both inflate overloads go through bind, which resolves the four children in the
 * order commit, content, content1, title. It constructs the binding only when all of them are
 * found. The first child that cannot be found ends the lookup and produces a NullPointerException
 * carrying its resource name.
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

public final class DialogYoungModelView0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  /**
   * The two nested LinearLayouts come from separate IDs, content and content1; bind requires each
   * to be a LinearLayout, so changing either to another class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout content1Layout;

  @NonNull
  public final TextView titleText;

  private DialogYoungModelView0Binding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout content1Layout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.contentLayout = contentLayout;
    this.content1Layout = content1Layout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungModelView0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungModelView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_young_model_view0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungModelView0Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Example: if content1 and title are both absent, commit and content are found first, the
      // content1 lookup breaks out, and the message names content1.
      id = R.id.commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1Layout = ViewBindings.findChildViewById(rootView, id);
      if (content1Layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogYoungModelView0Binding((LinearLayout) rootView, commitText, contentLayout,
          content1Layout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
