/*
 * Gives typed access to the seven identified views of the item_vb_message_notifs layout, and
 * offers static ways to get a binding for them. inflate builds the layout from a LayoutInflater
 * and binds it, while bind attaches to a view tree that already exists. Each short overload fills
 * in DataBindingUtil's default component and forwards to the overload that takes a component, and
 * that overload calls the ViewDataBinding base. The class is abstract, so the object returned is a
 * subclass that passes the found views into the constructor.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVbMessageNotifsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFriendImg;

  @NonNull
  public final ConstraintLayout clNotifPhoto;

  @NonNull
  public final ImageView ivNotifPhoto;

  @NonNull
  public final LinearLayout llMessageNotifs;

  @NonNull
  public final TextView tvDateNotificationMsg;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvPhotoName;

  /**
   * Each view arrives already looked up and is stored once in a final field, so every field is set
   * before any caller can read it; _localFieldCount goes to the base unchanged.
   */
  public ItemVbMessageNotifsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civFriendImg, ConstraintLayout clNotifPhoto, ImageView ivNotifPhoto,
      LinearLayout llMessageNotifs, TextView tvDateNotificationMsg, TextView tvNotificationMsg,
      TextView tvPhotoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFriendImg = civFriendImg;
    this.clNotifPhoto = clNotifPhoto;
    this.ivNotifPhoto = ivNotifPhoto;
    this.llMessageNotifs = llMessageNotifs;
    this.tvDateNotificationMsg = tvDateNotificationMsg;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvPhotoName = tvPhotoName;
  }

  /**
   * The view must be the root of an item_vb_message_notifs tree, because the forwarded call names
   * that layout id.
   */
  public static ItemVbMessageNotifsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVbMessageNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVbMessageNotifsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a general ViewDataBinding, so this cast only succeeds when the layout
    // id resolves to this binding type.
    return (ItemVbMessageNotifsBinding)bind(component, view, R.layout.item_vb_message_notifs);
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVbMessageNotifsBinding)inflateInternal(inflater, R.layout.item_vb_message_notifs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVbMessageNotifsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVbMessageNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout_ attributes are not applied until
    // some parent adds the view.
    return (ItemVbMessageNotifsBinding)inflateInternal(inflater, R.layout.item_vb_message_notifs, null, false, component);
  }
}
