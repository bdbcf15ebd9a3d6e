/*
 * Gives typed access to the questions-tab layout: a ConstraintLayout root plus five required
 * children, one of them wrapped in its own card binding. inflate builds the view tree and passes
 * its root to bind. bind can also be called on an existing root; it looks each child up by id in a
 * fixed order and builds the instance only if all are found, otherwise it throws with the first
 * missing id's name.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.databinding.CardOneImageTitleBinding;
import com.alveren.savingsandinvestments.R;

public final class FragmentQuestionsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included ask-question card rather than the raw view, so the card's
   * inner views are reached through it.
   */
  @NonNull
  public final CardOneImageTitleBinding cvAskQuestion;

  @NonNull
  public final CardView cvQuestionTags;

  @NonNull
  public final RecyclerView rvDiscussionTags;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvNumQuestions;

  private FragmentQuestionsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardOneImageTitleBinding cvAskQuestion, @NonNull CardView cvQuestionTags,
      @NonNull RecyclerView rvDiscussionTags, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvNumQuestions) {
    this.rootView = rootView;
    this.cvAskQuestion = cvAskQuestion;
    this.cvQuestionTags = cvQuestionTags;
    this.rvDiscussionTags = rvDiscussionTags;
    this.tvDisclaimer = tvDisclaimer;
    this.tvNumQuestions = tvNumQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching is done
    // below instead. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsTabBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_ask_question;
      View cvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvAskQuestion == null) {
        break missingId;
      }
      CardOneImageTitleBinding binding_cvAskQuestion = CardOneImageTitleBinding.bind(cvAskQuestion);

      id = R.id.cv_question_tags;
      CardView cvQuestionTags = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionTags == null) {
        break missingId;
      }

      id = R.id.rv_discussion_tags;
      RecyclerView rvDiscussionTags = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscussionTags == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_num_questions;
      TextView tvNumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNumQuestions == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentQuestionsTabBinding((ConstraintLayout) rootView, binding_cvAskQuestion,
          cvQuestionTags, rvDiscussionTags, tvDisclaimer, tvNumQuestions);
    }
    // Turns the numeric id left in id back into a package:type/entry name, so if tv_disclaimer is
    // absent the message ends with id/tv_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
