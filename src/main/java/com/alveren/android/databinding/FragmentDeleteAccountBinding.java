/*
 * Binds the delete-account layout, whose root is a CardView, to typed references for its six
 * required child views: one password input field and five text views. Each inflate method inflates
 * the layout and hands its root to bind. bind looks each child up by id and builds the object only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id that was
 * missing. Instances never change once built, and getRoot returns the same root view that bind
 * received.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final InputField ifPasswordToDelete;

  @NonNull
  public final TextView tvDeleteAccountDesc;

  @NonNull
  public final TextView tvDeleteUserAccount;

  @NonNull
  public final TextView tvPasswordConfirmText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentDeleteAccountBinding(@NonNull CardView rootView,
      @NonNull TextView btnDeleteAccount, @NonNull InputField ifPasswordToDelete,
      @NonNull TextView tvDeleteAccountDesc, @NonNull TextView tvDeleteUserAccount,
      @NonNull TextView tvPasswordConfirmText, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.ifPasswordToDelete = ifPasswordToDelete;
    this.tvDeleteAccountDesc = tvDeleteAccountDesc;
    this.tvDeleteUserAccount = tvDeleteUserAccount;
    this.tvPasswordConfirmText = tvPasswordConfirmText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while
    // passing parent still lets it build matching layout parameters. Attaching is then done by
    // hand below. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.btn_delete_account;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.if_password_to_delete;
      InputField ifPasswordToDelete = ViewBindings.findChildViewById(rootView, id);
      if (ifPasswordToDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_desc;
      TextView tvDeleteAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_delete_user_account;
      TextView tvDeleteUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_password_confirm_text;
      TextView tvPasswordConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of any other type fails here
      // with a ClassCastException.
      return new FragmentDeleteAccountBinding((CardView) rootView, btnDeleteAccount,
          ifPasswordToDelete, tvDeleteAccountDesc, tvDeleteUserAccount, tvPasswordConfirmText,
          tvUserName);
    }
    // Reached only through a break, with id holding the first lookup that returned null; the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
