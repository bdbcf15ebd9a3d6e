/*
 * Holds one rating row, a ConstraintLayout root with a guideline, a rating bar and two text views,
 * as typed fields. Inflating builds the tree from item_vendor_rating and passes its root to bind,
 * which looks up the four children in order and either returns the holder or throws at the first
 * absent one.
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

public final class ItemVendorRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final SimpleRatingBar rbRating;

  /**
   * Both text fields use the app's own TextView class, so the layout must declare that class at
   * these ids.
   */
  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvSubComment;

  /**
   * Private, so instances come only from bind once all four children are found.
   */
  private ItemVendorRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideMid,
      @NonNull SimpleRatingBar rbRating, @NonNull TextView tvMetric, @NonNull TextView tvSubComment) {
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
  public static ItemVendorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vendor_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view and later
    // lookups are skipped.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemVendorRatingBinding((ConstraintLayout) rootView, guideMid, rbRating, tvMetric,
          tvSubComment);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
