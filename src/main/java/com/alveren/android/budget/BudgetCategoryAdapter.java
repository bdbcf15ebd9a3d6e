/*
 * Shows selectable category cards and keeps a running list of budgets for the categories the user
 * picks. onBindViewHolder fills each card from its SelectorModel and attaches a click handler. The
 * handler toggles the model's selected flag, adds or removes a FinancialPlanSmartBudget in
 * selectedModels, and reports the whole list to the CategorySelectListener. When
 * BudgetViewModel.smartCategoryBudgets already holds a budget for that category, its amount is
 * carried into the new budget, scaled to this adapter's period. Cards slide in the first time a
 * position beyond any earlier one is bound.
 */
package com.alveren.android.budget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.BudgetViewModel;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.custom.views.TextView;
import com.alveren.expensetracking.data.models.SelectorModel;

import java.util.ArrayList;
import java.util.HashMap;

public class BudgetCategoryAdapter extends RecyclerView.Adapter<BudgetCategoryAdapter.Holder>{

    private CategorySelectListener listener;
    private Context context;
    private ArrayList<SelectorModel> models;
    /**
     * Budgets picked so far, in click order; this same list object is passed to the listener on
     * every click.
     */
    private ArrayList<FinancialPlanSmartBudget> selectedModels;
    private HashMap<String,SelectorModel> modelByName;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate.
     */
    private int lastPosition;
    private Fragment parentFragment;
    private String period;

    public interface CategorySelectListener{
        void onCategoriesSelected(ArrayList<FinancialPlanSmartBudget> budgets);
    }
    public BudgetCategoryAdapter(Context context, Fragment parentFragment, ArrayList<SelectorModel> models, CategorySelectListener listener, String period) {
        this.parentFragment = parentFragment;
        this.models = models;
        this.listener=listener;
        this.context = context;
        this.selectedModels = new ArrayList<>();
        this.modelByName = new HashMap<>();
        this.lastPosition = -1;
        this.period = period;
    }
    /**
     * Animates only positions greater than any animated before, so scrolling back or rebinding a
     * seen row does not replay the slide.
     */
    private void setEnterAnimation(View viewToAnimate, int position)
    {
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final SelectorModel model = models.get(holder.getAdapterPosition());
        // The stored icon number is shifted down by one before the lookup, so icon 1 maps to index
        // 0.
        holder.categoryIcon.setImageResource(Helper.getCategoryIconAt(context,model.getIcon()-1));
        holder.categoryDescription.setHint(model.getDescription());
        holder.categoryLabel.setText(model.getName());
        // The foreground is set in both branches because a recycled view may still carry the
        // overlay from the item it showed before.
        if(model.isSelected()){
            ((FrameLayout)holder.itemView).setForeground(context.getResources().getDrawable(R.drawable.selected_state));
        }else{
            ((FrameLayout)holder.itemView).setForeground(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up by category name on every click, whether the card is being selected or
                // deselected.
                FinancialPlanSmartBudget foundBudget = BudgetViewModel.smartCategoryBudgets.get(model.getName());
                // The selected flag still holds its pre-click value here; it is flipped only at
                // the end of the handler.
                if(!model.isSelected()){
                    ((FrameLayout)holder.itemView).setForeground(context.getResources().getDrawable(R.drawable.selected_state));
                    FinancialPlanSmartBudget budget = new FinancialPlanSmartBudget(model.getName());
                    budget.setBasePeriod(period);

                    if (foundBudget != null) {

                        String amt;
                        // The base amount is preferred, and the plain amount is the fallback when
                        // the base is empty.
                        if (TextUtils.isEmpty(foundBudget.getBaseAmount())) {
                            amt = foundBudget.getAmount();
                        }else {
                            amt= foundBudget.getBaseAmount();
                        }

                        // The found amount is converted from its own base period to this
                        // adapter's period. For example, "250" monthly on a yearly adapter is
                        // stored as "3000.0".
                        double scaledAmount = Double.parseDouble(TextUtils.isEmpty(amt) ? "0" : amt)
                                * ExpenseByCategoryHelper.getPeriodMultiplier(period, foundBudget.getBasePeriod());
                        budget.setAmount(String.valueOf(scaledAmount));
                        // The base amount is set equal to the scaled amount, so the new budget's
                        // base is expressed in this adapter's period.
                        budget.setBaseAmount(budget.getAmount());
                    }

                    selectedModels.add(budget);
                }else{
                    ((FrameLayout)holder.itemView).setForeground(null);
                    // The removal key is a fresh budget carrying only the name, so matching the
                    // entry added earlier depends on FinancialPlanSmartBudget equality.
                    selectedModels.remove(new FinancialPlanSmartBudget(model.getName()));
                }
                // The listener receives the updated list before the model's flag is flipped on the
                // next line.
                listener.onCategoriesSelected(selectedModels);
                model.setSelected(!model.isSelected());
            }
        });
        // Runs after the click handler is attached, so every bind both wires the card and may
        // animate it.
        setEnterAnimation(holder.itemView, holder.getAdapterPosition());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_item,parent,false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the label, description and icon views, found once when an item layout is inflated.
     */
    public class Holder extends RecyclerView.ViewHolder{
        public TextView categoryLabel;
        public TextView categoryDescription;
        public ImageView categoryIcon;
        public Holder(View itemView) {
            super(itemView);
            categoryLabel = itemView.findViewById(R.id.tv_cat_label);
            categoryDescription = itemView.findViewById(R.id.tv_cat_content);
            categoryIcon = itemView.findViewById(R.id.iv_cat_image);

        }
    }
}
