/*
 * Binds the views of the survey_review_other_card layout, which looks up the same nine child ids
 * as SurveyQuestionCardBinding under a CardView root. inflate creates the layout and passes its
 * top view to bind. bind keeps that view as both root and card, then looks up each child by id in
 * field order. The first lookup that returns null breaks out of the labelled block and is reported
 * as a NullPointerException with that id's resource name, so no binding is ever built with a
 * missing view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

/**
 * Only bind calls the private constructor, so once an instance exists every public field is set
 * and non-null.
 */
public final class SurveyReviewOtherCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout fileInputContainer;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReviewPrompt;

  @NonNull
  public final TextView tvSurveyReviewText;

  private SurveyReviewOtherCardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout fileInputContainer,
      @NonNull EditText inputText, @NonNull LinearLayout optionsContainer,
      @NonNull ImageView questionImg, @NonNull TextView questionText, @NonNull TextView tvPrompt,
      @NonNull TextView tvReviewPrompt, @NonNull TextView tvSurveyReviewText) {
    this.rootView = rootView;
    this.card = card;
    this.contentContainer = contentContainer;
    this.fileInputContainer = fileInputContainer;
    this.inputText = inputText;
    this.optionsContainer = optionsContainer;
    this.questionImg = questionImg;
    this.questionText = questionText;
    this.tvPrompt = tvPrompt;
    this.tvReviewPrompt = tvReviewPrompt;
    this.tvSurveyReviewText = tvSurveyReviewText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyReviewOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached card with no parent; the caller places getRoot() in a layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyReviewOtherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the card, not parent, for bind. parent only
    // lends layout params, and attachToParent true without a parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.survey_review_other_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyReviewOtherCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The card field is the root, cast once; a root that is not a CardView throws
      // ClassCastException before any child is searched for.
      CardView card = (CardView) rootView;

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.file_input_container;
      LinearLayout fileInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileInputContainer == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so after a break id names the view that failed;
      // for example, it is input_text when both containers were found.
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_review_prompt;
      TextView tvReviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPrompt == null) {
        break missingId;
      }

      id = R.id.tv_survey_review_text;
      TextView tvSurveyReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyReviewText == null) {
        break missingId;
      }

      return new SurveyReviewOtherCardBinding((CardView) rootView, card, contentContainer,
          fileInputContainer, inputText, optionsContainer, questionImg, questionText, tvPrompt,
          tvReviewPrompt, tvSurveyReviewText);
    }
    // getResourceName turns the raw id into its package:type/entry name, so the message reads as
    // the missing view's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
