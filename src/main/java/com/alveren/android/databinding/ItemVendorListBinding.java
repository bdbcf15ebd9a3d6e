/*
 * Holds the vendor list card and its ten child views, three text labels and their three row
 * layouts among them, as typed fields. Inflating builds the view tree from item_vendor_list and
 * passes its root to bind, which finds each child by id in a fixed order and either returns the
 * holder or throws at the first absent view. Callers reach the rows and labels through these
 * fields instead of searching the tree again.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class ItemVendorListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryExpenseAmount;

  @NonNull
  public final TextView categoryExpenseDate;

  /**
   * The three edit fields use the app's own TextView class, while the two fields above are
   * android.widget.TextView; the layout must match each type or bind throws ClassCastException.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView editExpenseNotes;

  @NonNull
  public final com.alveren.core.custom.views.TextView editExpensePhotos;

  @NonNull
  public final com.alveren.core.custom.views.TextView editExpenseReceipts;

  /**
   * Typed as plain View, so any view class declared at horizontal_line satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgGoToExpense;

  @NonNull
  public final LinearLayout llEditNotes;

  @NonNull
  public final LinearLayout llEditPhotos;

  @NonNull
  public final LinearLayout llEditReceipts;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemVendorListBinding(@NonNull CardView rootView, @NonNull TextView categoryExpenseAmount,
      @NonNull TextView categoryExpenseDate,
      @NonNull com.alveren.core.custom.views.TextView editExpenseNotes,
      @NonNull com.alveren.core.custom.views.TextView editExpensePhotos,
      @NonNull com.alveren.core.custom.views.TextView editExpenseReceipts,
      @NonNull View horizontalLine, @NonNull ImageView imgGoToExpense,
      @NonNull LinearLayout llEditNotes, @NonNull LinearLayout llEditPhotos,
      @NonNull LinearLayout llEditReceipts) {
    this.rootView = rootView;
    this.categoryExpenseAmount = categoryExpenseAmount;
    this.categoryExpenseDate = categoryExpenseDate;
    this.editExpenseNotes = editExpenseNotes;
    this.editExpensePhotos = editExpensePhotos;
    this.editExpenseReceipts = editExpenseReceipts;
    this.horizontalLine = horizontalLine;
    this.imgGoToExpense = imgGoToExpense;
    this.llEditNotes = llEditNotes;
    this.llEditPhotos = llEditPhotos;
    this.llEditReceipts = llEditReceipts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching; the first null lookup breaks out with id still
    // set, so only that one missing view is reported.
    missingId: {
      id = R.id.category_expense_amount;
      TextView categoryExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpenseAmount == null) {
        break missingId;
      }

      id = R.id.category_expense_date;
      TextView categoryExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpenseDate == null) {
        break missingId;
      }

      id = R.id.edit_expense_notes;
      com.alveren.core.custom.views.TextView editExpenseNotes = ViewBindings.findChildViewById(rootView, id);
      if (editExpenseNotes == null) {
        break missingId;
      }

      id = R.id.edit_expense_photos;
      com.alveren.core.custom.views.TextView editExpensePhotos = ViewBindings.findChildViewById(rootView, id);
      if (editExpensePhotos == null) {
        break missingId;
      }

      id = R.id.edit_expense_receipts;
      com.alveren.core.custom.views.TextView editExpenseReceipts = ViewBindings.findChildViewById(rootView, id);
      if (editExpenseReceipts == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_go_to_expense;
      ImageView imgGoToExpense = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToExpense == null) {
        break missingId;
      }

      // If ll_edit_notes is missing, the seven lookups above it have already succeeded and the two
      // row layouts after it are never tried.
      id = R.id.ll_edit_notes;
      LinearLayout llEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (llEditNotes == null) {
        break missingId;
      }

      id = R.id.ll_edit_photos;
      LinearLayout llEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llEditPhotos == null) {
        break missingId;
      }

      id = R.id.ll_edit_receipts;
      LinearLayout llEditReceipts = ViewBindings.findChildViewById(rootView, id);
      if (llEditReceipts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemVendorListBinding((CardView) rootView, categoryExpenseAmount,
          categoryExpenseDate, editExpenseNotes, editExpensePhotos, editExpenseReceipts,
          horizontalLine, imgGoToExpense, llEditNotes, llEditPhotos, llEditReceipts);
    }
    // getResourceName turns the numeric id into its full name, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
