/*
 * Binds the goals list layout, whose root is itself a SwipeRefreshLayout wrapping a progress bar
 * and a RecyclerView. inflate builds the tree and calls bind. bind looks up the two children by id
 * and reuses the root as the pull-to-refresh field, so getRoot and srPullToRefresh return the same
 * object.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

public final class FragmentGoalsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvGoalsList;

  /**
   * Same instance as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final SwipeRefreshLayout srPullToRefresh;

  private FragmentGoalsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvGoalsList,
      @NonNull SwipeRefreshLayout srPullToRefresh) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.rvGoalsList = rvGoalsList;
    this.srPullToRefresh = srPullToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only two lookups can fail here. The refresh container is not searched for because it is the
    // root itself.
    missingId: {
      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_goals_list;
      RecyclerView rvGoalsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalsList == null) {
        break missingId;
      }

      // Casting the root instead of searching by id means a root of another type throws
      // ClassCastException, not the missing-view NullPointerException.
      SwipeRefreshLayout srPullToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentGoalsListBinding((SwipeRefreshLayout) rootView, pbLoader, rvGoalsList,
          srPullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
