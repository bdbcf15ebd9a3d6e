/*
 * Wraps a header layout whose LinearLayout root contains a guideline, nested layouts for loan id,
 * due date, rate, principal and repayment, a copy icon, a divider and a set of text views. inflate
 * creates the layout and passes it to bind. bind resolves all twenty children by id in field
 * order, and the private constructor then stores them with the root. If any child is absent, the
 * lookups stop and bind throws a NullPointerException carrying that view's resource name, so a
 * partly bound header is never returned.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class HeaderActiveTabBinding implements ViewBinding {

    /**
     * Kept private and handed out by getRoot; it is the same object that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline guideMid;

    /**
     * Found as a child by id, so it is a separate layout inside the root, not the root itself.
     */
    @NonNull
    public final LinearLayout headerTabDialog;

    @NonNull
    public final ImageView ivCopyLoanId;

    @NonNull
    public final LinearLayout layoutDueDate;

    @NonNull
    public final RelativeLayout layoutLoanId;

    @NonNull
    public final LinearLayout layoutLoanRate;

    @NonNull
    public final LinearLayout layoutPrincipal;

    @NonNull
    public final LinearLayout layoutRepayment;

    @NonNull
    public final TextView totalDueTitle;

    @NonNull
    public final TextView totalPaidTitle;

    @NonNull
    public final TextView tvActiveLoanTitle;

    @NonNull
    public final TextView tvAmtToRepay;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final TextView tvLoanId;

    @NonNull
    public final TextView tvLoanIdLabel;

    @NonNull
    public final TextView tvLoanRate;

    @NonNull
    public final TextView tvPrincipal;

    @NonNull
    public final TextView tvReasonForLoan;

    @NonNull
    public final TextView tvTabTextActive;

    @NonNull
    public final View viewDivider;

    /**
     * Takes twenty children plus the root. The parameters are positional, so the argument order in
     * bind must match this list exactly. Same-typed views, such as the eleven TextViews, would be
     * swapped silently if that order changed.
     */
    private HeaderActiveTabBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideMid,
            @NonNull LinearLayout headerTabDialog, @NonNull ImageView ivCopyLoanId,
            @NonNull LinearLayout layoutDueDate, @NonNull RelativeLayout layoutLoanId,
            @NonNull LinearLayout layoutLoanRate, @NonNull LinearLayout layoutPrincipal,
            @NonNull LinearLayout layoutRepayment, @NonNull TextView totalDueTitle,
            @NonNull TextView totalPaidTitle, @NonNull TextView tvActiveLoanTitle,
            @NonNull TextView tvAmtToRepay, @NonNull TextView tvDueDate,
            @NonNull TextView tvLoanId, @NonNull TextView tvLoanIdLabel,
            @NonNull TextView tvLoanRate, @NonNull TextView tvPrincipal,
            @NonNull TextView tvReasonForLoan, @NonNull TextView tvTabTextActive,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.guideMid = guideMid;
        this.headerTabDialog = headerTabDialog;
        this.ivCopyLoanId = ivCopyLoanId;
        this.layoutDueDate = layoutDueDate;
        this.layoutLoanId = layoutLoanId;
        this.layoutLoanRate = layoutLoanRate;
        this.layoutPrincipal = layoutPrincipal;
        this.layoutRepayment = layoutRepayment;
        this.totalDueTitle = totalDueTitle;
        this.totalPaidTitle = totalPaidTitle;
        this.tvActiveLoanTitle = tvActiveLoanTitle;
        this.tvAmtToRepay = tvAmtToRepay;
        this.tvDueDate = tvDueDate;
        this.tvLoanId = tvLoanId;
        this.tvLoanIdLabel = tvLoanIdLabel;
        this.tvLoanRate = tvLoanRate;
        this.tvPrincipal = tvPrincipal;
        this.tvReasonForLoan = tvReasonForLoan;
        this.tvTabTextActive = tvTabTextActive;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderActiveTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderActiveTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout params on the
        // root while still returning the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.header_active_tab, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderActiveTabBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each lookup writes its id first, and a null result breaks to the
        // throw below, where id then names the missing view.
        missingId: {
            id = R.id.guide_mid;
            // findChildViewById is generic, so the result is cast to the variable's type on
            // assignment. A view of another class under this id raises a ClassCastException, not
            // the NullPointerException below.
            Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
            if (guideMid == null) {
                break missingId;
            }

            id = R.id.header_tab_dialog;
            LinearLayout headerTabDialog = ViewBindings.findChildViewById(rootView, id);
            if (headerTabDialog == null) {
                break missingId;
            }

            id = R.id.iv_copy_loan_id;
            ImageView ivCopyLoanId = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyLoanId == null) {
                break missingId;
            }

            id = R.id.layout_due_date;
            LinearLayout layoutDueDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDueDate == null) {
                break missingId;
            }

            id = R.id.layout_loan_id;
            // Typed as RelativeLayout, unlike the other nested layouts, which are all
            // LinearLayouts; the layout file must use the same class.
            RelativeLayout layoutLoanId = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoanId == null) {
                break missingId;
            }

            id = R.id.layout_loan_rate;
            LinearLayout layoutLoanRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoanRate == null) {
                break missingId;
            }

            id = R.id.layout_principal;
            LinearLayout layoutPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrincipal == null) {
                break missingId;
            }

            id = R.id.layout_repayment;
            LinearLayout layoutRepayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutRepayment == null) {
                break missingId;
            }

            // From here on, eleven lookups are TextViews of the custom core view type, not the
            // platform TextView.
            id = R.id.total_due_title;
            TextView totalDueTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalDueTitle == null) {
                break missingId;
            }

            id = R.id.total_paid_title;
            TextView totalPaidTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalPaidTitle == null) {
                break missingId;
            }

            id = R.id.tv_active_loan_title;
            TextView tvActiveLoanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveLoanTitle == null) {
                break missingId;
            }

            id = R.id.tv_amt_to_repay;
            TextView tvAmtToRepay = ViewBindings.findChildViewById(rootView, id);
            if (tvAmtToRepay == null) {
                break missingId;
            }

            id = R.id.tv_due_date;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }

            id = R.id.tv_loan_id;
            TextView tvLoanId = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanId == null) {
                break missingId;
            }

            id = R.id.tv_loan_id_label;
            TextView tvLoanIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanIdLabel == null) {
                break missingId;
            }

            id = R.id.tv_loan_rate;
            TextView tvLoanRate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanRate == null) {
                break missingId;
            }

            id = R.id.tv_principal;
            TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (tvPrincipal == null) {
                break missingId;
            }

            id = R.id.tv_reason_for_loan;
            TextView tvReasonForLoan = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonForLoan == null) {
                break missingId;
            }

            id = R.id.tv_tab_text_active;
            TextView tvTabTextActive = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTextActive == null) {
                break missingId;
            }

            // Declared as a plain View, so any view class under this id is accepted.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new HeaderActiveTabBinding((LinearLayout) rootView, guideMid, headerTabDialog,
                    ivCopyLoanId, layoutDueDate, layoutLoanId, layoutLoanRate, layoutPrincipal,
                    layoutRepayment, totalDueTitle, totalPaidTitle, tvActiveLoanTitle, tvAmtToRepay,
                    tvDueDate, tvLoanId, tvLoanIdLabel, tvLoanRate, tvPrincipal, tvReasonForLoan,
                    tvTabTextActive, viewDivider);
        }
        // Resolves the stored id to "package:type/entry", e.g.
        // "com.alveren.android:id/tv_loan_id", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A single missing child aborts the whole bind, so no field of a returned binding is ever
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
