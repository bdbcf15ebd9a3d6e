/*
 * Looks up the tab strip and view pager of the dreams questions layout by id and holds them,
 * together with the ConstraintLayout root, as final fields. Both inflate overloads end in bind,
 * which either finds every required view or throws.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.savingsandinvestments.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDreamsQuestionsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabDreams;

  @NonNull
  public final ViewPager vpDreams;

  private FragmentDreamsQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabDreams, @NonNull ViewPager vpDreams) {
    this.rootView = rootView;
    this.tabDreams = tabDreams;
    this.vpDreams = vpDreams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the parent supply layout params, and the
   * view is added by hand only when asked. Passing attachToParent as true with a null parent fails
   * at addView.
   */
  @NonNull
  public static FragmentDreamsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dreams_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamsQuestionsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup writes its id before searching, so leaving the labeled block early names the
    // first view not found, in the order tab_dreams then vp_dreams.
    missingId: {
      id = R.id.tab_dreams;
      TabLayout tabDreams = ViewBindings.findChildViewById(rootView, id);
      if (tabDreams == null) {
        break missingId;
      }

      id = R.id.vp_dreams;
      ViewPager vpDreams = ViewBindings.findChildViewById(rootView, id);
      if (vpDreams == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentDreamsQuestionsBinding((ConstraintLayout) rootView, tabDreams, vpDreams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
