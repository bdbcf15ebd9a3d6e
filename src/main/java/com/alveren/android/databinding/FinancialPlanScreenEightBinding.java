/*
 * Binds the views of the financial_plan_screen_eight layout to typed fields, so callers reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id, stops at the first one that is
 * missing and throws, and otherwise hands every view to the private constructor. The resulting
 * object holds only final references, so it stays tied to the one view tree it was built from.
 * getRoot returns that tree's root LinearLayout, which is also exposed as finPlanOnboardingEight.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Instances come only from bind, because the constructor is private; every public field except
 * finPlanOnboardingEight is found there by an id lookup.
 */
public final class FinancialPlanScreenEightBinding implements ViewBinding {
  /**
   * This is the same object as finPlanOnboardingEight; it is kept private and reached through
   * getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view: bind assigns the root itself here, so changes made through this
   * field act on the screen's root.
   */
  @NonNull
  public final LinearLayout finPlanOnboardingEight;

  @NonNull
  public final TextView finPlanOnboardingTwoStep;

  @NonNull
  public final TextView finPlanTwoTitle;

  @NonNull
  public final TextView first;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView jobSearch;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout questionFive;

  @NonNull
  public final TextView questionFiveAnswer;

  @NonNull
  public final TextView questionFiveContent;

  @NonNull
  public final LinearLayout questionFour;

  @NonNull
  public final TextView questionFourAnswer;

  @NonNull
  public final TextView questionFourContent;

  @NonNull
  public final LinearLayout questionOne;

  @NonNull
  public final LinearLayout questionSeven;

  @NonNull
  public final TextView questionSevenContent;

  @NonNull
  public final LinearLayout questionSix;

  @NonNull
  public final TextView questionSixAnswer;

  @NonNull
  public final TextView questionSixContent;

  @NonNull
  public final LinearLayout questionThree;

  @NonNull
  public final TextView questionThreeAnswer;

  @NonNull
  public final TextView questionThreeContent;

  @NonNull
  public final LinearLayout questionTwo;

  @NonNull
  public final TextView questionTwoAnswer;

  @NonNull
  public final TextView questionTwoContent;

  @NonNull
  public final RecyclerView rvOption7;

  @NonNull
  public final Button screenEightBtnSubmit;

  @NonNull
  public final TextView text1;

