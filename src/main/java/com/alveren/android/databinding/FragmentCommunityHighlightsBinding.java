/*
 * Plain view binding for the highlights layout: it locates sixteen required child views plus the
 * root ConstraintLayout and keeps them as final fields. Every inflate path ends by calling bind,
 * which does the lookups in a fixed order inside a labeled block. The first lookup that returns
 * null breaks out of the block, and the id last tried is turned into a resource name for a
 * NullPointerException, so a binding is built only when every view is present. There are no
 * variables, observers or dirty tracking, and the fields never change once the binding is built.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.android.communityhighlights.library.StoriesProgressView;
import com.alveren.android.custom.views.NonScrollRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentCommunityHighlightsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonScrollRecyclerView highlightOptions;

  @NonNull
  public final StoriesProgressView highlightStoriesView;

  @NonNull
  public final ImageView ivCloseHighlights;

  @NonNull
  public final ImageView ivHighlightsImage;

  @NonNull
  public final ImageView ivShareHighlights;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final LottieAnimationView lavGentle;

  @NonNull
  public final View reverseView;

  @NonNull
  public final View skipView;

  @NonNull
  public final TextView tvHighlightName;

  @NonNull
  public final TextView tvHighlights;

  @NonNull
  public final TextView tvSwipeUp;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final View viewHighlightLine;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null.
   */
  private FragmentCommunityHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonScrollRecyclerView highlightOptions,
      @NonNull StoriesProgressView highlightStoriesView, @NonNull ImageView ivCloseHighlights,
      @NonNull ImageView ivHighlightsImage, @NonNull ImageView ivShareHighlights,
      @NonNull ImageView ivSwipeUp, @NonNull LottieAnimationView lavBackground,
      @NonNull LottieAnimationView lavGentle, @NonNull View reverseView, @NonNull View skipView,
      @NonNull TextView tvHighlightName, @NonNull TextView tvHighlights,
      @NonNull TextView tvSwipeUp, @NonNull PlayerView videoPlayer,
      @NonNull View viewHighlightLine, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.highlightOptions = highlightOptions;
    this.highlightStoriesView = highlightStoriesView;
    this.ivCloseHighlights = ivCloseHighlights;
    this.ivHighlightsImage = ivHighlightsImage;
    this.ivShareHighlights = ivShareHighlights;
    this.ivSwipeUp = ivSwipeUp;
    this.lavBackground = lavBackground;
    this.lavGentle = lavGentle;
    this.reverseView = reverseView;
    this.skipView = skipView;
    this.tvHighlightName = tvHighlightName;
    this.tvHighlights = tvHighlights;
    this.tvSwipeUp = tvSwipeUp;
    this.videoPlayer = videoPlayer;
    this.viewHighlightLine = viewHighlightLine;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take its layout params from
    // parent without being added to it; the add is done separately below.
    View root = inflater.inflate(R.layout.fragment_community_highlights, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a view is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHighlightsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block knows which view
    // was missing.
    int id;
    // Each lookup below breaks out of this labeled block on null, and reaching the return at its
    // end means all sixteen views were found. The label and the later String share a name, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.highlight_options;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null instead of throwing when the id is absent.
      NonScrollRecyclerView highlightOptions = ViewBindings.findChildViewById(rootView, id);
      if (highlightOptions == null) {
        break missingId;
      }

      id = R.id.highlight_stories_view;
      StoriesProgressView highlightStoriesView = ViewBindings.findChildViewById(rootView, id);
      if (highlightStoriesView == null) {
        break missingId;
      }

      id = R.id.iv_close_highlights;
      ImageView ivCloseHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHighlights == null) {
        break missingId;
      }

      id = R.id.iv_highlights_image;
      ImageView ivHighlightsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightsImage == null) {
        break missingId;
      }

      id = R.id.iv_share_highlights;
      ImageView ivShareHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHighlights == null) {
        break missingId;
      }

      id = R.id.iv_swipe_up;
      ImageView ivSwipeUp = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if iv_swipe_up is absent, the five earlier lookups succeed and id still holds
      // R.id.iv_swipe_up when the break happens. The message names that view, and the ten later
      // views are never searched.
      if (ivSwipeUp == null) {
        break missingId;
      }

      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.lav_gentle;
      LottieAnimationView lavGentle = ViewBindings.findChildViewById(rootView, id);
      if (lavGentle == null) {
        break missingId;
      }

      id = R.id.reverse_view;
      View reverseView = ViewBindings.findChildViewById(rootView, id);
      if (reverseView == null) {
        break missingId;
      }

      id = R.id.skip_view;
      View skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tv_highlight_name;
      TextView tvHighlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightName == null) {
        break missingId;
      }

      id = R.id.tv_highlights;
      TextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tv_swipe_up;
      TextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_highlight_line;
      View viewHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new FragmentCommunityHighlightsBinding((ConstraintLayout) rootView, highlightOptions,
          highlightStoriesView, ivCloseHighlights, ivHighlightsImage, ivShareHighlights, ivSwipeUp,
          lavBackground, lavGentle, reverseView, skipView, tvHighlightName, tvHighlights,
          tvSwipeUp, videoPlayer, viewHighlightLine, viewShadow);
    }
    // Gives the full resource name, such as "com.alveren.android:id/video_player", which is more
    // useful than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the view's resource name, so
    // callers that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
