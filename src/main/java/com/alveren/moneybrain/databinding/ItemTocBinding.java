/*
 * Gives typed access to the chapter name and chapter number views of the item_toc layout, whose
 * root is a LinearLayout. Unlike the course item bindings, it uses the platform TextView type.
 * inflate creates the tree and delegates to bind. bind finds both children or throws naming the
 * missing ID.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.moneybrain.R;

public final class ItemTocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNumber;

  private ItemTocBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterName,
      @NonNull TextView chapterNumber) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; attaching is done explicitly below, and requesting
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // chapter_name is searched first, so when both views are absent the message names
    // chapter_name.
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_number;
      TextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      // A tree whose root is not a LinearLayout throws ClassCastException here.
      return new ItemTocBinding((LinearLayout) rootView, chapterName, chapterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
