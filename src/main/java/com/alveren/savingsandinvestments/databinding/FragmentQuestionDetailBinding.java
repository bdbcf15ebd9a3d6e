/*
 * Looks up the views of the question-detail layout by id and keeps typed references to them,
 * including a nested binding for the question card. inflate builds the view tree and hands it to
 * bind. bind checks each required view in turn and throws with the missing view's resource name on
 * the first one absent.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

/**
 * Built only through bind, which returns an instance only when every required view was found.
 */
public final class FragmentQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemQuestionCardBinding cvQuestionCard;

  @NonNull
  public final CardView cvSendChat;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvQuestionResponses;

  private FragmentQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemQuestionCardBinding cvQuestionCard, @NonNull CardView cvSendChat,
      @NonNull EditText etSendMessage, @NonNull ImageView ivSendMessage,
      @NonNull RecyclerView rvQuestionResponses) {
    this.rootView = rootView;
    this.cvQuestionCard = cvQuestionCard;
    this.cvSendChat = cvSendChat;
    this.etSendMessage = etSendMessage;
    this.ivSendMessage = ivSendMessage;
    this.rvQuestionResponses = rvQuestionResponses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params. The view is added
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the id names the view that was
    // not found.
    missingId: {
      id = R.id.cv_question_card;
      View cvQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionCard == null) {
        break missingId;
      }
      // The card view found by id is wrapped in its own binding, which performs its own lookups on
      // that subtree.
      ItemQuestionCardBinding binding_cvQuestionCard = ItemQuestionCardBinding.bind(cvQuestionCard);

      id = R.id.cv_send_chat;
      CardView cvSendChat = ViewBindings.findChildViewById(rootView, id);
      if (cvSendChat == null) {
        break missingId;
      }

      id = R.id.et_send_message;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.rv_question_responses;
      RecyclerView rvQuestionResponses = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionResponses == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with any other root type fails
      // with a ClassCastException.
      return new FragmentQuestionDetailBinding((ConstraintLayout) rootView, binding_cvQuestionCard,
          cvSendChat, etSendMessage, ivSendMessage, rvQuestionResponses);
    }
    // Only reached after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
