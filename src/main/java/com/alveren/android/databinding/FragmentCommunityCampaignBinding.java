/*
 * Holds direct references to the views of the community campaign layout, whose root is a
 * ScrollView. inflate builds the view tree and passes it to bind, which looks up sixteen child
 * views by id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names that id. When all sixteen are present, they are stored in public final fields that
 * callers read for the life of the binding; nothing is observed or rebound.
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

public final class FragmentCommunityCampaignBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView campaignVideoText;

  @NonNull
  public final ConstraintLayout clCampaignInstructions;

  @NonNull
  public final LinearLayout descriptionFrame;

  @NonNull
  public final View divider;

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
  public final LinearLayout questionnaireContainer;

  @NonNull
  public final LinearLayout surveyHost;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCampaignInstructionsText;

  /**
   * Private, so instances come only from bind after every view has been found; no field is ever
   * null.
   */
  private FragmentCommunityCampaignBinding(@NonNull ScrollView rootView, @NonNull ImageView backBtn,
      @NonNull TextView buttonNext, @NonNull TextView campaignVideoText,
      @NonNull ConstraintLayout clCampaignInstructions, @NonNull LinearLayout descriptionFrame,
      @NonNull View divider, @NonNull FragmentContainerView inlineVideoFragmentContainer,
      @NonNull LinearLayout llExtraData, @NonNull TextView overviewDescription,
      @NonNull TextView overviewTitle, @NonNull ImageView playButton,
      @NonNull LinearLayout questionnaireContainer, @NonNull LinearLayout surveyHost,
      @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView tvCampaignInstructionsText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonNext = buttonNext;
    this.campaignVideoText = campaignVideoText;
    this.clCampaignInstructions = clCampaignInstructions;
    this.descriptionFrame = descriptionFrame;
    this.divider = divider;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.llExtraData = llExtraData;
    this.overviewDescription = overviewDescription;
    this.overviewTitle = overviewTitle;
    this.playButton = playButton;
    this.questionnaireContainer = questionnaireContainer;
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
  public static FragmentCommunityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are derived from it, but attaching is always
    // false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_community_campaign, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id fails here with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCampaignBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup leaves this labelled block early; reaching the return inside it means all
    // sixteen views were found.
    missingId: {
      // Order matters: if several views are missing, only the first in this sequence is reported.
      // For example, with both back_btn and title missing, the message names back_btn.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_next;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.campaign_video_text;
      TextView campaignVideoText = ViewBindings.findChildViewById(rootView, id);
      if (campaignVideoText == null) {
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

      id = R.id.questionnaire_container;
      LinearLayout questionnaireContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireContainer == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new FragmentCommunityCampaignBinding((ScrollView) rootView, backBtn, buttonNext,
          campaignVideoText, clCampaignInstructions, descriptionFrame, divider,
          inlineVideoFragmentContainer, llExtraData, overviewDescription, overviewTitle, playButton,
          questionnaireContainer, surveyHost, thumbnail, title, tvCampaignInstructionsText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
