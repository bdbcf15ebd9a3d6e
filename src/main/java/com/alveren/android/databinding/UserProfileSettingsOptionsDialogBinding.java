/*
 * Holds the views of a settings options dialog: a LinearLayout root and two TextViews. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, and passes it to
 * bind. bind looks up both children by id and either returns the holder or throws with the name of
 * the first missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class UserProfileSettingsOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvPrivacySettings;

  private UserProfileSettingsOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditProfile, @NonNull TextView tvPrivacySettings) {
    this.rootView = rootView;
    this.tvEditProfile = tvEditProfile;
    this.tvPrivacySettings = tvPrivacySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSettingsOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSettingsOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the dialog root itself, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_profile_settings_options_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSettingsOptionsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new UserProfileSettingsOptionsDialogBinding((LinearLayout) rootView, tvEditProfile,
          tvPrivacySettings);
    }
    // id still holds the lookup that failed, so the message names that view's resource rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
