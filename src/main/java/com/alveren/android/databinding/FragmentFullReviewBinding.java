/*
 * Declares the abstract data-binding type for fragment_full_review, exposing its RecyclerView.
 * Overloads without a component argument add DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads go to ViewDataBinding's inflateInternal or bind with this
 * layout's id, and the subclass supplies the view through the constructor.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public abstract class FragmentFullReviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFullReview;

    /**
     * rvFullReview arrives already cast by the subclass; the rest is passed to ViewDataBinding.
     */
    public FragmentFullReviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFullReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFullReview = rvFullReview;
    }

    @NonNull
    public static FragmentFullReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFullReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Ends in inflation with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFullReviewBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree that is already inflated rather than creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFullReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The explicit type argument on inflateInternal makes a cast unnecessary.
        return ViewDataBinding.<FragmentFullReviewBinding>inflateInternal(inflater, R.layout.fragment_full_review, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFullReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflated detached, so layout attributes on the root have no parent to apply to.
        return ViewDataBinding.<FragmentFullReviewBinding>inflateInternal(inflater, R.layout.fragment_full_review, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFullReviewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Throws ClassCastException if the binding found for this layout id is of another type.
        return (FragmentFullReviewBinding)bind(component, view, R.layout.fragment_full_review);
    }
}
