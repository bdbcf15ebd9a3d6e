/*
 * Wraps the activity_faces layout and looks up its one required child. If that child is absent, it
 * fails at once with the child's resource name. inflate always inflates without attaching,
 * attaches by hand if asked, and then goes through bind like any other caller.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

/**
 * View binding for activity_faces: the screen of the FACES test, one container for its fragments.
 */
public final class ActivityFacesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout facesFragmentContainer;

  private ActivityFacesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout facesFragmentContainer) {
    this.rootView = rootView;
    this.facesFragmentContainer = facesFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root and not the parent. Passing
    // attachToParent as true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_faces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path while keeping the
    // id that was not found.
    missingId: {
      id = R.id.faces_fragment_container;
      FrameLayout facesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (facesFragmentContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityFacesBinding((FrameLayout) rootView, facesFragmentContainer);
    }
    // getResourceName gives a name of the form package:id/faces_fragment_container, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
