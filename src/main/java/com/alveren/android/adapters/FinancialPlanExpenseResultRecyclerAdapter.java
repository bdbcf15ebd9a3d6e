/*
 * Shows a financial plan's smart budget categories in a RecyclerView, one row per
 * FinancialPlanSmartBudget. Each row gives the category with its weight as a percentage, and
 * either a fixed amount or a range built from lower and upper bounds. refreshData swaps in a new
 * list reference and redraws every row. Holder's two views are bound through ButterKnife
 * annotations.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.utils.Helper;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.custom.views.TextView;

import java.util.ArrayList;

public class FinancialPlanExpenseResultRecyclerAdapter extends RecyclerView.Adapter<FinancialPlanExpenseResultRecyclerAdapter.Holder> {
    private ArrayList<FinancialPlanSmartBudget> smartBudgetArrayList;
    private Context context;

    public FinancialPlanExpenseResultRecyclerAdapter(Context context, ArrayList<FinancialPlanSmartBudget> smartBudgetArrayList) {
        this.smartBudgetArrayList = smartBudgetArrayList;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row because
     * notifyDataSetChanged gives no per-item changes.
     */
    public void refreshData(ArrayList<FinancialPlanSmartBudget> smartBudgetArrayList) {
        this.smartBudgetArrayList = smartBudgetArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FinancialPlanExpenseResultRecyclerAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_result_expense, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FinancialPlanExpenseResultRecyclerAdapter.Holder holder, int position) {
        // Reads the item at holder.getAdapterPosition() instead of position. The two match during
        // a normal bind.
        FinancialPlanSmartBudget smartBudget = smartBudgetArrayList.get(holder.getAdapterPosition());

        // weight is a fractional string, scaled by 100 and truncated by the long cast. For
        // example, "0.25" gives 25 and then "25%". A weight that does not parse as a number throws
        // NumberFormatException here.
        String weight = String.valueOf((long) (Double.parseDouble(smartBudget.getWeight()) * 100)).concat("%");
        // Gives labels such as "Housing (25% )", including the space before the closing bracket.
        holder.budgetItem.setText(smartBudget.getCategory().concat(" (").concat(weight).concat(" )"));

        // A fixed amount is shown unless it is null or equals "0". Otherwise the bounds are used:
        // a lower bound alone gives "X and above", and any other combination gives "lower -
        // upper".
        if (smartBudget.getAmount() != null && !smartBudget.getAmount().equals("0")) {
            holder.budgetAmount.setText(Helper.getFormattedAmount(context, String.valueOf(smartBudget.getAmount())));
        } else {
            if (smartBudget.getLowerBound() != null && smartBudget.getUpperBound() == null) {
                holder.budgetAmount.setText(Helper.getFormattedAmount(context, String.valueOf(smartBudget.getLowerBound())).concat(" and above"));
            } else {
                // Reached when both bounds are set, and also when the lower bound is null.
                holder.budgetAmount.setText(Helper.getFormattedAmount(context, String.valueOf(smartBudget.getLowerBound())).concat(" - ").concat(Helper.getFormattedAmount(context, String.valueOf(smartBudget.getUpperBound()))));
            }
        }
    }

    @Override
    public int getItemCount() {
        return smartBudgetArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_budget_item)
        public TextView budgetItem;
        @BindView(R.id.tv_budget_amount_allocated)
        public TextView budgetAmount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
