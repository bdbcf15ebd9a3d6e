/*
 * Binds the item_question_tags layout: a ConstraintLayout root holding a close icon and a tag
 * label. Both inflate overloads route the new tree through bind. bind resolves the two children by
 * id and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

public final class ItemQuestionTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; bind is the only caller and has checked both children.
   */
  private ItemQuestionTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseTag,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCloseTag = ivCloseTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually afterwards; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_question_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTagsBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close_tag is missing, the break happens before tv_tag is looked up, so only
    // iv_close_tag is reported.
    missingId: {
      id = R.id.iv_close_tag;
      ImageView ivCloseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ItemQuestionTagsBinding((ConstraintLayout) rootView, ivCloseTag, tvTag);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
