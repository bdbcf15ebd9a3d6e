/*
 * Exposes the edit-profile form layout through the data binding library. The fields hold the
 * InputField entries, the two row layouts and the text labels. Every inflate and bind overload
 * resolves a binding component, defaulting to DataBindingUtil.getDefaultComponent(), and passes it
 * with the layout id layout_content_edit_profile to ViewDataBinding. Because the class is
 * abstract, the object returned by the library is an instance of some subclass, and the public
 * final fields are filled by this class's constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;

public abstract class LayoutContentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryAndPhoneNumberLayout;

  @NonNull
  public final InputField edittextCountry;

  @NonNull
  public final InputField edittextEducationInstitute;

  @NonNull
  public final InputField edittextFirstName;

  @NonNull
  public final InputField edittextLastName;

  @NonNull
  public final InputField edittextPhoneNumber;

  @NonNull
  public final InputField edittextShortBio;

  @NonNull
  public final LinearLayout firstAndLastNameLayout;

  @NonNull
  public final InputField textviewBirthday;

  @NonNull
  public final InputField textviewEducationLevel;

  @NonNull
  public final InputField textviewIndustry;

  @NonNull
  public final InputField textviewJobTitle;

  @NonNull
  public final InputField textviewLocation;

  @NonNull
  public final InputField textviewRecoveryQuestion;

  @NonNull
  public final TextView tvAboutMeDesc;

  @NonNull
  public final TextView tvAboutMeText;

  /**
   * Written fully qualified because the imported TextView is android.widget.TextView. This one
   * field uses the custom TextView, so the layout must place that custom class at this id.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView tvNoMatchFound;

  @NonNull
  public final TextView tvSelectIndustry;

  @NonNull
  public final TextView tvSelectJob;

  @NonNull
  public final TextView tvSelectLevel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the remaining view references are
   * stored in declaration order, so the argument order must match the field assignments below.
   */
  public LayoutContentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countryAndPhoneNumberLayout, InputField edittextCountry,
      InputField edittextEducationInstitute, InputField edittextFirstName,
      InputField edittextLastName, InputField edittextPhoneNumber, InputField edittextShortBio,
      LinearLayout firstAndLastNameLayout, InputField textviewBirthday,
      InputField textviewEducationLevel, InputField textviewIndustry, InputField textviewJobTitle,
      InputField textviewLocation, InputField textviewRecoveryQuestion, TextView tvAboutMeDesc,
      TextView tvAboutMeText, com.alveren.core.custom.views.TextView tvNoMatchFound,
      TextView tvSelectIndustry, TextView tvSelectJob, TextView tvSelectLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryAndPhoneNumberLayout = countryAndPhoneNumberLayout;
    this.edittextCountry = edittextCountry;
    this.edittextEducationInstitute = edittextEducationInstitute;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPhoneNumber = edittextPhoneNumber;
    this.edittextShortBio = edittextShortBio;
    this.firstAndLastNameLayout = firstAndLastNameLayout;
    this.textviewBirthday = textviewBirthday;
    this.textviewEducationLevel = textviewEducationLevel;
    this.textviewIndustry = textviewIndustry;
    this.textviewJobTitle = textviewJobTitle;
    this.textviewLocation = textviewLocation;
    this.textviewRecoveryQuestion = textviewRecoveryQuestion;
    this.tvAboutMeDesc = tvAboutMeDesc;
    this.tvAboutMeText = tvAboutMeText;
    this.tvNoMatchFound = tvNoMatchFound;
    this.tvSelectIndustry = tvSelectIndustry;
    this.tvSelectJob = tvSelectJob;
    this.tvSelectLevel = tvSelectLevel;
  }

  @NonNull
  public static LayoutContentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then follows the same path as the two-argument overload,
    // with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is the inflated
    // layout itself and has no parent yet.
    return ViewDataBinding.<LayoutContentEditProfileBinding>inflateInternal(inflater, R.layout.layout_content_edit_profile, null, false, component);
  }

  @NonNull
  public static LayoutContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the library attaches the
    // inflated view to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentEditProfileBinding>inflateInternal(inflater, R.layout.layout_content_edit_profile, root, attachToRoot, component);
  }

  public static LayoutContentEditProfileBinding bind(@NonNull View view) {
    // Uses the default component, so it binds the same way as the deprecated two-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for the given layout id, and
    // the cast narrows it to this class.
    return (LayoutContentEditProfileBinding)bind(component, view, R.layout.layout_content_edit_profile);
  }
}
