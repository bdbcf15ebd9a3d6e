/*
 * Binds a social-link button layout whose root is a CardView, exposing the root and three required
 * children as typed final fields. inflate creates the view tree and passes it to bind, which
 * checks the children in a set order and throws a NullPointerException naming the first missing
 * ID. socialMediaView and getRoot return the same CardView.
 */
package com.alveren.android.databinding;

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

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemSocialLinkButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout catchUpButtonView;

  @NonNull
  public final ImageView imageButtonCatchUp;

  @NonNull
  public final CardView socialMediaView;

  @NonNull
  public final TextView textButtonCatchUp;

  private ItemSocialLinkButtonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout catchUpButtonView, @NonNull ImageView imageButtonCatchUp,
      @NonNull CardView socialMediaView, @NonNull TextView textButtonCatchUp) {
    this.rootView = rootView;
    this.catchUpButtonView = catchUpButtonView;
    this.imageButtonCatchUp = imageButtonCatchUp;
    this.socialMediaView = socialMediaView;
    this.textButtonCatchUp = textButtonCatchUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true the view is
    // added on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_social_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLinkButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order catch_up_button_view, image_button_catch_up, text_button_catch_up;
    // if the first two exist and the third does not, id holds text_button_catch_up when the block
    // is left, and that name appears in the exception.
    missingId: {
      id = R.id.catch_up_button_view;
      ConstraintLayout catchUpButtonView = ViewBindings.findChildViewById(rootView, id);
      if (catchUpButtonView == null) {
        break missingId;
      }

      id = R.id.image_button_catch_up;
      ImageView imageButtonCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCatchUp == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's descendants,
      // and the cast throws ClassCastException if the root is not a CardView.
      CardView socialMediaView = (CardView) rootView;

      id = R.id.text_button_catch_up;
      TextView textButtonCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCatchUp == null) {
        break missingId;
      }

      return new ItemSocialLinkButtonBinding((CardView) rootView, catchUpButtonView,
          imageButtonCatchUp, socialMediaView, textButtonCatchUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
