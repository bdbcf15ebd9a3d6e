/*
 * Binds the full rating item layout without data binding. bind finds four required child views by
 * id under a ConstraintLayout root and keeps them in final fields, and both inflate overloads end
 * in bind. There is no dirty state and no rebinding; each binding is a fixed set of view
 * references made once.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ItemFullRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final SimpleRatingBar rbRating;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvSubComment;

  private ItemFullRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideMid,
      @NonNull SimpleRatingBar rbRating, @NonNull TextView tvMetric,
      @NonNull TextView tvSubComment) {
    this.rootView = rootView;
    this.guideMid = guideMid;
    this.rbRating = rbRating;
    this.tvMetric = tvMetric;
    this.tvSubComment = tvSubComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the parent still supplies LayoutParams; attaching
    // is then done explicitly below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_full_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id, which
    // skips the constructor. For example, if guide_mid and rb_rating are found but tv_metric is
    // not, id is R.id.tv_metric when the error is built.
    missingId: {
      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      SimpleRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment;
      TextView tvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSubComment == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; getRoot later returns this
      // same view.
      return new ItemFullRatingBinding((ConstraintLayout) rootView, guideMid, rbRating, tvMetric,
          tvSubComment);
    }
    // getResourceName gives the full resource name of the id, so the exception message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
