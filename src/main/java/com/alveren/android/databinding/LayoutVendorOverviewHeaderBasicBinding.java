/*
 * Binds the children of the basic vendor overview header, a layout whose top element is a
 * LinearLayout, to typed fields so callers can reach each view without repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up every required id below the root in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It builds the instance through the private
 * constructor only when all lookups succeed; otherwise it throws and names the first id it could
 * not find. The fields are final and set once, so a binding reflects the view tree as bind saw it.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Each public field points at one child of the header, or at a nested binding for an included
 * sub-layout; instances come only from bind because the constructor is private.
 */
public final class LayoutVendorOverviewHeaderBasicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View borderHorizontal;

  @NonNull
  public final View borderVertical;

  @NonNull
  public final Button btnAddReceipt;

  @NonNull
  public final Button btnSignupForCheckout;

  @NonNull
  public final CardView cvCheckoutVendor;

  @NonNull
  public final CardView cvRetailerCheckout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCheckoutLogo;

  @NonNull
  public final LinearLayout layoutLoyaltyInfo;

  @NonNull
  public final LinearLayout llSpentVendorInfo;

  @NonNull
  public final LinearLayout llVendorDetails;

  /**
   * Held as a nested binding rather than a View: bind wraps the view found under options_container
   * with ViewSortReviewsBinding.bind, so the children of that included layout are reached through
   * this object.
   */
  @NonNull
  public final ViewSortReviewsBinding optionsContainer;

  @NonNull
  public final View overviewDivider;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final TextView tvBusinessName;

  /**
   * Some text fields are the platform TextView and others the custom TextView from the core views
   * package. Each field type must match the widget class used for that id in the layout, because
   * findChildViewById returns a generic type and a mismatch shows up as a ClassCastException when
   * bind assigns the result.
   */
  @NonNull
  public final android.widget.TextView tvCheckoutWithReach;

  @NonNull
  public final TextView tvNumOfReviews;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.widget.TextView tvPointsHeader;

  @NonNull
  public final android.widget.TextView tvPointsUnlocked;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSeeFullRating;

  @NonNull
  public final android.widget.TextView tvSpentThisYear;

  @NonNull
  public final TextView tvUnverifiedVendor;

  @NonNull
  public final android.widget.TextView tvWithReceipt;

  /**
   * Like optionsContainer, a nested binding built from the view_summary view, giving access to the
   * included transaction summary layout's own children.
   */
  @NonNull
  public final ViewVendorTransactionSummaryBinding viewSummary;

  /**
   * Called only from bind, after every lookup has returned a view, so no child argument is null;
   * the constructor just stores them and does no checks of its own.
   */
  private LayoutVendorOverviewHeaderBasicBinding(@NonNull LinearLayout rootView,
      @NonNull View borderHorizontal, @NonNull View borderVertical, @NonNull Button btnAddReceipt,
      @NonNull Button btnSignupForCheckout, @NonNull CardView cvCheckoutVendor,
      @NonNull CardView cvRetailerCheckout, @NonNull Guideline guideline,
      @NonNull ImageView ivCheckoutLogo, @NonNull LinearLayout layoutLoyaltyInfo,
      @NonNull LinearLayout llSpentVendorInfo, @NonNull LinearLayout llVendorDetails,
      @NonNull ViewSortReviewsBinding optionsContainer, @NonNull View overviewDivider,
      @NonNull SimpleRatingBar ratingView, @NonNull TextView tvBusinessName,
      @NonNull android.widget.TextView tvCheckoutWithReach, @NonNull TextView tvNumOfReviews,
      @NonNull android.widget.TextView tvPoints, @NonNull android.widget.TextView tvPointsHeader,
      @NonNull android.widget.TextView tvPointsUnlocked, @NonNull TextView tvRating,
      @NonNull TextView tvSeeFullRating, @NonNull android.widget.TextView tvSpentThisYear,
      @NonNull TextView tvUnverifiedVendor, @NonNull android.widget.TextView tvWithReceipt,
      @NonNull ViewVendorTransactionSummaryBinding viewSummary) {
    this.rootView = rootView;
    this.borderHorizontal = borderHorizontal;
    this.borderVertical = borderVertical;
    this.btnAddReceipt = btnAddReceipt;
    this.btnSignupForCheckout = btnSignupForCheckout;
    this.cvCheckoutVendor = cvCheckoutVendor;
    this.cvRetailerCheckout = cvRetailerCheckout;
    this.guideline = guideline;
    this.ivCheckoutLogo = ivCheckoutLogo;
    this.layoutLoyaltyInfo = layoutLoyaltyInfo;
    this.llSpentVendorInfo = llSpentVendorInfo;
    this.llVendorDetails = llVendorDetails;
    this.optionsContainer = optionsContainer;
    this.overviewDivider = overviewDivider;
    this.ratingView = ratingView;
    this.tvBusinessName = tvBusinessName;
    this.tvCheckoutWithReach = tvCheckoutWithReach;
    this.tvNumOfReviews = tvNumOfReviews;
    this.tvPoints = tvPoints;
    this.tvPointsHeader = tvPointsHeader;
    this.tvPointsUnlocked = tvPointsUnlocked;
    this.tvRating = tvRating;
    this.tvSeeFullRating = tvSeeFullRating;
    this.tvSpentThisYear = tvSpentThisYear;
    this.tvUnverifiedVendor = tvUnverifiedVendor;
    this.tvWithReceipt = tvWithReceipt;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View that ViewBinding declares to LinearLayout, the same object bind cast when
    // it built this binding.
    return rootView;
  }

  @NonNull
  public static LayoutVendorOverviewHeaderBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached; the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorOverviewHeaderBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params for that
    // container, but attachToRoot is always false so inflate returns the layout's own root instead
    // of the parent.
    View root = inflater.inflate(R.layout.layout_vendor_overview_header_basic, parent, false);
    // Attaching is done here by hand; with attachToParent true the parent must be non-null, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so when bind throws for a missing id, the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated view, for example one found inside a larger tree; every listed id
   * is required, and the root must be a LinearLayout for the cast in the return statement to
   * succeed.
   */
  @NonNull
  public static LayoutVendorOverviewHeaderBasicBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id that
    // failed, so the statements after the block run only on failure, while full success returns
    // from inside. For example, if border_horizontal and border_vertical are found but
    // btn_add_receipt is not, the block exits with id equal to R.id.btn_add_receipt.
    missingId: {
      id = R.id.border_horizontal;
      View borderHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (borderHorizontal == null) {
        break missingId;
      }

      id = R.id.border_vertical;
      View borderVertical = ViewBindings.findChildViewById(rootView, id);
      if (borderVertical == null) {
        break missingId;
      }

      id = R.id.btn_add_receipt;
      Button btnAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReceipt == null) {
        break missingId;
      }

      id = R.id.btn_signup_for_checkout;
      Button btnSignupForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupForCheckout == null) {
        break missingId;
      }

      id = R.id.cv_checkout_vendor;
      CardView cvCheckoutVendor = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckoutVendor == null) {
        break missingId;
      }

      id = R.id.cv_retailer_checkout;
      CardView cvRetailerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cvRetailerCheckout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_checkout_logo;
      ImageView ivCheckoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_loyalty_info;
      LinearLayout layoutLoyaltyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoyaltyInfo == null) {
        break missingId;
      }

      id = R.id.ll_spent_vendor_info;
      LinearLayout llSpentVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSpentVendorInfo == null) {
        break missingId;
      }

      id = R.id.ll_vendor_details;
      LinearLayout llVendorDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVendorDetails == null) {
        break missingId;
      }

      id = R.id.options_container;
      View optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }
      // The found view is the root of the included sort layout, so it is handed to that layout's
      // own binding instead of being stored as a plain View.
      ViewSortReviewsBinding binding_optionsContainer = ViewSortReviewsBinding.bind(optionsContainer);

      id = R.id.overview_divider;
      View overviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (overviewDivider == null) {
        break missingId;
      }

      id = R.id.rating_view;
      SimpleRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_with_reach;
      android.widget.TextView tvCheckoutWithReach = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutWithReach == null) {
        break missingId;
      }

      id = R.id.tv_num_of_reviews;
      TextView tvNumOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_points;
      android.widget.TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_header;
      android.widget.TextView tvPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_points_unlocked;
      android.widget.TextView tvPointsUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUnlocked == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_see_full_rating;
      TextView tvSeeFullRating = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeFullRating == null) {
        break missingId;
      }

      id = R.id.tv_spent_this_year;
      android.widget.TextView tvSpentThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentThisYear == null) {
        break missingId;
      }

      id = R.id.tv_unverified_vendor;
      TextView tvUnverifiedVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvUnverifiedVendor == null) {
        break missingId;
      }

      id = R.id.tv_with_receipt;
      android.widget.TextView tvWithReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithReceipt == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }
      // Same pattern for the summary include: the found view_summary view becomes the root of a
      // ViewVendorTransactionSummaryBinding.
      ViewVendorTransactionSummaryBinding binding_viewSummary = ViewVendorTransactionSummaryBinding.bind(viewSummary);

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new LayoutVendorOverviewHeaderBasicBinding((LinearLayout) rootView, borderHorizontal,
          borderVertical, btnAddReceipt, btnSignupForCheckout, cvCheckoutVendor, cvRetailerCheckout,
          guideline, ivCheckoutLogo, layoutLoyaltyInfo, llSpentVendorInfo, llVendorDetails,
          binding_optionsContainer, overviewDivider, ratingView, tvBusinessName, tvCheckoutWithReach,
          tvNumOfReviews, tvPoints, tvPointsHeader, tvPointsUnlocked, tvRating, tvSeeFullRating,
          tvSpentThisYear, tvUnverifiedVendor, tvWithReceipt, binding_viewSummary);
    }
    // Turns the numeric id left by the failed lookup into its resource name in the form
    // package:type/entry, so the message names the missing view, for example ending in
    // id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
