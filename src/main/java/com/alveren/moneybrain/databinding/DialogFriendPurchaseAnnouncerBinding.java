/*
 * Binds the friend-purchase announcement dialog, which holds eight required child views: a
 * go-to-book button, close and book images, three text views and two plain View borders. bind
 * checks them in declared order and stops at the first absent one. Either every field is non-null
 * or no binding is produced.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.Button;
import com.alveren.moneybrain.R;

public final class DialogFriendPurchaseAnnouncerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom Button from the core views package, so a view of another type under
   * btn_go_to_book fails with ClassCastException at lookup.
   */
  @NonNull
  public final Button btnGoToBook;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivMoneybrainBook;

  @NonNull
  public final TextView tvEnjoyBook;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSomeoneLovesHeader;

  /**
   * vwBorder and vwBorderBottom are typed as plain View, so only View members are available on
   * them without a cast.
   */
  @NonNull
  public final View vwBorder;

  @NonNull
  public final View vwBorderBottom;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFriendPurchaseAnnouncerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToBook, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivMoneybrainBook, @NonNull TextView tvEnjoyBook,
      @NonNull TextView tvMessage, @NonNull TextView tvSomeoneLovesHeader, @NonNull View vwBorder,
      @NonNull View vwBorderBottom) {
    this.rootView = rootView;
    this.btnGoToBook = btnGoToBook;
    this.ivCloseDialog = ivCloseDialog;
    this.ivMoneybrainBook = ivMoneybrainBook;
    this.tvEnjoyBook = tvEnjoyBook;
    this.tvMessage = tvMessage;
    this.tvSomeoneLovesHeader = tvSomeoneLovesHeader;
    this.vwBorder = vwBorder;
    this.vwBorderBottom = vwBorderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendPurchaseAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendPurchaseAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root itself; when
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_friend_purchase_announcer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendPurchaseAnnouncerBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the error path: each break skips the constructor call and leaves id at the
    // missing view's ID. For example, if only tv_message is absent, four lookups succeed and the
    // exception names tv_message.
    missingId: {
      id = R.id.btn_go_to_book;
      Button btnGoToBook = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBook == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_moneybrain_book;
      ImageView ivMoneybrainBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneybrainBook == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_book;
      TextView tvEnjoyBook = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyBook == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_someone_loves_header;
      TextView tvSomeoneLovesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeoneLovesHeader == null) {
        break missingId;
      }

      id = R.id.vw_border;
      View vwBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwBorder == null) {
        break missingId;
      }

      id = R.id.vw_border_bottom;
      View vwBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwBorderBottom == null) {
        break missingId;
      }

      return new DialogFriendPurchaseAnnouncerBinding((ConstraintLayout) rootView, btnGoToBook,
          ivCloseDialog, ivMoneybrainBook, tvEnjoyBook, tvMessage, tvSomeoneLovesHeader, vwBorder,
          vwBorderBottom);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
