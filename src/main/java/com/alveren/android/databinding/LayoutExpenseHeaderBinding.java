/*
 * Declares the typed view fields of the expense detail header layout and the static entry points
 * that produce a binding for it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_expense_header, which builds the concrete subclass.
 * The non-deprecated overloads fill in DataBindingUtil's default component. The constructor only
 * stores views the subclass has already found, so the fields stay fixed for the life of the
 * binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutExpenseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBusinessNameContainer;

  @NonNull
  public final FrameLayout addReviewContainer;

  /**
   * The reviewed and not-reviewed containers are separate views; the binding sets no visibility on
   * them, so callers decide which one shows.
   */
  @NonNull
  public final ConstraintLayout containerExpenseVendorNotReviewed;

  @NonNull
  public final ConstraintLayout containerExpenseVendorReviewed;

  @NonNull
  public final ConstraintLayout containerNoBusinessName;

  @NonNull
  public final FrameLayout editYourReviewContainer;

  @NonNull
  public final CircleImageView imgVendorAvatar;

  @NonNull
  public final TextView labelVendorReview;

  @NonNull
  public final RelativeLayout relDetailHeader;

  @NonNull
  public final SimpleRatingBar srbReview;

  @NonNull
  public final TextView tvActionAddBusinessName;

  @NonNull
  public final TextView tvActionAddReview;

  @NonNull
  public final TextView tvActionEditYourReview;

  @NonNull
  public final TextView tvDetailAmount;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDoYouKnowBusinessName;

  @NonNull
  public final TextView tvFormatYouHaventReviewedVendor;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks, and the subclass passes 0. The view arguments arrive in the same order as the
   * fields above.
   */
  public LayoutExpenseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addBusinessNameContainer, FrameLayout addReviewContainer,
      ConstraintLayout containerExpenseVendorNotReviewed,
      ConstraintLayout containerExpenseVendorReviewed, ConstraintLayout containerNoBusinessName,
      FrameLayout editYourReviewContainer, CircleImageView imgVendorAvatar,
      TextView labelVendorReview, RelativeLayout relDetailHeader, SimpleRatingBar srbReview,
      TextView tvActionAddBusinessName, TextView tvActionAddReview, TextView tvActionEditYourReview,
      TextView tvDetailAmount, TextView tvDetailDate, TextView tvDetailName,
      TextView tvDoYouKnowBusinessName, TextView tvFormatYouHaventReviewedVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBusinessNameContainer = addBusinessNameContainer;
    this.addReviewContainer = addReviewContainer;
    this.containerExpenseVendorNotReviewed = containerExpenseVendorNotReviewed;
    this.containerExpenseVendorReviewed = containerExpenseVendorReviewed;
    this.containerNoBusinessName = containerNoBusinessName;
    this.editYourReviewContainer = editYourReviewContainer;
    this.imgVendorAvatar = imgVendorAvatar;
    this.labelVendorReview = labelVendorReview;
    this.relDetailHeader = relDetailHeader;
    this.srbReview = srbReview;
    this.tvActionAddBusinessName = tvActionAddBusinessName;
    this.tvActionAddReview = tvActionAddReview;
    this.tvActionEditYourReview = tvActionEditYourReview;
    this.tvDetailAmount = tvDetailAmount;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailName = tvDetailName;
    this.tvDoYouKnowBusinessName = tvDoYouKnowBusinessName;
    this.tvFormatYouHaventReviewedVendor = tvFormatYouHaventReviewedVendor;
  }

  @NonNull
  public static LayoutExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload, so the root is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutExpenseHeaderBinding>inflateInternal(inflater, R.layout.layout_expense_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutExpenseHeaderBinding>inflateInternal(inflater, R.layout.layout_expense_header, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutExpenseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpenseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout ID, so the cast holds only for
    // a view inflated from layout_expense_header.
    return (LayoutExpenseHeaderBinding)bind(component, view, R.layout.layout_expense_header);
  }
}
