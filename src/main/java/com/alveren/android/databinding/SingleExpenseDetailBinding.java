/*
 * Declares the typed view fields for the single-expense detail layout on top of ViewDataBinding.
 * Variable handling and binding execution are left to the binding instance that the data-binding
 * library creates for R.layout.single_expense_detail. The inflate overloads lead into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, with the
 * non-deprecated ones supplying DataBindingUtil.getDefaultComponent(). The constructor stores
 * twenty-two views, among them the binding of an included SMS bottom sheet.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SingleExpenseDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own fields reach
   * the sheet's children.
   */
  @NonNull
  public final BottomSheetViewSmsBinding bottomSheetSms;

  @NonNull
  public final RelativeLayout brokenExpenseListLayout;

  @NonNull
  public final RelativeLayout btnAddSmallerExpense;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout catSelBgBox;

  @NonNull
  public final TextView catSelPrompt;

  @NonNull
  public final View catSelUnderline;

  @NonNull
  public final CircleImageView civAppBot;

  @NonNull
  public final CircleImageView civCatImage;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final RelativeLayout relAppBotLayout;

  @NonNull
  public final RelativeLayout relRemainderLayout;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvAppBotPrompt;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Unlike the other text fields, this is the platform android.widget.TextView, not the custom
   * TextView imported above.
   */
  @NonNull
  public final android.widget.TextView tvDetailBreakdownTitle;

  @NonNull
  public final TextView tvRemainderAmt;

  @NonNull
  public final TextView tvRemainderText;

  @NonNull
  public final View viewBreakdownDiv;

  @NonNull
  public final View viewIncomeDiv;

  /**
   * _localFieldCount goes to the ViewDataBinding constructor, which sizes its table of observed
   * local fields by it; the remaining arguments are stored unchanged.
   */
  public SingleExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetViewSmsBinding bottomSheetSms, RelativeLayout brokenExpenseListLayout,
      RelativeLayout btnAddSmallerExpense, Button btnSave, ConstraintLayout catSelBgBox,
      TextView catSelPrompt, View catSelUnderline, CircleImageView civAppBot,
      CircleImageView civCatImage, FrameLayout frameAlphaDecoration, ImageView ivExpandMore,
      RelativeLayout relAppBotLayout, RelativeLayout relRemainderLayout, RecyclerView rvDetailList,
      ScrollView svParent, TextView tvAppBotPrompt, TextView tvCategoryName,
      android.widget.TextView tvDetailBreakdownTitle, TextView tvRemainderAmt,
      TextView tvRemainderText, View viewBreakdownDiv, View viewIncomeDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetSms = bottomSheetSms;
    this.brokenExpenseListLayout = brokenExpenseListLayout;
    this.btnAddSmallerExpense = btnAddSmallerExpense;
    this.btnSave = btnSave;
    this.catSelBgBox = catSelBgBox;
    this.catSelPrompt = catSelPrompt;
    this.catSelUnderline = catSelUnderline;
    this.civAppBot = civAppBot;
    this.civCatImage = civCatImage;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.ivExpandMore = ivExpandMore;
    this.relAppBotLayout = relAppBotLayout;
    this.relRemainderLayout = relRemainderLayout;
    this.rvDetailList = rvDetailList;
    this.svParent = svParent;
    this.tvAppBotPrompt = tvAppBotPrompt;
    this.tvCategoryName = tvCategoryName;
    this.tvDetailBreakdownTitle = tvDetailBreakdownTitle;
    this.tvRemainderAmt = tvRemainderAmt;
    this.tvRemainderText = tvRemainderText;
    this.viewBreakdownDiv = viewBreakdownDiv;
    this.viewIncomeDiv = viewIncomeDiv;
  }

  @NonNull
  public static SingleExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component set on DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.single_expense_detail and returns the binding that the
    // library associates with that layout, cast to this type.
    return ViewDataBinding.<SingleExpenseDetailBinding>inflateInternal(inflater, R.layout.single_expense_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SingleExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is attached to parent during inflation.
    return ViewDataBinding.<SingleExpenseDetailBinding>inflateInternal(inflater, R.layout.single_expense_detail, parent, attachToParent, component);
  }

  @Deprecated
  public static SingleExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for view from the given component and layout ID and
    // returns it as ViewDataBinding, hence the cast.
    return (SingleExpenseDetailBinding)bind(component, view, R.layout.single_expense_detail);
  }

  public static SingleExpenseDetailBinding bind(@NonNull View view) {
    // The non-deprecated entry point, which passes the default component so callers need not
    // supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
