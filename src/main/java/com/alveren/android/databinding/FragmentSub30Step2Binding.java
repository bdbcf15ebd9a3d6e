/*
 * Holds typed references to the views of the fragment_sub30_step2 layout, whose root must be a
 * LinearLayout, so callers can reach them without repeated id lookups. Both inflate methods end in
 * bind, and callers can also pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and wraps the footer, header and slider children in their own
 * binding classes. It throws on the first id it cannot find, so every field of a built instance is
 * non-null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentSub30Step2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View amtDiv;

  @NonNull
  public final EditText etAccName;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final EditText etLoanReason;

  /**
   * Holds a nested binding built from the child view with id footer, not that view itself; header
   * and layoutSlider below are built the same way from their own child views.
   */
  @NonNull
  public final LoanFooterBinding footer;

  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideStartMargin;

  @NonNull
  public final LoanHeaderBinding header;

  @NonNull
  public final Sub30ApplicationStepTwoSliderBinding layoutSlider;

  @NonNull
  public final LinearLayout layoutTC;

  @NonNull
  public final LinearLayout llAccName;

  @NonNull
  public final LinearLayout llAccNumber;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvLoanReason;

  @NonNull
  public final TextView tvLoanTC;

  @NonNull
  public final TextView tvTextWatcher;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentSub30Step2Binding(@NonNull LinearLayout rootView, @NonNull View amtDiv,
      @NonNull EditText etAccName, @NonNull EditText etAccNumber, @NonNull EditText etLoanReason,
      @NonNull LoanFooterBinding footer, @NonNull Guideline guideEndMargin,
      @NonNull Guideline guideMid, @NonNull Guideline guideStartMargin,
      @NonNull LoanHeaderBinding header, @NonNull Sub30ApplicationStepTwoSliderBinding layoutSlider,
      @NonNull LinearLayout layoutTC, @NonNull LinearLayout llAccName,
      @NonNull LinearLayout llAccNumber, @NonNull TextView tvAccName, @NonNull TextView tvAccNum,
      @NonNull TextView tvLoanReason, @NonNull TextView tvLoanTC, @NonNull TextView tvTextWatcher) {
    this.rootView = rootView;
    this.amtDiv = amtDiv;
    this.etAccName = etAccName;
    this.etAccNumber = etAccNumber;
    this.etLoanReason = etLoanReason;
    this.footer = footer;
    this.guideEndMargin = guideEndMargin;
    this.guideMid = guideMid;
    this.guideStartMargin = guideStartMargin;
    this.header = header;
    this.layoutSlider = layoutSlider;
    this.layoutTC = layoutTC;
    this.llAccName = llAccName;
    this.llAccNumber = llAccNumber;
    this.tvAccName = tvAccName;
    this.tvAccNum = tvAccNum;
    this.tvLoanReason = tvLoanReason;
    this.tvLoanTC = tvLoanTC;
    this.tvTextWatcher = tvTextWatcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSub30Step2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSub30Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; attaching, if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_sub30_step2, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSub30Step2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so the single throw below serves every
    // lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.amt_div;
      View amtDiv = ViewBindings.findChildViewById(rootView, id);
      if (amtDiv == null) {
        break missingId;
      }

      id = R.id.et_acc_name;
      EditText etAccName = ViewBindings.findChildViewById(rootView, id);
      if (etAccName == null) {
        break missingId;
      }

      id = R.id.et_acc_number;
      EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccNumber == null) {
        break missingId;
      }

      id = R.id.et_loan_reason;
      EditText etLoanReason = ViewBindings.findChildViewById(rootView, id);
      if (etLoanReason == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer view is bound right away and the resulting LoanFooterBinding, not the raw view,
      // is what the constructor receives.
      LoanFooterBinding footerBinding = LoanFooterBinding.bind(footer);

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as the footer: the header view is wrapped by LoanHeaderBinding.bind before
      // the lookups continue.
      LoanHeaderBinding headerBinding = LoanHeaderBinding.bind(header);

      id = R.id.layout_slider;
      View layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }
      // The slider child is wrapped the same way, so layoutSlider exposes that sub-layout's own
      // binding.
      Sub30ApplicationStepTwoSliderBinding layoutSliderBinding = Sub30ApplicationStepTwoSliderBinding.bind(layoutSlider);

      id = R.id.layout_t_c;
      LinearLayout layoutTC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTC == null) {
        break missingId;
      }

      id = R.id.ll_acc_name;
      LinearLayout llAccName = ViewBindings.findChildViewById(rootView, id);
      if (llAccName == null) {
        break missingId;
      }

      id = R.id.ll_acc_number;
      LinearLayout llAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_loan_reason;
      TextView tvLoanReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanReason == null) {
        break missingId;
      }

      id = R.id.tv_loan_t_c;
      TextView tvLoanTC = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTC == null) {
        break missingId;
      }

      id = R.id.tv_text_watcher;
      TextView tvTextWatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWatcher == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all nineteen lookups have succeeded, so a
      // non-LinearLayout root fails here with a ClassCastException rather than the missing-view
      // error.
      return new FragmentSub30Step2Binding((LinearLayout) rootView, amtDiv, etAccName, etAccNumber,
          etLoanReason, footerBinding, guideEndMargin, guideMid, guideStartMargin, headerBinding,
          layoutSliderBinding, layoutTC, llAccName, llAccNumber, tvAccName, tvAccNum, tvLoanReason,
          tvLoanTC, tvTextWatcher);
    }
    // Turns the numeric id into its readable resource name, in the form package:id/entry, for
    // example com.alveren.android:id/tv_loan_t_c when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. If both ll_acc_name and tv_text_watcher
    // were absent, the message would name ll_acc_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
