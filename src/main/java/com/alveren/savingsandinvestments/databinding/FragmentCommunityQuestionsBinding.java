/*
 * Holds typed references to the community-questions screen: the ask-question card, a sort icon,
 * the question list and two text views. inflate always inflates without attaching and then
 * optionally adds the view, so bind receives the layout root, which must be a ConstraintLayout.
 * bind resolves children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.databinding.CardOneImageTitleBinding;
import com.alveren.savingsandinvestments.R;

public final class FragmentCommunityQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included card, so its inner views are reached through this object
   * rather than as one plain view.
   */
  @NonNull
  public final CardOneImageTitleBinding cvAskQuestion;

  @NonNull
  public final ImageView ivSortQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvNumQuestions;

  private FragmentCommunityQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardOneImageTitleBinding cvAskQuestion, @NonNull ImageView ivSortQuestions,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvNumQuestions) {
    this.rootView = rootView;
    this.cvAskQuestion = cvAskQuestion;
    this.ivSortQuestions = ivSortQuestions;
    this.rvQuestions = rvQuestions;
    this.tvDisclaimer = tvDisclaimer;
    this.tvNumQuestions = tvNumQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root; when attaching
    // is requested the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_community_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that on a break it still names the view that was absent.
    missingId: {
      id = R.id.cv_ask_question;
      View cvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvAskQuestion == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding is never given a null
      // view.
      CardOneImageTitleBinding binding_cvAskQuestion = CardOneImageTitleBinding.bind(cvAskQuestion);

      id = R.id.iv_sort_questions;
      ImageView ivSortQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ivSortQuestions == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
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

      return new FragmentCommunityQuestionsBinding((ConstraintLayout) rootView,
          binding_cvAskQuestion, ivSortQuestions, rvQuestions, tvDisclaimer, tvNumQuestions);
    }
    // Converts the failed id into its resource name, for example a missing rv_questions list
    // yields a message ending in id/rv_questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
