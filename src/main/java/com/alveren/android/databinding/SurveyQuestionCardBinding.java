/*
 * Binds the views of the survey_question_card layout so callers can reach them through typed
 * fields. inflate builds the layout from its resource and hands the top view to bind. bind uses
 * that view as the card and then finds nine required children by id, in a fixed order. The first
 * child that is not found ends the lookups and becomes a NullPointerException naming that resource
 * id, so a binding either holds every view or is not created at all. Callers read the public final
 * fields for the children and getRoot for the card.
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
 * Only bind creates instances, through the private constructor, so each field is set once and is
 * non-null; card and rootView hold the same view.
 */
public final class SurveyQuestionCardBinding implements ViewBinding {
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

  private SurveyQuestionCardBinding(@NonNull CardView rootView, @NonNull CardView card,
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
  public static SurveyQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can get layout params from it. attach stays false so that
    // bind receives the card rather than parent. Because attaching is done with addView below,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // card is the root itself, not a looked-up child, and a root that is not a CardView throws
      // ClassCastException here, before any lookup.
      CardView card = (CardView) rootView;

      // Lookups run in field order, so if content_container and tv_prompt are both missing, the
      // exception names content_container.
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

      return new SurveyQuestionCardBinding((CardView) rootView, card, contentContainer,
          fileInputContainer, inputText, optionsContainer, questionImg, questionText, tvPrompt,
          tvReviewPrompt, tvSurveyReviewText);
    }
    // This is reached only through a break, so id is the lookup that returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
