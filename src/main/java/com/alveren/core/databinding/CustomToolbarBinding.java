/*
 * Abstract data-binding base for the custom toolbar layout, holding final references to its three
 * toolbar containers, logos, profile images and text views. The static bind and inflate methods
 * pass R.layout.custom_toolbar to ViewDataBinding, and each casts the result to this type. A
 * subclass fills the fields through the constructor from views it has already looked up. The
 * overloads that take no component supply DataBindingUtil's default component, so callers can
 * avoid the deprecated forms.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMsgIcon;

  @NonNull
  public final CircleImageView imageviewUserProfile;

  @NonNull
  public final ImageView ivDropdown2;

  @NonNull
  public final CircleImageView ivUserDp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView toolbarLogo2;

  @NonNull
  public final ImageView toolbarLogo3;

  @NonNull
  public final ConstraintLayout toolbarType1;

  @NonNull
  public final ConstraintLayout toolbarType2;

  @NonNull
  public final ConstraintLayout toolbarType3;

  @NonNull
  public final TextView tvAlertTag2;

  @NonNull
  public final TextView tvAlertTag3;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUnreadConvoCount;

  /**
   * Hands the binding component, root and number of observed fields to ViewDataBinding, then
   * stores each view as given; the subclass passes views already cast from its lookup array, so
   * the argument order here must match the order it uses.
   */
  public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMsgIcon, CircleImageView imageviewUserProfile, ImageView ivDropdown2,
      CircleImageView ivUserDp, Toolbar toolbar, ImageView toolbarLogo, ImageView toolbarLogo2,
      ImageView toolbarLogo3, ConstraintLayout toolbarType1, ConstraintLayout toolbarType2,
      ConstraintLayout toolbarType3, TextView tvAlertTag2, TextView tvAlertTag3,
      TextView tvDetails, TextView tvScreenName, TextView tvToolbarSubtitle,
      TextView tvToolbarTitle, TextView tvUnreadConvoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMsgIcon = flMsgIcon;
    this.imageviewUserProfile = imageviewUserProfile;
    this.ivDropdown2 = ivDropdown2;
    this.ivUserDp = ivUserDp;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarLogo2 = toolbarLogo2;
    this.toolbarLogo3 = toolbarLogo3;
    this.toolbarType1 = toolbarType1;
    this.toolbarType2 = toolbarType2;
    this.toolbarType3 = toolbarType3;
    this.tvAlertTag2 = tvAlertTag2;
    this.tvAlertTag3 = tvAlertTag3;
    this.tvDetails = tvDetails;
    this.tvScreenName = tvScreenName;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnreadConvoCount = tvUnreadConvoCount;
  }

  /**
   * Fills in the default component; the view is expected to be the root of a custom_toolbar
   * layout.
   */
  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the unchecked cast relies on
    // that binding being of this type.
    return (CustomToolbarBinding)ViewDataBinding.bind(component, view, R.layout.custom_toolbar);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, like the three-argument form called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the deprecated four-argument form only in that the component is chosen for the
    // caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root without parent layout params and unattached.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent pass through unchanged, so inflateInternal does any attaching,
    // unlike the view-binding classes above, which add the view themselves.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, parent, attachToParent, component);
  }
}
