/*
 * Maps the views of the fragment_faces_result layout onto typed fields, so callers can reach them
 * without looking each one up. Callers either inflate the layout through one of the inflate
 * overloads, which all end in bind, or pass an already inflated root straight to bind. bind
 * resolves fourteen required child views by ID under a ScrollView root. It builds the binding only
 * when every lookup succeeds, and otherwise throws an exception that names the first missing ID.
 * After construction the binding holds only final view references and has no other state.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentFacesResultBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to ScrollView and getRoot returns; it is kept private,
   * unlike the child views.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateCompletedTextView;

  @NonNull
  public final LinearLayout descriptionFrame;

  @NonNull
  public final TextView dominantPersonality;

  @NonNull
  public final TextView dominantPersonalityHeader;

  @NonNull
  public final TextView facesTitle;

  @NonNull
  public final FragmentContainerView inlineVideoFragmentContainer;

  @NonNull
  public final TextView leaningPersonality;

  @NonNull
  public final TextView leaningPersonalityHeader;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final TextView personalityDescription;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout surveyHost;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view; each field can therefore be used without a null check.
   */
  private FragmentFacesResultBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateCompletedTextView, @NonNull LinearLayout descriptionFrame,
      @NonNull TextView dominantPersonality, @NonNull TextView dominantPersonalityHeader,
      @NonNull TextView facesTitle, @NonNull FragmentContainerView inlineVideoFragmentContainer,
      @NonNull TextView leaningPersonality, @NonNull TextView leaningPersonalityHeader,
      @NonNull TextView overviewTitle, @NonNull TextView personalityDescription,
      @NonNull ImageView playButton, @NonNull LinearLayout surveyHost, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateCompletedTextView = dateCompletedTextView;
    this.descriptionFrame = descriptionFrame;
    this.dominantPersonality = dominantPersonality;
    this.dominantPersonalityHeader = dominantPersonalityHeader;
    this.facesTitle = facesTitle;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.leaningPersonality = leaningPersonality;
    this.leaningPersonalityHeader = leaningPersonalityHeader;
    this.overviewTitle = overviewTitle;
    this.personalityDescription = personalityDescription;
    this.playButton = playButton;
    this.surveyHost = surveyHost;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container until the caller attaches the view itself.
   */
  @NonNull
  public static FragmentFacesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after the layout has already been inflated.
   */
  @NonNull
  public static FragmentFacesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and returning the parent; bind
    // needs the layout's own root, and parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.fragment_faces_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in a fixed order, and the first null ends the search. The root must be
   * a ScrollView, or the cast at construction throws ClassCastException even when every child is
   * present.
   */
  @NonNull
  public static FragmentFacesResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateCompletedTextView;
      TextView dateCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateCompletedTextView == null) {
        break missingId;
      }

      id = R.id.description_frame;
      LinearLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.dominantPersonality;
      TextView dominantPersonality = ViewBindings.findChildViewById(rootView, id);
      if (dominantPersonality == null) {
        break missingId;
      }

      id = R.id.dominantPersonalityHeader;
      TextView dominantPersonalityHeader = ViewBindings.findChildViewById(rootView, id);
      if (dominantPersonalityHeader == null) {
        break missingId;
      }

      id = R.id.faces_title;
      TextView facesTitle = ViewBindings.findChildViewById(rootView, id);
      if (facesTitle == null) {
        break missingId;
      }

      id = R.id.inlineVideoFragmentContainer;
      FragmentContainerView inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.leaningPersonality;
      TextView leaningPersonality = ViewBindings.findChildViewById(rootView, id);
      if (leaningPersonality == null) {
        break missingId;
      }

      id = R.id.leaningPersonalityHeader;
      TextView leaningPersonalityHeader = ViewBindings.findChildViewById(rootView, id);
      if (leaningPersonalityHeader == null) {
        break missingId;
      }

      id = R.id.overview_title;
      TextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.personalityDescription;
      TextView personalityDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalityDescription == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.survey_host;
      LinearLayout surveyHost = ViewBindings.findChildViewById(rootView, id);
      if (surveyHost == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // This cast is reached only after all fourteen lookups have succeeded; it is where a root of
      // the wrong type fails.
      return new FragmentFacesResultBinding((ScrollView) rootView, backBtn, dateCompletedTextView,
          descriptionFrame, dominantPersonality, dominantPersonalityHeader, facesTitle,
          inlineVideoFragmentContainer, leaningPersonality, leaningPersonalityHeader, overviewTitle,
          personalityDescription, playButton, surveyHost, thumbnail);
    }
    // Turns the numeric ID into its full resource name; for example, if only the thumbnail is
    // absent, id is R.id.thumbnail here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
