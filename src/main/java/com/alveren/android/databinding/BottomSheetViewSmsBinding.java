/*
 * Typed access to the five views of the bottom_sheet_view_sms layout: a RelativeLayout held as
 * bottomSheetLayout, an ImageView and three TextViews. The class is abstract. Its static bind and
 * inflate methods go through ViewDataBinding with R.layout.bottom_sheet_view_sms and cast whatever
 * instance the library returns. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class BottomSheetViewSmsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final ImageView ivSmsIcon;

  @NonNull
  public final TextView tvCloseSmsBtn;

  @NonNull
  public final TextView tvSmsContent;

  @NonNull
  public final TextView tvSmsLabel;

  public BottomSheetViewSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheetLayout, ImageView ivSmsIcon, TextView tvCloseSmsBtn,
      TextView tvSmsContent, TextView tvSmsLabel) {
    // Subclasses pass their count of observed fields, and each view argument is stored in a public
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.ivSmsIcon = ivSmsIcon;
    this.tvCloseSmsBtn = tvCloseSmsBtn;
    this.tvSmsContent = tvSmsContent;
    this.tvSmsLabel = tvSmsLabel;
  }

  public static BottomSheetViewSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetViewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViewSmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout id.
    return (BottomSheetViewSmsBinding)bind(component, view, R.layout.bottom_sheet_view_sms);
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetViewSmsBinding)inflateInternal(inflater, R.layout.bottom_sheet_view_sms, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root gets no parent layout params until the caller adds it
    // to a ViewGroup.
    return (BottomSheetViewSmsBinding)inflateInternal(inflater, R.layout.bottom_sheet_view_sms, null, false, component);
  }
}
