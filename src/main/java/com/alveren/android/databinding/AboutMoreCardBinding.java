/*
 * Binds the about more card layout to typed fields: a title TextView, a RecyclerView of options,
 * and the root CardView. The root is exposed both as the root and as moreOptionsView. inflate
 * builds the tree and hands it to bind, which throws with the resource name of any required child
 * it cannot find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class AboutMoreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutMoreTitle;

  @NonNull
  public final CardView moreOptionsView;

  @NonNull
  public final RecyclerView recyclerMoreAboutOptions;

  private AboutMoreCardBinding(@NonNull CardView rootView, @NonNull TextView aboutMoreTitle,
      @NonNull CardView moreOptionsView, @NonNull RecyclerView recyclerMoreAboutOptions) {
    this.rootView = rootView;
    this.aboutMoreTitle = aboutMoreTitle;
    this.moreOptionsView = moreOptionsView;
    this.recyclerMoreAboutOptions = recyclerMoreAboutOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then attaches by hand. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.about_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMoreCardBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so the throw below can report which one failed.
    int id;
    missingId: {
      id = R.id.about_more_title;
      TextView aboutMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutMoreTitle == null) {
        break missingId;
      }

      // moreOptionsView is the root itself, not a looked-up child, so it needs no ID check and
      // cannot be missing.
      CardView moreOptionsView = (CardView) rootView;

      id = R.id.recyclerMoreAboutOptions;
      RecyclerView recyclerMoreAboutOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreAboutOptions == null) {
        break missingId;
      }

      // The root is cast to CardView twice, once for rootView and once, above, for
      // moreOptionsView. Both refer to the same view.
      return new AboutMoreCardBinding((CardView) rootView, aboutMoreTitle, moreOptionsView,
          recyclerMoreAboutOptions);
    }
    // Only reachable through a break, after a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
