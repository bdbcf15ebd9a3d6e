/*
 * Binds the manual expense entry screen. After the base class binds the shared note, receipt and
 * memory views, it binds the amount, date, vendor, category and remainder views and the save and
 * add-another buttons. The two buttons get click listeners that call onClickSave and
 * submitAddAnother on the fragment, and their views are kept so unbind can detach the listeners.
 * unbind clears this class's fields and listeners before delegating to the base unbind.
 */
package com.alveren.android.fragments.expenseFragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class ManualExpenseEntryFragment_ViewBinding extends BaseNoteReceiptMemoryFragment_ViewBinding {
  private ManualExpenseEntryFragment target;

  /**
   * Kept apart from target.btn_save so unbind can still reach the view after the fragment's fields
   * are nulled.
   */
  private View viewBtnSave;

  private View viewBtnAddAnother;

  @UiThread
  public ManualExpenseEntryFragment_ViewBinding(ManualExpenseEntryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_currencySymbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'tv_currencySymbol'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'dateView'", TextView.class);
    target.atv_vendor = Utils.findRequiredViewAsType(source, R.id.atv_vendor, "field 'atv_vendor'", AutoCompleteTextView.class);
    target.progress_atvVendor = Utils.findRequiredViewAsType(source, R.id.progress_atv_vendor, "field 'progress_atvVendor'", ProgressBar.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.view_category, "field 'categoryView'", TextView.class);
    // The description naming both field and method is used in the error if btn_save is missing;
    // castView then checks it is the custom Button class.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClickSave'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_another, "field 'btn_add_another' and method 'submitAddAnother'");
    target.btn_add_another = Utils.castView(view, R.id.btn_add_another, "field 'btn_add_another'", Button.class);
    viewBtnAddAnother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitAddAnother();
      }
    });
    target.iv_categoryImage = Utils.findRequiredViewAsType(source, R.id.iv_cat_image, "field 'iv_categoryImage'", ImageView.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.tv_amount_left, "field 'remainderView'", TextView.class);
    target.remainderCard = Utils.findRequiredViewAsType(source, R.id.card_amount_error, "field 'remainderCard'", CardView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'container'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ManualExpenseEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_currencySymbol = null;
    target.et_amount = null;
    target.dateView = null;
    target.atv_vendor = null;
    target.progress_atvVendor = null;
    target.categoryView = null;
    target.btn_save = null;
    target.btn_add_another = null;
    target.iv_categoryImage = null;
    target.ll_category = null;
    target.remainderView = null;
    target.remainderCard = null;
    target.container = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the button
    // views no longer refer to it.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnAddAnother.setOnClickListener(null);
    viewBtnAddAnother = null;

    // Called last so the base class clears the shared fields after this class's own.
    super.unbind();
  }
}
