/*
 * Declares the abstract data-binding class for the data disclosure screen, with its accept and
 * decline buttons, logo image and two text views as fields. Every inflate and bind overload
 * resolves through ViewDataBinding with this layout id. Where the caller gives no component, the
 * default component is substituted. The library supplies the concrete subclass that fills the
 * fields.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentDataDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAcceptDisclosure;

  @NonNull
  public final Button btnDeclineDisclosure;

  @NonNull
  public final ImageView ivReachLogo;

  @NonNull
  public final TextView tvDataCollectionHeader;

  @NonNull
  public final TextView tvPrivacyPolicyExplainer;

  /**
   * The view arguments are stored once. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  public FragmentDataDisclosureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAcceptDisclosure, Button btnDeclineDisclosure,
      ImageView ivReachLogo, TextView tvDataCollectionHeader, TextView tvPrivacyPolicyExplainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptDisclosure = btnAcceptDisclosure;
    this.btnDeclineDisclosure = btnDeclineDisclosure;
    this.ivReachLogo = ivReachLogo;
    this.tvDataCollectionHeader = tvDataCollectionHeader;
    this.tvPrivacyPolicyExplainer = tvPrivacyPolicyExplainer;
  }

  @NonNull
  public static FragmentDataDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so that the component overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the four-argument overload inflates into root and
    // attaches according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it through the library, returning the
    // subclass registered for the layout id.
    return ViewDataBinding.<FragmentDataDisclosureBinding>inflateInternal(inflater, R.layout.fragment_data_disclosure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDataDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the root comes back
    // unattached.
    return ViewDataBinding.<FragmentDataDisclosureBinding>inflateInternal(inflater, R.layout.fragment_data_disclosure, null, false, component);
  }

  public static FragmentDataDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id. The cast holds only if the class
    // the library maps to this layout extends this one.
    return (FragmentDataDisclosureBinding)bind(component, view, R.layout.fragment_data_disclosure);
  }
}
