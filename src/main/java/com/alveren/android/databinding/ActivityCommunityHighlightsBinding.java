/*
 * Holds a typed reference to the single view pager in the activity_community_highlights layout,
 * whose root is a ConstraintLayout; it is inflated or bound the same way as the other bindings.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alveren.android.R;

public final class ActivityCommunityHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpHighlights;

  private ActivityCommunityHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpHighlights) {
    this.rootView = rootView;
    this.vpHighlights = vpHighlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming vp_highlights if no view under the root has that id, or
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCommunityHighlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.vp_highlights;
      ViewPager2 vpHighlights = ViewBindings.findChildViewById(rootView, id);
      if (vpHighlights == null) {
        break missingId;
      }

      // The root cast happens only after the pager is found.
      return new ActivityCommunityHighlightsBinding((ConstraintLayout) rootView, vpHighlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
