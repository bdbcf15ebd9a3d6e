/*
 * Finds six views inside a given root view and stores them on the fields of a
 * BudgetOnboardingFragment, then sets those fields back to null on unbind. The constructor does
 * all the lookups at once, and unbind can succeed only once per binding.
 */
package com.alveren.android.expenses;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class BudgetOnboardingFragment_ViewBinding implements Unbinder {
    private BudgetOnboardingFragment target;

    @UiThread
    public BudgetOnboardingFragment_ViewBinding(BudgetOnboardingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.tvSmartBudget = Utils.findRequiredViewAsType(source, R.id.text_smart_budget, "field 'tvSmartBudget'", TextView.class);
        target.tvIdealBudget = Utils.findRequiredViewAsType(source, R.id.text_ideal_budget, "field 'tvIdealBudget'", TextView.class);
        target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_onboarding_qtn, "field 'rvQuestions'", RecyclerView.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.btn_next_budget, "field 'nextButton'", Button.class);
        target.editButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_budget, "field 'editButton'", Button.class);
        target.rvReviewOnboarding = Utils.findRequiredViewAsType(source, R.id.rv_review_onboarding, "field 'rvReviewOnboarding'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BudgetOnboardingFragment target = this.target;
        // A second unbind call reaches this check with a null target and throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding no longer holds the
        // fragment even if one of the later steps fails.
        this.target = null;

        target.tvSmartBudget = null;
        target.tvIdealBudget = null;
        target.rvQuestions = null;
        target.nextButton = null;
        target.editButton = null;
        target.rvReviewOnboarding = null;
    }
}
