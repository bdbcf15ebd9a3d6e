/*
 * Binds the unsure-transactions card. This is a CardView root that holds containers for the data
 * and dismissed states, three images, a progress bar, a transactions list and two text views.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves ten children
 * by id in a fixed order, then either returns a binding that holds all of them or throws an
 * exception naming the first one missing. The root is never looked up, since it is the card
 * itself.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentDashboardUnsureTransactionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed under the card's own name.
   */
  @NonNull
  public final CardView cardLatestTransactions;

  @NonNull
  public final LinearLayout containerDataState;

  @NonNull
  public final LinearLayout containerDismissState;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final ImageView imgAppBot;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final ImageView ivImagePrompt;

  @NonNull
  public final ProgressBar progressLatestTransactions;

  @NonNull
  public final RecyclerView rvDashboardTransactions;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvTransactionPrompt;

  /**
   * Every argument is stored as given. The constructor is private, so instances come only from
   * bind.
   */
  private FragmentDashboardUnsureTransactionsBinding(@NonNull CardView rootView,
      @NonNull CardView cardLatestTransactions, @NonNull LinearLayout containerDataState,
      @NonNull LinearLayout containerDismissState, @NonNull FrameLayout containerMain,
      @NonNull ImageView imgAppBot, @NonNull ImageView ivConfetti, @NonNull ImageView ivImagePrompt,
      @NonNull ProgressBar progressLatestTransactions, @NonNull RecyclerView rvDashboardTransactions,
      @NonNull TextView tvDismissBtn, @NonNull TextView tvTransactionPrompt) {
    this.rootView = rootView;
    this.cardLatestTransactions = cardLatestTransactions;
    this.containerDataState = containerDataState;
    this.containerDismissState = containerDismissState;
    this.containerMain = containerMain;
    this.imgAppBot = imgAppBot;
    this.ivConfetti = ivConfetti;
    this.ivImagePrompt = ivImagePrompt;
    this.progressLatestTransactions = progressLatestTransactions;
    this.rvDashboardTransactions = rvDashboardTransactions;
    this.tvDismissBtn = tvDismissBtn;
    this.tvTransactionPrompt = tvTransactionPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardUnsureTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardUnsureTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned root as the card rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_unsure_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardUnsureTransactionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast straight to the card. A layout with another root type fails here with
      // ClassCastException before any child lookup.
      CardView cardLatestTransactions = (CardView) rootView;

      id = R.id.container_data_state;
      // findChildViewById searches under rootView for the id and returns null if none is found.
      // The check turns that null into a jump to the error path.
      LinearLayout containerDataState = ViewBindings.findChildViewById(rootView, id);
      if (containerDataState == null) {
        break missingId;
      }

      id = R.id.container_dismiss_state;
      LinearLayout containerDismissState = ViewBindings.findChildViewById(rootView, id);
      if (containerDismissState == null) {
        break missingId;
      }

      id = R.id.container_main;
      // The main frame is resolved after both state containers. If more than one is missing, the
      // error names the earliest in this order.
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.img_app_bot;
      // The result is assigned to an ImageView through the generic return. If the id names a
      // different view type, this assignment throws ClassCastException.
      ImageView imgAppBot = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBot == null) {
        break missingId;
      }

      id = R.id.iv_confetti;
      ImageView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.iv_image_prompt;
      ImageView ivImagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePrompt == null) {
        break missingId;
      }

      id = R.id.progress_latest_transactions;
      // The progress bar must exist even when it is not shown, because a null result aborts the
      // whole bind.
      ProgressBar progressLatestTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressLatestTransactions == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_transactions;
      RecyclerView rvDashboardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardTransactions == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      // Resolved from this card's root only, so a view with the same id elsewhere in the window is
      // not picked up.
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_transaction_prompt;
      TextView tvTransactionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrompt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is passed twice, as rootView and as
      // the card field.
      return new FragmentDashboardUnsureTransactionsBinding((CardView) rootView,
          cardLatestTransactions, containerDataState, containerDismissState, containerMain,
          imgAppBot, ivConfetti, ivImagePrompt, progressLatestTransactions,
          rvDashboardTransactions, tvDismissBtn, tvTransactionPrompt);
    }
    // id holds the one lookup that returned null. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
