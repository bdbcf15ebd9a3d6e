/*
 * Binds the featured-content card, whose root is itself a CardView, to typed fields for its
 * progress bar, article list and header text. Inflation never attaches inside the inflater, so
 * bind always sees the card root, and bind throws a NullPointerException naming the first child id
 * it cannot find.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class FragmentDashboardFeaturedContentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so either field can be used to
   * style the card.
   */
  @NonNull
  public final CardView cardDashboardFeaturedContent;

  @NonNull
  public final ProgressBar progressArticles;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvHeaderFeaturedContent;

  private FragmentDashboardFeaturedContentCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardDashboardFeaturedContent, @NonNull ProgressBar progressArticles,
      @NonNull RecyclerView rvArticles, @NonNull TextView tvHeaderFeaturedContent) {
    this.rootView = rootView;
    this.cardDashboardFeaturedContent = cardDashboardFeaturedContent;
    this.progressArticles = progressArticles;
    this.rvArticles = rvArticles;
    this.tvHeaderFeaturedContent = tvHeaderFeaturedContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardFeaturedContentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the card's root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardFeaturedContentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_featured_content_card, parent, false);
    // Adding after inflation, rather than asking the inflater to attach, keeps root as the card
    // itself for bind; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardFeaturedContentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root, not a child, so it is cast instead of looked up; the child search
      // skips the root, and a root of another type throws ClassCastException.
      CardView cardDashboardFeaturedContent = (CardView) rootView;

      id = R.id.progress_articles;
      ProgressBar progressArticles = ViewBindings.findChildViewById(rootView, id);
      if (progressArticles == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_header_featured_content;
      TextView tvHeaderFeaturedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFeaturedContent == null) {
        break missingId;
      }

      return new FragmentDashboardFeaturedContentCardBinding((CardView) rootView,
          cardDashboardFeaturedContent, progressArticles, rvArticles, tvHeaderFeaturedContent);
    }
    // id still holds the last lookup attempted, which is the missing one, so the message names it,
    // for example id/rv_articles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
