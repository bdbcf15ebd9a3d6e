/*
 * Binds the reader layout's eight child views to typed fields, with a ConstraintLayout as the
 * root. The inflate overloads inflate R.layout.fragment_reader and pass the root to bind. bind
 * looks up each child in turn and builds the instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing ID. The app bar, toolbar, title,
 * bottom bar, page label, bookmark and contents buttons, and the frame container are then read
 * directly from the public fields.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.moneybrain.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentReaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the passed view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton bookmarks;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final FrameLayout fragmentReaderContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton toc;

  /**
   * This is the platform android.widget.Toolbar, not the androidx one, so the view under
   * R.id.toolbar must be that class.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentReaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton bookmarks, @NonNull LinearLayout bottomBar,
      @NonNull TextView currentPage, @NonNull FrameLayout fragmentReaderContainer,
      @NonNull TextView title, @NonNull ImageButton toc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bookmarks = bookmarks;
    this.bottomBar = bottomBar;
    this.currentPage = currentPage;
    this.fragmentReaderContainer = fragmentReaderContainer;
    this.title = title;
    this.toc = toc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself; the optional addView
    // below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups run from appbar to toolbar, and the first null breaks out to the throw, so only the
    // earliest missing view is named even when several are absent.
    missingId: {
      // id is assigned before each lookup, so once the block is left early it holds the ID that
      // failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      ImageButton bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.current_page;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.fragment_reader_container;
      FrameLayout fragmentReaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReaderContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toc;
      ImageButton toc = ViewBindings.findChildViewById(rootView, id);
      if (toc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentReaderBinding((ConstraintLayout) rootView, appbar, bookmarks, bottomBar,
          currentPage, fragmentReaderContainer, title, toc, toolbar);
    }
    // getResourceName converts the numeric ID into its resource name, so the message reads like
    // Missing required view with ID: followed by the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
