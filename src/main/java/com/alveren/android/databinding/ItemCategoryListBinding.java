/*
 * Wraps the item_category_list layout so callers reach its circular image and name text through
 * typed fields instead of repeated lookups. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, then hand the root to bind. bind resolves each child by ID,
 * then either builds the binding or throws naming the first view it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCategoryImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field ends up null.
   */
  private ItemCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCategoryImage, @NonNull ConstraintLayout container,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.civCategoryImage = civCategoryImage;
    this.container = container;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout rather than
    // the parent that attach-on-inflate would return, while parent still supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.civ_category_image;
      CircleImageView civCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (civCategoryImage == null) {
        break missingId;
      }

      // container is the root itself cast, so it and rootView hold the same object; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((ConstraintLayout) rootView, civCategoryImage, container,
          tvCategoryName);
    }
    // If both children are missing, the error names the category image ID, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
