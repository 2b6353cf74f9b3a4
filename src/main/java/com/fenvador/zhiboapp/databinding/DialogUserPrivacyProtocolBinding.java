/*
 * Binds the nineteen child views of the dialog_user_privacy_protocol layout to typed fields, so
 * callers reach each one without their own id lookups. Callers start at either inflate overload,
 * which inflates the layout and hands its root to bind, or call bind on a view tree they already
 * hold. bind resolves every id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws and names the first id it could not find. The instance keeps no other
 * state, and getRoot returns the root it was built from.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogUserPrivacyProtocolBinding implements ViewBinding {
  /**
   * The same object bind received, kept as a RelativeLayout; the cast in bind throws a
   * ClassCastException if the layout's root is any other type, before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from a lookup in bind, so it keeps pointing into
   * the same tree as rootView for the life of the binding and is never null.
   */
  @NonNull
  public final TextView tvDialogUserPrivacyProtocolCancle;

  @NonNull
  public final TextView tvDialogUserPrivacyProtocolConfirm;

  @NonNull
  public final TextView tvDialogUserPrivacyProtocolMsg;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacy3;

  @NonNull
  public final TextView tvPrivacy4;

  @NonNull
  public final TextView tvPrivacy5;

  @NonNull
  public final TextView tvPrivacyContent1;

  @NonNull
  public final TextView tvPrivacyContent2;

  @NonNull
  public final TextView tvPrivacyContent3;

  @NonNull
  public final TextView tvPrivacyContent4;

  @NonNull
  public final TextView tvPrivacyContent5;

  @NonNull
  public final TextView tvPrivacyContentHint;

  /**
   * The vPrivacy fields are plain View, so bind accepts any view class under those ids; a view of
   * another class under one of the TextView ids fails with a ClassCastException at its assignment
   * in bind.
   */
  @NonNull
  public final View vPrivacy1;

  @NonNull
  public final View vPrivacy2;

  @NonNull
  public final View vPrivacy3;

  @NonNull
  public final View vPrivacy4;

  @NonNull
  public final View vPrivacy5;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and just stores them.
   */
  private DialogUserPrivacyProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogUserPrivacyProtocolCancle,
      @NonNull TextView tvDialogUserPrivacyProtocolConfirm,
      @NonNull TextView tvDialogUserPrivacyProtocolMsg, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvPrivacy3, @NonNull TextView tvPrivacy4,
      @NonNull TextView tvPrivacy5, @NonNull TextView tvPrivacyContent1,
      @NonNull TextView tvPrivacyContent2, @NonNull TextView tvPrivacyContent3,
      @NonNull TextView tvPrivacyContent4, @NonNull TextView tvPrivacyContent5,
      @NonNull TextView tvPrivacyContentHint, @NonNull View vPrivacy1, @NonNull View vPrivacy2,
      @NonNull View vPrivacy3, @NonNull View vPrivacy4, @NonNull View vPrivacy5) {
    this.rootView = rootView;
    this.tvDialogUserPrivacyProtocolCancle = tvDialogUserPrivacyProtocolCancle;
    this.tvDialogUserPrivacyProtocolConfirm = tvDialogUserPrivacyProtocolConfirm;
    this.tvDialogUserPrivacyProtocolMsg = tvDialogUserPrivacyProtocolMsg;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy3 = tvPrivacy3;
    this.tvPrivacy4 = tvPrivacy4;
    this.tvPrivacy5 = tvPrivacy5;
    this.tvPrivacyContent1 = tvPrivacyContent1;
    this.tvPrivacyContent2 = tvPrivacyContent2;
    this.tvPrivacyContent3 = tvPrivacyContent3;
    this.tvPrivacyContent4 = tvPrivacyContent4;
    this.tvPrivacyContent5 = tvPrivacyContent5;
    this.tvPrivacyContentHint = tvPrivacyContentHint;
    this.vPrivacy1 = vPrivacy1;
    this.vPrivacy2 = vPrivacy2;
    this.vPrivacy3 = vPrivacy3;
    this.vPrivacy4 = vPrivacy4;
    this.vPrivacy5 = vPrivacy5;
  }

  /**
   * Returns the stored root narrowed to RelativeLayout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached;
   * the caller must place it in a container or window itself.
   */
  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so a given parent still supplies the root's
    // LayoutParams while bind always gets the layout's own root; with attachment the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_user_privacy_protocol, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one made by inflate; a failed
   * lookup throws, so no binding is ever returned with some views unset.
   */
  @NonNull
  public static DialogUserPrivacyProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to one shared error path below it; only the
    // return at its end leaves the method without throwing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the missing id: if
      // tv_privacy3 is absent, the five lookups before it succeed, id is left at R.id.tv_privacy3,
      // and the exception names that id.
      id = R.id.tv_dialog_user_privacy_protocol_cancle;
      TextView tvDialogUserPrivacyProtocolCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_privacy_protocol_confirm;
      TextView tvDialogUserPrivacyProtocolConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_privacy_protocol_msg;
      TextView tvDialogUserPrivacyProtocolMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolMsg == null) {
        break missingId;
      }

      id = R.id.tv_privacy1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy3;
      TextView tvPrivacy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy3 == null) {
        break missingId;
      }

      id = R.id.tv_privacy4;
      TextView tvPrivacy4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy4 == null) {
        break missingId;
      }

      id = R.id.tv_privacy5;
      TextView tvPrivacy5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy5 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content1;
      TextView tvPrivacyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content2;
      TextView tvPrivacyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content3;
      TextView tvPrivacyContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent3 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content4;
      TextView tvPrivacyContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent4 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content5;
      TextView tvPrivacyContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent5 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content_hint;
      TextView tvPrivacyContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContentHint == null) {
        break missingId;
      }

      id = R.id.v_privacy1;
      View vPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy1 == null) {
        break missingId;
      }

      id = R.id.v_privacy2;
      View vPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy2 == null) {
        break missingId;
      }

      id = R.id.v_privacy3;
      View vPrivacy3 = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy3 == null) {
        break missingId;
      }

      id = R.id.v_privacy4;
      View vPrivacy4 = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy4 == null) {
        break missingId;
      }

      id = R.id.v_privacy5;
      View vPrivacy5 = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacy5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new DialogUserPrivacyProtocolBinding((RelativeLayout) rootView,
          tvDialogUserPrivacyProtocolCancle, tvDialogUserPrivacyProtocolConfirm,
          tvDialogUserPrivacyProtocolMsg, tvPrivacy1, tvPrivacy2, tvPrivacy3, tvPrivacy4, tvPrivacy5,
          tvPrivacyContent1, tvPrivacyContent2, tvPrivacyContent3, tvPrivacyContent4,
          tvPrivacyContent5, tvPrivacyContentHint, vPrivacy1, vPrivacy2, vPrivacy3, vPrivacy4,
          vPrivacy5);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
