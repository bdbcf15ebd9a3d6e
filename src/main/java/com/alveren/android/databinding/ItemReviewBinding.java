/*
 * Binds a review card whose root is a CardView, resolving seven child views plus the root into
 * typed final fields. inflate builds the layout, optionally adds it to a parent, and passes it to
 * bind. bind checks each required child in a fixed order and returns a fully populated instance
 * only when all of them are found. container and getRoot return the same CardView.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civVendor;

  @NonNull
  public final CardView container;

  @NonNull
  public final Guideline guideImageEnd;

  @NonNull
  public final TextView tvReviewVendor;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final TextView tvUnverifiedVendor;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final View viewDemarcator;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; rootView and
   * container receive the same object.
   */
  private ItemReviewBinding(@NonNull CardView rootView, @NonNull CircleImageView civVendor,
      @NonNull CardView container, @NonNull Guideline guideImageEnd,
      @NonNull TextView tvReviewVendor, @NonNull TextView tvTransactionCount,
      @NonNull TextView tvUnverifiedVendor, @NonNull TextView tvVendorName,
      @NonNull View viewDemarcator) {
    this.rootView = rootView;
    this.civVendor = civVendor;
    this.container = container;
    this.guideImageEnd = guideImageEnd;
    this.tvReviewVendor = tvReviewVendor;
    this.tvTransactionCount = tvTransactionCount;
    this.tvUnverifiedVendor = tvUnverifiedVendor;
    this.tvVendorName = tvVendorName;
    this.viewDemarcator = viewDemarcator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent; attachToParent true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the missing child, which
    // skips the return, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.civ_vendor;
      CircleImageView civVendor = ViewBindings.findChildViewById(rootView, id);
      if (civVendor == null) {
        break missingId;
      }

      // The cast comes after the civ_vendor lookup, so a missing civ_vendor is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.guide_image_end;
      Guideline guideImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideImageEnd == null) {
        break missingId;
      }

      id = R.id.tv_review_vendor;
      TextView tvReviewVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewVendor == null) {
        break missingId;
      }

      id = R.id.tv_transaction_count;
      TextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      id = R.id.tv_unverified_vendor;
      TextView tvUnverifiedVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvUnverifiedVendor == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.view_demarcator;
      // viewDemarcator is declared as a plain View, so a view of any type with this ID satisfies
      // the lookup; the Guideline and TextView lookups take their type from the assignment and
      // throw ClassCastException on a mismatch.
      View viewDemarcator = ViewBindings.findChildViewById(rootView, id);
      if (viewDemarcator == null) {
        break missingId;
      }

      return new ItemReviewBinding((CardView) rootView, civVendor, container, guideImageEnd,
          tvReviewVendor, tvTransactionCount, tvUnverifiedVendor, tvVendorName, viewDemarcator);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
