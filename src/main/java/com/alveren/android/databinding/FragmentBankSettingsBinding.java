/*
 * Binds the fragment_bank_settings layout, whose root is a SwipeRefreshLayout, into a holder with
 * three looked-up child views plus the root. inflate builds the tree and hands it to bind, which
 * resolves each required view in order and throws on the first one absent, naming it by resource
 * name. The root is exposed twice, through getRoot and through srlBankSettings, and both refer to
 * the same object.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentBankSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountSettings;

  @NonNull
  public final RecyclerView rvAccountSettings;

  @NonNull
  public final SwipeRefreshLayout srlBankSettings;

  @NonNull
  public final TextView tvEmptyLayout;

  private FragmentBankSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clAccountSettings, @NonNull RecyclerView rvAccountSettings,
      @NonNull SwipeRefreshLayout srlBankSettings, @NonNull TextView tvEmptyLayout) {
    this.rootView = rootView;
    this.clAccountSettings = clAccountSettings;
    this.rvAccountSettings = rvAccountSettings;
    this.srlBankSettings = srlBankSettings;
    this.tvEmptyLayout = tvEmptyLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_bank_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path after the block names the view that failed.
    missingId: {
      id = R.id.cl_account_settings;
      ConstraintLayout clAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSettings == null) {
        break missingId;
      }

      id = R.id.rv_account_settings;
      RecyclerView rvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSettings == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so a root of another type fails with
      // ClassCastException here, before tv_empty_layout is checked.
      SwipeRefreshLayout srlBankSettings = (SwipeRefreshLayout) rootView;

      id = R.id.tv_empty_layout;
      TextView tvEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLayout == null) {
        break missingId;
      }

      return new FragmentBankSettingsBinding((SwipeRefreshLayout) rootView, clAccountSettings,
          rvAccountSettings, srlBankSettings, tvEmptyLayout);
    }
    // Reached only by a break, and id then still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
