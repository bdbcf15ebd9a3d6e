/*
 * Wraps the campaign review layout, whose root is a ScrollView, in an object that holds direct
 * references to sixteen of its child views. Callers get an instance only through inflate or bind.
 * Both inflate overloads build the view tree from R.layout.fragment_campaign_review and hand its
 * root to bind. bind looks up every child by ID in a fixed order and passes them all to the
 * private constructor. The references are final and set once, and a missing child makes bind throw
 * rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentCampaignReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ConstraintLayout clCampaignInstructions;

  @NonNull
  public final LinearLayout descriptionFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final FragmentContainerView inlineVideoFragmentContainer;

  @NonNull
  public final LinearLayout llExtraData;

  @NonNull
  public final TextView overviewDescription;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout questionnaireReviewContainer;

  @NonNull
  public final LinearLayout surveyHost;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCampaignInstructionsText;

  /**
   * Private, so bind is the only path in; every argument has already passed bind's null check by
   * the time it arrives here.
   */
  private FragmentCampaignReviewBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonSubmit, @NonNull ConstraintLayout clCampaignInstructions,
      @NonNull LinearLayout descriptionFrame, @NonNull View divider, @NonNull TextView eventType,
      @NonNull FragmentContainerView inlineVideoFragmentContainer,
      @NonNull LinearLayout llExtraData, @NonNull TextView overviewDescription,
      @NonNull TextView overviewTitle, @NonNull ImageView playButton,
      @NonNull LinearLayout questionnaireReviewContainer, @NonNull LinearLayout surveyHost,
      @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView tvCampaignInstructionsText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSubmit = buttonSubmit;
    this.clCampaignInstructions = clCampaignInstructions;
    this.descriptionFrame = descriptionFrame;
    this.divider = divider;
    this.eventType = eventType;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.llExtraData = llExtraData;
    this.overviewDescription = overviewDescription;
    this.overviewTitle = overviewTitle;
    this.playButton = playButton;
    this.questionnaireReviewContainer = questionnaireReviewContainer;
    this.surveyHost = surveyHost;
    this.thumbnail = thumbnail;
    this.title = title;
    this.tvCampaignInstructionsText = tvCampaignInstructionsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied; use the three-argument form when the target container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; with true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_campaign_review, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks straight past the return to the error code below. For example, if
    // back_btn is found but button_submit is not, id equals R.id.button_submit at the break, the
    // message names that ID, and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.back_btn;
      // The result is cast to the declared type on assignment, so a view that has this ID but a
      // different class throws ClassCastException rather than the missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cl_campaign_instructions;
      ConstraintLayout clCampaignInstructions = ViewBindings.findChildViewById(rootView, id);
      if (clCampaignInstructions == null) {
        break missingId;
      }

      id = R.id.description_frame;
      LinearLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.inlineVideoFragmentContainer;
      FragmentContainerView inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_extra_data;
      LinearLayout llExtraData = ViewBindings.findChildViewById(rootView, id);
      if (llExtraData == null) {
        break missingId;
      }

      id = R.id.overview_description;
      TextView overviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (overviewDescription == null) {
        break missingId;
      }

      id = R.id.overview_title;
      TextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.questionnaire_review_container;
      LinearLayout questionnaireReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireReviewContainer == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_campaign_instructions_text;
      TextView tvCampaignInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignInstructionsText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ScrollView fails
      // here with ClassCastException.
      return new FragmentCampaignReviewBinding((ScrollView) rootView, backBtn, buttonSubmit,
          clCampaignInstructions, descriptionFrame, divider, eventType,
          inlineVideoFragmentContainer, llExtraData, overviewDescription, overviewTitle, playButton,
          questionnaireReviewContainer, surveyHost, thumbnail, title, tvCampaignInstructionsText);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "com.alveren.android:id/back_btn", so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, because a successful pass returns inside the block; callers
    // of either inflate overload see this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
