/*
 * Binds the item_breakdown layout, a FrameLayout root, to typed fields: back and forward image
 * views, three editable fields for amount, date and description, and a category image and title.
 * Either inflate overload creates the views and passes the root to bind. bind resolves the seven
 * required children in a fixed order and throws on the first one missing, so callers always get a
 * binding with every field set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemBreakdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView ivCatImage;

  @NonNull
  public final TextView tvCatTitle;

  private ItemBreakdownBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etAmount, @NonNull EditText etDate, @NonNull EditText etDesc,
      @NonNull ImageView forwardBtn, @NonNull ImageView ivCatImage, @NonNull TextView tvCatTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etDesc = etDesc;
    this.forwardBtn = forwardBtn;
    this.ivCatImage = ivCatImage;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is back, amount, date, description, forward, category image, category
    // title. For example, a layout lacking et_date breaks after two successful lookups with id set
    // to R.id.et_date.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      id = R.id.forward_btn;
      ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.iv_cat_image;
      ImageView ivCatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImage == null) {
        break missingId;
      }

      id = R.id.tv_cat_title;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      return new ItemBreakdownBinding((FrameLayout) rootView, backBtn, etAmount, etDate, etDesc,
          forwardBtn, ivCatImage, tvCatTitle);
    }
    // getResourceName maps the stored ID to its full resource name, so the exception message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
