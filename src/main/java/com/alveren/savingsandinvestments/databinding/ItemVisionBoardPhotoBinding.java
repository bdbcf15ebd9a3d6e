/*
 * Gives typed access to four views of the item_vision_board_photo layout: the inner
 * ConstraintLayout, the photo image, and the name and comment texts. It declares no bindable
 * variables, so callers fill these views directly. inflate builds the tree from that layout and
 * bind wraps one already built from it; the overloads without a component pass DataBindingUtil's
 * default component.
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
import com.alveren.savingsandinvestments.R;

public abstract class ItemVisionBoardPhotoBinding extends ViewDataBinding {
  /**
   * The inner layout, which is distinct from the root view; this class does not expose the root.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivVisionBoardPhoto;

  @NonNull
  public final TextView tvPhotoComment;

  @NonNull
  public final TextView tvPhotoName;

  /**
   * tvPhotoComment comes before tvPhotoName here, so subclasses must pass the comment view third.
   */
  public ItemVisionBoardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, ImageView ivVisionBoardPhoto, TextView tvPhotoComment,
      TextView tvPhotoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivVisionBoardPhoto = ivVisionBoardPhoto;
    this.tvPhotoComment = tvPhotoComment;
    this.tvPhotoName = tvPhotoName;
  }

  /**
   * root may be null when attachToRoot is false; with attachToRoot true the new card is added to
   * root.
   */
  @NonNull
  public static ItemVisionBoardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardPhotoBinding>inflateInternal(inflater, R.layout.item_vision_board_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardPhotoBinding>inflateInternal(inflater, R.layout.item_vision_board_photo, null, false, component);
  }

  /**
   * view must be the root of an item_vision_board_photo tree.
   */
  public static ItemVisionBoardPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisionBoardPhotoBinding)bind(component, view, R.layout.item_vision_board_photo);
  }
}
