/*
 * Declares the abstract holder for the payment settings layout. It keeps one public final
 * reference per view, and one per included layout binding, and its static factories either inflate
 * fragment_payment_settings or bind an already inflated view through the ViewDataBinding helpers.
 * The constructor passes the binding component, root and local field count to the superclass and
 * then only stores the references, so a concrete subclass decides which views end up in each
 * field. The overloads without a component fill in DataBindingUtil's default component, so every
 * path ends in bind or inflateInternal with the same layout ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentPaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View autoDivider;

  @NonNull
  public final ConstraintLayout clayAutoPayBlock;

  @NonNull
  public final ConstraintLayout clayLinkEmployer;

  @NonNull
  public final ConstraintLayout clayParent;

  @NonNull
  public final FrameLayout frameRvCards;

  /**
   * The four layout* fields hold bindings of included layouts rather than plain views, so the
   * views inside each include are reached through these nested binding objects.
   */
  @NonNull
  public final LayoutBottomEmployerFoundBinding layoutEmployerFound;

  @NonNull
  public final LayoutBottomEmployerNotFoundBinding layoutEmployerNotFound;

  @NonNull
  public final LayoutBottomSendReminderEmployerBinding layoutRemindEmployer;

  @NonNull
  public final LayoutBottomSuccessLinkEmployerBinding layoutSuccessLinkedToEmployer;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InputField spinnerCountry;

  @NonNull
  public final InputField spinnerEmployer;

  @NonNull
  public final Switch toggleButtonEmployer;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvAutoDetails;

  @NonNull
  public final TextView tvAutoPayments;

  @NonNull
  public final TextView tvExplainEmployer;

  @NonNull
  public final TextView tvLinkEmployer;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass tracks; the Impl
   * passes 4, one for each included layout binding it listens to.
   */
  public FragmentPaymentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View autoDivider, ConstraintLayout clayAutoPayBlock, ConstraintLayout clayLinkEmployer,
      ConstraintLayout clayParent, FrameLayout frameRvCards,
      LayoutBottomEmployerFoundBinding layoutEmployerFound,
      LayoutBottomEmployerNotFoundBinding layoutEmployerNotFound,
      LayoutBottomSendReminderEmployerBinding layoutRemindEmployer,
      LayoutBottomSuccessLinkEmployerBinding layoutSuccessLinkedToEmployer,
      RecyclerView rvCards, NestedScrollView scrollView, InputField spinnerCountry,
      InputField spinnerEmployer, Switch toggleButtonEmployer, TextView tvAddNewCard,
      TextView tvAutoDetails, TextView tvAutoPayments, TextView tvExplainEmployer,
      TextView tvLinkEmployer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDivider = autoDivider;
    this.clayAutoPayBlock = clayAutoPayBlock;
    this.clayLinkEmployer = clayLinkEmployer;
    this.clayParent = clayParent;
    this.frameRvCards = frameRvCards;
    this.layoutEmployerFound = layoutEmployerFound;
    this.layoutEmployerNotFound = layoutEmployerNotFound;
    this.layoutRemindEmployer = layoutRemindEmployer;
    this.layoutSuccessLinkedToEmployer = layoutSuccessLinkedToEmployer;
    this.rvCards = rvCards;
    this.scrollView = scrollView;
    this.spinnerCountry = spinnerCountry;
    this.spinnerEmployer = spinnerEmployer;
    this.toggleButtonEmployer = toggleButtonEmployer;
    this.tvAddNewCard = tvAddNewCard;
    this.tvAutoDetails = tvAutoDetails;
    this.tvAutoPayments = tvAutoPayments;
    this.tvExplainEmployer = tvExplainEmployer;
    this.tvLinkEmployer = tvLinkEmployer;
  }

  /**
   * The view must have been inflated from fragment_payment_settings, because the cast on the
   * result assumes the binding class for that layout ID.
   */
  public static FragmentPaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass helper returning the binding class registered for
    // R.layout.fragment_payment_settings.
    return (FragmentPaymentSettingsBinding)bind(component, view, R.layout.fragment_payment_settings);
  }

  /**
   * When attachToParent is true the inflated root is added to parent, so parent must be non-null
   * in that case; when it is false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left detached until a caller adds it to a container.
   */
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPaymentSettingsBinding)inflateInternal(inflater, R.layout.fragment_payment_settings, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make this the detached form that the one-argument inflate relies on.
    return (FragmentPaymentSettingsBinding)inflateInternal(inflater, R.layout.fragment_payment_settings, null, false, component);
  }
}
