/*
 * Abstract data-binding holder for the poll layout, exposing the options list, the question text
 * and the question icon as public final fields. The static bind and inflate methods go through the
 * ViewDataBinding helpers with R.layout.fragment_poll, and the overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.custom.views.NonScrollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPollBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollRecyclerView options;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final CircleImageView pollQuestionIcon;

  /**
   * Only stores the three views after the superclass receives the component, root and
   * observed-field count; the poll Impl passes 0 for the count because it observes nothing.
   */
  public FragmentPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollRecyclerView options, TextView pollQuestion, CircleImageView pollQuestionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
    this.pollQuestion = pollQuestion;
    this.pollQuestionIcon = pollQuestionIcon;
  }

  /**
   * The view must come from fragment_poll, because the cast on the result depends on the helper
   * returning this layout's binding class.
   */
  public static FragmentPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPollBinding)bind(component, view, R.layout.fragment_poll);
  }

  /**
   * When attachToParent is true the root is added to parent, so parent must not be null; otherwise
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPollBinding)inflateInternal(inflater, R.layout.fragment_poll, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make this the detached form that the one-argument inflate uses.
    return (FragmentPollBinding)inflateInternal(inflater, R.layout.fragment_poll, null, false, component);
  }
}
