/*
 * Holds typed references to the views of layout_manual_entry_item: three text inputs, a category
 * spinner, image buttons and two ConstraintLayout sections. The inflate overloads create the view
 * tree and pass its root to bind, and bind looks up each of the thirteen children by id before
 * calling the private constructor. When any lookup fails, bind throws and no object is created, so
 * a binding that exists always has all its views. Nothing is shared between instances.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Fields are final and assigned once in the constructor, so holding a binding is equal to holding
 * fixed references into one inflated tree.
 */
public final class LayoutManualEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageButton ibEmptyExpense;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivEmptyBackBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * manualEntryEmpty and manualEntryItem are two separate ConstraintLayout children of the same
   * root; both must be present for bind to succeed, whichever one is shown.
   */
  @NonNull
  public final ConstraintLayout manualEntryEmpty;

  @NonNull
  public final ConstraintLayout manualEntryItem;

  @NonNull
  public final Spinner spinCategory;

  @NonNull
  public final TextView tvNewExpense;

  private LayoutManualEntryItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etDate, @NonNull EditText etDesc, @NonNull ImageButton ibEmptyExpense,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivEmptyBackBtn, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNextBtn, @NonNull LinearLayout llCategory,
      @NonNull ConstraintLayout manualEntryEmpty, @NonNull ConstraintLayout manualEntryItem,
      @NonNull Spinner spinCategory, @NonNull TextView tvNewExpense) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etDesc = etDesc;
    this.ibEmptyExpense = ibEmptyExpense;
    this.ivBackBtn = ivBackBtn;
    this.ivEmptyBackBtn = ivEmptyBackBtn;
    this.ivIcon = ivIcon;
    this.ivNextBtn = ivNextBtn;
    this.llCategory = llCategory;
    this.manualEntryEmpty = manualEntryEmpty;
    this.manualEntryItem = manualEntryItem;
    this.spinCategory = spinCategory;
    this.tvNewExpense = tvNewExpense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, so the returned
    // root has none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because attaching here would make
    // inflate return the parent and bind would then search the wrong root; the parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_manual_entry_item, parent, false);
    if (attachToParent) {
      // Manual attach happens after inflation, and needs a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, because the final return casts it; the children may
   * sit at any depth below it.
   */
  @NonNull
  public static LayoutManualEntryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves the failing id in id and jumps past the return. For example, if
    // et_amount is found but et_date is not, id holds R.id.et_date and the lookups that come later
    // are never run.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ib_empty_expense;
      ImageButton ibEmptyExpense = ViewBindings.findChildViewById(rootView, id);
      if (ibEmptyExpense == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_empty_back_btn;
      ImageView ivEmptyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next_btn;
      ImageView ivNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.manual_entry_empty;
      ConstraintLayout manualEntryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryEmpty == null) {
        break missingId;
      }

      id = R.id.manual_entry_item;
      ConstraintLayout manualEntryItem = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryItem == null) {
        break missingId;
      }

      id = R.id.spin_category;
      Spinner spinCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinCategory == null) {
        break missingId;
      }

      id = R.id.tv_new_expense;
      TextView tvNewExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExpense == null) {
        break missingId;
      }

      return new LayoutManualEntryItemBinding((LinearLayout) rootView, etAmount, etDate, etDesc,
          ibEmptyExpense, ivBackBtn, ivEmptyBackBtn, ivIcon, ivNextBtn, llCategory, manualEntryEmpty,
          manualEntryItem, spinCategory, tvNewExpense);
    }
    // Resolves the id to its resource name so the exception text names the absent view, e.g. a
    // missing spinner reports its spin_category entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by exception, never by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
