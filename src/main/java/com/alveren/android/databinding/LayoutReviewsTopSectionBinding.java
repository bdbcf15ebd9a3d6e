/*
 * Binds the reviews top section layout. inflate loads layout_reviews_top_section and passes its
 * root to bind, which looks up eight child views by id and wraps them together with the
 * LinearLayout root. The private constructor sets the public final fields and getRoot once, and
 * callers read the views through them. bind fails at once with a NullPointerException naming the
 * first id it cannot find, so every listed view must exist in the layout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 *  Layout for Reviews Top Section
 */
public final class LayoutReviewsTopSectionBinding implements ViewBinding {

  /**
   * bind casts the given view to LinearLayout, so the top element of the layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerSeeVendorsList;

  @NonNull
  public final RelativeLayout headerVendors;

  @NonNull
  public final ImageView imgBotAvatar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvReviewsFromCity;

  @NonNull
  public final TextView tvSeeVendorsList;

  @NonNull
  public final TextView tvVendorsIntro;

  private LayoutReviewsTopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerSeeVendorsList, @NonNull RelativeLayout headerVendors,
      @NonNull ImageView imgBotAvatar, @NonNull ImageView redDot, @NonNull TextView tvChangeCity,
      @NonNull TextView tvReviewsFromCity, @NonNull TextView tvSeeVendorsList,
      @NonNull TextView tvVendorsIntro) {
    this.rootView = rootView;
    this.containerSeeVendorsList = containerSeeVendorsList;
    this.headerVendors = headerVendors;
    this.imgBotAvatar = imgBotAvatar;
    this.redDot = redDot;
    this.tvChangeCity = tvChangeCity;
    this.tvReviewsFromCity = tvReviewsFromCity;
    this.tvSeeVendorsList = tvSeeVendorsList;
    this.tvVendorsIntro = tvVendorsIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewsTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewsTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is used only to resolve layout parameters. Attaching
    // happens on the next lines, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_reviews_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id lookups as a direct call to bind, so a view missing from the layout also
    // fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutReviewsTopSectionBinding bind(@NonNull View rootView) {
    // The id is written before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block. Reaching the end of the block
    // means all eight views were found.
    missingId: {
      id = R.id.container_see_vendors_list;
      // findChildViewById searches below rootView for the id and returns the view typed as the
      // local variable.
      RelativeLayout containerSeeVendorsList = ViewBindings.findChildViewById(rootView, id);
      if (containerSeeVendorsList == null) {
        break missingId;
      }

      id = R.id.header_vendors;
      RelativeLayout headerVendors = ViewBindings.findChildViewById(rootView, id);
      if (headerVendors == null) {
        break missingId;
      }

      id = R.id.img_bot_avatar;
      ImageView imgBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBotAvatar == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_change_city;
      TextView tvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_reviews_from_city;
      TextView tvReviewsFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsFromCity == null) {
        break missingId;
      }

      id = R.id.tv_see_vendors_list;
      TextView tvSeeVendorsList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeVendorsList == null) {
        break missingId;
      }

      id = R.id.tv_vendors_intro;
      TextView tvVendorsIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorsIntro == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException,
      // not the missing-id error, if the root is not a LinearLayout.
      return new LayoutReviewsTopSectionBinding((LinearLayout) rootView, containerSeeVendorsList,
          headerVendors, imgBotAvatar, redDot, tvChangeCity, tvReviewsFromCity, tvSeeVendorsList,
          tvVendorsIntro);
    }
    // Converts the numeric id to its full resource name, so a missing red_dot is reported by name
    // in the package:id/red_dot form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
