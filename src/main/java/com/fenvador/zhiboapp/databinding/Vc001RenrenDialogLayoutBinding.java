/*
 * Holds typed references to the twelve child views of a dialog layout on a FrameLayout root:
 * title, message, list, search edit text, check box row and three buttons. Instances come from
 * either inflate overload, which inflates the layout and passes its root to bind, or from bind on
 * a view already inflated from that layout. bind resolves the twelve IDs in a fixed order and
 * either builds the object or throws, naming the first ID it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.ui.SearchEditText;

public final class Vc001RenrenDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkMessageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchEditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once a
   * caller holds one.
   */
  private Vc001RenrenDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cancelButton,
      @NonNull CheckBox checkBox, @NonNull LinearLayout checkLayout,
      @NonNull TextView checkMessageView, @NonNull LinearLayout contentLayout,
      @NonNull SearchEditText editText, @NonNull ListView listView,
      @NonNull TextView messageView, @NonNull Button neutralButton, @NonNull Button okButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.checkMessageView = checkMessageView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.listView = listView;
    this.messageView = messageView;
    this.neutralButton = neutralButton;
    this.okButton = okButton;
    this.titleView = titleView;
  }

  /**
   * Returns the root typed as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's XML layout params are not applied and nothing is attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static Vc001RenrenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001RenrenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; attaching is left
    // false because inflate would otherwise return the parent, and bind must receive the layout's
    // own root. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.vc_0_0_1_renren_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001RenrenDialogLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after an early break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      // findChildViewById searches the root's descendants, not the root itself; the first null
      // ends the block without trying later IDs.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.renren_dialog_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.renren_dialog_check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.renren_dialog_check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.renren_dialog_check_message_view;
      TextView checkMessageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMessageView == null) {
        break missingId;
      }

      id = R.id.renren_dialog_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.renren_dialog_edit_text;
      SearchEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.renren_dialog_list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.renren_dialog_message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.renren_dialog_neutral_btn;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.renren_dialog_ok_btn;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.renren_dialog_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new Vc001RenrenDialogLayoutBinding((FrameLayout) rootView, buttonsLayout,
          cancelButton, checkBox, checkLayout, checkMessageView, contentLayout, editText, listView,
          messageView, neutralButton, okButton, titleView);
    }
    // Example: if only the cancel button is absent, the second lookup breaks out and the message
    // carries the full resource name of renren_dialog_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
