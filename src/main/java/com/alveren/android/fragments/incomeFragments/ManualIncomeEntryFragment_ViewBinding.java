/*
 * Binds the views of ManualIncomeEntryFragment in ButterKnife's style. The constructor first lets
 * the base binding bind the base fragment's views, then looks up each view by id, casts it and
 * stores it in the fragment's public fields. unbind nulls those fields and then hands off to the
 * base unbind.
 */
package com.alveren.android.fragments.incomeFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.android.fragments.expenseFragments.BaseNoteReceiptMemoryFragment_ViewBinding;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Extends the base binding so the inherited views are bound and cleared together with this
 * fragment's own views.
 */
public class ManualIncomeEntryFragment_ViewBinding extends BaseNoteReceiptMemoryFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind sets it to null to record that the
   * bindings are cleared.
   */
  private ManualIncomeEntryFragment target;

  @UiThread
  public ManualIncomeEntryFragment_ViewBinding(ManualIncomeEntryFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has a different type, naming the field in the message.
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", TextView.class);
    target.et_vendor = Utils.findRequiredViewAsType(source, R.id.et_vendor, "field 'et_vendor'", EditText.class);
    target.categorySelector = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'categorySelector'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", com.alveren.core.custom.views.Button.class);
    target.btn_add_another = Utils.findRequiredViewAsType(source, R.id.btn_add_another, "field 'btn_add_another'", com.alveren.core.custom.views.Button.class);
    target.iv_chevronDown = Utils.findRequiredViewAsType(source, R.id.iv_chevron_down, "field 'iv_chevronDown'", ImageView.class);
    target.iv_categoryImage = Utils.findRequiredViewAsType(source, R.id.iv_cat_image, "field 'iv_categoryImage'", ImageView.class);
    target.currencySymbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'currencySymbol'", TextView.class);
    target.remainderView = Utils.findRequiredViewAsType(source, R.id.tv_amount_left, "field 'remainderView'", TextView.class);
    target.remainderCard = Utils.findRequiredViewAsType(source, R.id.card_amount_error, "field 'remainderCard'", CardView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'container'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ManualIncomeEntryFragment target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_amount = null;
    target.et_date = null;
    target.et_vendor = null;
    target.categorySelector = null;
    target.btn_save = null;
    target.btn_add_another = null;
    target.iv_chevronDown = null;
    target.iv_categoryImage = null;
    target.currencySymbol = null;
    target.remainderView = null;
    target.remainderCard = null;
    target.container = null;

    // The base views are cleared only after this class's own fields.
    super.unbind();
  }
}
