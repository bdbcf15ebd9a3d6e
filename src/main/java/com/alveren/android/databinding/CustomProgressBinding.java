/*
 * Wraps an inflated custom_progress view tree so callers reach its progress bar and two text views
 * as fields instead of looking them up. Each inflate call inflates without attaching, adds the
 * view to the parent itself when asked, and hands the root to bind. bind looks up each child by id
 * in turn and builds the holder, or throws naming the first id it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

/**
 * View binding for custom_progress: a progress bar with its count and the word under it. The root
 * must be a FrameLayout holding all three, or bind throws.
 */
public final class CustomProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtProgressType;

  private CustomProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtProgress, @NonNull TextView txtProgressType) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
    this.txtProgressType = txtProgressType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // the view is added by hand below instead. With a null parent and attachToParent true,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path while id still holds
    // the id being looked for. For example, if txt_progress is absent, id is R.id.txt_progress and
    // the message names it.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_progress_type;
      TextView txtProgressType = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressType == null) {
        break missingId;
      }

      return new CustomProgressBinding((FrameLayout) rootView, progressBar, txtProgress, txtProgressType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
