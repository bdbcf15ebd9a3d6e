/*
 * Wraps the inflated security question and answer layout and keeps direct references to its
 * fourteen child views, so callers avoid repeated id lookups. Both inflate overloads load the
 * layout and pass the root to bind. bind looks up every required child by id in a fixed order and
 * either builds the instance or throws, naming the first absent id. All fields are final and are
 * set once in the private constructor, and getRoot returns the RelativeLayout that bind received.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;

public final class FragmentSecurityQuestionAndAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so binding a view of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView askQuestionDescription;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final ConstraintLayout buttonEditDoneContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group confirmSubmissionGroup;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final Group formGroup;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final InputField securityAnswerEdittext;

  @NonNull
  public final InputField securityQuestionEdittext;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSecurityQuestionAndAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerTextView, @NonNull TextView askQuestionDescription,
      @NonNull TextView buttonDone, @NonNull TextView buttonEdit,
      @NonNull ConstraintLayout buttonEditDoneContainer,
      @NonNull Group confirmSubmissionGroup, @NonNull TextView continueBtn,
      @NonNull Group formGroup, @NonNull TextView questionTextView,
      @NonNull InputField securityAnswerEdittext,
      @NonNull InputField securityQuestionEdittext, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.askQuestionDescription = askQuestionDescription;
    this.buttonDone = buttonDone;
    this.buttonEdit = buttonEdit;
    this.buttonEditDoneContainer = buttonEditDoneContainer;
    this.confirmSubmissionGroup = confirmSubmissionGroup;
    this.continueBtn = continueBtn;
    this.formGroup = formGroup;
    this.questionTextView = questionTextView;
    this.securityAnswerEdittext = securityAnswerEdittext;
    this.securityQuestionEdittext = securityQuestionEdittext;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionAndAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that depend on a parent are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. That way the returned view is the layout
    // root itself rather than the parent, and it is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_security_question_and_answer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionAndAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so after a break id holds exactly the id
      // that failed. For example, if button_edit is absent, the first three lookups succeed and id
      // ends as R.id.button_edit.
      id = R.id.answer_text_view;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.ask_question_description;
      TextView askQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionDescription == null) {
        break missingId;
      }

      id = R.id.button_done;
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_edit_done_container;
      ConstraintLayout buttonEditDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditDoneContainer == null) {
        break missingId;
      }

      id = R.id.confirm_submission_group;
      Group confirmSubmissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmissionGroup == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.form_group;
      Group formGroup = ViewBindings.findChildViewById(rootView, id);
      if (formGroup == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.security_answer_edittext;
      InputField securityAnswerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswerEdittext == null) {
        break missingId;
      }

      id = R.id.security_question_edittext;
      InputField securityQuestionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionEdittext == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentSecurityQuestionAndAnswerBinding((RelativeLayout) rootView, answerTextView,
          askQuestionDescription, buttonDone, buttonEdit, buttonEditDoneContainer,
          confirmSubmissionGroup, continueBtn, formGroup, questionTextView, securityAnswerEdittext,
          securityQuestionEdittext, textView10, textView8, textView9);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
