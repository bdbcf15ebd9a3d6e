/*
 * Binds LoanDashboardFragment's view pager and tab strip by id, throwing if either is missing or
 * of another type. unbind nulls both fields and throws on a second call, because the first call
 * clears the target.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public class LoanDashboardFragment_ViewBinding implements Unbinder {
    private LoanDashboardFragment target;

    @UiThread
    public LoanDashboardFragment_ViewBinding(LoanDashboardFragment target, View source) {
        this.target = target;

        target.loanViewpager = Utils.findRequiredViewAsType(source,R.id.vp_loan, "field 'loanViewpager'", ViewPager.class);
        target.loanTabs = Utils.findRequiredViewAsType(source,R.id.tab_loan, "field 'loanTabs'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanDashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loanViewpager = null;
        target.loanTabs = null;
    }
}
