/*
 * Binds each smart-budget entry to one RecyclerView row. The fragment supplies the list, a
 * category-name-to-drawable map and the monthly income. Each bound row shows the category name,
 * its icon when one is mapped, the formatted monthly amount, and that amount as a whole percent of
 * the income. Rows read their item through the inner view holder by adapter position.
 */
package com.alveren.android.expenses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.utils.Helper;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class SmartBudgetResultAdapter extends RecyclerView.Adapter<SmartBudgetResultAdapter.SmartBudgetViewHolder> {

    private List<FinancialPlanSmartBudget> smartBudgetList;
    private HashMap<String, Integer> categoryNamesToImages;
    private Context context;
    private Integer userMonthlyIncome;
    private HashMap<String,FinancialPlanSmartBudget> smartCategoryBudgets;

    public SmartBudgetResultAdapter(Context context, List<FinancialPlanSmartBudget>  smartBudgetList, HashMap<String, Integer> categoryNamesToImages, Integer userMonthlyIncome){
        this.smartBudgetList = smartBudgetList;
        this.categoryNamesToImages = categoryNamesToImages;
        this.userMonthlyIncome = userMonthlyIncome;
        this.context = context;
    }

    @NonNull
    @Override
    public SmartBudgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View smartBudgetItemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_budget_category_item,parent,false);
        return new SmartBudgetViewHolder(smartBudgetItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartBudgetViewHolder holder, int position) {
        FinancialPlanSmartBudget currItem = holder.getCurrentItem();
        holder.categoryName.setText(currItem.getCategory());
        holder.budgetItemAmount.setText(context.getString(R.string.budget_amount_per_month,
                Helper.getFormattedAmount(currItem.getAmount(),0)));

        // Categories with no entry in the map get no setImageResource call, so the row keeps
        // whatever image the layout or an earlier binding of that recycled view left.
        Integer categoryImage = categoryNamesToImages.get(currItem.getCategory());
        if(categoryImage != null) {
            holder.categoryIcon.setImageResource(categoryImage);
        }
        // The int cast truncates toward zero: amount "1000" over income 3000 gives 0.333f * 100 =
        // 33.3, shown as 33. Float.parseFloat throws on a non-numeric amount, and an income of 0
        // makes the quotient infinite, which the int cast turns into Integer.MAX_VALUE.
        int percentOfTotal = (int)((Float.valueOf(Float.parseFloat(currItem.getAmount()))/userMonthlyIncome.floatValue())*100);
        holder.budgetItemPercentOfTotal.setText(context.getString(R.string.budget_percent_of_total, percentOfTotal));
    }

    @Override
    public int getItemCount() {
        return smartBudgetList.size();
    }

    /**
     * It is an inner class so it can read the adapter's list. The four views are looked up once
     * here and reused on every rebind of this holder.
     */
    public class SmartBudgetViewHolder extends RecyclerView.ViewHolder{

        public CircleImageView categoryIcon;
        public TextView categoryName;
        public TextView budgetItemAmount;
        public TextView budgetItemPercentOfTotal;

        public SmartBudgetViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryIcon = itemView.findViewById(R.id.civ_item_budget_cat_icon);
            categoryName = itemView.findViewById(R.id.tv_item_budget_cat_name);
            budgetItemAmount = itemView.findViewById(R.id.tv_item_budget_amount);
            budgetItemPercentOfTotal = itemView.findViewById(R.id.tv_percent_of_total);
        }

        /**
         * onBindViewHolder takes its item from here, using the holder's adapter position instead
         * of its own position argument.
         */
        public FinancialPlanSmartBudget getCurrentItem(){
            return smartBudgetList.get(getAdapterPosition());
        }
    }
}
