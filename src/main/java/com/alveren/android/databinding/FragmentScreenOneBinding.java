/*
 * Binds the seven required parts of the fragment_screen_one layout under a ScrollView root. One
 * part, header, is held as its own FinPlanHeader1Binding rather than as a plain view. inflate
 * builds the tree and calls bind, which checks each id in turn and throws, naming the first
 * missing one, before any binding is returned.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentScreenOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView choose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideStartMargin;

  /**
   * Holds a nested binding for the view with id header, built by FinPlanHeader1Binding.bind,
   * rather than the view itself.
   */
  @NonNull
  public final FinPlanHeader1Binding header;

  @NonNull
  public final RecyclerView optionRecyclerView;

  private FragmentScreenOneBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull TextView choose, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideEndMargin, @NonNull Guideline guideStartMargin,
      @NonNull FinPlanHeader1Binding header, @NonNull RecyclerView optionRecyclerView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.choose = choose;
    this.constraintLayout = constraintLayout;
    this.guideEndMargin = guideEndMargin;
    this.guideStartMargin = guideStartMargin;
    this.header = header;
    this.optionRecyclerView = optionRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; it is attached below only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_screen_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id behind for the
    // message.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the field stores a binding, not the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before optionRecyclerView is looked up. If that later lookup
      // fails, this binding is dropped and the method throws.
      FinPlanHeader1Binding binding_header = FinPlanHeader1Binding.bind(header);

      id = R.id.optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new FragmentScreenOneBinding((ScrollView) rootView, btnNext, choose, constraintLayout,
          guideEndMargin, guideStartMargin, binding_header, optionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
