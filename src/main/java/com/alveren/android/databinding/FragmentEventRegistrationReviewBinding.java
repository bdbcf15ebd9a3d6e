/*
 * Holds direct references to the views of fragment_event_registration_review. Each inflate call
 * creates the layout detached, adds it to the parent only when asked, and passes the root to bind.
 * bind resolves ten child ids in a fixed order and returns a holder only when every one is found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alveren.android.R;

/**
 * View binding for fragment_event_registration_review: the event and the answers given, to confirm.
 */
public final class FragmentEventRegistrationReviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the layout root to be a LinearLayout or the cast
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout inlineVideoFragmentContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final TextView overviewDescription;

  @NonNull
  public final LinearLayout questionnaireReviewContainer;

  @NonNull
  public final Button btnConfirmRegistration;

  /**
   * Private, so the only way to build one is through bind, after all ten views were found.
   */
  private FragmentEventRegistrationReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout inlineVideoFragmentContainer, @NonNull ImageView thumbnail, @NonNull ImageView playButton, @NonNull TextView title, @NonNull TextView eventType, @NonNull TextView overviewTitle, @NonNull TextView overviewDescription, @NonNull LinearLayout questionnaireReviewContainer, @NonNull Button btnConfirmRegistration) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.title = title;
    this.eventType = eventType;
    this.overviewTitle = overviewTitle;
    this.overviewDescription = overviewDescription;
    this.questionnaireReviewContainer = questionnaireReviewContainer;
    this.btnConfirmRegistration = btnConfirmRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches by hand if asked. A
    // null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_registration_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRegistrationReviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The lookup searches rootView's descendants. The declared type acts as a cast, so a view of
      // another class with this id throws ClassCastException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.inline_video_fragment_container;
      FrameLayout inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      // If overview_title is absent, the block ends here with id set to R.id.overview_title, and
      // the last three lookups never run.
      id = R.id.overview_title;
      TextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.overview_description;
      TextView overviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (overviewDescription == null) {
        break missingId;
      }

      id = R.id.questionnaire_review_container;
      LinearLayout questionnaireReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireReviewContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm_registration;
      Button btnConfirmRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRegistration == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; views found earlier are not kept when a later
      // one fails.
      return new FragmentEventRegistrationReviewBinding((LinearLayout) rootView, backBtn, inlineVideoFragmentContainer, thumbnail, playButton, title, eventType, overviewTitle, overviewDescription, questionnaireReviewContainer, btnConfirmRegistration);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
