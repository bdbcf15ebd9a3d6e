/*
 * Gives typed access to the two required children of the fragment_dashboard_discussions layout, a
 * RecyclerView and a header text view, under a LinearLayout root. inflate creates the layout and
 * defers to bind, and bind refuses to build an instance unless both children are present.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentDashboardDiscussionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiscussions;

  @NonNull
  public final TextView tvHeader;

  private FragmentDashboardDiscussionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDiscussions, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvDiscussions = rvDiscussions;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardDiscussionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true the root is added to parent
    // next, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_dashboard_discussions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardDiscussionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both children are missing, only rv_discussions is reported because it is checked first.
      id = R.id.rv_discussions;
      RecyclerView rvDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscussions == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind works only on views from this layout or one
      // with the same root type.
      return new FragmentDashboardDiscussionsBinding((LinearLayout) rootView, rvDiscussions,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
