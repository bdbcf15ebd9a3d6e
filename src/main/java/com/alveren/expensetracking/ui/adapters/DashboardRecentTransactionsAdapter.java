/*
 * Shows recent expense transactions as cards in a RecyclerView and adds one trailing "see more"
 * card after them. Until setExpenseContents supplies a list, the item count is 0 and nothing is
 * bound. Every card inflates the same layout, and binding switches which of its two sections is
 * visible. On a transaction card, a tap on the action text is routed by transaction type and
 * category. Unsure debits go to the categorise callback, and every other card goes to the
 * interaction listener's detail screen.
 */
package com.alveren.expensetracking.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.ui.listeners.DashboardRecentTransactionsInteractionListener;
import com.alveren.expensetracking.utils.ExpensesUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @description: adapter class for recent transactions on dashboard
 */
public class DashboardRecentTransactionsAdapter extends RecyclerView.Adapter<DashboardRecentTransactionsAdapter.TransactionViewHolder> {

    /**
     * Null until setExpenseContents is called. The adapter holds the caller's list reference
     * rather than its own copy.
     */
    private List<ExpenseContent> expenseContents;
    private Context mContext;
    private DashboardRecentTransactionsInteractionListener mInteractionListener;
    private CategoriseListener mCategoriseListener;

    public DashboardRecentTransactionsAdapter(Context mContext,
                                              DashboardRecentTransactionsInteractionListener interactionListener,
                                              CategoriseListener categoriseListener) {
        this.mContext = mContext;
        this.mInteractionListener = interactionListener;
        this.mCategoriseListener = categoriseListener;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible card is rebound.
     */
    public void setExpenseContents(List<ExpenseContent> expenseContents) {
        this.expenseContents = expenseContents;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, final int position) {
        // Positions 0 to size-1 are transactions and position size is the see-more card. For
        // example, with 3 transactions getItemCount returns 4, and position 3 binds the see-more
        // view.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < expenseContents.size()) {
            holder.bindTransactionsView(expenseContents.get(adapterPosition));
        } else {
            holder.bindSeeMoreView();
        }
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // One layout serves both card kinds. The see-more and transaction sections are shown or
        // hidden during binding.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_item_recent_transactions, viewGroup, false);
        return new TransactionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One extra item for the "see more" card at the end
        return expenseContents != null ? expenseContents.size() + 1 : 0;
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        private CardView recentTransactionItem;
        private ConstraintLayout layoutSeeMore, layoutTransaction;
        private TextView tvBusinessName, tvExpenseAmount, tvExpenseCategory, tvExpenseAction, tvExpenseDate;
        private ImageView ivExpenseCategoryImage, ivSeeMoreTransactions;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            recentTransactionItem = itemView.findViewById(R.id.item_recent_transaction);
            // Sets the card width to 312/360 of the system display width in pixels. For example,
            // 1080 px gives (312*1080)/360 = 936 px. The multiplication comes before the integer
            // division so that precision is not lost.
            recentTransactionItem.getLayoutParams().width = ((312 * Resources.getSystem().getDisplayMetrics().widthPixels) / 360);
            layoutSeeMore = itemView.findViewById(R.id.see_more);
            layoutTransaction = itemView.findViewById(R.id.recent_transaction);
            tvBusinessName = itemView.findViewById(R.id.tv_expense_business_name);
            tvExpenseAmount = itemView.findViewById(R.id.tv_expense_amount);
            tvExpenseCategory = itemView.findViewById(R.id.tv_category_name);
            tvExpenseAction = itemView.findViewById(R.id.tv_expense_action);
            tvExpenseDate = itemView.findViewById(R.id.tv_expense_date);
            ivExpenseCategoryImage = itemView.findViewById(R.id.iv_category_img);
            ivSeeMoreTransactions = itemView.findViewById(R.id.iv_see_more);
        }

