/*
 * Gives typed access to eleven child views of a FrameLayout-rooted layout: three platform
 * TextViews, three TextViews of the custom class, a plain View, an ImageView and three
 * LinearLayouts. inflate creates the view tree, and bind resolves each child by id in a fixed
 * order. The binding is constructed only when every lookup succeeds. Nothing is looked up again
 * afterwards, so the fields stay tied to the tree they were bound from.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class ListCategoryItemExpenseV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the platform android.widget.TextView, imported by its short name. The edit* fields use
   * the custom class and are written fully qualified because both classes share the simple name
   * TextView.
   */
  @NonNull
  public final TextView categoryExpenseAmount;

  @NonNull
  public final TextView categoryExpenseCategory;

  @NonNull
  public final TextView categoryExpenseDate;

  /**
   * Unlike the three fields above, this one and the next two use the custom TextView class.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView editExpenseNotes;

  @NonNull
  public final com.alveren.core.custom.views.TextView editExpensePhotos;

  @NonNull
  public final com.alveren.core.custom.views.TextView editExpenseReceipts;

  /**
   * Declared only as View, so bind accepts a view of any class under this id.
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
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all eleven references are non-null.
   */
  private ListCategoryItemExpenseV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryExpenseAmount, @NonNull TextView categoryExpenseCategory,
      @NonNull TextView categoryExpenseDate,
      @NonNull com.alveren.core.custom.views.TextView editExpenseNotes,
      @NonNull com.alveren.core.custom.views.TextView editExpensePhotos,
      @NonNull com.alveren.core.custom.views.TextView editExpenseReceipts,
      @NonNull View horizontalLine, @NonNull ImageView imgGoToExpense,
      @NonNull LinearLayout llEditNotes, @NonNull LinearLayout llEditPhotos,
      @NonNull LinearLayout llEditReceipts) {
    this.rootView = rootView;
    this.categoryExpenseAmount = categoryExpenseAmount;
    this.categoryExpenseCategory = categoryExpenseCategory;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryItemExpenseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryItemExpenseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view by hand keeps parent only as the source of
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_category_item_expense_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryItemExpenseV2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported below.
    int id;
    // category_expense_amount is tried first and ll_edit_receipts last. If both horizontal_line
    // and ll_edit_notes are absent, the error names horizontal_line because it comes earlier.
    missingId: {
      id = R.id.category_expense_amount;
      TextView categoryExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpenseAmount == null) {
        break missingId;
      }

      id = R.id.category_expense_category;
      TextView categoryExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpenseCategory == null) {
        break missingId;
      }

      id = R.id.category_expense_date;
      TextView categoryExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpenseDate == null) {
        break missingId;
      }

      id = R.id.edit_expense_notes;
      // The target type comes from the declared variable. If the view under this id is a platform
      // TextView rather than the custom class, the assignment throws ClassCastException before the
      // null check is reached.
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
      // Any view class satisfies this lookup, so only an absent id can fail it.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.img_go_to_expense;
      ImageView imgGoToExpense = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToExpense == null) {
        break missingId;
      }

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

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // eleven children were found.
      return new ListCategoryItemExpenseV2Binding((FrameLayout) rootView, categoryExpenseAmount,
          categoryExpenseCategory, categoryExpenseDate, editExpenseNotes, editExpensePhotos,
          editExpenseReceipts, horizontalLine, imgGoToExpense, llEditNotes, llEditPhotos,
          llEditReceipts);
    }
    // id holds the failing lookup's id. If llEditPhotos was absent, for example, the message ends
    // with the name for id/ll_edit_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
