/*
 * Binds the views of R.layout.dialog_expense_detail into typed public final fields, so callers can
 * use them without findViewById or casts. Both inflate overloads inflate the layout and pass its
 * root to bind, and callers that already hold a root call bind themselves. bind searches the IDs
 * in alphabetical order, from btn_save_expense_detail to tv_title_note, and stops at the first one
 * it does not find, throwing a NullPointerException with that ID's resource name. Only after every
 * lookup succeeds does it cast the root and call the private constructor, so a partly filled
 * binding is never created.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

/**
 * Holds the 25 views of R.layout.dialog_expense_detail under a ConstraintLayout root. Button,
 * EditText and TextView here are the com.alveren.core.custom.views classes, not the
 * android.widget ones. The layout must declare those exact classes for these IDs, or the typed
 * assignment in bind throws ClassCastException. Every field is required and never null once bound.
 */
public final class DialogExpenseDetailBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, whose covariant return type lets callers treat it as a
   * ConstraintLayout without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to btn_save_expense_detail, the first ID bind checks, so when several views are missing
   * and this is one of them, it is the one reported.
   */
  @NonNull
  public final Button btnSaveExpenseDetail;

  @NonNull
  public final CardView cardSmsDisplay;

  /**
   * A stock android.widget.CheckBox, unlike the custom text, edit and button fields, so
   * cb_show_sms needs no core custom view class.
   */
  @NonNull
  public final CheckBox cbShowSms;

  @NonNull
  public final LinearLayout createMemoryEmptyLayout;

  @NonNull
  public final EditText etExpenseNote;

  @NonNull
  public final FrameLayout frameSaveReceipt;

  /**
   * bind requires each of the eight Guideline fields just like a visible view. Deleting one
   * guideline from the layout therefore makes bind throw, whether or not any caller reads that
   * field.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideHorizontal3;

  @NonNull
  public final Guideline guideHorizontal4;

  @NonNull
  public final Guideline guideHorizontal5;

  @NonNull
  public final Guideline guideHorizontal6;

  @NonNull
  public final Guideline guideHorizontal7;

  @NonNull
  public final Guideline guideHorizontal8;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final ImageView ivPhotoCancel;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivReceiptCancel;

  @NonNull
  public final LinearLayout receiptEmptyLayout;

  /**
   * The six text fields are looked up last, from tv_detail_amt through tv_title_note, so any
   * earlier missing view is reported before them.
   */
  @NonNull
  public final TextView tvDetailAmt;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvNumChar;

  @NonNull
  public final TextView tvSmsDetail;

  @NonNull
  public final TextView tvTitleNote;

  /**
   * Private, so instances come only from bind. The argument list in bind must match these
   * parameters position by position, and because many share a type, such as the eight Guidelines,
   * a swapped pair still compiles and binds the wrong view.
   */
  private DialogExpenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveExpenseDetail, @NonNull CardView cardSmsDisplay,
      @NonNull CheckBox cbShowSms, @NonNull LinearLayout createMemoryEmptyLayout,
      @NonNull EditText etExpenseNote, @NonNull FrameLayout frameSaveReceipt,
      @NonNull Guideline guideHorizontal1, @NonNull Guideline guideHorizontal2,
      @NonNull Guideline guideHorizontal3, @NonNull Guideline guideHorizontal4,
      @NonNull Guideline guideHorizontal5, @NonNull Guideline guideHorizontal6,
      @NonNull Guideline guideHorizontal7, @NonNull Guideline guideHorizontal8,
      @NonNull ImageView ivItemPic, @NonNull ImageView ivPhotoCancel, @NonNull ImageView ivReceipt,
      @NonNull ImageView ivReceiptCancel, @NonNull LinearLayout receiptEmptyLayout,
      @NonNull TextView tvDetailAmt, @NonNull TextView tvDetailDate, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvNumChar, @NonNull TextView tvSmsDetail, @NonNull TextView tvTitleNote) {
    this.rootView = rootView;
    this.btnSaveExpenseDetail = btnSaveExpenseDetail;
    this.cardSmsDisplay = cardSmsDisplay;
    this.cbShowSms = cbShowSms;
    this.createMemoryEmptyLayout = createMemoryEmptyLayout;
    this.etExpenseNote = etExpenseNote;
    this.frameSaveReceipt = frameSaveReceipt;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideHorizontal3 = guideHorizontal3;
    this.guideHorizontal4 = guideHorizontal4;
    this.guideHorizontal5 = guideHorizontal5;
    this.guideHorizontal6 = guideHorizontal6;
    this.guideHorizontal7 = guideHorizontal7;
    this.guideHorizontal8 = guideHorizontal8;
    this.ivItemPic = ivItemPic;
    this.ivPhotoCancel = ivPhotoCancel;
    this.ivReceipt = ivReceipt;
    this.ivReceiptCancel = ivReceiptCancel;
    this.receiptEmptyLayout = receiptEmptyLayout;
    this.tvDetailAmt = tvDetailAmt;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailTitle = tvDetailTitle;
    this.tvNumChar = tvNumChar;
    this.tvSmsDetail = tvSmsDetail;
    this.tvTitleNote = tvTitleNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflater cannot turn the root's layout
    // attributes into LayoutParams until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's root rather than parent,
    // which bind depends on. Passing parent still gives the root layout parameters generated from
    // it.
    View root = inflater.inflate(R.layout.dialog_expense_detail, parent, false);
    if (attachToParent) {
      // Attaches the root by hand; this branch needs a non-null parent, since addView on null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_save_expense_detail;
      // findChildViewById returns whatever type the local is declared as. A view of another class
      // under this ID therefore fails here with ClassCastException instead of being reported as
      // missing.
      Button btnSaveExpenseDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExpenseDetail == null) {
        break missingId;
      }

      id = R.id.card_sms_display;
      CardView cardSmsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cardSmsDisplay == null) {
        break missingId;
      }

      id = R.id.cb_show_sms;
      CheckBox cbShowSms = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSms == null) {
        break missingId;
      }

      id = R.id.create_memory_empty_layout;
      LinearLayout createMemoryEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (createMemoryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.et_expense_note;
      EditText etExpenseNote = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseNote == null) {
        break missingId;
      }

      id = R.id.frame_save_receipt;
      FrameLayout frameSaveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (frameSaveReceipt == null) {
        break missingId;
      }

      // A missing guide_horizontal3 ends the search here even though guide_horizontal1 and 2 were
      // found, and none of the later IDs are looked up.
      id = R.id.guide_horizontal1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal2;
      Guideline guideHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal3;
      Guideline guideHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal4;
      Guideline guideHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal5;
      Guideline guideHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal6;
      Guideline guideHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal6 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal7;
      Guideline guideHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal7 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal8;
      Guideline guideHorizontal8 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal8 == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_photo_cancel;
      ImageView ivPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCancel == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_receipt_cancel;
      ImageView ivReceiptCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptCancel == null) {
        break missingId;
      }

      id = R.id.receipt_empty_layout;
      LinearLayout receiptEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_amt;
      TextView tvDetailAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAmt == null) {
        break missingId;
      }

      id = R.id.tv_detail_date;
      TextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_char;
      TextView tvNumChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChar == null) {
        break missingId;
      }

      id = R.id.tv_sms_detail;
      TextView tvSmsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      TextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast only now, so a root of the wrong class passes
      // every ID check and then throws ClassCastException.
      return new DialogExpenseDetailBinding((ConstraintLayout) rootView, btnSaveExpenseDetail,
          cardSmsDisplay, cbShowSms, createMemoryEmptyLayout, etExpenseNote, frameSaveReceipt,
          guideHorizontal1, guideHorizontal2, guideHorizontal3, guideHorizontal4, guideHorizontal5,
          guideHorizontal6, guideHorizontal7, guideHorizontal8, ivItemPic, ivPhotoCancel, ivReceipt,
          ivReceiptCancel, receiptEmptyLayout, tvDetailAmt, tvDetailDate, tvDetailTitle, tvNumChar,
          tvSmsDetail, tvTitleNote);
    }
    // id still holds the ID whose lookup returned null, because it is assigned before each search.
    // getResourceName yields the form package:id/entry, so a missing tv_num_char gives a message
    // ending in id/tv_num_char.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
