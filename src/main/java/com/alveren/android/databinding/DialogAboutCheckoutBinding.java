/*
 * Holds typed references to the views of the dialog_about_checkout layout: a video frame with its
 * background, icon and VideoView, a close icon, two eligibility ConstraintLayouts and a set of
 * text views. inflate creates the layout and passes it to bind, which resolves sixteen children by
 * id in the same order as the fields. It calls the private constructor only when none is missing.
 * A missing child ends the search at once and surfaces as a NullPointerException naming its
 * resource id, so a mismatch between this class and the layout shows up on the first bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogAboutCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoFrame;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ConstraintLayout layoutEligibleAmount;

  @NonNull
  public final ConstraintLayout layoutTotalEligibility;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textFindStore;

  @NonNull
  public final TextView textMake;

  @NonNull
  public final TextView textPayLoan;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView tvHowItWorks;

  /**
   * Found by id like the other children; nothing here sets its source or starts playback.
   */
  @NonNull
  public final VideoView vvVideoFrame;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private DialogAboutCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoFrame, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivVideoBg, @NonNull ImageView ivVideoIcon,
      @NonNull ConstraintLayout layoutEligibleAmount,
      @NonNull ConstraintLayout layoutTotalEligibility, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView textFindStore, @NonNull TextView textMake, @NonNull TextView textPayLoan,
      @NonNull TextView textShow, @NonNull TextView tvHowItWorks,
      @NonNull VideoView vvVideoFrame) {
    this.rootView = rootView;
    this.flVideoFrame = flVideoFrame;
    this.ivCloseDialog = ivCloseDialog;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutEligibleAmount = layoutEligibleAmount;
    this.layoutTotalEligibility = layoutTotalEligibility;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textFindStore = textFindStore;
    this.textMake = textMake;
    this.textPayLoan = textPayLoan;
    this.textShow = textShow;
    this.tvHowItWorks = tvHowItWorks;
    this.vvVideoFrame = vvVideoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller owns adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without inserting it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the last id
    // tried.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both fl_video_frame and
      // vv_video_frame were absent, only fl_video_frame would be named.
      id = R.id.fl_video_frame;
      FrameLayout flVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (flVideoFrame == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.layout_eligible_amount;
      ConstraintLayout layoutEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEligibleAmount == null) {
        break missingId;
      }

      id = R.id.layout_total_eligibility;
      ConstraintLayout layoutTotalEligibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEligibility == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_find_store;
      TextView textFindStore = ViewBindings.findChildViewById(rootView, id);
      if (textFindStore == null) {
        break missingId;
      }

      id = R.id.text_make;
      TextView textMake = ViewBindings.findChildViewById(rootView, id);
      if (textMake == null) {
        break missingId;
      }

      id = R.id.text_pay_loan;
      TextView textPayLoan = ViewBindings.findChildViewById(rootView, id);
      if (textPayLoan == null) {
        break missingId;
      }

      id = R.id.text_show;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      // Last check; reaching the return below means all sixteen views were found.
      id = R.id.vv_video_frame;
      VideoView vvVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoFrame == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a non-ConstraintLayout
      // root with a missing child reports the missing id rather than a cast failure.
      return new DialogAboutCheckoutBinding((ConstraintLayout) rootView, flVideoFrame,
          ivCloseDialog, ivVideoBg, ivVideoIcon, layoutEligibleAmount, layoutTotalEligibility,
          text1, text2, text3, text4, textFindStore, textMake, textPayLoan, textShow, tvHowItWorks,
          vvVideoFrame);
    }
    // Reached only through a break, so id is the one that was not found; the name comes from the
    // root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
