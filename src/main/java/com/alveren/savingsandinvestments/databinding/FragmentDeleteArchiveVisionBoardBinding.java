/*
 * Declares typed handles for the delete or archive vision board layout, plus static entry points
 * that inflate or bind it through data binding. The concrete implementation registered for the
 * layout id fills every field through the constructor, in the order its parameters are declared.
 * Overloads without a component pass DataBindingUtil's default component, so every path reaches
 * inflateInternal or the base bind with this layout id. layoutBtnDeleteVb is a binding for an
 * included layout rather than a view.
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

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentDeleteArchiveVisionBoardBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchorMenu;

  @NonNull
  public final ImageView archiveBoardImg;

  @NonNull
  public final TextView archiveTheBoard;

  @NonNull
  public final TextView archiveTheBoardText;

  @NonNull
  public final TextView deleteTheBoard;

  @NonNull
  public final ImageView deleteTheBoardImage;

  @NonNull
  public final TextView deleteTheBoardText;

  @NonNull
  public final ImageView groupBackdrop;

  @NonNull
  public final ConstraintLayout layHeader;

  /**
   * Binding of an included layout; its views are reached through its own fields and its root
   * through getRoot.
   */
  @NonNull
  public final LayoutBottomSkipDoneBorderBinding layoutBtnDeleteVb;

  @NonNull
  public final TextView removeVisionBoardText;

  @NonNull
  public final TextView safeSavings;

  @NonNull
  public final ImageView safeSavingsImg;

  @NonNull
  public final TextView safeSavingsText;

  /**
   * The base constructor registers _localFieldCount observable slots, and the assignments only
   * keep references to views that the caller has already found.
   */
  public FragmentDeleteArchiveVisionBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorMenu, ImageView archiveBoardImg, TextView archiveTheBoard,
      TextView archiveTheBoardText, TextView deleteTheBoard, ImageView deleteTheBoardImage,
      TextView deleteTheBoardText, ImageView groupBackdrop, ConstraintLayout layHeader,
      LayoutBottomSkipDoneBorderBinding layoutBtnDeleteVb, TextView removeVisionBoardText,
      TextView safeSavings, ImageView safeSavingsImg, TextView safeSavingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorMenu = anchorMenu;
    this.archiveBoardImg = archiveBoardImg;
    this.archiveTheBoard = archiveTheBoard;
    this.archiveTheBoardText = archiveTheBoardText;
    this.deleteTheBoard = deleteTheBoard;
    this.deleteTheBoardImage = deleteTheBoardImage;
    this.deleteTheBoardText = deleteTheBoardText;
    this.groupBackdrop = groupBackdrop;
    this.layHeader = layHeader;
    this.layoutBtnDeleteVb = layoutBtnDeleteVb;
    this.removeVisionBoardText = removeVisionBoardText;
    this.safeSavings = safeSavings;
    this.safeSavingsImg = safeSavingsImg;
    this.safeSavingsText = safeSavingsText;
  }

  @NonNull
  public static FragmentDeleteArchiveVisionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteArchiveVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice, only supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteArchiveVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and binds the resulting view.
    return ViewDataBinding.<FragmentDeleteArchiveVisionBoardBinding>inflateInternal(inflater, R.layout.fragment_delete_archive_vision_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteArchiveVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the inflated views get no parent layout params.
    return ViewDataBinding.<FragmentDeleteArchiveVisionBoardBinding>inflateInternal(inflater, R.layout.fragment_delete_archive_vision_board, null, false, component);
  }

  public static FragmentDeleteArchiveVisionBoardBinding bind(@NonNull View view) {
    // For a view already inflated from this same layout, binding it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteArchiveVisionBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind looks up the binding by this layout id.
    return (FragmentDeleteArchiveVisionBoardBinding)bind(component, view, R.layout.fragment_delete_archive_vision_board);
  }
}
