/*
 * Binds the children of the verified vendor overview header, a layout whose top element is a
 * ScrollView, to typed fields that callers use instead of repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called on a view inflated elsewhere. bind looks up each
 * required id below the root in a fixed order and turns the two included sub-layouts into their
 * own binding objects. It builds the instance only when every lookup succeeds, and otherwise
 * throws with the name of the first missing id. Compared with the basic header, it adds title,
 * image, logo, contact and description views and has no signup button, retailer checkout card,
 * loyalty layout or unverified label.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Instances exist only through bind, so every field below refers to a view found under the same
 * ScrollView root.
 */
public final class LayoutVendorOverviewHeaderVerifiedBinding implements ViewBinding {
  /**
   * The ScrollView that bind casts from its argument; getRoot hands it back so the whole header
   * can be added to a screen.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View borderHorizontal;

  @NonNull
  public final View borderVertical;

  @NonNull
  public final Button btnAddReceipt;

  @NonNull
  public final CardView cardTitleImage;

  @NonNull
  public final ConstraintLayout clBusinessTitle;

  @NonNull
  public final CardView cvCheckoutVendor;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout llSpentVendorInfo;

  /**
   * Typed as FrameLayout, so the view with id ll_title_container in the layout must be a
   * FrameLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llTitleContainer;

  @NonNull
  public final LinearLayout llVendorDetails;

  /**
   * Nested binding for the included sort layout; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ViewSortReviewsBinding optionsContainer;

  @NonNull
  public final View overviewDivider;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final TextView tvAboutVendor;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvNoImg;

  @NonNull
  public final TextView tvNumOfReviews;

  /**
   * The only platform TextView in this class; the rest use the custom TextView, and each type must
   * match the layout's widget for its id.
   */
  @NonNull
  public final android.widget.TextView tvPointsHeader;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSeeFullRating;

  @NonNull
  public final TextView tvVendorDescription;

  /**
   * Nested binding for the included transaction summary layout, built in bind from the
   * view_summary view.
   */
  @NonNull
  public final ViewVendorTransactionSummaryBinding viewSummary;

  /**
   * Private and called once per successful bind, with every looked-up view already checked against
   * null.
   */
  private LayoutVendorOverviewHeaderVerifiedBinding(@NonNull ScrollView rootView,
      @NonNull View borderHorizontal, @NonNull View borderVertical, @NonNull Button btnAddReceipt,
      @NonNull CardView cardTitleImage, @NonNull ConstraintLayout clBusinessTitle,
      @NonNull CardView cvCheckoutVendor, @NonNull Guideline guideline,
      @NonNull ImageView imageBackground, @NonNull ImageView imgLogo, @NonNull ImageView ivContact,
      @NonNull LinearLayout llSpentVendorInfo, @NonNull FrameLayout llTitleContainer,
      @NonNull LinearLayout llVendorDetails, @NonNull ViewSortReviewsBinding optionsContainer,
      @NonNull View overviewDivider, @NonNull SimpleRatingBar ratingView,
      @NonNull TextView tvAboutVendor, @NonNull TextView tvBusinessName, @NonNull TextView tvNoImg,
      @NonNull TextView tvNumOfReviews, @NonNull android.widget.TextView tvPointsHeader,
      @NonNull TextView tvRating,
      @NonNull TextView tvSeeFullRating, @NonNull TextView tvVendorDescription,
      @NonNull ViewVendorTransactionSummaryBinding viewSummary) {
    this.rootView = rootView;
    this.borderHorizontal = borderHorizontal;
    this.borderVertical = borderVertical;
    this.btnAddReceipt = btnAddReceipt;
    this.cardTitleImage = cardTitleImage;
    this.clBusinessTitle = clBusinessTitle;
    this.cvCheckoutVendor = cvCheckoutVendor;
    this.guideline = guideline;
    this.imageBackground = imageBackground;
    this.imgLogo = imgLogo;
    this.ivContact = ivContact;
    this.llSpentVendorInfo = llSpentVendorInfo;
    this.llTitleContainer = llTitleContainer;
    this.llVendorDetails = llVendorDetails;
    this.optionsContainer = optionsContainer;
    this.overviewDivider = overviewDivider;
    this.ratingView = ratingView;
    this.tvAboutVendor = tvAboutVendor;
    this.tvBusinessName = tvBusinessName;
    this.tvNoImg = tvNoImg;
    this.tvNumOfReviews = tvNumOfReviews;
    this.tvPointsHeader = tvPointsHeader;
    this.tvRating = tvRating;
    this.tvSeeFullRating = tvSeeFullRating;
    this.tvVendorDescription = tvVendorDescription;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as a ScrollView rather than the plain View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutVendorOverviewHeaderVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorOverviewHeaderVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below so that inflate returns the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.layout_vendor_overview_header_verified, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Requires every listed id somewhere below rootView, and rootView itself must be a ScrollView;
   * the lookup order below decides which id is named when several are missing.
   */
  @NonNull
  public static LayoutVendorOverviewHeaderVerifiedBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported below.
    int id;
    // A failed check breaks out with id holding the id that was being looked up; success returns
    // from inside, so the code after the block is the failure path. For example, if everything up
    // to img_logo is found but iv_contact is absent, id is R.id.iv_contact when the block ends.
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

      id = R.id.card_title_image;
      CardView cardTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleImage == null) {
        break missingId;
      }

      id = R.id.cl_business_title;
      ConstraintLayout clBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessTitle == null) {
        break missingId;
      }

      id = R.id.cv_checkout_vendor;
      CardView cvCheckoutVendor = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckoutVendor == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ll_spent_vendor_info;
      LinearLayout llSpentVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSpentVendorInfo == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      FrameLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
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
      // The view found for options_container is the root of the included sort layout, so it is
      // wrapped in that layout's binding instead of being kept as a View.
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

      id = R.id.tv_about_vendor;
      TextView tvAboutVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVendor == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_no_img;
      TextView tvNoImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImg == null) {
        break missingId;
      }

      id = R.id.tv_num_of_reviews;
      TextView tvNumOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_points_header;
      android.widget.TextView tvPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHeader == null) {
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

      id = R.id.tv_vendor_description;
      TextView tvVendorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorDescription == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }
      // Likewise, the view_summary view becomes the root of the summary binding, the last lookup
      // before construction.
      ViewVendorTransactionSummaryBinding binding_viewSummary = ViewVendorTransactionSummaryBinding.bind(viewSummary);

      // Reached only after all lookups succeed; the ScrollView cast throws ClassCastException if
      // the given root is some other view type.
      return new LayoutVendorOverviewHeaderVerifiedBinding((ScrollView) rootView, borderHorizontal,
          borderVertical, btnAddReceipt, cardTitleImage, clBusinessTitle, cvCheckoutVendor, guideline,
          imageBackground, imgLogo, ivContact, llSpentVendorInfo, llTitleContainer, llVendorDetails,
          binding_optionsContainer, overviewDivider, ratingView, tvAboutVendor, tvBusinessName,
          tvNoImg, tvNumOfReviews, tvPointsHeader, tvRating, tvSeeFullRating, tvVendorDescription,
          binding_viewSummary);
    }
    // Converts the id left by the failed lookup into a package:type/entry resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partial binding is returned
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
