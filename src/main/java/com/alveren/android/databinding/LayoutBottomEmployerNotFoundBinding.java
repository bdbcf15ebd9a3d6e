/*
 * Declares typed handles for the employer-not-found bottom layout: four input fields for company
 * name, first name, last name and email, a LinearLayout, a send container, three texts and a link
 * button. Callers that give no component get DataBindingUtil's default one and fall through to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding for inflation or binding.
 * The concrete subclass fills every field once through the constructor, and the fields are final,
 * so the view references stay fixed for the binding's life.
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

public abstract class LayoutBottomEmployerNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLinkToEmployer;

  @NonNull
  public final ConstraintLayout clSendEmailToEmployer;

  @NonNull
  public final InputField etEmail;

  @NonNull
  public final InputField etFirstName;

  @NonNull
  public final InputField etLastName;

  @NonNull
  public final InputField etNameOfCompany;

  @NonNull
  public final LinearLayout firstAndLastNameLayout;

  @NonNull
  public final TextView tvEmailSample;

  @NonNull
  public final TextView tvEmailToEmployerSent;

  @NonNull
  public final TextView tvEmployerNotFound;

  /**
   * The subclass passes the ten children in this parameter order. Since several share a type, e.g.
   * four InputFields, a swapped argument would still compile yet point a field at the wrong view.
   */
  public LayoutBottomEmployerNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLinkToEmployer, ConstraintLayout clSendEmailToEmployer,
      InputField etEmail, InputField etFirstName, InputField etLastName,
      InputField etNameOfCompany, LinearLayout firstAndLastNameLayout, TextView tvEmailSample,
      TextView tvEmailToEmployerSent, TextView tvEmployerNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkToEmployer = btnLinkToEmployer;
    this.clSendEmailToEmployer = clSendEmailToEmployer;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNameOfCompany = etNameOfCompany;
    this.firstAndLastNameLayout = firstAndLastNameLayout;
    this.tvEmailSample = tvEmailSample;
    this.tvEmailToEmployerSent = tvEmailToEmployerSent;
    this.tvEmployerNotFound = tvEmployerNotFound;
  }

  @NonNull
  public static LayoutBottomEmployerNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomEmployerNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of creating one.
   */
  public static LayoutBottomEmployerNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomEmployerNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation as given, so attaching, if asked, happens during
    // inflation.
    return ViewDataBinding.<LayoutBottomEmployerNotFoundBinding>inflateInternal(inflater, R.layout.layout_bottom_employer_not_found, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomEmployerNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and has no parent layout params.
    return ViewDataBinding.<LayoutBottomEmployerNotFoundBinding>inflateInternal(inflater, R.layout.layout_bottom_employer_not_found, null, false, component);
  }

  @Deprecated
  public static LayoutBottomEmployerNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base class to this layout's type.
    return (LayoutBottomEmployerNotFoundBinding)bind(component, view, R.layout.layout_bottom_employer_not_found);
  }
}
