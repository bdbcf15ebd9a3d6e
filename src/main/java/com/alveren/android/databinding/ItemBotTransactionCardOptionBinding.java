/*
 * Binds the item_bot_transaction_card_option layout, whose root is a LinearLayout, to a title, a
 * description and a circular image. The inflate overloads produce the root and hand it to bind,
 * which resolves the three children in order and constructs the binding only when all are found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBotTransactionCardOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardOptionDescription;

  @NonNull
  public final CircleImageView cardOptionImage;

  @NonNull
  public final TextView cardOptionTitle;

  private ItemBotTransactionCardOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardOptionDescription, @NonNull CircleImageView cardOptionImage,
      @NonNull TextView cardOptionTitle) {
    this.rootView = rootView;
    this.cardOptionDescription = cardOptionDescription;
    this.cardOptionImage = cardOptionImage;
    this.cardOptionTitle = cardOptionTitle;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotTransactionCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotTransactionCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is attached separately below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bot_transaction_card_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotTransactionCardOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is description, image, title; the ID left in id at the break is the first of these
    // that has no matching view.
    missingId: {
      id = R.id.card_option_description;
      TextView cardOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionDescription == null) {
        break missingId;
      }

      id = R.id.card_option_image;
      CircleImageView cardOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionImage == null) {
        break missingId;
      }

      id = R.id.card_option_title;
      TextView cardOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a layout whose root is another class fails here
      // with ClassCastException after all lookups succeed.
      return new ItemBotTransactionCardOptionBinding((LinearLayout) rootView, cardOptionDescription,
          cardOptionImage, cardOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
