/*
 * Binds fragment_loan_success_detail, a ScrollView root holding five Guideline views, an included
 * header, an image and five text views. bind resolves them in declaration order. The header is
 * found as a plain View and wrapped by HeaderActiveTabBinding.bind, so callers reach it through
 * the nested binding stored in header. The first missing view stops the search and is named in the
 * error, so the object is either complete or never created.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentLoanSuccessDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines are required like any other view: a layout change that drops one makes bind throw,
   * even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guideMid;

  /**
   * Typed as the nested binding rather than a View; the raw header view found in bind is not kept
   * in this class.
   */
  @NonNull
  public final HeaderActiveTabBinding header;

  @NonNull
  public final ImageView ivLoanSuccess;

  @NonNull
  public final TextView tvDatePaid;

  @NonNull
  public final TextView tvDatePaidResult;

  @NonNull
  public final TextView tvLoanRepaymentSuccessText;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodResult;

  private FragmentLoanSuccessDetailBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull Guideline guide4, @NonNull Guideline guideMid, @NonNull HeaderActiveTabBinding header,
      @NonNull ImageView ivLoanSuccess, @NonNull TextView tvDatePaid,
      @NonNull TextView tvDatePaidResult, @NonNull TextView tvLoanRepaymentSuccessText,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodResult) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guideMid = guideMid;
    this.header = header;
    this.ivLoanSuccess = ivLoanSuccess;
    this.tvDatePaid = tvDatePaid;
    this.tvDatePaidResult = tvDatePaidResult;
    this.tvLoanRepaymentSuccessText = tvLoanRepaymentSuccessText;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodResult = tvPaymentMethodResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanSuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanSuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the shorter overload, inflation itself never attaches: the parent only supplies layout
    // params, and attaching is a separate addView call that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_loan_success_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanSuccessDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is fetched as a plain View, and its null check comes before the nested
      // bind, so a missing header is reported with R.id.header by this method's own message.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view exists; id still holds R.id.header here and is overwritten
      // by the next lookup.
      HeaderActiveTabBinding binding_header = HeaderActiveTabBinding.bind(header);

      // Lookups after the header run only if the nested bind returned normally.
      id = R.id.iv_loan_success;
      ImageView ivLoanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanSuccess == null) {
        break missingId;
      }

      id = R.id.tv_date_paid;
      TextView tvDatePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePaid == null) {
        break missingId;
      }

      id = R.id.tv_date_paid_result;
      TextView tvDatePaidResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePaidResult == null) {
        break missingId;
      }

      id = R.id.tv_loan_repayment_success_text;
      TextView tvLoanRepaymentSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanRepaymentSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_result;
      TextView tvPaymentMethodResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodResult == null) {
        break missingId;
      }

      // Thirteen arguments go in by position, with the nested binding in place of the raw header
      // view; the five Guideline arguments and the five TextView arguments each share a type, so
      // reordering within a group still compiles but assigns the wrong fields.
      return new FragmentLoanSuccessDetailBinding((ScrollView) rootView, guide1, guide2, guide3,
          guide4, guideMid, binding_header, ivLoanSuccess, tvDatePaid, tvDatePaidResult,
          tvLoanRepaymentSuccessText, tvPaymentMethod, tvPaymentMethodResult);
    }
    // If, for example, tv_payment_method is missing, every earlier lookup, the header included,
    // has succeeded and id holds R.id.tv_payment_method; only that view is named, even if
    // tv_payment_method_result is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
