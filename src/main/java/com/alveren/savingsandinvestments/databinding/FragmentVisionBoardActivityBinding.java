/*
 * Declares the data-binding type for the vision-board activity layout, exposing a FrameLayout, a
 * Guideline and the included vision-board section's binding, all assigned once by the constructor.
 * The overloads without a component argument read DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass this layout id to the library's inflateInternal or bind.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.R;

public abstract class FragmentVisionBoardActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final Guideline glActivityLayout;

  /**
   * Holds the binding of the included section, so its inner views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutVisionBoardActivityBinding layoutVisionBoardActivity;

  /**
   * Subclasses supply the found views and their observed-field count; the base class constructor
   * receives the component, root and count.
   */
  public FragmentVisionBoardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameAlphaDecoration, Guideline glActivityLayout,
      LayoutVisionBoardActivityBinding layoutVisionBoardActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.glActivityLayout = glActivityLayout;
    this.layoutVisionBoardActivity = layoutVisionBoardActivity;
  }

  @NonNull
  public static FragmentVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<FragmentVisionBoardActivityBinding>inflateInternal(inflater, R.layout.fragment_vision_board_activity, null, false, component);
  }

  @NonNull
  public static FragmentVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisionBoardActivityBinding>inflateInternal(inflater, R.layout.fragment_vision_board_activity, parent, attachToParent, component);
  }

  public static FragmentVisionBoardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general ViewDataBinding result for this layout id back to this type.
    return (FragmentVisionBoardActivityBinding)bind(component, view, R.layout.fragment_vision_board_activity);
  }
}
