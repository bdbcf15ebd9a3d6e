/*
 * Holds typed references to the views of the active_loan_dashboard layout and follows the same
 * inflate-then-bind path as the bank transfer binding. bind looks up each required id under the
 * root and throws on the first one missing. Three entries, header, lo_pay_via_bank and
 * progress_days_rem, are passed in turn to their own binding classes, so their children must be
 * present too. The root must be a ScrollView, and it is exposed both through getRoot and as
 * svContainer.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set once in the private constructor; three fields hold nested binding
 * objects rather than views, and their children are reached through those objects' own fields.
 */
public final class ActiveLoanDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout activeLayoutEmpty;

  @NonNull
  public final ConstraintLayout activeLayoutFilled;

  @NonNull
  public final CardView btnPayViaBank;

  @NonNull
  public final CardView btnPayViaPaystack;

  @NonNull
  public final CardView btnPayWithCard;

  @NonNull
  public final Button btnShowOffersActive;

  @NonNull
  public final CardView btnSterlingBankLocator;

  @NonNull
  public final Guideline guideEndBtnMargin;

  @NonNull
  public final Guideline guideEndChartMargin;

  @NonNull
  public final Guideline guideStartButtonMargin;

  @NonNull
  public final Guideline guideStartChartMargin;

  @NonNull
  public final Guideline guideV1;

  @NonNull
  public final Guideline guideV2;

  @NonNull
  public final Guideline guideV3;

  @NonNull
  public final Guideline guideV4;

  @NonNull
  public final HeaderActiveTabBinding header;

  /**
   * Because ActiveBankTransferPayBinding.bind casts its argument to ScrollView, the
   * lo_pay_via_bank view must be a ScrollView that holds all of that binding's ids.
   */
  @NonNull
  public final ActiveBankTransferPayBinding loPayViaBank;

  @NonNull
  public final CustomProgressBinding progressDaysRem;

  /**
   * The same object as rootView, so getRoot() and svContainer are interchangeable.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvEmptyActivePage;

  private ActiveLoanDashboardBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout activeLayoutEmpty, @NonNull ConstraintLayout activeLayoutFilled,
      @NonNull CardView btnPayViaBank, @NonNull CardView btnPayViaPaystack,
      @NonNull CardView btnPayWithCard, @NonNull Button btnShowOffersActive,
      @NonNull CardView btnSterlingBankLocator, @NonNull Guideline guideEndBtnMargin,
      @NonNull Guideline guideEndChartMargin, @NonNull Guideline guideStartButtonMargin,
      @NonNull Guideline guideStartChartMargin, @NonNull Guideline guideV1, @NonNull Guideline guideV2,
      @NonNull Guideline guideV3, @NonNull Guideline guideV4, @NonNull HeaderActiveTabBinding header,
      @NonNull ActiveBankTransferPayBinding loPayViaBank,
      @NonNull CustomProgressBinding progressDaysRem, @NonNull ScrollView svContainer,
      @NonNull TextView tvEmptyActivePage) {
    this.rootView = rootView;
    this.activeLayoutEmpty = activeLayoutEmpty;
    this.activeLayoutFilled = activeLayoutFilled;
    this.btnPayViaBank = btnPayViaBank;
    this.btnPayViaPaystack = btnPayViaPaystack;
    this.btnPayWithCard = btnPayWithCard;
    this.btnShowOffersActive = btnShowOffersActive;
    this.btnSterlingBankLocator = btnSterlingBankLocator;
    this.guideEndBtnMargin = guideEndBtnMargin;
    this.guideEndChartMargin = guideEndChartMargin;
    this.guideStartButtonMargin = guideStartButtonMargin;
    this.guideStartChartMargin = guideStartChartMargin;
    this.guideV1 = guideV1;
    this.guideV2 = guideV2;
    this.guideV3 = guideV3;
    this.guideV4 = guideV4;
    this.header = header;
    this.loPayViaBank = loPayViaBank;
    this.progressDaysRem = progressDaysRem;
    this.svContainer = svContainer;
    this.tvEmptyActivePage = tvEmptyActivePage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and unattached; the caller adds getRoot to a container later.
   */
  @NonNull
  public static ActiveLoanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when attachToParent is
   * true, which needs a non-null parent; binding happens after attaching.
   */
  @NonNull
  public static ActiveLoanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_loan_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, including any id that
   * ActiveBankTransferPayBinding.bind finds missing under lo_pay_via_bank. It throws
   * ClassCastException if a view has the wrong type or the root is not a ScrollView.
   */
  @NonNull
  public static ActiveLoanDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in the listed order and id tracks the current one, so the error names the first
    // absent view. For example, with guide_v2 and tv_empty_active_page both absent, only guide_v2
    // is reported.
    missingId: {
      id = R.id.active_layout_empty;
      ConstraintLayout activeLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activeLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.active_layout_filled;
      ConstraintLayout activeLayoutFilled = ViewBindings.findChildViewById(rootView, id);
      if (activeLayoutFilled == null) {
        break missingId;
      }

      id = R.id.btn_pay_via_bank;
      CardView btnPayViaBank = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaBank == null) {
        break missingId;
      }

      id = R.id.btn_pay_via_paystack;
      CardView btnPayViaPaystack = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaPaystack == null) {
        break missingId;
      }

      id = R.id.btn_pay_with_card;
      CardView btnPayWithCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCard == null) {
        break missingId;
      }

      id = R.id.btn_show_offers_active;
      Button btnShowOffersActive = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOffersActive == null) {
        break missingId;
      }

      id = R.id.btn_sterling_bank_locator;
      CardView btnSterlingBankLocator = ViewBindings.findChildViewById(rootView, id);
      if (btnSterlingBankLocator == null) {
        break missingId;
      }

      id = R.id.guide_end_btn_margin;
      Guideline guideEndBtnMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndBtnMargin == null) {
        break missingId;
      }

      id = R.id.guide_end_chart_margin;
      Guideline guideEndChartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndChartMargin == null) {
        break missingId;
      }

      id = R.id.guide_start_button_margin;
      Guideline guideStartButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartButtonMargin == null) {
        break missingId;
      }

      id = R.id.guide_start_chart_margin;
      Guideline guideStartChartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartChartMargin == null) {
        break missingId;
      }

      id = R.id.guide_v1;
      Guideline guideV1 = ViewBindings.findChildViewById(rootView, id);
      if (guideV1 == null) {
        break missingId;
      }

      id = R.id.guide_v2;
      Guideline guideV2 = ViewBindings.findChildViewById(rootView, id);
      if (guideV2 == null) {
        break missingId;
      }

      id = R.id.guide_v3;
      Guideline guideV3 = ViewBindings.findChildViewById(rootView, id);
      if (guideV3 == null) {
        break missingId;
      }

      id = R.id.guide_v4;
      Guideline guideV4 = ViewBindings.findChildViewById(rootView, id);
      if (guideV4 == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is handed to another binding's bind rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs at once, before the remaining lookups, so any exception from the header's binding
      // leaves the later ids unchecked.
      HeaderActiveTabBinding headerBinding = HeaderActiveTabBinding.bind(header);

      id = R.id.lo_pay_via_bank;
      View loPayViaBank = ViewBindings.findChildViewById(rootView, id);
      if (loPayViaBank == null) {
        break missingId;
      }
      // ActiveBankTransferPayBinding.bind searches inside loPayViaBank for its own ids and casts
      // it to ScrollView, so an error here names an id from that inner layout rather than one of
      // this layout.
      ActiveBankTransferPayBinding loPayViaBankBinding = ActiveBankTransferPayBinding.bind(loPayViaBank);

      id = R.id.progress_days_rem;
      View progressDaysRem = ViewBindings.findChildViewById(rootView, id);
      if (progressDaysRem == null) {
        break missingId;
      }
      // Binds the progress_days_rem view through its own binding class before the last lookup
      // runs.
      CustomProgressBinding progressDaysRemBinding = CustomProgressBinding.bind(progressDaysRem);

      // Takes the root itself rather than a looked-up child. This cast runs before
      // tv_empty_active_page is looked up, so a non-ScrollView root fails with ClassCastException
      // even when that text view is also missing.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tv_empty_active_page;
      TextView tvEmptyActivePage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyActivePage == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as svContainer.
      return new ActiveLoanDashboardBinding((ScrollView) rootView, activeLayoutEmpty,
          activeLayoutFilled, btnPayViaBank, btnPayViaPaystack, btnPayWithCard,
          btnShowOffersActive, btnSterlingBankLocator, guideEndBtnMargin, guideEndChartMargin,
          guideStartButtonMargin, guideStartChartMargin, guideV1, guideV2, guideV3, guideV4,
          headerBinding, loPayViaBankBinding, progressDaysRemBinding, svContainer, tvEmptyActivePage);
    }
    // Converts the numeric id to its resource name, so the message shows, for example, id/guide_v2
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
