/*
 * Gives typed access to the two text views of the item_course_curriculum layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind can also
 * wrap a tree inflated elsewhere. It returns a binding only when every child is found by ID, and
 * otherwise throws an exception naming the missing resource.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

public final class ItemCourseCurriculumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurriculumNum;

  @NonNull
  public final TextView tvCurriculumTitle;

  private ItemCourseCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurriculumNum, @NonNull TextView tvCurriculumTitle) {
    this.rootView = rootView;
    this.tvCurriculumNum = tvCurriculumNum;
    this.tvCurriculumTitle = tvCurriculumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes of the root are not turned into layout params for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the view is added to it only
    // on request. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCurriculumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id on the first absent view.
    // For example, if only the number view exists, id holds tv_curriculum_title and the message
    // names that resource.
    missingId: {
      id = R.id.tv_curriculum_num;
      TextView tvCurriculumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumNum == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_title;
      TextView tvCurriculumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemCourseCurriculumBinding((ConstraintLayout) rootView, tvCurriculumNum,
          tvCurriculumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
