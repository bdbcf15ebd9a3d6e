/*
 * Binds the about website link card layout to typed fields: an ImageView and two custom TextViews
 * under a CardView root. inflate creates the view tree and passes it to bind. bind finds each
 * child by ID in a fixed order and throws on the first one absent, naming its resource.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class AboutWebsiteLinkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageAboutLink;

  @NonNull
  public final TextView textAboutLink;

  @NonNull
  public final TextView textAboutText;

  private AboutWebsiteLinkCardBinding(@NonNull CardView rootView, @NonNull ImageView imageAboutLink,
      @NonNull TextView textAboutLink, @NonNull TextView textAboutText) {
    this.rootView = rootView;
    this.imageAboutLink = imageAboutLink;
    this.textAboutLink = textAboutLink;
    this.textAboutText = textAboutText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWebsiteLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWebsiteLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is added by hand; parent must then
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.about_website_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWebsiteLinkCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the exception after the labelled block reports the one not
    // found.
    int id;
    // Any null lookup breaks out here, so a binding is never built with a missing view.
    missingId: {
      id = R.id.image_about_link;
      ImageView imageAboutLink = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutLink == null) {
        break missingId;
      }

      id = R.id.text_about_link;
      TextView textAboutLink = ViewBindings.findChildViewById(rootView, id);
      if (textAboutLink == null) {
        break missingId;
      }

      id = R.id.text_about_text;
      TextView textAboutText = ViewBindings.findChildViewById(rootView, id);
      if (textAboutText == null) {
        break missingId;
      }

      // Assumes the inflated root is a CardView; any other root type throws ClassCastException.
      return new AboutWebsiteLinkCardBinding((CardView) rootView, imageAboutLink, textAboutLink,
          textAboutText);
    }
    // Reached only via break. getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
