/*
 * Holds the views of the home fragment layout, exposing nine views as final fields set once in the
 * constructor. Unlike the detail binding, it has no nested binding fields. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_vision_board_home. The overloads without a component use DataBindingUtil's default one.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentVisionBoardHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVisionBoardTemplates;

  @NonNull
  public final TextView tvVisionBoardTemplates;

  @NonNull
  public final Button btnCreateVisionBoard;

  @NonNull
  public final ConstraintLayout clVisionBoardTemplates;

  @NonNull
  public final TextView tvNumActiveBoards;

  @NonNull
  public final TextView tvVisionBoardTemplatesDesc;

  @NonNull
  public final ImageView ivNextWhite;

  @NonNull
  public final RecyclerView rvVisionBoardCards;

  @NonNull
  public final ImageView ivSortVisionBoard;

  /**
   * Parameters are alphabetical and bound by position. The two RecyclerViews, two ImageViews and
   * three TextViews share types, so passing them in the wrong order compiles but stores the wrong
   * view in a field.
   */
  public FragmentVisionBoardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateVisionBoard, ConstraintLayout clVisionBoardTemplates, ImageView ivNextWhite,
      ImageView ivSortVisionBoard, RecyclerView rvVisionBoardCards,
      RecyclerView rvVisionBoardTemplates, TextView tvNumActiveBoards,
      TextView tvVisionBoardTemplates, TextView tvVisionBoardTemplatesDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateVisionBoard = btnCreateVisionBoard;
    this.clVisionBoardTemplates = clVisionBoardTemplates;
    this.ivNextWhite = ivNextWhite;
    this.ivSortVisionBoard = ivSortVisionBoard;
    this.rvVisionBoardCards = rvVisionBoardCards;
    this.rvVisionBoardTemplates = rvVisionBoardTemplates;
    this.tvNumActiveBoards = tvNumActiveBoards;
    this.tvVisionBoardTemplates = tvVisionBoardTemplates;
    this.tvVisionBoardTemplatesDesc = tvVisionBoardTemplatesDesc;
  }

  @NonNull
  public static FragmentVisionBoardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id decides which binding the library builds; parent may be null when
    // attachToParent is false.
    return ViewDataBinding.<FragmentVisionBoardHomeBinding>inflateInternal(inflater, R.layout.fragment_vision_board_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVisionBoardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentVisionBoardHomeBinding>inflateInternal(inflater, R.layout.fragment_vision_board_home, null, false, component);
  }

  public static FragmentVisionBoardHomeBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vision_board_home.
    return (FragmentVisionBoardHomeBinding)bind(component, view, R.layout.fragment_vision_board_home);
  }
}
