/*
 * Holds typed references to the views of the active_bank_transfer_pay layout, so callers reach
 * them without looking up ids themselves. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere, including one nested inside a larger layout. bind looks up each required child by id,
 * stops at the first one not found and throws, and otherwise passes all of them to the private
 * constructor, so an instance exists only when every field is non-null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Instances do not change after creation: every reference is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ActiveBankTransferPayBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot with the ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnActiveCheckPayment;

  @NonNull
  public final Guideline guideEndBtnMargin;

  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideH10;

  @NonNull
  public final Guideline guideH11;

  @NonNull
  public final Guideline guideH12;

  @NonNull
  public final Guideline guideH13;

  @NonNull
  public final Guideline guideH14;

  @NonNull
  public final Guideline guideH6;

  @NonNull
  public final Guideline guideH7;

  @NonNull
  public final Guideline guideH8;

  @NonNull
  public final Guideline guideH9;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideStartButtonMargin;

  @NonNull
  public final Guideline guideStartMargin;

  @NonNull
  public final LinearLayout layoutLoanIdUsePrompt;

  @NonNull
  public final LinearLayout paymentHint;

  @NonNull
  public final TableLayout tbUserAccountInfo;

  @NonNull
  public final TextView tvActiveAccName;

  @NonNull
  public final TextView tvActiveAccNameResult;

  @NonNull
  public final TextView tvActiveAccNum;

  @NonNull
  public final TextView tvActiveAccNumResult;

  @NonNull
  public final TextView tvActiveBank;

  @NonNull
  public final TextView tvActiveBankResult;

  @NonNull
  public final TextView tvLoanIdUsePrompt;

  @NonNull
  public final View viewDivider;

  private ActiveBankTransferPayBinding(@NonNull ScrollView rootView,
      @NonNull Button btnActiveCheckPayment, @NonNull Guideline guideEndBtnMargin,
      @NonNull Guideline guideEndMargin, @NonNull Guideline guideH10, @NonNull Guideline guideH11,
      @NonNull Guideline guideH12, @NonNull Guideline guideH13, @NonNull Guideline guideH14,
      @NonNull Guideline guideH6, @NonNull Guideline guideH7, @NonNull Guideline guideH8,
      @NonNull Guideline guideH9, @NonNull Guideline guideMid,
      @NonNull Guideline guideStartButtonMargin, @NonNull Guideline guideStartMargin,
      @NonNull LinearLayout layoutLoanIdUsePrompt, @NonNull LinearLayout paymentHint,
      @NonNull TableLayout tbUserAccountInfo, @NonNull TextView tvActiveAccName,
      @NonNull TextView tvActiveAccNameResult, @NonNull TextView tvActiveAccNum,
      @NonNull TextView tvActiveAccNumResult, @NonNull TextView tvActiveBank,
      @NonNull TextView tvActiveBankResult, @NonNull TextView tvLoanIdUsePrompt,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnActiveCheckPayment = btnActiveCheckPayment;
    this.guideEndBtnMargin = guideEndBtnMargin;
    this.guideEndMargin = guideEndMargin;
    this.guideH10 = guideH10;
    this.guideH11 = guideH11;
    this.guideH12 = guideH12;
    this.guideH13 = guideH13;
    this.guideH14 = guideH14;
    this.guideH6 = guideH6;
    this.guideH7 = guideH7;
    this.guideH8 = guideH8;
    this.guideH9 = guideH9;
    this.guideMid = guideMid;
    this.guideStartButtonMargin = guideStartButtonMargin;
    this.guideStartMargin = guideStartMargin;
    this.layoutLoanIdUsePrompt = layoutLoanIdUsePrompt;
    this.paymentHint = paymentHint;
    this.tbUserAccountInfo = tbUserAccountInfo;
    this.tvActiveAccName = tvActiveAccName;
    this.tvActiveAccNameResult = tvActiveAccNameResult;
    this.tvActiveAccNum = tvActiveAccNum;
    this.tvActiveAccNumResult = tvActiveAccNumResult;
    this.tvActiveBank = tvActiveBank;
    this.tvActiveBankResult = tvActiveBankResult;
    this.tvLoanIdUsePrompt = tvLoanIdUsePrompt;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same ScrollView that was passed to bind, so adding it to a parent or changing it
   * affects the tree the public fields point into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params; the caller must add getRoot to a container later.
   */
  @NonNull
  public static ActiveBankTransferPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself only when attachToParent is
   * true, while passing parent still lets the inflater build layout params that suit that parent.
   * attachToParent true needs a non-null parent, because addView is called on it directly. bind
   * runs after any attaching, so a failed lookup throws with the root already added.
   */
  @NonNull
  public static ActiveBankTransferPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_bank_transfer_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is rootView and inflates nothing. It throws
   * NullPointerException naming the first missing id, or ClassCastException if a view has the
   * wrong class or the root is not a ScrollView.
   */
  @NonNull
  public static ActiveBankTransferPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the lookup under way, so after a break it names the view that was
    // not found. Lookups run in the listed order, so if both btn_active_check_payment and
    // view_divider are absent, only btn_active_check_payment is reported.
    missingId: {
      id = R.id.btn_active_check_payment;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when nothing has the id. The result is cast to the declared type, so
      // an id on a view of another class fails here with ClassCastException.
      Button btnActiveCheckPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveCheckPayment == null) {
        break missingId;
      }

      id = R.id.guide_end_btn_margin;
      Guideline guideEndBtnMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndBtnMargin == null) {
        break missingId;
      }

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_h10;
      Guideline guideH10 = ViewBindings.findChildViewById(rootView, id);
      if (guideH10 == null) {
        break missingId;
      }

      id = R.id.guide_h11;
      Guideline guideH11 = ViewBindings.findChildViewById(rootView, id);
      if (guideH11 == null) {
        break missingId;
      }

      id = R.id.guide_h12;
      Guideline guideH12 = ViewBindings.findChildViewById(rootView, id);
      if (guideH12 == null) {
        break missingId;
      }

      id = R.id.guide_h13;
      Guideline guideH13 = ViewBindings.findChildViewById(rootView, id);
      if (guideH13 == null) {
        break missingId;
      }

      id = R.id.guide_h14;
      Guideline guideH14 = ViewBindings.findChildViewById(rootView, id);
      if (guideH14 == null) {
        break missingId;
      }

      id = R.id.guide_h6;
      Guideline guideH6 = ViewBindings.findChildViewById(rootView, id);
      if (guideH6 == null) {
        break missingId;
      }

      id = R.id.guide_h7;
      Guideline guideH7 = ViewBindings.findChildViewById(rootView, id);
      if (guideH7 == null) {
        break missingId;
      }

      id = R.id.guide_h8;
      Guideline guideH8 = ViewBindings.findChildViewById(rootView, id);
      if (guideH8 == null) {
        break missingId;
      }

      id = R.id.guide_h9;
      Guideline guideH9 = ViewBindings.findChildViewById(rootView, id);
      if (guideH9 == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guide_start_button_margin;
      Guideline guideStartButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartButtonMargin == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.layout_loan_id_use_prompt;
      LinearLayout layoutLoanIdUsePrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanIdUsePrompt == null) {
        break missingId;
      }

      id = R.id.payment_hint;
      LinearLayout paymentHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentHint == null) {
        break missingId;
      }

      id = R.id.tb_user_account_info;
      TableLayout tbUserAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbUserAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_active_acc_name;
      TextView tvActiveAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAccName == null) {
        break missingId;
      }

      id = R.id.tv_active_acc_name_result;
      TextView tvActiveAccNameResult = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAccNameResult == null) {
        break missingId;
      }

      id = R.id.tv_active_acc_num;
      TextView tvActiveAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAccNum == null) {
        break missingId;
      }

      id = R.id.tv_active_acc_num_result;
      TextView tvActiveAccNumResult = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAccNumResult == null) {
        break missingId;
      }

      id = R.id.tv_active_bank;
      TextView tvActiveBank = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBank == null) {
        break missingId;
      }

      id = R.id.tv_active_bank_result;
      TextView tvActiveBankResult = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBankResult == null) {
        break missingId;
      }

      id = R.id.tv_loan_id_use_prompt;
      TextView tvLoanIdUsePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanIdUsePrompt == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the ScrollView cast is the last
      // check and fails for any other root type.
      return new ActiveBankTransferPayBinding((ScrollView) rootView, btnActiveCheckPayment,
          guideEndBtnMargin, guideEndMargin, guideH10, guideH11, guideH12, guideH13, guideH14,
          guideH6, guideH7, guideH8, guideH9, guideMid, guideStartButtonMargin, guideStartMargin,
          layoutLoanIdUsePrompt, paymentHint, tbUserAccountInfo, tvActiveAccName,
          tvActiveAccNameResult, tvActiveAccNum, tvActiveAccNumResult, tvActiveBank,
          tvActiveBankResult, tvLoanIdUsePrompt, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so for a missing
    // view_divider the message ends in id/view_divider instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks a
    // required id fails here on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
