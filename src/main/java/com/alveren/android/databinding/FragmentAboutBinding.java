/*
 * Provides direct fields for the fragment_about layout: a ConstraintLayout root with three
 * LinearLayout cards and a TextView, textAppVersion. inflate builds the layout and passes its root
 * to bind. bind looks up the four children by ID and fails on the first absent one with an
 * exception naming its ID; otherwise it passes them to the private constructor in declaration
 * order. getRoot returns the root as a ConstraintLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutCatchUpCard;

  @NonNull
  public final LinearLayout aboutLinkCard;

  @NonNull
  public final LinearLayout aboutMoreCard;

  @NonNull
  public final TextView textAppVersion;

  /**
   * The three cards share the LinearLayout type, so only argument order keeps aboutCatchUpCard,
   * aboutLinkCard and aboutMoreCard from being swapped.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutCatchUpCard, @NonNull LinearLayout aboutLinkCard,
      @NonNull LinearLayout aboutMoreCard, @NonNull TextView textAppVersion) {
    this.rootView = rootView;
    this.aboutCatchUpCard = aboutCatchUpCard;
    this.aboutLinkCard = aboutLinkCard;
    this.aboutMoreCard = aboutMoreCard;
    this.textAppVersion = textAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // attachToParent needs a non-null parent. The view is attached after inflation and before bind
    // checks its children, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go catch-up, link, more, then version, so a layout missing both about_link_card and
    // text_app_version reports about_link_card.
    missingId: {
      id = R.id.about_catch_up_card;
      LinearLayout aboutCatchUpCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutCatchUpCard == null) {
        break missingId;
      }

      id = R.id.about_link_card;
      LinearLayout aboutLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutLinkCard == null) {
        break missingId;
      }

      id = R.id.about_more_card;
      LinearLayout aboutMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutMoreCard == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutCatchUpCard, aboutLinkCard,
          aboutMoreCard, textAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
