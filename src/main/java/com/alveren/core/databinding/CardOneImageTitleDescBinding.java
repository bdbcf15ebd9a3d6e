/*
 * Abstract data-binding base for the card_one_image_title_desc layout, holding the root CardView,
 * a guideline, an icon, a forward arrow, an inner ConstraintLayout, and title and details text
 * views. Instances come from the static bind and inflate factories, which forward to
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result. Overloads
 * without a component argument take DataBindingUtil's default. CardOneImageTitleDescBindingImpl
 * fills the fields from its mapped views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("deprecation")
public abstract class CardOneImageTitleDescBinding extends ViewDataBinding {
  /**
   * Is the layout root rather than a child, as the subclass takes it from bindings slot 0 and
   * clears its tag.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivForwardArrowLender;

  @NonNull
  public final ConstraintLayout layCurrentInterest;

  @NonNull
  public final TextView tvInnerCardDetails;

  @NonNull
  public final TextView tvInnerCardTitle;

  /**
   * Stores the views once; the subclass passes 0 local fields, so no observable data is tracked.
   */
  public CardOneImageTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, Guideline guideline, ImageView ivCardIcon, ImageView ivForwardArrowLender,
      ConstraintLayout layCurrentInterest, TextView tvInnerCardDetails, TextView tvInnerCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.ivCardIcon = ivCardIcon;
    this.ivForwardArrowLender = ivForwardArrowLender;
    this.layCurrentInterest = layCurrentInterest;
    this.tvInnerCardDetails = tvInnerCardDetails;
    this.tvInnerCardTitle = tvInnerCardTitle;
  }

  public static CardOneImageTitleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardOneImageTitleDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup resolves the binding generated for it; the cast
    // depends on that match.
    return (CardOneImageTitleDescBinding)bind(component, view, R.layout.card_one_image_title_desc);
  }

  @NonNull
  public static CardOneImageTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardOneImageTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardOneImageTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardOneImageTitleDescBinding)inflateInternal(inflater, R.layout.card_one_image_title_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardOneImageTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the card comes back detached.
    return (CardOneImageTitleDescBinding)inflateInternal(inflater, R.layout.card_one_image_title_desc, null, false, component);
  }
}
