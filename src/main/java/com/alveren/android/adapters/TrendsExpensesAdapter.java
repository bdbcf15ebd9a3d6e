/*
 * Lists expense or income categories for a trend period, largest total first. Each card shows a
 * name, an icon, a formatted total, a transaction count and a spent or earned label. setData sorts
 * the incoming list in place and swaps it in. onBindViewHolder finds the matching Category by name
 * to fill each card. A tap notifies the listener with the category name and the current
 * PeriodParams, then stores the item in a TrendsViewModel taken from the hosting activity. The
 * context must be a BaseToolbarNavigationActivity.
 */
package com.alveren.android.adapters;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.constants.TrendType;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.trends.PeriodParams;
import com.alveren.android.trends.TrendsViewModel;
import com.alveren.android.trends.TrendsViewModelFactory;
import com.alveren.android.utils.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrendsExpensesAdapter extends RecyclerView.Adapter<TrendsExpensesAdapter.TrendsHolder> {
    private Context mContext;
    private List<ExpenseCategory> expenseCategories = new ArrayList<>();
    private Listener listener;
    private PeriodParams mParams;
    private List<Category> categoryList;
    private TrendsViewModel viewModel;

    public TrendsExpensesAdapter(@NonNull Context context, PeriodParams params, Listener listener, List<Category> categories) {
        mContext = context;
        mParams = params;
        // Any other context, such as an application context, fails here with ClassCastException.
        BaseToolbarNavigationActivity activity = (BaseToolbarNavigationActivity) context;
        Application application = activity.getApplication();
        // The view model is scoped to the activity. The factory and params are used only if that
        // activity has no TrendsViewModel yet; otherwise the existing one is returned.
        viewModel = ViewModelProviders.of(
                activity,
                new TrendsViewModelFactory(application, params)
        ).get(TrendsViewModel.class);

        this.listener = listener;
        this.categoryList = categories;
    }

    public void setData(List<ExpenseCategory> expenseCategories) {
        // A null list is ignored and the current items stay.
        if (expenseCategories == null) return;
        // Sorts the caller's list in place, descending by total truncated to int. Totals 12.9 and
        // 12.1 both become 12 and compare equal, and Collections.sort is stable, so those two keep
        // their incoming order.
        Collections.sort(expenseCategories, (f1, f2) ->
                (int)f2.getData().getTotal() - (int)f1.getData().getTotal()
        );
        this.expenseCategories = expenseCategories;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TrendsHolder holder, int position) {
        // Icons are read on every bind, and icon i is paired with entry i of categoryList.
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.arranged_all_category_images);
        List<Integer> categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));
        ExpenseCategory currentExpenseCategory = holder.getCurrentItem(holder.getAdapterPosition());
        // The spent or earned label follows the params current at bind time.
        boolean isExpense = mParams.getTrendType().getId() == TrendType.EXPENSE.getId();
        // Without a category list the method returns before setting any view or click listener, so
        // the card keeps what it showed before.
        if (categoryList == null)  return;
        for (int i = 0; i < categoryList.size(); i++) {
            // Matching uses the exact category name. Every matching entry rewrites the card, so
            // the last match wins.
            if (TextUtils.equals(currentExpenseCategory.getCategory(), categoryList.get(i).getCategoryName())) {

                //Set name on a card
                holder.tvTrendsCategoryName.setText(categoryList.get(i).getCategoryName());

                //Set image on a card
                if (categoryList.get(i) == null) {
                    holder.ivIconCategory.setImageResource(categoryImages.get(i));
                } else {
                    holder.setImageUrl(categoryList.get(i).getCategoryImageUrl());
                }

                //Set category amount card
                double categoryTotalAmount = currentExpenseCategory.getData().getTotal();
                holder.tvCategoryAmount.setText(Helper.getFormattedAmount(String.valueOf(categoryTotalAmount)));

                //Set category num of transactions card
                String numOfTransactions = String.valueOf(currentExpenseCategory.getData().getExpenses().size());
                // Counts of 0 and 1 both read "transaction", and 2 or more read "transactions".
                String statement = currentExpenseCategory.getData().getExpenses().size() > 1 ? " transactions" : " transaction";

                holder.tvCategoryTransactions.setText(numOfTransactions.concat(statement));

                if (isExpense) {
                    holder.tvSpent.setText("spent");
                } else {
                    holder.tvSpent.setText("earned");
                }

            }
        }
        // The listener is attached even when no category matched. mParams is read when the tap
        // happens, so the click sees any params set later.
        holder.itemView.setOnClickListener((View v) -> {
            listener.onItemClicked(currentExpenseCategory.getCategory(), mParams);
            viewModel.setCurrentCategory(currentExpenseCategory);
        });
    }

    @NonNull
    @Override
    public TrendsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_trends_category_item, parent, false);
        return new TrendsHolder(view);
    }

    @Override
    public int getItemCount() {
        return expenseCategories.size();
    }

    /**
     * Clicks use the new params at once. The spent or earned label changes only when rows are
     * bound again, because nothing is refreshed here.
     */
    public void setParams(PeriodParams params) {
        this.mParams = params;
    }

    public interface Listener {
        void onItemClicked(String category, PeriodParams mParams);
    }

    public class TrendsHolder extends RecyclerView.ViewHolder {
        private TextView tvTrendsCategoryName;
        private ImageView ivIconCategory;
        private TextView tvCategoryAmount;
        private TextView tvCategoryTransactions, tvSpent;

        public TrendsHolder(@NonNull View itemView) {
            super(itemView);
            ivIconCategory = itemView.findViewById(R.id.icon_category);
            tvTrendsCategoryName = itemView.findViewById(R.id.trends_category_name);
            tvCategoryTransactions = itemView.findViewById(R.id.category_num_transaction);
            tvSpent = itemView.findViewById(R.id.text_spent);
            tvCategoryAmount = itemView.findViewById(R.id.trends_category_amount);
        }

        /**
         * Glide caches both the source and the transformed image on disk and shows the result
         * without a fade.
         */
        public void setImageUrl(String imageUrl) {
            Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(ivIconCategory);
        }

        /**
         * Reads from the adapter's current list at the given index.
         */
        public ExpenseCategory getCurrentItem(int pos) {
            return expenseCategories.get(pos);
        }
    }
}
