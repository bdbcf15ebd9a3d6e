package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.moneybrain.R;

/**
 * Typed reference to the course list of the fragment_money_brain_courses layout.
 */
public final class FragmentMoneyBrainCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoneyBrainCourses;

  private FragmentMoneyBrainCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoneyBrainCourses) {
    this.rootView = rootView;
    this.rvMoneyBrainCourses = rvMoneyBrainCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyBrainCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBrainCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_brain_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyBrainCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_money_brain_courses;
      RecyclerView rvMoneyBrainCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvMoneyBrainCourses == null) {
        break missingId;
      }

      return new FragmentMoneyBrainCoursesBinding((ConstraintLayout) rootView, rvMoneyBrainCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
