/*
 * Shows dashboard transactions as rows with a description, amount, date and category prompt, and
 * reports taps to an ItemClickListener by row position. A flag chooses between the unsure mode and
 * the other mode. The list may be null, which shows no rows; setExpenseContentList replaces the
 * list and redraws everything.
 */
package com.alveren.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DashboardAtmAndUnsureTransactionsRecyclerAdapter extends RecyclerView.Adapter<DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder> {
  private List<ExpenseContent> expenseContentList;
  private BaseToolbarNavigationActivity mContext;
  private ItemClickListener itemClickListener;
  /**
   * When false, each row sets an "Add Items" prompt in the category slot; when true, that slot is
   * left as it is.
   */
  private boolean isUnsureTransaction;
  /**
   * Shared formatter giving dates such as "Monday, Jan 05" in English whatever the device locale.
   */
  private final SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd", Locale.ENGLISH);

  public DashboardAtmAndUnsureTransactionsRecyclerAdapter(BaseToolbarNavigationActivity mContext, List<ExpenseContent> expenseContentList,
      ItemClickListener itemClickListener, boolean isUnsureTransaction) {
    this.mContext = mContext;
    this.expenseContentList = expenseContentList;
    this.itemClickListener = itemClickListener;
    this.isUnsureTransaction = isUnsureTransaction;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return expenseContentList == null ? 0 : expenseContentList.size();
  }

  public void setExpenseContentList(List<ExpenseContent> expenseContentList) {
    this.expenseContentList = expenseContentList;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder holder, int position) {
    holder.bindView(position);
  }

  @NonNull
  @Override
  public DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_dashboard_unsure_transaction, parent, false);

    return new DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public so the binding class can assign and clear these views.
     */
    @BindView(R.id.tv_expense_description)
    public TextView expenseDescription;

    @BindView(R.id.tv_expense_amount)
    public TextView expenseAmount;

    @BindView(R.id.tv_expense_date)
    public TextView expenseDate;

    @BindView(R.id.tv_set_category)
    public TextView expenseSetCategory;

    @BindView(R.id.cl_item_transaction)
    public ConstraintLayout transactionItem;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields from this row's views.
      ButterKnife.bind(this, itemView);
    }

    public void bindView(int position) {
      // Reads the item at the position the adapter passes in on bind.
      ExpenseContent expenseContentItem = expenseContentList.get(position);

      expenseDescription.setText(FontUtils.createSemiBoldTypefaceSpan(mContext.getApplicationContext(), expenseContentItem.getExpenseDescription()));
      if (!isUnsureTransaction) {
        expenseSetCategory.setText(FontUtils.createSemiBoldTypefaceSpan(mContext.getApplicationContext(), "Add Items"));
      }

      // The amount goes through CurrencyUtil.toCurrency in bold, and the date through the shared
      // formatter in light style.
      expenseAmount.setText(
          FontUtils.createTypefaceSpan(mContext.getApplicationContext(), CurrencyUtil.toCurrency(expenseContentItem.getAmount()), FontUtils.STYLE_BOLD));
      expenseDate.setText(FontUtils.createTypefaceSpan(mContext.getApplicationContext(), format.format(expenseContentItem.getTransactionConvertedDate()),
          FontUtils.STYLE_LIGHT));

      // Reports the position captured at bind time; rows that are rebound after a change get a
      // fresh listener.
      transactionItem.setOnClickListener(v -> itemClickListener.onItemClick(position));
    }
  }

  /**
   * Receives the list position of a tapped row.
   */
  public interface ItemClickListener {
    void onItemClick(int position);
  }
}
