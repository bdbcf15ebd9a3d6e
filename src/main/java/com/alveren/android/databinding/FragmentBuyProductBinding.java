/*
 * Binds the fragment_buy_product layout: a LinearLayout root holding a TabLayout and a ViewPager,
 * both required. inflate builds the view tree without attaching it through the inflater and passes
 * it to bind. bind finds the two children by id and throws a NullPointerException carrying the
 * missing id's resource name if either is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBuyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final ViewPager vpProduct;

  private FragmentBuyProductBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabProduct,
      @NonNull ViewPager vpProduct) {
    this.rootView = rootView;
    this.tabProduct = tabProduct;
    this.vpProduct = vpProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root itself comes back; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyProductBinding bind(@NonNull View rootView) {
    int id;
    // Reaches the return only when both lookups succeed; otherwise id still holds the failed id
    // for the message below.
    missingId: {
      id = R.id.tab_product;
      TabLayout tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      id = R.id.vp_product;
      ViewPager vpProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpProduct == null) {
        break missingId;
      }

      return new FragmentBuyProductBinding((LinearLayout) rootView, tabProduct, vpProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
