/*
 * Gives typed access to the frag_launch layout: its RelativeLayout root, one ImageView and two
 * views of the app's own TextView class. inflate builds the tree from the layout and passes its
 * root to bind. bind finds the three children by ID in the order background, content, title, then
 * calls the private constructor. A missing child stops binding with an exception naming its ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final TextView textviewLaunchContent;

  @NonNull
  public final TextView textviewLaunchTitle;

  /**
   * Called only from bind once all three views were found, so none of the fields is null.
   */
  private FragLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewBackground,
      @NonNull TextView textviewLaunchContent, @NonNull TextView textviewLaunchTitle) {
    this.rootView = rootView;
    this.imageviewBackground = imageviewBackground;
    this.textviewLaunchContent = textviewLaunchContent;
    this.textviewLaunchTitle = textviewLaunchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which is then added to parent
    // by hand if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLaunchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both the title and the content views are absent, the break at the content lookup comes
    // first, so the message names textview_launch_content.
    missingId: {
      id = R.id.imageview_background;
      ImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = R.id.textview_launch_content;
      TextView textviewLaunchContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewLaunchContent == null) {
        break missingId;
      }

      id = R.id.textview_launch_title;
      TextView textviewLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLaunchTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragLaunchBinding((RelativeLayout) rootView, imageviewBackground,
          textviewLaunchContent, textviewLaunchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
