/*
 * Declares the abstract data-binding class for the goal item layout, holding typed references to
 * its chevron icon, progress bar and seven text views. Concrete instances come from the data
 * binding library. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_goal, and the bind overloads go through the library's bind. The variants without a
 * component supply DataBindingUtil's default component. The fields are final and set once by the
 * constructor that the concrete subclass calls.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class ItemGoalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icChevronForward;
    @NonNull
    public final ProgressBar pbAmtTargetMeter;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoalBalance;
    @NonNull
    public final TextView tvGoalBalanceLabel;
    @NonNull
    public final TextView tvGoalTargetDaysRemainder;
    @NonNull
    public final TextView tvItemBudgetLeftLabel;
    @NonNull
    public final TextView tvItemBudgetSpentLabel;
    @NonNull
    public final TextView tvTargetAmount;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes to
     * ViewDataBinding unchanged, and the view arguments must already be cast to these types in
     * this parameter order.
     */
    public ItemGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icChevronForward, ProgressBar pbAmtTargetMeter, TextView tvDesc,
            TextView tvGoalBalance, TextView tvGoalBalanceLabel, TextView tvGoalTargetDaysRemainder,
            TextView tvItemBudgetLeftLabel, TextView tvItemBudgetSpentLabel,
            TextView tvTargetAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icChevronForward = icChevronForward;
        this.pbAmtTargetMeter = pbAmtTargetMeter;
        this.tvDesc = tvDesc;
        this.tvGoalBalance = tvGoalBalance;
        this.tvGoalBalanceLabel = tvGoalBalanceLabel;
        this.tvGoalTargetDaysRemainder = tvGoalTargetDaysRemainder;
        this.tvItemBudgetLeftLabel = tvItemBudgetLeftLabel;
        this.tvItemBudgetSpentLabel = tvItemBudgetSpentLabel;
        this.tvTargetAmount = tvTargetAmount;
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated overload with the default component so every inflate path ends
        // in inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and receives the view only when attachToRoot is true; the
        // library picks the binding class mapped to R.layout.item_goal.
        return ViewDataBinding.<ItemGoalBinding>inflateInternal(inflater, R.layout.item_goal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalBinding>inflateInternal(inflater, R.layout.item_goal, null, false, component);
    }

    public static ItemGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this view's layout to a subclass of ItemGoalBinding.
        return (ItemGoalBinding)bind(component, view, R.layout.item_goal);
    }
}
