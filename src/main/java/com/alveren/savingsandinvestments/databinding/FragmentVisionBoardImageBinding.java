/*
 * Declares the typed handle for the vision board image layout. Eleven public final fields hold the
 * layout's views and are set once by the constructor. Static factories either inflate the layout
 * or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload ends in
 * the inherited bind lookup, so a subclass tied to that layout supplies the actual view
 * references.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVisionBoardImageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final ConstraintLayout clCommentsText;

  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final FrameLayout flEnterComment;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final ImageView ivVisionBoardImage;

  @NonNull
  public final RecyclerView rvUserComments;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvImageUploadedTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewMargin;

  /**
   * A subclass passes each view already cast to its type, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentVisionBoardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImg, ConstraintLayout clCommentsText, EditText etUserComment,
      FrameLayout flEnterComment, ImageView ivSendComment, ImageView ivVisionBoardImage,
      RecyclerView rvUserComments, TextView tvCommentsNum, TextView tvImageUploadedTime,
      TextView tvUserName, View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImg = civUserImg;
    this.clCommentsText = clCommentsText;
    this.etUserComment = etUserComment;
    this.flEnterComment = flEnterComment;
    this.ivSendComment = ivSendComment;
    this.ivVisionBoardImage = ivVisionBoardImage;
    this.rvUserComments = rvUserComments;
    this.tvCommentsNum = tvCommentsNum;
    this.tvImageUploadedTime = tvImageUploadedTime;
    this.tvUserName = tvUserName;
    this.viewMargin = viewMargin;
  }

  @NonNull
  public static FragmentVisionBoardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, then calls the overload that inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisionBoardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true. The default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisionBoardImageBinding>inflateInternal(inflater, R.layout.fragment_vision_board_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentVisionBoardImageBinding>inflateInternal(inflater, R.layout.fragment_vision_board_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentVisionBoardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_vision_board_image. The layout id lets
    // the base lookup pick the matching binding class.
    return (FragmentVisionBoardImageBinding)bind(component, view, R.layout.fragment_vision_board_image);
  }
}
