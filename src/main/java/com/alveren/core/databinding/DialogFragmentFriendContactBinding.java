/*
 * Abstract data-binding base for the friend contact dialog layout, holding the close button, the
 * contact RecyclerView and the header text. Its bind and inflate overloads go through
 * ViewDataBinding with R.layout.dialog_fragment_friend_contact. The shorter overloads supply
 * DataBindingUtil's default component, and each overload casts the library's result to this type.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public abstract class DialogFragmentFriendContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final RecyclerView rvFriendContact;

  @NonNull
  public final TextView tvHeader;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding; the subclass calls
   * this with views taken from its slot array, in this parameter order.
   */
  public DialogFragmentFriendContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCloseButton, RecyclerView rvFriendContact,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseButton = icCloseButton;
    this.rvFriendContact = rvFriendContact;
    this.tvHeader = tvHeader;
  }

  public static DialogFragmentFriendContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFriendContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the unchecked cast relies on it
    // matching this class.
    return (DialogFragmentFriendContactBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_friend_contact);
  }

  @NonNull
  public static DialogFragmentFriendContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the same arguments and fills in only the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFragmentFriendContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_friend_contact, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal, which does any attaching.
    return (DialogFragmentFriendContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_friend_contact, parent, attachToParent, component);
  }
}
