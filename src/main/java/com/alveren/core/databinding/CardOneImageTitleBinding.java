/*
 * View binding for the card_one_image_title layout, whose root is a CardView. The inflate
 * overloads build the view tree and pass it to bind. Bind looks up the icon, forward arrow, inner
 * ConstraintLayout and title by id, and builds the binding only when all four exist. A missing
 * view stops construction with a NullPointerException naming the absent id.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class CardOneImageTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivForwardArrowLender;

  @NonNull
  public final ConstraintLayout layCurrentInterest;

  @NonNull
  public final TextView tvInnerCardTitle;

  private CardOneImageTitleBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull ImageView ivCardIcon, @NonNull ImageView ivForwardArrowLender,
      @NonNull ConstraintLayout layCurrentInterest, @NonNull TextView tvInnerCardTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivCardIcon = ivCardIcon;
    this.ivForwardArrowLender = ivForwardArrowLender;
    this.layCurrentInterest = layCurrentInterest;
    this.tvInnerCardTitle = tvInnerCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOneImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOneImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind always receives the card
    // root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_one_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOneImageTitleBinding bind(@NonNull View rootView) {
    CardView cvParent = (CardView) rootView;

    int id;
    // Each step records id before searching, so a break leaves id naming the first view not found,
    // in the order icon, arrow, layout, title.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow_lender;
      ImageView ivForwardArrowLender = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrowLender == null) {
        break missingId;
      }

      id = R.id.lay_current_interest;
      ConstraintLayout layCurrentInterest = ViewBindings.findChildViewById(rootView, id);
      if (layCurrentInterest == null) {
        break missingId;
      }

      id = R.id.tv_inner_card_title;
      TextView tvInnerCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerCardTitle == null) {
        break missingId;
      }

      return new CardOneImageTitleBinding((CardView) rootView, cvParent, ivCardIcon,
          ivForwardArrowLender, layCurrentInterest, tvInnerCardTitle);
    }
    // getResourceName gives the id's full package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
