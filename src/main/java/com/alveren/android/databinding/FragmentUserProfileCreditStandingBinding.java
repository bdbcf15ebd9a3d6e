/*
 * Abstract data binding for the credit standing layout, holding seven final view references that
 * the subclass constructor supplies from its mapped bindings array. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the credit standing layout
 * id, and the library picks the concrete class for that id.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentUserProfileCreditStandingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivCardIcon;
    @NonNull
    public final android.widget.ImageView ivForwardArrowLender;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layCurrentInterest;
    @NonNull
    public final android.widget.TableLayout simpleTableLayout;
    @NonNull
    public final com.alveren.core.custom.views.TextView tvInnerCardDetails;
    @NonNull
    public final com.alveren.core.custom.views.TextView tvInnerCardTitle;

    /**
     * Each argument is stored as given. The subclass passes views by position, so changing the
     * parameter order here without changing the subclass would bind the wrong views or fail its
     * casts.
     */
    @SuppressWarnings("deprecation")
    public FragmentUserProfileCreditStandingBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivCardIcon
        , android.widget.ImageView ivForwardArrowLender
        , androidx.constraintlayout.widget.ConstraintLayout layCurrentInterest
        , android.widget.TableLayout simpleTableLayout
        , com.alveren.core.custom.views.TextView tvInnerCardDetails
        , com.alveren.core.custom.views.TextView tvInnerCardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivCardIcon = ivCardIcon;
        this.ivForwardArrowLender = ivForwardArrowLender;
        this.layCurrentInterest = layCurrentInterest;
        this.simpleTableLayout = simpleTableLayout;
        this.tvInnerCardDetails = tvInnerCardDetails;
        this.tvInnerCardTitle = tvInnerCardTitle;
    }

    @NonNull
    public static FragmentUserProfileCreditStandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not pass one; root and
        // attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserProfileCreditStandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root gets no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserProfileCreditStandingBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileCreditStandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentUserProfileCreditStandingBinding>inflateInternal(inflater, R.layout.fragment_user_profile_credit_standing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileCreditStandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentUserProfileCreditStandingBinding>inflateInternal(inflater, R.layout.fragment_user_profile_credit_standing, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileCreditStandingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind looks up the binding for the given layout id; the cast holds when view
        // came from the credit standing layout.
        return (FragmentUserProfileCreditStandingBinding)bind(component, view, R.layout.fragment_user_profile_credit_standing);
    }
}
