/*
 * Declares the data binding base type for the dialog_announcer layout, holding typed references to
 * its seven views, which a concrete subclass passes to the constructor. The static inflate and
 * bind overloads route through the base library. The ones without a component supply
 * DataBindingUtil's default component, and all of them tie the result to
 * R.layout.dialog_announcer.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class DialogAnnouncerBinding extends ViewDataBinding {
  @NonNull
  public final View announcerDivider;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageView ivSurveyAnnouncerImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvAnnouncerDescription;

  @NonNull
  public final TextView tvAnnouncerTitle;

  @NonNull
  public final TextView tvTakeSurvey;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking from it; the views arrive already found by the subclass.
   */
  public DialogAnnouncerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View announcerDivider, TextView btnDismiss, ImageView ivSurveyAnnouncerImage,
      LinearLayout llHeader, TextView tvAnnouncerDescription, TextView tvAnnouncerTitle,
      TextView tvTakeSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcerDivider = announcerDivider;
    this.btnDismiss = btnDismiss;
    this.ivSurveyAnnouncerImage = ivSurveyAnnouncerImage;
    this.llHeader = llHeader;
    this.tvAnnouncerDescription = tvAnnouncerDescription;
    this.tvAnnouncerTitle = tvAnnouncerTitle;
    this.tvTakeSurvey = tvTakeSurvey;
  }

  @NonNull
  public static DialogAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Both inflate paths end here or in the overload below with the same layout id, so the library
    // builds the binding for dialog_announcer.
    return ViewDataBinding.<DialogAnnouncerBinding>inflateInternal(inflater, R.layout.dialog_announcer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<DialogAnnouncerBinding>inflateInternal(inflater, R.layout.dialog_announcer, null, false, component);
  }

  public static DialogAnnouncerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library makes for view given this layout id; the cast assumes view
    // was inflated from dialog_announcer.
    return (DialogAnnouncerBinding)bind(component, view, R.layout.dialog_announcer);
  }
}
