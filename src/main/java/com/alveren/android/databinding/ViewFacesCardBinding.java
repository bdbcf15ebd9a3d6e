/*
 * Holds the faces card layout: a CardView root and seventeen child views, each looked up once and
 * exposed as a public final field. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, then calls bind. bind finds each child by id in a fixed sequence and
 * either builds the holder or throws with the resource name of the first id it could not find. All
 * seventeen children are required and no field is nullable, so a layout variant lacking any one of
 * them fails at bind time rather than later.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class ViewFacesCardBinding implements ViewBinding {
  /**
   * Declared as CardView; bind casts whatever root it receives, but only after all seventeen
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView facesHeader;

  @NonNull
  public final ImageView facesPlayButton;

  @NonNull
  public final TextView facesPodcastHeader;

  @NonNull
  public final ConstraintLayout facesState1;

  @NonNull
  public final LinearLayout facesState2;

  @NonNull
  public final LinearLayout facesState3;

  @NonNull
  public final TextView facesSummary;

  @NonNull
  public final ImageView facesThumbnail;

  @NonNull
  public final TextView facesTitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final FragmentContainerView inlineVideoFragmentContainer;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView podcastChevron;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final TextView podcastTitle;

  @NonNull
  public final TextView takeTestButton;

  /**
   * Private so that instances come only from bind, which has checked every view for null first.
   */
  private ViewFacesCardBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull TextView facesHeader, @NonNull ImageView facesPlayButton,
      @NonNull TextView facesPodcastHeader, @NonNull ConstraintLayout facesState1,
      @NonNull LinearLayout facesState2, @NonNull LinearLayout facesState3,
      @NonNull TextView facesSummary, @NonNull ImageView facesThumbnail,
      @NonNull TextView facesTitle, @NonNull TextView header,
      @NonNull FragmentContainerView inlineVideoFragmentContainer, @NonNull ImageView micIcon,
      @NonNull ImageView podcastChevron, @NonNull TextView podcastDescription,
      @NonNull TextView podcastTitle, @NonNull TextView takeTestButton) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.facesHeader = facesHeader;
    this.facesPlayButton = facesPlayButton;
    this.facesPodcastHeader = facesPodcastHeader;
    this.facesState1 = facesState1;
    this.facesState2 = facesState2;
    this.facesState3 = facesState3;
    this.facesSummary = facesSummary;
    this.facesThumbnail = facesThumbnail;
    this.facesTitle = facesTitle;
    this.header = header;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.micIcon = micIcon;
    this.podcastChevron = podcastChevron;
    this.podcastDescription = podcastDescription;
    this.podcastTitle = podcastTitle;
    this.takeTestButton = takeTestButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout parameters, and the card is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the card itself; inflating with attach on
    // would return the parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.view_faces_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacesCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.chevron;
      // The view type comes from the assignment target, so a view found under this id but of
      // another type fails with ClassCastException rather than producing null.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.faces_header;
      TextView facesHeader = ViewBindings.findChildViewById(rootView, id);
      if (facesHeader == null) {
        break missingId;
      }

      id = R.id.faces_play_button;
      ImageView facesPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (facesPlayButton == null) {
        break missingId;
      }

      id = R.id.faces_podcast_header;
      TextView facesPodcastHeader = ViewBindings.findChildViewById(rootView, id);
      if (facesPodcastHeader == null) {
        break missingId;
      }

      // The three state containers differ in type (one ConstraintLayout, two LinearLayouts), so
      // swapping their ids in the layout breaks at these assignments.
      id = R.id.faces_state_1;
      ConstraintLayout facesState1 = ViewBindings.findChildViewById(rootView, id);
      if (facesState1 == null) {
        break missingId;
      }

      id = R.id.faces_state_2;
      LinearLayout facesState2 = ViewBindings.findChildViewById(rootView, id);
      if (facesState2 == null) {
        break missingId;
      }

      id = R.id.faces_state_3;
      LinearLayout facesState3 = ViewBindings.findChildViewById(rootView, id);
      if (facesState3 == null) {
        break missingId;
      }

      id = R.id.faces_summary;
      TextView facesSummary = ViewBindings.findChildViewById(rootView, id);
      if (facesSummary == null) {
        break missingId;
      }

      id = R.id.faces_thumbnail;
      ImageView facesThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (facesThumbnail == null) {
        break missingId;
      }

      id = R.id.faces_title;
      TextView facesTitle = ViewBindings.findChildViewById(rootView, id);
      if (facesTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inlineVideoFragmentContainer;
      // This id name is camelCase, unlike the others, and must match the layout's id exactly.
      FragmentContainerView inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.podcast_chevron;
      ImageView podcastChevron = ViewBindings.findChildViewById(rootView, id);
      if (podcastChevron == null) {
        break missingId;
      }

      id = R.id.podcast_description;
      TextView podcastDescription = ViewBindings.findChildViewById(rootView, id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.take_test_button;
      TextView takeTestButton = ViewBindings.findChildViewById(rootView, id);
      if (takeTestButton == null) {
        break missingId;
      }

      // Argument order must match the constructor: most fields share the ImageView or TextView
      // type, so swapped arguments would still compile.
      return new ViewFacesCardBinding((CardView) rootView, chevron, facesHeader, facesPlayButton,
          facesPodcastHeader, facesState1, facesState2, facesState3, facesSummary, facesThumbnail,
          facesTitle, header, inlineVideoFragmentContainer, micIcon, podcastChevron,
          podcastDescription, podcastTitle, takeTestButton);
    }
    // id is reassigned before every lookup, so it names the first missing view. For example, if
    // faces_state_2 is absent the block exits at that check, later ids are never tried, and the
    // message ends with faces_state_2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
