/*
 * Holds direct references to the views of fragment_event_registration_overview so callers skip
 * repeated lookups. Each inflate call inflates detached, attaches to the parent only when asked,
 * and passes the root to bind. bind looks up thirteen child ids in a fixed order. It either
 * returns a holder with all of them or throws NullPointerException naming the first id that was
 * not found, so no field of a built instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alveren.android.R;

/**
 * View binding for fragment_event_registration_overview: the event, its video, details and questionnaire.
 */
public final class FragmentEventRegistrationOverviewBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts it to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView share;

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
  public final ConstraintLayout clCoreDetails;

  @NonNull
  public final TextView overviewDescription;

  @NonNull
  public final TextView tvEventDuration;

  @NonNull
  public final LinearLayout llExtraData;

  @NonNull
  public final LinearLayout questionnaireContainer;

  @NonNull
  public final Button buttonRegister;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private FragmentEventRegistrationOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView share, @NonNull FrameLayout inlineVideoFragmentContainer, @NonNull ImageView thumbnail, @NonNull ImageView playButton, @NonNull TextView title, @NonNull TextView eventType, @NonNull ConstraintLayout clCoreDetails, @NonNull TextView overviewDescription, @NonNull TextView tvEventDuration, @NonNull LinearLayout llExtraData, @NonNull LinearLayout questionnaireContainer, @NonNull Button buttonRegister) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.share = share;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.title = title;
    this.eventType = eventType;
    this.clCoreDetails = clCoreDetails;
    this.overviewDescription = overviewDescription;
    this.tvEventDuration = tvEventDuration;
    this.llExtraData = llExtraData;
    this.questionnaireContainer = questionnaireContainer;
    this.buttonRegister = buttonRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRegistrationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRegistrationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while the
    // parent still supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_registration_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRegistrationOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches below rootView, not rootView itself. The assignment casts to
      // the declared type, so a view of another type with this id throws ClassCastException rather
      // than giving null.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        // Leaves the block with id still R.id.back_btn; every later lookup is skipped.
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.cl_core_details;
      ConstraintLayout clCoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCoreDetails == null) {
        break missingId;
      }

      id = R.id.overview_description;
      TextView overviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (overviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_duration;
      TextView tvEventDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDuration == null) {
        break missingId;
      }

      id = R.id.ll_extra_data;
      LinearLayout llExtraData = ViewBindings.findChildViewById(rootView, id);
      if (llExtraData == null) {
        break missingId;
      }

      id = R.id.questionnaire_container;
      LinearLayout questionnaireContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireContainer == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentEventRegistrationOverviewBinding((LinearLayout) rootView, backBtn, share, inlineVideoFragmentContainer, thumbnail, playButton, title, eventType, clCoreDetails, overviewDescription, tvEventDuration, llExtraData, questionnaireContainer, buttonRegister);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so if share was missing the message ends in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
