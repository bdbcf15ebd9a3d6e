/*
 * Holds typed references to the fifteen views of the share-this-course layout and gives the static
 * ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_share_this_course. Both bind overloads go
 * through ViewDataBinding.bind with that same layout id. The subclass that the data binding
 * runtime picks for the layout then fills these final fields through the constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutShareThisCourseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civInstructorImage;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivMoneybrain;

  @NonNull
  public final ImageView ivReachImg;

  @NonNull
  public final TextView tvBroughtBy;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceFor;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvInstructorsName;

  @NonNull
  public final TextView tvTextCoursesWorkshop;

  @NonNull
  public final TextView tvTextInstructor;

  @NonNull
  public final View viewRotate;

  /**
   * Receives views that the subclass has already found and only stores them. _localFieldCount, the
   * number of observable fields the binding tracks, goes to ViewDataBinding unchanged.
   */
  public LayoutShareThisCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civInstructorImage, ImageView ivCourseImage, ImageView ivMoneybrain,
      ImageView ivReachImg, TextView tvBroughtBy, TextView tvCourseContent, TextView tvCourseDate,
      TextView tvCourseDuration, TextView tvCoursePrice, TextView tvCoursePriceFor,
      TextView tvCourseTitle, TextView tvInstructorsName, TextView tvTextCoursesWorkshop,
      TextView tvTextInstructor, View viewRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civInstructorImage = civInstructorImage;
    this.ivCourseImage = ivCourseImage;
    this.ivMoneybrain = ivMoneybrain;
    this.ivReachImg = ivReachImg;
    this.tvBroughtBy = tvBroughtBy;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceFor = tvCoursePriceFor;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInstructorsName = tvInstructorsName;
    this.tvTextCoursesWorkshop = tvTextCoursesWorkshop;
    this.tvTextInstructor = tvTextInstructor;
    this.viewRotate = viewRotate;
  }

  @NonNull
  public static LayoutShareThisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which stays null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareThisCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareThisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation; when root is given, it also supplies the
    // layout params of the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_this_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareThisCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_this_course, null, false, component);
  }

  public static LayoutShareThisCourseBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareThisCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id, so the cast holds only
    // for a view inflated from layout_share_this_course.
    return (LayoutShareThisCourseBinding)bind(component, view, R.layout.layout_share_this_course);
  }
}
