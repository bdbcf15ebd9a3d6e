/*
 * Gives direct references to the views of the item_vendor_rating_uncurved layout: a
 * ConstraintLayout root holding a guideline, a rating bar and two text views. Both inflate
 * overloads end in bind, which looks up each required child by id and builds the object only when
 * all four are found. The private constructor sets every field once, so a binding never points at
 * a different view later. If any child is absent, bind throws a NullPointerException that names
 * the first missing id.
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

public final class ItemVendorRatingUncurvedBinding implements ViewBinding {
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

  private ItemVendorRatingUncurvedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMid, @NonNull SimpleRatingBar rbRating, @NonNull TextView tvMetric,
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
  public static ItemVendorRatingUncurvedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is never added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorRatingUncurvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the parent only
    // supplies layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException on parent.addView.
    View root = inflater.inflate(R.layout.item_vendor_rating_uncurved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorRatingUncurvedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order guide_mid, rb_rating, tv_metric, tv_sub_comment. The first null one
    // exits the block with id still holding its value. For example, if rb_rating and tv_metric are
    // both absent, the message names only rb_rating.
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

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new ItemVendorRatingUncurvedBinding((ConstraintLayout) rootView, guideMid, rbRating,
          tvMetric, tvSubComment);
    }
    // Turns the int id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
