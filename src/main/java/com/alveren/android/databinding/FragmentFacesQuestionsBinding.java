/*
 * Holds typed references to the three views of the faces question layout, found by id under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * required view in turn and throws if any is absent, so a binding it returns has every field set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

/**
 * View binding for fragment_faces_questions: the question counter, the question and its options.
 */
public final class FragmentFacesQuestionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView facesOptionsRecyclerView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView questionsCounterText;

  private FragmentFacesQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView facesOptionsRecyclerView, @NonNull TextView questionTextView,
      @NonNull TextView questionsCounterText) {
    this.rootView = rootView;
    this.facesOptionsRecyclerView = facesOptionsRecyclerView;
    this.questionTextView = questionTextView;
    this.questionsCounterText = questionsCounterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacesQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's layout attributes have no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacesQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards, so bind sees the same tree
    // either way. When attachToParent is true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_faces_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacesQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the latest lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.faces_options_recycler_view;
      RecyclerView facesOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facesOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.questions_counter_text;
      TextView questionsCounterText = ViewBindings.findChildViewById(rootView, id);
      if (questionsCounterText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentFacesQuestionsBinding((LinearLayout) rootView, facesOptionsRecyclerView,
          questionTextView, questionsCounterText);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
