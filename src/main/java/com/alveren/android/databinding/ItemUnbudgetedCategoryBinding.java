/*
 * Binds the MaterialCardView root of item_unbudgeted_category to six child views: a circular
 * image, an arrow icon and four text views. inflate builds the tree and passes its root to bind.
 * bind finds the children one by one and only then builds the binding, so a returned binding never
 * has an empty field. A missing child stops bind with an exception naming that view's resource.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUnbudgetedCategoryBinding implements ViewBinding {
  /**
   * Unlike the two bindings above, this one has no separate container field; getRoot is the only
   * way to reach the card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView civCatImage;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryAmount;

  @NonNull
  public final TextView tvLabelSpent;

  @NonNull
  public final TextView tvNumTransactions;

  private ItemUnbudgetedCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView civCatImage, @NonNull ImageView ivForwardArrow,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryAmount,
      @NonNull TextView tvLabelSpent, @NonNull TextView tvNumTransactions) {
    this.rootView = rootView;
    this.civCatImage = civCatImage;
    this.ivForwardArrow = ivForwardArrow;
    this.tvCategory = tvCategory;
    this.tvCategoryAmount = tvCategoryAmount;
    this.tvLabelSpent = tvLabelSpent;
    this.tvNumTransactions = tvNumTransactions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnbudgetedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnbudgetedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is added to only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_unbudgeted_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnbudgetedCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Six lookups run in this order. If, for example, both tv_category and tv_label_spent are
    // missing, the exception names only tv_category, because it is checked first.
    missingId: {
      id = R.id.civ_cat_image;
      CircleImageView civCatImage = ViewBindings.findChildViewById(rootView, id);
      if (civCatImage == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_amount;
      TextView tvCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_spent;
      TextView tvLabelSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpent == null) {
        break missingId;
      }

      id = R.id.tv_num_transactions;
      TextView tvNumTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTransactions == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. So a layout whose root is not a
      // MaterialCardView, but whose children are all present, fails here with a ClassCastException
      // instead of the missing-view message.
      return new ItemUnbudgetedCategoryBinding((MaterialCardView) rootView, civCatImage,
          ivForwardArrow, tvCategory, tvCategoryAmount, tvLabelSpent, tvNumTransactions);
    }
    // Reached only through a break. At that point id holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
