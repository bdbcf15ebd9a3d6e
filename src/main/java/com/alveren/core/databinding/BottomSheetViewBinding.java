/*
 * Abstract data-binding base for the bottom_sheet_view layout, holding the root RelativeLayout and
 * three text views for title, content and a close control. The static bind and inflate factories
 * forward to ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 * The overloads lacking a component argument fill in DataBindingUtil's default component.
 * BottomSheetViewBindingImpl supplies the mapped views through the constructor.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("deprecation")
public abstract class BottomSheetViewBinding extends ViewDataBinding {
  /**
   * Is the layout's own root, not a child, as the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final TextView tvBottomSheetContent;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvCloseBottomSheet;

  public BottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheetLayout, TextView tvBottomSheetContent, TextView tvBottomSheetTitle,
      TextView tvCloseBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.tvBottomSheetContent = tvBottomSheetContent;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvCloseBottomSheet = tvCloseBottomSheet;
  }

  public static BottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup resolves the binding generated for it; the cast relies
    // on that match.
    return (BottomSheetViewBinding)bind(component, view, R.layout.bottom_sheet_view);
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetViewBinding)inflateInternal(inflater, R.layout.bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, returning a detached view tree.
    return (BottomSheetViewBinding)inflateInternal(inflater, R.layout.bottom_sheet_view, null, false, component);
  }
}
