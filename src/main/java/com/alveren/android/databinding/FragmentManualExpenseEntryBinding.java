/*
 * Binds the views of the manual expense entry layout to typed final fields so a fragment can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required id under that root in a fixed order and builds the object through
 * the private constructor only when every lookup has found a view. The first id not found ends the
 * lookup with a NullPointerException naming that id. getRoot returns the FrameLayout root that all
 * the fields sit under.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("ConstantConditions")
public final class FragmentManualExpenseEntryBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the view it is given to FrameLayout, so this is
   * only set when that cast succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This uses the platform AutoCompleteTextView and EditText, while the text views and buttons use
   * the classes from com.alveren.core.custom.views. Each declared type must match the class used
   * in the layout.
   */
  @NonNull
  public final AutoCompleteTextView atvVendor;

  /**
   * Every public field is final and non-null: the constructor is private and is only reached from
   * bind after each lookup has returned a view, so no field is ever left unset.
   */
  @NonNull
  public final TextView breakdownLabel;

  @NonNull
  public final Button btnAddAnother;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardAmountError;

  @NonNull
  public final RelativeLayout containerAtvVendor;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final View hSepAmtDate;

  @NonNull
  public final View hSepCategory;

  @NonNull
  public final View hSepVendor;

  @NonNull
  public final ImageView ivCatImage;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final ProgressBar progressAtvVendor;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvAmountLeft;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final Guideline vGuideAmountDate;

  @NonNull
  public final View vSepAmountDate;

  @NonNull
  public final TextView viewCategory;

  @NonNull
  public final TextView viewDate;

  /**
   * Only stores the references; it does no lookups or checks of its own, so the non-null guarantee
   * of the fields rests entirely on bind.
   */
  private FragmentManualExpenseEntryBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvVendor, @NonNull TextView breakdownLabel,
      @NonNull Button btnAddAnother, @NonNull Button btnSave, @NonNull CardView cardAmountError,
      @NonNull RelativeLayout containerAtvVendor, @NonNull EditText etAmount,
      @NonNull View hSepAmtDate, @NonNull View hSepCategory, @NonNull View hSepVendor,
      @NonNull ImageView ivCatImage, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llScrollContent, @NonNull ProgressBar progressAtvVendor,
      @NonNull ScrollView scrollContainer, @NonNull TextView tvAmountLeft,
      @NonNull TextView tvCurrencySymbol, @NonNull Guideline vGuideAmountDate,
      @NonNull View vSepAmountDate, @NonNull TextView viewCategory, @NonNull TextView viewDate) {
    this.rootView = rootView;
    this.atvVendor = atvVendor;
    this.breakdownLabel = breakdownLabel;
    this.btnAddAnother = btnAddAnother;
    this.btnSave = btnSave;
    this.cardAmountError = cardAmountError;
    this.containerAtvVendor = containerAtvVendor;
    this.etAmount = etAmount;
    this.hSepAmtDate = hSepAmtDate;
    this.hSepCategory = hSepCategory;
    this.hSepVendor = hSepVendor;
    this.ivCatImage = ivCatImage;
    this.llCategory = llCategory;
    this.llScrollContent = llScrollContent;
    this.progressAtvVendor = progressAtvVendor;
    this.scrollContainer = scrollContainer;
    this.tvAmountLeft = tvAmountLeft;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.vGuideAmountDate = vGuideAmountDate;
    this.vSepAmountDate = vSepAmountDate;
    this.viewCategory = viewCategory;
    this.viewDate = viewDate;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualExpenseEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualExpenseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root from it, but false
    // is always passed for attaching; when attachToParent is true the root is added just below
    // instead. parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manual_expense_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // id fails here rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentManualExpenseEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.atv_vendor;
      // findChildViewById returns a type inferred from the local variable; if the layout puts a
      // view of another class under this id, the assignment throws a ClassCastException instead of
      // taking the missing-id path.
      AutoCompleteTextView atvVendor = ViewBindings.findChildViewById(rootView, id);
      if (atvVendor == null) {
        break missingId;
      }

      id = R.id.breakdown_label;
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

      id = R.id.container_atv_vendor;
      RelativeLayout containerAtvVendor = ViewBindings.findChildViewById(rootView, id);
      if (containerAtvVendor == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      id = R.id.progress_atv_vendor;
      ProgressBar progressAtvVendor = ViewBindings.findChildViewById(rootView, id);
      if (progressAtvVendor == null) {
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

      id = R.id.view_category;
      TextView viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_date;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The cast throws a
      // ClassCastException if rootView is not a FrameLayout.
      return new FragmentManualExpenseEntryBinding((FrameLayout) rootView, atvVendor, breakdownLabel,
          btnAddAnother, btnSave, cardAmountError, containerAtvVendor, etAmount, hSepAmtDate,
          hSepCategory, hSepVendor, ivCatImage, llCategory, llScrollContent, progressAtvVendor,
          scrollContainer, tvAmountLeft, tvCurrencySymbol, vGuideAmountDate, vSepAmountDate,
          viewCategory, viewDate);
    }
    // Turns the numeric id left by the break into its resource name for the message. For example,
    // if btn_save is absent, the first three lookups pass, id holds R.id.btn_save, and the text
    // ends with a package-qualified name of the form package:id/btn_save. Only the first missing
    // id is reported; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
