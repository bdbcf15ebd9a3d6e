/*
 * Declares the data-binding type for fragment_insight_net_worth, exposing a TabLayout and a
 * ViewPager as final fields set once in the constructor. The static bind and inflate overloads
 * hold no layout logic of their own. Those without a component argument pass DataBindingUtil's
 * default component on, and the component-taking overloads hand the layout id to ViewDataBinding
 * and cast what comes back to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInsightNetWorthBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabInsightNetWorth;

    @NonNull
    public final ViewPager vpInsightNetWorth;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the subclass that calls this
     * constructor chooses its value.
     */
    public FragmentInsightNetWorthBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabInsightNetWorth, ViewPager vpInsightNetWorth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabInsightNetWorth = tabInsightNetWorth;
        this.vpInsightNetWorth = vpInsightNetWorth;
    }

    public static FragmentInsightNetWorthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsightNetWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInsightNetWorthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding ViewDataBinding builds for this layout id is a
        // FragmentInsightNetWorthBinding; if it is not, a ClassCastException results.
        return (FragmentInsightNetWorthBinding) bind(component, view, R.layout.fragment_insight_net_worth);
    }

    @NonNull
    @Deprecated
    public static FragmentInsightNetWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInsightNetWorthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insight_net_worth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInsightNetWorthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInsightNetWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the inflated tree detached, so the caller
        // must add it to a parent.
        return (FragmentInsightNetWorthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insight_net_worth, null, false, component);
    }
}
