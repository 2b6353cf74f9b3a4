/*
 * Binds the activity_login_question layout: a root ConstraintLayout with a Button, two EditTexts,
 * a RelativeLayout, a RecyclerView and three TextViews. inflate builds the tree and passes it to
 * bind, which checks the eight ids in a fixed order and either returns the object or throws a
 * NullPointerException naming the first absent id. The result exposes each child through a final
 * public field and the root through getRoot().
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityLoginQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final RelativeLayout llActivityLoginQuestionContent;

  /**
   * Holds the view with id rlv_activity_login_question.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds tv_activity_login_question_num.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvActivityLoginQuestionPhoneTitle;

  @NonNull
  public final TextView tvActivityLoginQuestionTitle;

  /**
   * Private, so instances come only from bind; the argument order there must match these
   * parameters, since the two EditTexts and three TextViews could be swapped without a compile
   * error.
   */
  private ActivityLoginQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton,
      @NonNull EditText contentEditText,
      @NonNull EditText phoneEditText,
      @NonNull RelativeLayout llActivityLoginQuestionContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText,
      @NonNull TextView tvActivityLoginQuestionPhoneTitle,
      @NonNull TextView tvActivityLoginQuestionTitle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentEditText = contentEditText;
    this.phoneEditText = phoneEditText;
    this.llActivityLoginQuestionContent = llActivityLoginQuestionContent;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.tvActivityLoginQuestionPhoneTitle = tvActivityLoginQuestionPhoneTitle;
    this.tvActivityLoginQuestionTitle = tvActivityLoginQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_activity_login_question_commit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_activity_login_question_content;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.et_activity_login_question_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_question_content;
      // findChildViewById returns whatever type it is assigned to; if the layout declares a
      // different class for this id, the assignment throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout llActivityLoginQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLoginQuestionContent == null) {
        break missingId;
      }

      id = R.id.rlv_activity_login_question;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_question_num;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_question_phone_title;
      TextView tvActivityLoginQuestionPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginQuestionPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_question_title;
      TextView tvActivityLoginQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityLoginQuestionBinding((ConstraintLayout) rootView,
          submitButton, contentEditText,
          phoneEditText, llActivityLoginQuestionContent, recyclerView,
          countText, tvActivityLoginQuestionPhoneTitle,
          tvActivityLoginQuestionTitle);
    }
    // The block exits at the first miss, so if both the phone EditText and the count TextView are
    // absent, only et_activity_login_question_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
