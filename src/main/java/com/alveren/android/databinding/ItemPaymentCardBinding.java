/*
 * Declares the binding for the item_payment_card layout: five final view references set by the
 * constructor, plus two bindable variables, a PaymentCard and a PaymentCardAdapter.ClickListener.
 * The setters for those two variables are abstract, so a subclass decides how a change reaches the
 * views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.item_payment_card. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever value was last stored, which
 * is null before any set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.adapters.PaymentCardAdapter;
import com.alveren.android.models.PaymentCard;
import com.alveren.core.custom.views.TextView;

public abstract class ItemPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final CheckBox rbSelectCard;

  @NonNull
  public final TextView tvCardBrandAndExpiry;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Only setCard in the subclass marks the binding dirty and requests a rebind; assigning this
   * public field directly does neither, so the views keep their old content.
   */
  @Bindable
  public PaymentCard mCard;

  /**
   * Stored as is and read again on every click, not only at bind time, so the current value
   * decides who hears the click.
   */
  @Bindable
  public PaymentCardAdapter.ClickListener mListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must be the instances
   * found in the inflated layout, since the fields are final and never reassigned.
   */
  public ItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivDeleteCard, CheckBox rbSelectCard,
      TextView tvCardBrandAndExpiry, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivDeleteCard = ivDeleteCard;
    this.rbSelectCard = rbSelectCard;
    this.tvCardBrandAndExpiry = tvCardBrandAndExpiry;
    this.tvCardNumber = tvCardNumber;
  }

  public abstract void setCard(@Nullable PaymentCard card);

  @Nullable
  public PaymentCard getCard() {
    return mCard;
  }

  public abstract void setListener(@Nullable PaymentCardAdapter.ClickListener listener);

  @Nullable
  public PaymentCardAdapter.ClickListener getListener() {
    return mListener;
  }

  /**
   * root is used as the parent, and the view is attached to it only when attachToRoot is true;
   * root may be null for a view that is added to a parent later.
   */
  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCardBinding>inflateInternal(inflater, R.layout.item_payment_card, root, attachToRoot, component);
  }

  /**
   * Gives a detached view by routing through the component overload below with no parent and no
   * attach.
   */
  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCardBinding>inflateInternal(inflater, R.layout.item_payment_card, null, false, component);
  }

  /**
   * Expects a view already inflated from item_payment_card, because the result of the base bind is
   * cast to this type.
   */
  public static ItemPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentCardBinding)bind(component, view, R.layout.item_payment_card);
  }
}
