/*
 * Typed view holder for the card_title_summary_clickable layout, whose CardView root contains a
 * chevron image, a summary text and a title text. Both inflate paths end in bind, which finds the
 * three children by id in the order chevron, summary, title. It stops at the first one missing and
 * throws a NullPointerException that names it; otherwise it sets all fields, which are then
 * non-null.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

/**
 * The binding class for the card_title_summary_clickable.xml layout file.
 */
@SuppressWarnings("unused")
public final class CardTitleSummaryClickableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private CardTitleSummaryClickableBinding(@NonNull CardView rootView,
      @NonNull ImageView imgChevron, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleSummaryClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTitleSummaryClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards, so bind always receives
    // the card itself rather than the parent.
    View root = inflater.inflate(R.layout.card_title_summary_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTitleSummaryClickableBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks both tv_summary and tv_title, only tv_summary appears in the message,
    // because the first failed check ends the block.
    missingId: {
      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardTitleSummaryClickableBinding((CardView) rootView, imgChevron, tvSummary,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
