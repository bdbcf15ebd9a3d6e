/*
 * View binding for the save-now amount screen. inflate creates the RelativeLayout-rooted layout,
 * and bind looks up six required child views by id. It returns an immutable holder whose getRoot
 * gives back that root. Unlike the data binding classes beside it, it keeps no dirty state or
 * variables and resolves the views only once. A missing view is reported by a NullPointerException
 * that names the resource.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

public final class FragmentSaveNowSelectAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountToSaveNow;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final FrameLayout saveNow;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView view2;

  private FragmentSaveNowSelectAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText amountToSaveNow, @NonNull TextView hint,
      @NonNull RelativeLayout relativeLayout5, @NonNull FrameLayout saveNow,
      @NonNull TextView view, @NonNull TextView view2) {
    this.rootView = rootView;
    this.amountToSaveNow = amountToSaveNow;
    this.hint = hint;
    this.relativeLayout5 = relativeLayout5;
    this.saveNow = saveNow;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveNowSelectAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from a container are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveNowSelectAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the value handed to bind
    // is the layout's own RelativeLayout and not the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_save_now_select_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveNowSelectAmountBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When a lookup returns null and break leaves the block,
    // id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.amount_to_save_now;
      EditText amountToSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (amountToSaveNow == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.save_now;
      FrameLayout saveNow = ViewBindings.findChildViewById(rootView, id);
      if (saveNow == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast expects rootView to be the RelativeLayout at the top of
      // fragment_save_now_select_amount. Any other root type throws ClassCastException here.
      return new FragmentSaveNowSelectAmountBinding((RelativeLayout) rootView, amountToSaveNow,
          hint, relativeLayout5, saveNow, view, view2);
    }
    // Turns the numeric id into its package-qualified resource name for the message. For example,
    // a missing hint view gives a message ending in ":id/hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
