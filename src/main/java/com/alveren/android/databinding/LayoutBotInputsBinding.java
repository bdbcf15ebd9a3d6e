/*
 * Gives typed references to the twelve child views of the layout_bot_inputs layout under a
 * ConstraintLayout root. The layout has three nested ConstraintLayout sections, a text field,
 * icons, a RecyclerView and labels. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and pass it to bind. bind resolves every child by id in a fixed order and
 * constructs the immutable binding only when all twelve are present. The first id not found ends
 * the search and is reported by name in a NullPointerException.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutBotInputsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's custom TextView, so callers use it through that class's API.
   */
  @NonNull
  public final TextView btnView;

  /**
   * Each of these three sections is itself a ConstraintLayout, so callers can show or hide a whole
   * group through one reference.
   */
  @NonNull
  public final ConstraintLayout clChatCountrySelector;

  @NonNull
  public final ConstraintLayout clChatOption;

  @NonNull
  public final ConstraintLayout clChatText;

  @NonNull
  public final View dividerLine;

  /**
   * This is the platform android.widget.EditText, unlike the custom TextView used for the labels.
   */
  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ImageView imageArrowDown;

  @NonNull
  public final ImageView imageCountryIcon;

  @NonNull
  public final ImageView imageSendMessage;

  /**
   * The RecyclerView is only located here. Setting up its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvKudiChatOptions;

  @NonNull
  public final TextView tvChooseOption;

  @NonNull
  public final TextView tvCountryCode;

  private LayoutBotInputsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnView,
      @NonNull ConstraintLayout clChatCountrySelector, @NonNull ConstraintLayout clChatOption,
      @NonNull ConstraintLayout clChatText, @NonNull View dividerLine,
      @NonNull EditText editTextChat, @NonNull ImageView imageArrowDown,
      @NonNull ImageView imageCountryIcon, @NonNull ImageView imageSendMessage,
      @NonNull RecyclerView rvKudiChatOptions, @NonNull TextView tvChooseOption,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.clChatCountrySelector = clChatCountrySelector;
    this.clChatOption = clChatOption;
    this.clChatText = clChatText;
    this.dividerLine = dividerLine;
    this.editTextChat = editTextChat;
    this.imageArrowDown = imageArrowDown;
    this.imageCountryIcon = imageCountryIcon;
    this.imageSendMessage = imageSendMessage;
    this.rvKudiChatOptions = rvKudiChatOptions;
    this.tvChooseOption = tvChooseOption;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand. A true flag with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_bot_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotInputsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Twelve lookups run in declaration order, from btn_view through tv_country_code, and id is
    // updated before each one. If image_arrow_down is missing, for example, the message names
    // image_arrow_down and none of the later views are searched.
    missingId: {
      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cl_chat_country_selector;
      ConstraintLayout clChatCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (clChatCountrySelector == null) {
        break missingId;
      }

      id = R.id.cl_chat_option;
      ConstraintLayout clChatOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatOption == null) {
        break missingId;
      }

      id = R.id.cl_chat_text;
      ConstraintLayout clChatText = ViewBindings.findChildViewById(rootView, id);
      if (clChatText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.edit_text_chat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.image_arrow_down;
      ImageView imageArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowDown == null) {
        break missingId;
      }

      id = R.id.image_country_icon;
      ImageView imageCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCountryIcon == null) {
        break missingId;
      }

      id = R.id.image_send_message;
      ImageView imageSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageSendMessage == null) {
        break missingId;
      }

      id = R.id.rv_kudi_chat_options;
      RecyclerView rvKudiChatOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvKudiChatOptions == null) {
        break missingId;
      }

      id = R.id.tv_choose_option;
      TextView tvChooseOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOption == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new LayoutBotInputsBinding((ConstraintLayout) rootView, btnView,
          clChatCountrySelector, clChatOption, clChatText, dividerLine, editTextChat,
          imageArrowDown, imageCountryIcon, imageSendMessage, rvKudiChatOptions, tvChooseOption,
          tvCountryCode);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
