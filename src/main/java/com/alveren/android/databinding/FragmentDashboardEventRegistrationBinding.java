/*
 * Maps the fragment_dashboard_event_registration layout, a ConstraintLayout root with an animation
 * view, two text views and an image view, onto public final fields. Both inflate overloads funnel
 * into bind. bind looks up the four children in a fixed order and either returns a fully populated
 * binding or throws NullPointerException naming the first missing ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;

public final class FragmentDashboardEventRegistrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedIcon;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView imageView;

  private FragmentDashboardEventRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedIcon, @NonNull TextView eventDate,
      @NonNull TextView eventName, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.animatedIcon = animatedIcon;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-supplied layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_event_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardEventRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves the failing ID behind
      // for the message below.
      id = R.id.animatedIcon;
      LottieAnimationView animatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (animatedIcon == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentDashboardEventRegistrationBinding((ConstraintLayout) rootView,
          animatedIcon, eventDate, eventName, imageView);
    }
    // Example: with animatedIcon, eventDate and eventName found but imageView absent, id is
    // R.id.imageView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
