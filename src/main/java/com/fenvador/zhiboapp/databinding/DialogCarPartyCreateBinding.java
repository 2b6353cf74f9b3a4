/*
 * Exposes the twenty-four required child views of R.layout.dialog_car_party_create, plus its
 * ConstraintLayout root, as final typed fields. The inflate overloads build the tree and always
 * hand it to bind. bind resolves each id in a fixed sequence and constructs the binding only after
 * all lookups succeed. If a lookup fails, bind converts the failing id to its resource name and
 * throws a NullPointerException. Callers therefore either get a binding with no null fields or no
 * binding at all.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.FlowLayout;

public final class DialogCarPartyCreateBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as RelativeLayout; bind's generic lookup casts to this type, so the layout must use a
   * RelativeLayout under this id.
   */
  @NonNull
  public final RelativeLayout roomLabelContainer;

  /**
   * The name and password inputs are separate EditText fields; reading or validating their text is
   * left to the caller.
   */
  @NonNull
  public final EditText roomNameInput;

  @NonNull
  public final EditText roomPwdInput;

  /**
   * Two FlowLayout instances from the app's own view package, one for the open label set and one
   * for the selected labels; bind only locates them.
   */
  @NonNull
  public final FlowLayout openLabelFlow;

  @NonNull
  public final FlowLayout selectedLabelFlow;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final ImageView labelOpenIcon;

  /**
   * Each of the four type icons has a matching option container below; the binding keeps them as
   * independent fields.
   */
  @NonNull
  public final ImageView chatTypeIcon;

  @NonNull
  public final ImageView drawGuessTypeIcon;

  @NonNull
  public final ImageView publicTypeIcon;

  @NonNull
  public final ImageView pwdTypeIcon;

  /**
   * The option containers are looked up after all the icons, so a missing container is reported
   * only when every icon was found.
   */
  @NonNull
  public final LinearLayout chatTypeOption;

  @NonNull
  public final LinearLayout drawGuessTypeOption;

  @NonNull
  public final LinearLayout publicTypeOption;

  @NonNull
  public final LinearLayout pwdTypeOption;

  /**
   * Located only; the caller must set the adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView roomBgList;

  @NonNull
  public final TextView createCommitButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView accessRightsText;

  @NonNull
  public final TextView roomBgTitle;

  @NonNull
  public final TextView roomLabelTitle;

  @NonNull
  public final TextView createTitle;

  @NonNull
  public final TextView typeText;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View roomLabelDivider;

  /**
   * Private, so instances come only from bind, after all twenty-four lookups returned non-null.
   */
  private DialogCarPartyCreateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout roomLabelContainer, @NonNull EditText roomNameInput,
      @NonNull EditText roomPwdInput, @NonNull FlowLayout openLabelFlow,
      @NonNull FlowLayout selectedLabelFlow, @NonNull ImageView dismissIcon,
      @NonNull ImageView labelOpenIcon, @NonNull ImageView chatTypeIcon,
      @NonNull ImageView drawGuessTypeIcon, @NonNull ImageView publicTypeIcon,
      @NonNull ImageView pwdTypeIcon, @NonNull LinearLayout chatTypeOption,
      @NonNull LinearLayout drawGuessTypeOption, @NonNull LinearLayout publicTypeOption,
      @NonNull LinearLayout pwdTypeOption, @NonNull RecyclerView roomBgList,
      @NonNull TextView createCommitButton, @NonNull TextView infoText,
      @NonNull TextView accessRightsText, @NonNull TextView roomBgTitle,
      @NonNull TextView roomLabelTitle, @NonNull TextView createTitle, @NonNull TextView typeText,
      @NonNull View roomLabelDivider) {
    this.rootLayout = rootLayout;
    this.roomLabelContainer = roomLabelContainer;
    this.roomNameInput = roomNameInput;
    this.roomPwdInput = roomPwdInput;
    this.openLabelFlow = openLabelFlow;
    this.selectedLabelFlow = selectedLabelFlow;
    this.dismissIcon = dismissIcon;
    this.labelOpenIcon = labelOpenIcon;
    this.chatTypeIcon = chatTypeIcon;
    this.drawGuessTypeIcon = drawGuessTypeIcon;
    this.publicTypeIcon = publicTypeIcon;
    this.pwdTypeIcon = pwdTypeIcon;
    this.chatTypeOption = chatTypeOption;
    this.drawGuessTypeOption = drawGuessTypeOption;
    this.publicTypeOption = publicTypeOption;
    this.pwdTypeOption = pwdTypeOption;
    this.roomBgList = roomBgList;
    this.createCommitButton = createCommitButton;
    this.infoText = infoText;
    this.accessRightsText = accessRightsText;
    this.roomBgTitle = roomBgTitle;
    this.roomLabelTitle = roomLabelTitle;
    this.createTitle = createTitle;
    this.typeText = typeText;
    this.roomLabelDivider = roomLabelDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCarPartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that set the content view themselves: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarPartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflated root, not the parent, is returned; attaching
    // happens separately below when asked.
    View root = inflater.inflate(R.layout.dialog_car_party_create, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarPartyCreateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The first lookup; if it fails, no other id is examined and the message names
      // ctl_dialog_car_party_create_room_label.
      id = R.id.ctl_dialog_car_party_create_room_label;
      RelativeLayout roomLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomLabelContainer == null) {
        break missingId;
      }

      // The generic lookup result is cast to EditText on assignment; a different view class under
      // this id throws ClassCastException instead of the missing-view exception.
      id = R.id.et_dialog_car_party_create_room_name;
      EditText roomNameInput = ViewBindings.findChildViewById(rootView, id);
      if (roomNameInput == null) {
        break missingId;
      }

      id = R.id.et_dialog_car_party_create_room_pwd;
      EditText roomPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (roomPwdInput == null) {
        break missingId;
      }

      // The open flow is checked before the selected flow, so if both are absent only the open one
      // is reported.
      id = R.id.fl_dialog_car_party_create_room_label_open;
      FlowLayout openLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (openLabelFlow == null) {
        break missingId;
      }

      id = R.id.fl_dialog_car_party_create_room_label_selected;
      FlowLayout selectedLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabelFlow == null) {
        break missingId;
      }

      id = R.id.iv_dialog_car_party_create_dismiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_car_party_create_room_label_open;
      ImageView labelOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelOpenIcon == null) {
        break missingId;
      }

      // Icon lookups run chat, draw-guess game, public, password; the same order repeats for the
      // option containers.
      id = R.id.iv_dialog_car_party_create_type_chat;
      ImageView chatTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_car_party_create_type_draw_guess_game;
      ImageView drawGuessTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawGuessTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_car_party_create_type_public;
      ImageView publicTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_car_party_create_type_pwd;
      ImageView pwdTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_car_party_create_type_chat;
      LinearLayout chatTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (chatTypeOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_car_party_create_type_draw_guess_game;
      LinearLayout drawGuessTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (drawGuessTypeOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_car_party_create_type_public;
      LinearLayout publicTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeOption == null) {
        break missingId;
      }

      id = R.id.ll_dialog_car_party_create_type_pwd;
      LinearLayout pwdTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (pwdTypeOption == null) {
        break missingId;
      }

      // Looked up after every icon and option container, so a missing list surfaces only once
      // those sixteen earlier views exist.
      id = R.id.rlv_dialog_car_party_create_room_label_bg;
      RecyclerView roomBgList = ViewBindings.findChildViewById(rootView, id);
      if (roomBgList == null) {
        break missingId;
      }

      // The text views are checked commit, info, access rights, room background title, label
      // title, title, type; the first absent one is the one reported.
      id = R.id.tv_dialog_car_party_create_commit;
      TextView createCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (createCommitButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_room_access_rights;
      TextView accessRightsText = ViewBindings.findChildViewById(rootView, id);
      if (accessRightsText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_room_bg_title;
      TextView roomBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_room_label_title;
      TextView roomLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_title;
      TextView createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_car_party_create_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all twenty-four children are non-null and the constructor
      // runs.
      id = R.id.view_dialog_car_party_create_room_label;
      View roomLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (roomLabelDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every child lookup passed.
      return new DialogCarPartyCreateBinding((ConstraintLayout) rootView, roomLabelContainer,
          roomNameInput, roomPwdInput, openLabelFlow, selectedLabelFlow, dismissIcon, labelOpenIcon,
          chatTypeIcon, drawGuessTypeIcon, publicTypeIcon, pwdTypeIcon, chatTypeOption,
          drawGuessTypeOption, publicTypeOption, pwdTypeOption, roomBgList, createCommitButton,
          infoText, accessRightsText, roomBgTitle, roomLabelTitle, createTitle, typeText,
          roomLabelDivider);
    }
    // Only a break reaches here, so id holds the failing lookup. For example, if only the type
    // text is missing, twenty-two lookups pass and the message names
    // tv_dialog_car_party_create_type; the final View lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
