/*
 * Holds the vendor checkout card and its ten child views as typed fields. Inflating builds the
 * view tree from item_vendor_checkouts and hands its root to bind, which looks up each child by id
 * in a fixed order and either returns the holder or stops at the first view that is absent. The
 * fields mix android.widget.TextView with the app's own TextView class, so each lookup depends on
 * the layout declaring the matching class.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVendorCheckoutsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civVendorLogo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final SimpleRatingBar srbRatingStars;

  /**
   * This field and the label below use the app's own TextView class, unlike the other text fields;
   * a plain TextView at that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView tvLifetimeSpend;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvLifetimeSpendLabel;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalTransactions;

  @NonNull
  public final TextView tvVendorInitialLetter;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Private, so instances come only from bind, after all ten children have been found.
   */
  private ItemVendorCheckoutsBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civVendorLogo, @NonNull Guideline guideline,
      @NonNull TextView ratingHeader, @NonNull SimpleRatingBar srbRatingStars,
      @NonNull com.alveren.core.custom.views.TextView tvLifetimeSpend,
      @NonNull com.alveren.core.custom.views.TextView tvLifetimeSpendLabel,
      @NonNull TextView tvRating, @NonNull TextView tvTotalTransactions,
      @NonNull TextView tvVendorInitialLetter, @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.civVendorLogo = civVendorLogo;
    this.guideline = guideline;
    this.ratingHeader = ratingHeader;
    this.srbRatingStars = srbRatingStars;
    this.tvLifetimeSpend = tvLifetimeSpend;
    this.tvLifetimeSpendLabel = tvLifetimeSpendLabel;
    this.tvRating = tvRating;
    this.tvTotalTransactions = tvTotalTransactions;
    this.tvVendorInitialLetter = tvVendorInitialLetter;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorCheckoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below; a true attachToParent with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_vendor_checkouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorCheckoutsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_rating is absent, id still holds R.id.tv_rating at the break, the six lookups
    // before it have succeeded and the three after it are never tried.
    missingId: {
      id = R.id.civ_vendor_logo;
      CircleImageView civVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (civVendorLogo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rating_header;
      TextView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.srb_rating_stars;
      // SimpleRatingBar comes from an external library, so the layout must declare that exact
      // class at srb_rating_stars.
      SimpleRatingBar srbRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (srbRatingStars == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_spend;
      com.alveren.core.custom.views.TextView tvLifetimeSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeSpend == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_spend_label;
      com.alveren.core.custom.views.TextView tvLifetimeSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeSpendLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      id = R.id.tv_vendor_initial_letter;
      TextView tvVendorInitialLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorInitialLetter == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemVendorCheckoutsBinding((CardView) rootView, civVendorLogo, guideline,
          ratingHeader, srbRatingStars, tvLifetimeSpend, tvLifetimeSpendLabel, tvRating,
          tvTotalTransactions, tvVendorInitialLetter, tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with the full resource name, e.g.
    // com.alveren.android:id/tv_rating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
