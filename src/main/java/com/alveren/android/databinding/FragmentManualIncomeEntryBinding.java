/*
 * Binds the views of the manual income entry layout to typed final fields, in the same way as the
 * expense entry binding but with its own set of ids and field types. Both inflate overloads
 * inflate the layout and pass the root to bind, which is also the entry point for a root inflated
 * elsewhere. bind checks twenty ids in a fixed order under the root and creates the object only
 * when all are present; otherwise it throws a NullPointerException carrying the name of the first
 * missing id. The root is kept as a FrameLayout and returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("ConstantConditions")
public final class FragmentManualIncomeEntryBinding implements ViewBinding {
  /**
   * Set only after bind has cast the given root to FrameLayout, which throws a ClassCastException
   * for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields are final and assigned once in the private constructor, which bind calls
   * only after every lookup has returned a non-null view.
   */
  @NonNull
  public final TextView breakdownLabel;

  @NonNull
  public final Button btnAddAnother;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardAmountError;

  /**
   * The edit fields here use the EditText from com.alveren.core.custom.views, not the platform
   * class. The layout must declare that class or a subclass.
   */
  @NonNull
  public final EditText etAmount;

  /**
   * etDate is typed as the custom TextView rather than the custom EditText used by etAmount and
   * etVendor, so the view under et_date must be that TextView class or a subclass.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etVendor;

  @NonNull
  public final View hSepAmtDate;

  @NonNull
  public final View hSepCategory;

  @NonNull
  public final View hSepVendor;

  @NonNull
  public final ImageView ivCatImage;

  @NonNull
  public final ImageView ivChevronDown;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final Guideline vGuideAmountDate;

  @NonNull
  public final View vSepAmountDate;

  /**
   * Copies each argument into its field with no checks; bind is what guarantees none of them is
   * null.
   */
  private FragmentManualIncomeEntryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView breakdownLabel, @NonNull Button btnAddAnother, @NonNull Button btnSave,
      @NonNull CardView cardAmountError, @NonNull EditText etAmount, @NonNull TextView etDate,
      @NonNull EditText etVendor, @NonNull View hSepAmtDate, @NonNull View hSepCategory,
      @NonNull View hSepVendor, @NonNull ImageView ivCatImage, @NonNull ImageView ivChevronDown,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llScrollContent,
      @NonNull ScrollView scrollContainer, @NonNull TextView tvAmountLeft,
      @NonNull TextView tvCategory, @NonNull TextView tvCurrencySymbol,
      @NonNull Guideline vGuideAmountDate, @NonNull View vSepAmountDate) {
    this.rootView = rootView;
    this.breakdownLabel = breakdownLabel;
    this.btnAddAnother = btnAddAnother;
    this.btnSave = btnSave;
    this.cardAmountError = cardAmountError;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etVendor = etVendor;
    this.hSepAmtDate = hSepAmtDate;
    this.hSepCategory = hSepCategory;
    this.hSepVendor = hSepVendor;
    this.ivCatImage = ivCatImage;
    this.ivChevronDown = ivChevronDown;
    this.llCategory = llCategory;
    this.llScrollContent = llScrollContent;
    this.scrollContainer = scrollContainer;
    this.tvAmountLeft = tvAmountLeft;
    this.tvCategory = tvCategory;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.vGuideAmountDate = vGuideAmountDate;
    this.vSepAmountDate = vSepAmountDate;
  }

  /**
   * Returns the root as a FrameLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualIncomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualIncomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, which always gets false here; parent
    // still supplies layout parameters. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manual_income_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validating the root straight away means a layout without any required id fails at inflation
    // time, not later when a field is read.
    return bind(root);
  }

  @NonNull
  public static FragmentManualIncomeEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. Because id is assigned
    // before each lookup, after the break it names the view that was not found.
    missingId: {
      id = R.id.breakdown_label;
      // The type for each lookup is inferred from the declared local; a view of the wrong class
      // under an id causes a ClassCastException here rather than a missing-id error.
      TextView breakdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakdownLabel == null) {
        break missingId;
      }

      id = R.id.btn_add_another;
      Button btnAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnother == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_amount_error;
      CardView cardAmountError = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountError == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_vendor;
      EditText etVendor = ViewBindings.findChildViewById(rootView, id);
      if (etVendor == null) {
        break missingId;
      }

      id = R.id.h_sep_amt_date;
      View hSepAmtDate = ViewBindings.findChildViewById(rootView, id);
      if (hSepAmtDate == null) {
        break missingId;
      }

      id = R.id.h_sep_category;
      View hSepCategory = ViewBindings.findChildViewById(rootView, id);
      if (hSepCategory == null) {
        break missingId;
      }

      id = R.id.h_sep_vendor;
      View hSepVendor = ViewBindings.findChildViewById(rootView, id);
      if (hSepVendor == null) {
        break missingId;
      }

      id = R.id.iv_cat_image;
      ImageView ivCatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImage == null) {
        break missingId;
      }

      id = R.id.iv_chevron_down;
      ImageView ivChevronDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronDown == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount_left;
      TextView tvAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLeft == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.v_guide_amount_date;
      Guideline vGuideAmountDate = ViewBindings.findChildViewById(rootView, id);
      if (vGuideAmountDate == null) {
        break missingId;
      }

      id = R.id.v_sep_amount_date;
      View vSepAmountDate = ViewBindings.findChildViewById(rootView, id);
      if (vSepAmountDate == null) {
        break missingId;
      }

      // Only reached once all twenty lookups have found a view. A rootView that is not a
      // FrameLayout makes this cast throw.
      return new FragmentManualIncomeEntryBinding((FrameLayout) rootView, breakdownLabel,
          btnAddAnother, btnSave, cardAmountError, etAmount, etDate, etVendor, hSepAmtDate,
          hSepCategory, hSepVendor, ivCatImage, ivChevronDown, llCategory, llScrollContent,
          scrollContainer, tvAmountLeft, tvCategory, tvCurrencySymbol, vGuideAmountDate,
          vSepAmountDate);
    }
    // Resolves the id left by the break to its resource name for the message. For example, if
    // et_vendor is absent, the six lookups before it pass, id is R.id.et_vendor, and the message
    // ends with a name of the form package:id/et_vendor. Lookups after the missing one are never
    // run, so at most one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