        public void bindSeeMoreView() {
            // Holders are recycled, so each bind sets both sections' visibility. INVISIBLE hides
            // the transaction section but keeps the space it takes up in the layout.
            layoutTransaction.setVisibility(View.INVISIBLE);
            layoutSeeMore.setVisibility(View.VISIBLE);
            // Only the see-more icon responds to taps, and it opens the trends screen through the
            // listener.
            ivSeeMoreTransactions.setOnClickListener(view -> mInteractionListener.goToTrends());
        }

        public void bindTransactionsView(ExpenseContent expenseContent) {
            // A recycled holder may have last shown the see-more card, so both sections are reset
            // here.
            layoutTransaction.setVisibility(View.VISIBLE);
            layoutSeeMore.setVisibility(View.GONE);

            String expenseDescription = expenseContent.getExpenseDescription();
            tvBusinessName.setText(expenseDescription);

            String expenseCategory = expenseContent.getCategory();
            tvExpenseCategory.setText(expenseCategory);

            // The amount is turned into a String before Helper formats it for display.
            String amount = String.valueOf(expenseContent.getAmount());
            String formattedAmount = Helper.getFormattedAmount(amount);
            tvExpenseAmount.setText(formattedAmount);

            Date apiTransactionDate = expenseContent.getTransactionConvertedDate();
            String formattedDate = StringUtil.formatDateFromApi(apiTransactionDate, "EEEE, MMM dd");
            tvExpenseDate.setText(formattedDate);

            // Chooses the action label. A debit in category "unsure" gets set-category, and a
            // debit in "ATM" gets add-items. Everything else, credits included, gets add-details.
            // The type check is case-sensitive, while the category checks ignore case.
            if (expenseContent.getTransactionType().equals("debit") && expenseCategory.equalsIgnoreCase("unsure")) {
                tvExpenseAction.setText(mContext.getText(R.string.set_category_text));
            } else if (expenseContent.getTransactionType().equals("debit") && expenseCategory.equalsIgnoreCase("ATM")) {
                tvExpenseAction.setText(mContext.getText(R.string.add_items_text));
            } else {
                tvExpenseAction.setText(mContext.getText(R.string.add_details_text));
            }
            // The tap handler reads the model again when the card is tapped. An unsure debit calls
            // the categorise callback and logs an analytics event. An ATM debit, or any type other
            // than credit, opens detail with true. A credit opens detail with false.
            tvExpenseAction.setOnClickListener(view -> {
                if (expenseContent.getTransactionType().equals("debit") && expenseContent.getCategory().equalsIgnoreCase("unsure")) {
                    mCategoriseListener.categorise(expenseContent);
                    GeneralAnalytics.getInstance().track("unsure_transaction_card_clicked_on_dashboard");
                } else if (expenseContent.getTransactionType().equals("debit") && expenseContent.getCategory().equalsIgnoreCase("ATM")) {
                    mInteractionListener.goToTransactionDetail(expenseContent, true);
                } else if (expenseContent.getTransactionType().equals("credit")) {
                    mInteractionListener.goToTransactionDetail(expenseContent, false);
                } else {
                    mInteractionListener.goToTransactionDetail(expenseContent, true);
                }
            });


            // The icon is set only when the category name has an entry in the map. Otherwise the
            // image view is cleared.
            ivExpenseCategoryImage.setImageDrawable(null);
            // The name-to-icon map is fetched again on every bind.
            Map<String, Integer> allCategoryNamesWithIcons = ExpensesUtils.getAllCategoryNamesWithIcons(mContext);
            // This lookup uses the exact category string as the map key, whereas the label checks
            // above ignore case.
            if (allCategoryNamesWithIcons != null && allCategoryNamesWithIcons.containsKey(expenseContent.getCategory())) {
                Integer res = allCategoryNamesWithIcons.get(expenseContent.getCategory());
                if (res != null) {
                    ivExpenseCategoryImage.setImageResource(res);
                }
            }
        }
    }

    /**
     * Called only for debit cards whose category is "unsure" when their action text is tapped.
     */
    public interface CategoriseListener {
        void categorise(ExpenseContent expenseContent);
    }
}
