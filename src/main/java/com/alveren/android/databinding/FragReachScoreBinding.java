/*
 * Binds the frag_reach_score layout: a RelativeLayout root holding two TextViews and a view named
 * view3. inflate creates the tree and hands its root to bind. bind fetches the three children by
 * ID and stops at the first absent one with an exception naming it; otherwise it builds the
 * instance through the private constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragReachScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewReachScoreContent;

  @NonNull
  public final TextView textviewReachScoreTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View view3;

  private FragReachScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewReachScoreContent, @NonNull TextView textviewReachScoreTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.textviewReachScoreContent = textviewReachScoreContent;
    this.textviewReachScoreTitle = textviewReachScoreTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReachScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReachScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent only helps
    // build its layout params.
    View root = inflater.inflate(R.layout.frag_reach_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReachScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.textview_reachScore_content;
      TextView textviewReachScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewReachScoreContent == null) {
        break missingId;
      }

      id = R.id.textview_reachScore_title;
      TextView textviewReachScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewReachScoreTitle == null) {
        break missingId;
      }

      // Because it is last in the order, view3 is reported as missing only when both TextViews
      // were found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new FragReachScoreBinding((RelativeLayout) rootView, textviewReachScoreContent,
          textviewReachScoreTitle, view3);
    }
    // id still holds the ID tried at the break; getResourceName gives its full name, for example
    // package:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
