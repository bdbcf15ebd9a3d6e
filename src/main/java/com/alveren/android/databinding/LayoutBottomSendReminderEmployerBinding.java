/*
 * Declares typed handles for the reminder-to-employer bottom layout: first name, last name and
 * email inputs, a LinearLayout, a reminder container, three texts and a link button. The
 * component-free inflate and bind calls supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those hand this layout's id to ViewDataBinding, which inflates or
 * binds the tree and returns the concrete subclass. Every field is final and set once in the
 * constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutBottomSendReminderEmployerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLinkToEmployer;

  @NonNull
  public final ConstraintLayout clSendReminder;

  @NonNull
  public final InputField etEmail;

  @NonNull
  public final InputField etFirstName;

  @NonNull
  public final InputField etLastName;

  @NonNull
  public final LinearLayout firstAndLastNameLayout;

  @NonNull
  public final TextView tvAppearsNotVerified;

  @NonNull
  public final TextView tvEmailSample;

  @NonNull
  public final TextView tvReminderSent;

  /**
   * Parameter order is the contract with the subclass: nine views, three of them InputFields and
   * three TextViews. A misordered call would still compile but bind a field to the wrong view.
   */
  public LayoutBottomSendReminderEmployerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLinkToEmployer, ConstraintLayout clSendReminder,
      InputField etEmail, InputField etFirstName, InputField etLastName,
      LinearLayout firstAndLastNameLayout, TextView tvAppearsNotVerified, TextView tvEmailSample,
      TextView tvReminderSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkToEmployer = btnLinkToEmployer;
    this.clSendReminder = clSendReminder;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.firstAndLastNameLayout = firstAndLastNameLayout;
    this.tvAppearsNotVerified = tvAppearsNotVerified;
    this.tvEmailSample = tvEmailSample;
    this.tvReminderSent = tvReminderSent;
  }

  @NonNull
  public static LayoutBottomSendReminderEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSendReminderEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating again.
   */
  public static LayoutBottomSendReminderEmployerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSendReminderEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation as given, so any attaching happens during
    // inflation.
    return ViewDataBinding.<LayoutBottomSendReminderEmployerBinding>inflateInternal(inflater, R.layout.layout_bottom_send_reminder_employer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSendReminderEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no parent layout params, and nothing is attached.
    return ViewDataBinding.<LayoutBottomSendReminderEmployerBinding>inflateInternal(inflater, R.layout.layout_bottom_send_reminder_employer, null, false, component);
  }

  @Deprecated
  public static LayoutBottomSendReminderEmployerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast narrows it to the layout's own
    // type.
    return (LayoutBottomSendReminderEmployerBinding)bind(component, view, R.layout.layout_bottom_send_reminder_employer);
  }
}
