/*
 * Gives typed access to the budget settings header layout, which is a FrameLayout holding a card,
 * an image and a hint text view. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in turn and builds the holder only when all three are
 * found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class BudgetSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardBudgetHeader;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final TextView tvAddNewCategoryHint;

  private BudgetSettingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardBudgetHeader, @NonNull ImageView ivAddImage,
      @NonNull TextView tvAddNewCategoryHint) {
    this.rootView = rootView;
    this.cardBudgetHeader = cardBudgetHeader;
    this.ivAddImage = ivAddImage;
    this.tvAddNewCategoryHint = tvAddNewCategoryHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. So attachToParent true needs
    // a non-null parent, and bind still gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.budget_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetSettingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that could not be found.
    missingId: {
      id = R.id.card_budget_header;
      CardView cardBudgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetHeader == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.tv_add_new_category_hint;
      TextView tvAddNewCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCategoryHint == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. Any other root type fails here with a
      // ClassCastException.
      return new BudgetSettingsHeaderBinding((FrameLayout) rootView, cardBudgetHeader, ivAddImage,
          tvAddNewCategoryHint);
    }
    // The message carries the resource name of the first missing id. For example, if the card is
    // found but iv_add_image is absent, the name of iv_add_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
