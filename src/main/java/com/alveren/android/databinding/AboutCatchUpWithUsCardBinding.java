/*
 * Binds the about catch-up-with-us card layout, whose root is a CardView, to typed fields: a
 * RecyclerView and two custom TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID and throws with the resource name of the first ID it cannot
 * find.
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

public final class AboutCatchUpWithUsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerSocialLinks;

  @NonNull
  public final TextView textCatchUpMsg;

  @NonNull
  public final TextView textCatchUpTitle;

  private AboutCatchUpWithUsCardBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerSocialLinks, @NonNull TextView textCatchUpMsg,
      @NonNull TextView textCatchUpTitle) {
    this.rootView = rootView;
    this.recyclerSocialLinks = recyclerSocialLinks;
    this.textCatchUpMsg = textCatchUpMsg;
    this.textCatchUpTitle = textCatchUpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutCatchUpWithUsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutCatchUpWithUsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params come from the parent, then adds the
    // view explicitly. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.about_catch_up_with_us_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutCatchUpWithUsCardBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so the error after the block names the exact child that was
    // missing.
    int id;
    // The first missing child breaks out of this block and skips construction, falling through to
    // the throw.
    missingId: {
      id = R.id.recycler_social_links;
      RecyclerView recyclerSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSocialLinks == null) {
        break missingId;
      }

      id = R.id.text_catch_up_msg;
      TextView textCatchUpMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCatchUpMsg == null) {
        break missingId;
      }

      id = R.id.text_catch_up_title;
      TextView textCatchUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCatchUpTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a CardView; any other root throws ClassCastException.
      return new AboutCatchUpWithUsCardBinding((CardView) rootView, recyclerSocialLinks,
          textCatchUpMsg, textCatchUpTitle);
    }
    // Reached only through a break, so id is the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
