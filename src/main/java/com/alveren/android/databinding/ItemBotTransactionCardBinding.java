/*
 * Binds the item_bot_transaction_card layout to typed fields: the avatar, the guideline and the
 * chevron image, a nested ConstraintLayout card, and three text views for amount, description and
 * date. An inflate overload builds the tree and calls bind, which fetches seven children in a
 * fixed order and fails on the first missing one. All fields are final and set once in the private
 * constructor, so a binding is only obtained through inflate or bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBotTransactionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root ConstraintLayout, not at a child; transactionCard is the separate nested
   * layout found by ID.
   */
  @NonNull
  public final ConstraintLayout clChatMessageReceived;

  @NonNull
  public final Guideline guideMessageSent;

  @NonNull
  public final CircleImageView imageBotAvatar;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout transactionCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTransactionDate;

  private ItemBotTransactionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatMessageReceived, @NonNull Guideline guideMessageSent,
      @NonNull CircleImageView imageBotAvatar, @NonNull ImageView ivChevron,
      @NonNull ConstraintLayout transactionCard, @NonNull TextView tvAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.clChatMessageReceived = clChatMessageReceived;
    this.guideMessageSent = guideMessageSent;
    this.imageBotAvatar = imageBotAvatar;
    this.ivChevron = ivChevron;
    this.transactionCard = transactionCard;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bot_transaction_card, parent, false);
    // attachToParent true needs a non-null parent, since the root is added with parent.addView
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotTransactionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven IDs are checked, each stored in id just before its lookup. For example, if tv_amount
    // is absent, the guideline, avatar, chevron and card lookups have already succeeded, the break
    // fires with id equal to R.id.tv_amount, and description and date are not searched.
    missingId: {
      ConstraintLayout clChatMessageReceived = (ConstraintLayout) rootView;

      id = R.id.guide_message_sent;
      Guideline guideMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageSent == null) {
        break missingId;
      }

      id = R.id.image_bot_avatar;
      CircleImageView imageBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageBotAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.transaction_card;
      // The nested card is fetched by its own ID among the root's descendants, while the root
      // itself was cast above into clChatMessageReceived.
      ConstraintLayout transactionCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      return new ItemBotTransactionCardBinding((ConstraintLayout) rootView,
          clChatMessageReceived, guideMessageSent, imageBotAvatar, ivChevron, transactionCard,
          tvAmount, tvDescription, tvTransactionDate);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