  private FinancialPlanScreenEightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finPlanOnboardingEight, @NonNull TextView finPlanOnboardingTwoStep,
      @NonNull TextView finPlanTwoTitle, @NonNull TextView first, @NonNull Guideline guideline1,
      @NonNull ImageView jobSearch, @NonNull RecyclerView optionRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout questionFive,
      @NonNull TextView questionFiveAnswer, @NonNull TextView questionFiveContent,
      @NonNull LinearLayout questionFour, @NonNull TextView questionFourAnswer,
      @NonNull TextView questionFourContent, @NonNull LinearLayout questionOne,
      @NonNull LinearLayout questionSeven, @NonNull TextView questionSevenContent,
      @NonNull LinearLayout questionSix, @NonNull TextView questionSixAnswer,
      @NonNull TextView questionSixContent, @NonNull LinearLayout questionThree,
      @NonNull TextView questionThreeAnswer, @NonNull TextView questionThreeContent,
      @NonNull LinearLayout questionTwo, @NonNull TextView questionTwoAnswer,
      @NonNull TextView questionTwoContent, @NonNull RecyclerView rvOption7,
      @NonNull Button screenEightBtnSubmit, @NonNull TextView text1) {
    this.rootView = rootView;
    this.finPlanOnboardingEight = finPlanOnboardingEight;
    this.finPlanOnboardingTwoStep = finPlanOnboardingTwoStep;
    this.finPlanTwoTitle = finPlanTwoTitle;
    this.first = first;
    this.guideline1 = guideline1;
    this.jobSearch = jobSearch;
    this.optionRecyclerView = optionRecyclerView;
    this.progressBar = progressBar;
    this.questionFive = questionFive;
    this.questionFiveAnswer = questionFiveAnswer;
    this.questionFiveContent = questionFiveContent;
    this.questionFour = questionFour;
    this.questionFourAnswer = questionFourAnswer;
    this.questionFourContent = questionFourContent;
    this.questionOne = questionOne;
    this.questionSeven = questionSeven;
    this.questionSevenContent = questionSevenContent;
    this.questionSix = questionSix;
    this.questionSixAnswer = questionSixAnswer;
    this.questionSixContent = questionSixContent;
    this.questionThree = questionThree;
    this.questionThreeAnswer = questionThreeAnswer;
    this.questionThreeContent = questionThreeContent;
    this.questionTwo = questionTwo;
    this.questionTwoAnswer = questionTwoAnswer;
    this.questionTwoContent = questionTwoContent;
    this.rvOption7 = rvOption7;
    this.screenEightBtnSubmit = screenEightBtnSubmit;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere, and layout_ attributes on the
   * layout's root element have no parent to resolve against.
   */
  @NonNull
  public static FinancialPlanScreenEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialPlanScreenEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.financial_plan_screen_eight, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // By this point the view is already in parent, so a bind failure on a layout lacking a
    // required id leaves it attached.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, such as a fragment's view. The root must be a
   * LinearLayout, or the cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FinancialPlanScreenEightBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id being searched; reaching the return means no lookup failed.
    missingId: {
      // The root is bound as finPlanOnboardingEight by cast instead of by lookup, so it needs no
      // null check.
      LinearLayout finPlanOnboardingEight = (LinearLayout) rootView;

      // Lookups run in this fixed order and only the first missing id is reported: if both
      // question_five_answer and text1 are absent, the block breaks at question_five_answer and
      // text1 is never checked.
      id = R.id.fin_plan_onboarding_two_step;
      // The generic return type casts the result to the declared type, so a view with this id but
      // of another class fails here with ClassCastException rather than returning null.
      TextView finPlanOnboardingTwoStep = ViewBindings.findChildViewById(rootView, id);
      if (finPlanOnboardingTwoStep == null) {
        break missingId;
      }

      id = R.id.fin_plan_two_title;
      TextView finPlanTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (finPlanTwoTitle == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.job_search;
      ImageView jobSearch = ViewBindings.findChildViewById(rootView, id);
      if (jobSearch == null) {
        break missingId;
      }

      id = R.id.optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_five;
      LinearLayout questionFive = ViewBindings.findChildViewById(rootView, id);
      if (questionFive == null) {
        break missingId;
      }

      id = R.id.question_five_answer;
      TextView questionFiveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionFiveAnswer == null) {
        break missingId;
      }

      id = R.id.question_five_content;
      TextView questionFiveContent = ViewBindings.findChildViewById(rootView, id);
      if (questionFiveContent == null) {
        break missingId;
      }

      id = R.id.question_four;
      LinearLayout questionFour = ViewBindings.findChildViewById(rootView, id);
      if (questionFour == null) {
        break missingId;
      }

      id = R.id.question_four_answer;
      TextView questionFourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionFourAnswer == null) {
        break missingId;
      }

      id = R.id.question_four_content;
      TextView questionFourContent = ViewBindings.findChildViewById(rootView, id);
      if (questionFourContent == null) {
        break missingId;
      }

      id = R.id.question_one;
      LinearLayout questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.question_seven;
      LinearLayout questionSeven = ViewBindings.findChildViewById(rootView, id);
      if (questionSeven == null) {
        break missingId;
      }

      id = R.id.question_seven_content;
      TextView questionSevenContent = ViewBindings.findChildViewById(rootView, id);
      if (questionSevenContent == null) {
        break missingId;
      }

      id = R.id.question_six;
      LinearLayout questionSix = ViewBindings.findChildViewById(rootView, id);
      if (questionSix == null) {
        break missingId;
      }

      id = R.id.question_six_answer;
      TextView questionSixAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionSixAnswer == null) {
        break missingId;
      }

      id = R.id.question_six_content;
      TextView questionSixContent = ViewBindings.findChildViewById(rootView, id);
      if (questionSixContent == null) {
        break missingId;
      }

      id = R.id.question_three;
      LinearLayout questionThree = ViewBindings.findChildViewById(rootView, id);
      if (questionThree == null) {
        break missingId;
      }

      id = R.id.question_three_answer;
      TextView questionThreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeAnswer == null) {
        break missingId;
      }

      id = R.id.question_three_content;
      TextView questionThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (questionThreeContent == null) {
        break missingId;
      }

      id = R.id.question_two;
      LinearLayout questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.question_two_answer;
      TextView questionTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoAnswer == null) {
        break missingId;
      }

      id = R.id.question_two_content;
      TextView questionTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (questionTwoContent == null) {
        break missingId;
      }

      // rvOption7 is a second RecyclerView besides optionRecyclerView, and bind fails unless both
      // are present.
      id = R.id.rv_option7;
      RecyclerView rvOption7 = ViewBindings.findChildViewById(rootView, id);
      if (rvOption7 == null) {
        break missingId;
      }

      id = R.id.screen_eight_btn_submit;
      Button screenEightBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (screenEightBtnSubmit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast again for the private root
      // field, so getRoot and finPlanOnboardingEight return the same view.
      return new FinancialPlanScreenEightBinding((LinearLayout) rootView, finPlanOnboardingEight,
          finPlanOnboardingTwoStep, finPlanTwoTitle, first, guideline1, jobSearch,
          optionRecyclerView, progressBar, questionFive, questionFiveAnswer, questionFiveContent,
          questionFour, questionFourAnswer, questionFourContent, questionOne, questionSeven,
          questionSevenContent, questionSix, questionSixAnswer, questionSixContent, questionThree,
          questionThreeAnswer, questionThreeContent, questionTwo, questionTwoAnswer,
          questionTwoContent, rvOption7, screenEightBtnSubmit, text1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: any one missing view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
