/*
 * Lists the child transactions of an entry, showing each one's category icon, business or vendor
 * name, date and amount, with a delete button that reports the row's ExpenseContent to a
 * ChildTransactionDeleteClickListener. The constructor builds a map from category name to icon out
 * of either the expense or the income resource arrays, chosen by isExpenseSelected.
 * onBindViewHolder looks up each transaction's category in that map. Holder gets its views through
 * ButterKnife.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChildTransactionAdapter extends RecyclerView.Adapter<ChildTransactionAdapter.Holder> {

    private ArrayList<ExpenseContent> childTransactions;
    private ChildTransactionDeleteClickListener listener;
    private Context context;
    /**
     * Keys are category names and values are drawable resource ids; a category with no key gets no
     * icon set during binding.
     */
    private HashMap<String, Integer> categoryToImagesMap;

    public ChildTransactionAdapter(Context context, ArrayList<ExpenseContent> childTransactions, ChildTransactionDeleteClickListener listener, boolean isExpenseSelected) {
        this.childTransactions = childTransactions;
        this.listener = listener;
        this.context = context;

        this.categoryToImagesMap = new HashMap();

        ArrayList<String> categoryList;
        ArrayList<Integer> imageList;

        if (isExpenseSelected) {
            categoryList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.category_names)));
            imageList = Helper.convertTypedArrayToIntegerArrayList(context.getResources().obtainTypedArray(R.array.category_icons));
        } else {
            categoryList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.income_category_names)));
            imageList = Helper.convertTypedArrayToIntegerArrayList(context.getResources().obtainTypedArray(R.array.income_category_images));
        }

        // Pairs the arrays by index, so the third name maps to the third icon, and both arrays
        // must list categories in the same order. The loop runs over the icon count.
        for (int i = 0; i < imageList.size(); i++) {
            categoryToImagesMap.put(categoryList.get(i), imageList.get(i));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        ExpenseContent breakdown = childTransactions.get(holder.getAdapterPosition());

        // A missing key yields null from the map and -1 here, which skips setImageResource;
        // unboxing that null directly into int would throw.
        int icon = categoryToImagesMap.get(breakdown.getCategory()) == null ? -1 : categoryToImagesMap.get(breakdown.getCategory());

        if (icon != -1) {

            // Any failure while setting the icon is recorded to Crashlytics instead of crashing,
            // and the row still binds its text fields.
            try {
                holder.iconView.setImageResource(icon);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        holder.transactionAmount.setText(Helper.getFormattedAmount(context, StringUtil.removeAllNonIntegers(breakdown.getAmount())));
        holder.transactionName.setText(Helper.getBusinessOrVendorName(breakdown));
        holder.transactionDate.setText(StringUtil.formatDateFromApi(breakdown.getTransactionConvertedDate()));
        // The lambda captures this bind's ExpenseContent, so a tap reports the transaction that
        // was last bound to the row.
        holder.deleteBtn.setOnClickListener(view -> listener.onDeleteChildClicked(breakdown));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense_detail_breakdown, parent, false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return childTransactions.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_item_detail_breakdown)
        public CircleImageView iconView;
        @BindView(R.id.tv_item_name)
        public TextView transactionName;
        @BindView(R.id.tv_item_date)
        public TextView transactionDate;
        @BindView(R.id.tv_item_amount)
        public TextView transactionAmount;

        @BindView(R.id.iv_delete_item)
        public ImageView deleteBtn;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // ChildTransactionAdapter$Holder_ViewBinding, which assigns them directly, so they
            // must stay non-private.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ChildTransactionDeleteClickListener {
        void onDeleteChildClicked(ExpenseContent expenseTransaction);
    }
}
